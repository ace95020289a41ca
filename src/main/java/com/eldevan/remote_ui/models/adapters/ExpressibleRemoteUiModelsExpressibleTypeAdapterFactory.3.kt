package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionAuthentication
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionProvideAuthToken
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionFunnel
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionGroundGroundActionAutocompleteSelection
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearchDateSelection
import org.joda.time.LocalDate

// Nested Gson type adapters for the remote UI models. Each adapter reads and writes one
// model, resolving its expressible fields through adapters built in the constructor.
public class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {
  /**
   * Reads and writes ProvideAuthToken as a JSON object with six keys, all of which are required
   * when reading.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionProvideAuthToken_TypeAdapter(gson: Gson): TypeAdapter<Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken>() {
    private val gson: Gson

    private val actionAdapter:
        TypeAdapter<Expressible<List<Deferred<Action>>>>

    private val refreshTokenAdapter: TypeAdapter<Expressible<String>>

    private val accessTokenAdapter: TypeAdapter<Expressible<String>>

    private val userIdAdapter: TypeAdapter<Expressible<String>>

    private val newUserAdapter: TypeAdapter<Expressible<Boolean>>

    private val accessTokenExpirationAdapter: TypeAdapter<Expressible<String>>

    init {
      this.gson = gson
      // The element type is built inside out: Deferred<Action>, then a List of that, then
      // Expressible of the list. getParameterized returns an untyped token, so the cast is
      // unchecked.
      this.actionAdapter =
          gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          TypeToken.getParameterized(List::class.java,
          TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type)) as
              TypeAdapter<Expressible<List<Deferred<Action>>>>
      this.refreshTokenAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java)) as TypeAdapter<Expressible<String>>
      this.accessTokenAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java)) as TypeAdapter<Expressible<String>>
      this.userIdAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java)) as TypeAdapter<Expressible<String>>
      // Boolean is passed as its boxed class because a generic type argument cannot be a
      // primitive.
      this.newUserAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          Boolean::class.javaObjectType)) as TypeAdapter<Expressible<Boolean>>
      this.accessTokenExpirationAdapter =
          gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java)) as TypeAdapter<Expressible<String>>
    }

    override fun read(`in`: JsonReader):
        Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken? {
      // A JSON null is consumed with nextNull so the reader moves past it, and it reads as a null
      // model rather than an error.
      if (`in`.peek() === JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()
      var action: Expressible<List<Deferred<Action>>>? = null
      var refreshToken: Expressible<String>? = null
      var accessToken: Expressible<String>? = null
      var userId: Expressible<String>? = null
      var newUser: Expressible<Boolean>? = null
      var accessTokenExpiration: Expressible<String>? = null
      // Keys may come in any order. If a key is repeated, the last value wins.
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "action" -> action= this.actionAdapter.read(`in`)
          "refreshToken" -> refreshToken= this.refreshTokenAdapter.read(`in`)
          "accessToken" -> accessToken= this.accessTokenAdapter.read(`in`)
          "userId" -> userId= this.userIdAdapter.read(`in`)
          "newUser" -> newUser= this.newUserAdapter.read(`in`)
          "accessTokenExpiration" -> accessTokenExpiration=
              this.accessTokenExpirationAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      // The object is closed before the required fields are checked, so a failed check leaves the
      // reader past the whole object.
      `in`.endObject()
      // A key that is missing, or that the adapter read as null, throws IllegalArgumentException
      // naming the field and the model. The first missing field in this order is the one reported.
      requireNotNull(action) {
          "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken"
          }
      requireNotNull(refreshToken) { "Null or missing refreshToken for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken"
          }
      requireNotNull(accessToken) { "Null or missing accessToken for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken"
          }
      requireNotNull(userId) { "Null or missing userId for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken"
          }
      requireNotNull(newUser) { "Null or missing newUser for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken"
          }
      requireNotNull(accessTokenExpiration) { "Null or missing accessTokenExpiration for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken"
          }
      return ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionProvideAuthToken(action,
          refreshToken, accessToken, userId, newUser, accessTokenExpiration)
    }

    override fun write(out: JsonWriter,
        provideauthtoken: Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken?) {
      if (provideauthtoken == null) {
        `out`.nullValue()
        return
      }
      // Only this concrete class exposes the underscore fields. Any other implementation of
      // ProvideAuthToken fails here with ClassCastException.
      provideauthtoken as ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionProvideAuthToken
      // Every key is always written, in the same names read() accepts, so written output reads
      // back into an equal set of fields.
      `out`.beginObject()
      `out`.name("action")
      this.actionAdapter.write(`out`, `provideauthtoken`._action)
      `out`.name("refreshToken")
      this.refreshTokenAdapter.write(`out`, `provideauthtoken`._refreshToken)
      `out`.name("accessToken")
      this.accessTokenAdapter.write(`out`, `provideauthtoken`._accessToken)
      `out`.name("userId")
      this.userIdAdapter.write(`out`, `provideauthtoken`._userId)
      `out`.name("newUser")
      this.newUserAdapter.write(`out`, `provideauthtoken`._newUser)
      `out`.name("accessTokenExpiration")
      this.accessTokenExpirationAdapter.write(`out`, `provideauthtoken`._accessTokenExpiration)
      `out`.endObject()
    }
  }

  /**
   * Reads and writes Authentication as an object with one required "action" key.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionAuthentication_TypeAdapter(gson: Gson): TypeAdapter<Action.Native.FlightsAction.Authentication>() {
    private val gson: Gson

    /**
     * The nested action goes through whatever adapter Gson resolves for Expressible of
     * AuthenticationAction, which may in turn reach the ProvideAuthToken adapter above.
     */
    private val actionAdapter:
        TypeAdapter<Expressible<Action.Native.FlightsAction.Authentication.AuthenticationAction>>

    init {
      this.gson = gson
      this.actionAdapter =
          gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          Action.Native.FlightsAction.Authentication.AuthenticationAction::class.java)) as
              TypeAdapter<Expressible<Action.Native.FlightsAction.Authentication.AuthenticationAction>>
    }

    override fun read(`in`: JsonReader): Action.Native.FlightsAction.Authentication? {
      if (`in`.peek() === JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()
      var action:
          Expressible<Action.Native.FlightsAction.Authentication.AuthenticationAction>? = null
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "action" -> action= this.actionAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      requireNotNull(action) {
          "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication"
          }
      return ExpressibleActionNativeFlightsActionAuthentication(action)
    }

    override fun write(out: JsonWriter, authentication: Action.Native.FlightsAction.Authentication?) {
      if (authentication == null) {
        `out`.nullValue()
        return
      }
      authentication as ExpressibleActionNativeFlightsActionAuthentication
      `out`.beginObject()
      `out`.name("action")
      this.actionAdapter.write(`out`, `authentication`._action)
      `out`.endObject()
    }
  }

  /**
   * Reads and writes Funnel. "action" is required. "fromHomeScreen" is optional and becomes null
   * when absent.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionFunnel_TypeAdapter(gson: Gson): TypeAdapter<Action.Native.FlightsAction.Funnel>() {
    private val gson: Gson

    /**
     * The action is kept as a raw JsonObject, so its contents are not checked against any model
     * here.
     */
    private val actionAdapter: TypeAdapter<Expressible<JsonObject>>

    private val fromHomeScreenAdapter: TypeAdapter<Expressible<Boolean?>>

    init {
      this.gson = gson
      this.actionAdapter =
          gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java)) as
              TypeAdapter<Expressible<JsonObject>>
      // The adapter is cast to a nullable Boolean to match the optional field. The underlying
      // token is the same as for a required Boolean.
      this.fromHomeScreenAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          Boolean::class.javaObjectType)) as TypeAdapter<Expressible<Boolean?>>
    }

    override fun read(`in`: JsonReader): Action.Native.FlightsAction.Funnel? {
      if (`in`.peek() === JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()
      var action: Expressible<JsonObject>? = null
      var fromHomeScreen: Expressible<Boolean?>? = null
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "action" -> action= this.actionAdapter.read(`in`)
          "fromHomeScreen" -> fromHomeScreen= this.fromHomeScreenAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      requireNotNull(action) {
          "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Funnel"
          }
      // fromHomeScreen is passed through as null when the key was absent. Only action is checked.
      return ExpressibleActionNativeFlightsActionFunnel(action, fromHomeScreen)
    }

    override fun write(out: JsonWriter, funnel: Action.Native.FlightsAction.Funnel?) {
      if (funnel == null) {
        `out`.nullValue()
        return
      }
      funnel as ExpressibleActionNativeFlightsActionFunnel
      `out`.beginObject()
      `out`.name("action")
      this.actionAdapter.write(`out`, `funnel`._action)
      `out`.name("fromHomeScreen")
      this.fromHomeScreenAdapter.write(`out`, `funnel`._fromHomeScreen)
      `out`.endObject()
    }
  }

  /**
   * Reads and writes AutocompleteSelection. Only "selectAction" is required. Both query fields are
   * optional and stay null when absent.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionGroundGroundActionAutocompleteSelection_TypeAdapter(gson: Gson): TypeAdapter<Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection>() {
    private val gson: Gson

    private val selectActionAdapter:
        TypeAdapter<Expressible<List<Deferred<Action>>>>

    private val initialPickupQueryAdapter: TypeAdapter<Expressible<String?>>

    private val initialDropOffQueryAdapter: TypeAdapter<Expressible<String?>>

    init {
      this.gson = gson
      this.selectActionAdapter =
          gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          TypeToken.getParameterized(List::class.java,
          TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type)) as
              TypeAdapter<Expressible<List<Deferred<Action>>>>
      // Both query adapters resolve the same type. They are kept apart only to mirror one field
      // per key.
      this.initialPickupQueryAdapter =
          gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java)) as TypeAdapter<Expressible<String?>>
      this.initialDropOffQueryAdapter =
          gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java)) as TypeAdapter<Expressible<String?>>
    }

    override fun read(`in`: JsonReader):
        Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection? {
      if (`in`.peek() === JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()
      var selectAction: Expressible<List<Deferred<Action>>>? = null
      var initialPickupQuery: Expressible<String?>? = null
      var initialDropOffQuery: Expressible<String?>? = null
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "selectAction" -> selectAction= this.selectActionAdapter.read(`in`)
          "initialPickupQuery" -> initialPickupQuery= this.initialPickupQueryAdapter.read(`in`)
          "initialDropOffQuery" -> initialDropOffQuery=
              this.initialDropOffQueryAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      requireNotNull(selectAction) { "Null or missing selectAction for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection"
          }
      // Missing query keys reach the constructor as null rather than failing.
      return ExpressibleActionNativeFlightsActionGroundGroundActionAutocompleteSelection(selectAction,
          initialPickupQuery, initialDropOffQuery)
    }

    override fun write(out: JsonWriter,
        autocompleteselection: Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection?) {
      if (autocompleteselection == null) {
        `out`.nullValue()
        return
      }
      autocompleteselection as ExpressibleActionNativeFlightsActionGroundGroundActionAutocompleteSelection
      `out`.beginObject()
      `out`.name("selectAction")
      this.selectActionAdapter.write(`out`, `autocompleteselection`._selectAction)
      `out`.name("initialPickupQuery")
      this.initialPickupQueryAdapter.write(`out`, `autocompleteselection`._initialPickupQuery)
      `out`.name("initialDropOffQuery")
      this.initialDropOffQueryAdapter.write(`out`, `autocompleteselection`._initialDropOffQuery)
      `out`.endObject()
    }
  }

  /**
   * Reads and writes CondensedSearchDateSelection. Both dates are optional, so an empty object {}
   * reads as a selection with both dates null.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearchDateSelection_TypeAdapter(gson: Gson): TypeAdapter<Action.Native.FlightsAction.Ground.GroundAction.CondensedSearchDateSelection>() {
    private val gson: Gson

    /**
     * LocalDate is the Joda type, so parsing the date value depends on the adapter registered with
     * Gson for it.
     */
    private val pickUpDateAdapter: TypeAdapter<Expressible<LocalDate?>>

    private val dropOffDateAdapter: TypeAdapter<Expressible<LocalDate?>>

    init {
      this.gson = gson
      this.pickUpDateAdapter =
          gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          LocalDate::class.java)) as TypeAdapter<Expressible<LocalDate?>>
      this.dropOffDateAdapter =
          gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          LocalDate::class.java)) as TypeAdapter<Expressible<LocalDate?>>
    }

    override fun read(`in`: JsonReader):
        Action.Native.FlightsAction.Ground.GroundAction.CondensedSearchDateSelection? {
      if (`in`.peek() === JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()
      var pickUpDate: Expressible<LocalDate?>? = null
      var dropOffDate: Expressible<LocalDate?>? = null
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "pickUpDate" -> pickUpDate= this.pickUpDateAdapter.read(`in`)
          "dropOffDate" -> dropOffDate= this.dropOffDateAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // No field is required here, so unlike the other adapters, read never throws for missing
      // keys.
      return ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearchDateSelection(pickUpDate,
          dropOffDate)
    }

    override fun write(out: JsonWriter,
        condensedsearchdateselection: Action.Native.FlightsAction.Ground.GroundAction.CondensedSearchDateSelection?) {
      if (condensedsearchdateselection == null) {
        `out`.nullValue()
        return
      }
      // Only this concrete class exposes the underscore fields. Any other implementation fails
      // here with ClassCastException.
      condensedsearchdateselection as ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearchDateSelection
      `out`.beginObject()
      `out`.name("pickUpDate")
      this.pickUpDateAdapter.write(`out`, `condensedsearchdateselection`._pickUpDate)
      `out`.name("dropOffDate")
      this.dropOffDateAdapter.write(`out`, `condensedsearchdateselection`._dropOffDate)
      `out`.endObject()
    }
  }
}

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
import com.eldevan.remote_ui.models.actions.ExpressibleActionAnalytics
import com.eldevan.remote_ui.models.actions.ExpressibleActionCopyToClipboard
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionDeleteUser
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionFacebookLogIn
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionGoogleLogIn
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionLogIn
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionProvideAuthToken

// Gson type adapters for the analytics, copy-to-clipboard and native authentication actions.
public class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

  /**
   * Reads and writes Action.Analytics as an object with an event and optional properties, each an
   * Expressible. Decoding always yields an ExpressibleActionAnalytics.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionAnalytics_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Action.Analytics>() {
    private val eventAdapter: TypeAdapter<Expressible<String>>

    private val propertiesAdapter: TypeAdapter<Expressible<JsonObject>>

    init {
      // The field adapters are looked up once per adapter instance rather than on every read or
      // write.
      eventAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java) as TypeToken<Expressible<String>>)
      propertiesAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          JsonObject::class.java) as TypeToken<Expressible<JsonObject>>)
    }
    public override fun read(`in`: JsonReader): Action.Analytics? {
      // A JSON null is consumed and mapped to a null action instead of failing, so nullable action
      // fields decode cleanly.
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var __event: Expressible<String>? = null
      var __properties: Expressible<JsonObject>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        val _name = `in`.nextName()
        // Each name is read before its value. A repeated key is read again and overwrites the
        // earlier value, so the last occurrence wins.
        when (_name) {
          "event" -> __event = eventAdapter.read(`in`)
          "properties" -> __properties = propertiesAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // The check runs only after the whole object is consumed, so keys may arrive in any order.
      // Only event is required; properties may stay null.
      requireNotNull(__event) { "Null or missing event for com.eldevan.remote_ui.models.actions.Action.Analytics" }
      return ExpressibleActionAnalytics(__event, __properties)
    }

    /**
     * A null value is written as a JSON null, mirroring read, so null round-trips.
     */
    public override fun write(out: JsonWriter, value: Action.Analytics?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Only ExpressibleActionAnalytics instances can be written. Any other Action.Analytics
      // implementation fails this cast with a ClassCastException before anything is written.
      val target = value as ExpressibleActionAnalytics
      out.beginObject()
      out.name("event")
      eventAdapter.write(out, target._event)
      // The properties key is written even when _properties is null. Its adapter decides what is
      // emitted for the value.
      out.name("properties")
      propertiesAdapter.write(out, target._properties)
      out.endObject()
    }
  }

  /**
   * Reads and writes Action.CopyToClipboard as an object with one required "value" key holding an
   * Expressible string.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionCopyToClipboard_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Action.CopyToClipboard>() {
    private val valueAdapter: TypeAdapter<Expressible<String>>

    init {
      valueAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java) as TypeToken<Expressible<String>>)
    }
    public override fun read(`in`: JsonReader): Action.CopyToClipboard? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var __value: Expressible<String>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        val _name = `in`.nextName()
        when (_name) {
          "value" -> __value = valueAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // A missing key and a value that its adapter read as null both end here, and both throw
      // IllegalArgumentException.
      requireNotNull(__value) { "Null or missing value for com.eldevan.remote_ui.models.actions.Action.CopyToClipboard" }
      return ExpressibleActionCopyToClipboard(__value)
    }

    public override fun write(out: JsonWriter, value: Action.CopyToClipboard?) {
      if (value == null) {
        out.nullValue()
        return
      }
      val target = value as ExpressibleActionCopyToClipboard
      out.beginObject()
      out.name("value")
      valueAdapter.write(out, target._value)
      out.endObject()
    }
  }

  /**
   * Reads and writes the DeleteUser action as an object whose required "action" key holds an
   * Expressible list of deferred actions.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionDeleteUser_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.Authentication.AuthenticationAction.DeleteUser>() {
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

    init {
      // The nested calls build the type from the inside out: Deferred<Action>, then
      // List<Deferred<Action>>, then Expressible<List<Deferred<Action>>>. The cast is unchecked
      // because getParameterized returns a wildcard token.
      actionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java,
          Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
    }
    public override fun read(`in`: JsonReader): Action.Native.FlightsAction.Authentication.AuthenticationAction.DeleteUser? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var __action: Expressible<List<Deferred<Action>>>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        val _name = `in`.nextName()
        when (_name) {
          "action" -> __action = actionAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      requireNotNull(__action) { "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.DeleteUser" }
      return ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionDeleteUser(__action)
    }

    public override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Authentication.AuthenticationAction.DeleteUser?) {
      if (value == null) {
        out.nullValue()
        return
      }
      val target = value as ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionDeleteUser
      out.beginObject()
      out.name("action")
      actionAdapter.write(out, target._action)
      out.endObject()
    }
  }

  /**
   * Same shape as the DeleteUser adapter: one required "action" key with an Expressible list of
   * deferred actions.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionFacebookLogIn_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.Authentication.AuthenticationAction.FacebookLogIn>() {
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

    init {
      actionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java,
          Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
    }
    public override fun read(`in`: JsonReader): Action.Native.FlightsAction.Authentication.AuthenticationAction.FacebookLogIn? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var __action: Expressible<List<Deferred<Action>>>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        val _name = `in`.nextName()
        when (_name) {
          "action" -> __action = actionAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      requireNotNull(__action) { "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.FacebookLogIn" }
      return ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionFacebookLogIn(__action)
    }

    public override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Authentication.AuthenticationAction.FacebookLogIn?) {
      if (value == null) {
        out.nullValue()
        return
      }
      val target = value as ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionFacebookLogIn
      out.beginObject()
      out.name("action")
      actionAdapter.write(out, target._action)
      out.endObject()
    }
  }

  /**
   * Same shape as the DeleteUser adapter, for GoogleLogIn.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionGoogleLogIn_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.Authentication.AuthenticationAction.GoogleLogIn>() {
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

    init {
      actionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java,
          Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
    }
    public override fun read(`in`: JsonReader): Action.Native.FlightsAction.Authentication.AuthenticationAction.GoogleLogIn? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var __action: Expressible<List<Deferred<Action>>>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        val _name = `in`.nextName()
        when (_name) {
          "action" -> __action = actionAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      requireNotNull(__action) { "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.GoogleLogIn" }
      return ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionGoogleLogIn(__action)
    }

    public override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Authentication.AuthenticationAction.GoogleLogIn?) {
      if (value == null) {
        out.nullValue()
        return
      }
      val target = value as ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionGoogleLogIn
      out.beginObject()
      out.name("action")
      actionAdapter.write(out, target._action)
      out.endObject()
    }
  }

  /**
   * Unlike the other authentication adapters, the deferred action list sits under the key
   * "successAction" rather than "action".
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionLogIn_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn>() {
    private val successActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

    init {
      successActionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java,
          Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
    }
    public override fun read(`in`: JsonReader): Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var __successAction: Expressible<List<Deferred<Action>>>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        val _name = `in`.nextName()
        when (_name) {
          "successAction" -> __successAction = successActionAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      requireNotNull(__successAction) { "Null or missing successAction for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn" }
      return ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionLogIn(__successAction)
    }

    public override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn?) {
      if (value == null) {
        out.nullValue()
        return
      }
      val target = value as ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionLogIn
      out.beginObject()
      out.name("successAction")
      successActionAdapter.write(out, target._successAction)
      out.endObject()
    }
  }

  /**
   * Reads and writes ProvideAuthToken, which has six required keys: an action list, three token or
   * id strings, a boolean flag and an expiration string, each wrapped in Expressible.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionProvideAuthToken_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken>() {
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

    private val refreshTokenAdapter: TypeAdapter<Expressible<String>>

    private val accessTokenAdapter: TypeAdapter<Expressible<String>>

    private val userIdAdapter: TypeAdapter<Expressible<String>>

    private val newUserAdapter: TypeAdapter<Expressible<Boolean>>

    private val accessTokenExpirationAdapter: TypeAdapter<Expressible<String>>

    init {
      actionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java,
          Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
      // Each string field gets its own adapter field, but all of them are requested with the same
      // type token.
      refreshTokenAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java) as TypeToken<Expressible<String>>)
      accessTokenAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java) as TypeToken<Expressible<String>>)
      userIdAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java) as TypeToken<Expressible<String>>)
      // Generic type arguments must be reference types, so the boxed java.lang.Boolean class is
      // used here rather than the primitive boolean class that Boolean::class.java would give.
      newUserAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean>>)
      accessTokenExpirationAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java) as TypeToken<Expressible<String>>)
    }
    public override fun read(`in`: JsonReader): Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var __action: Expressible<List<Deferred<Action>>>? = null
      var __refreshToken: Expressible<String>? = null
      var __accessToken: Expressible<String>? = null
      var __userId: Expressible<String>? = null
      var __isNewUser: Expressible<Boolean>? = null
      var __accessTokenExpiration: Expressible<String>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        val _name = `in`.nextName()
        // The JSON key "isNewUser" feeds newUserAdapter. The write side uses the same key, so a
        // written object reads back into the same fields.
        when (_name) {
          "action" -> __action = actionAdapter.read(`in`)
          "refreshToken" -> __refreshToken = refreshTokenAdapter.read(`in`)
          "accessToken" -> __accessToken = accessTokenAdapter.read(`in`)
          "userId" -> __userId = userIdAdapter.read(`in`)
          "isNewUser" -> __isNewUser = newUserAdapter.read(`in`)
          "accessTokenExpiration" -> __accessTokenExpiration = accessTokenExpirationAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // All six fields are required, and they are checked in this order, so the message names the
      // first absent field only. An object missing both action and userId reports action.
      requireNotNull(__action) { "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken" }
      requireNotNull(__refreshToken) { "Null or missing refreshToken for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken" }
      requireNotNull(__accessToken) { "Null or missing accessToken for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken" }
      requireNotNull(__userId) { "Null or missing userId for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken" }
      requireNotNull(__isNewUser) { "Null or missing isNewUser for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken" }
      requireNotNull(__accessTokenExpiration) { "Null or missing accessTokenExpiration for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken" }
      // Arguments are passed by position, so their order must match the constructor parameters of
      // the concrete class.
      return ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionProvideAuthToken(__action,
          __refreshToken, __accessToken, __userId, __isNewUser, __accessTokenExpiration)
    }

    public override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // As in the other adapters, writing requires the concrete Expressible class, because the
      // underscore fields read below exist only on it.
      val target = value as ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionProvideAuthToken
      out.beginObject()
      // Keys are written in a fixed order. Read accepts any order, so the order here affects only
      // the output text.
      out.name("action")
      actionAdapter.write(out, target._action)
      out.name("refreshToken")
      refreshTokenAdapter.write(out, target._refreshToken)
      out.name("accessToken")
      accessTokenAdapter.write(out, target._accessToken)
      out.name("userId")
      userIdAdapter.write(out, target._userId)
      out.name("isNewUser")
      newUserAdapter.write(out, target._isNewUser)
      out.name("accessTokenExpiration")
      accessTokenExpirationAdapter.write(out, target._accessTokenExpiration)
      out.endObject()
    }
  }
}

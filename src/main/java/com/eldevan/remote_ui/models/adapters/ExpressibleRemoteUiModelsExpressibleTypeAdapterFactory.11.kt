package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Permission.PermissionAction
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Permission.PermissionAction.RequestedPermission
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPayment
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPaymentPaymentActionView
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPermission
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPermissionPermissionAction
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPlayIntegrityPlayIntegrityAction
import java.io.IOException

// Nested type adapters that read and write the expressible actions' JSON fields
// through Gson and build the matching expressible action.
public class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {
  /**
   * Maps the JSON object for PaymentAction.Select. Only "action" is required; the other three
   * fields may be absent and then stay null.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect>() {
    /**
     * The type is built inside-out: Deferred<Action>, then a List of that, then Expressible of the
     * list. getParameterized returns an untyped token, so the cast is needed to get a typed
     * adapter.
     */
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java,
        Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
    
    /**
     * javaObjectType gives java.lang.Boolean, because a generic type argument cannot be the
     * primitive boolean.
     */
    private val requireCvvAdapter: TypeAdapter<Expressible<Boolean?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean?>>)
    
    private val bannerMessageAdapter: TypeAdapter<Expressible<String?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        String::class.java) as TypeToken<Expressible<String?>>)
    
    private val selectedPaymentMethodIdAdapter: TypeAdapter<Expressible<String?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        String::class.java) as TypeToken<Expressible<String?>>)
    
    /**
     * A JSON null gives null, not an object. nextNull consumes the token so the reader moves past
     * the value.
     */
    @Throws(IOException::class)
    public override fun read(`in`: JsonReader): ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
        }
      
      var action: Expressible<List<Deferred<Action>>>? = null
      
      var requireCvv: Expressible<Boolean?>? = null
      
      var bannerMessage: Expressible<String?>? = null
      
      var selectedPaymentMethodId: Expressible<String?>? = null
      
      `in`.beginObject()
      
      // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier
      // one.
      while (`in`.hasNext()) {
        val propertyName = `in`.nextName()
        // Unknown keys go to skipValue, which also consumes nested objects and arrays, so extra
        // fields do not break parsing.
        when (propertyName) {
          "action" -> action = actionAdapter.read(`in`)
          "requireCvv" -> requireCvv = requireCvvAdapter.read(`in`)
          "bannerMessage" -> bannerMessage = bannerMessageAdapter.read(`in`)
          "selectedPaymentMethodId" -> selectedPaymentMethodId =
              selectedPaymentMethodIdAdapter.read(`in`)
          else -> `in`.skipValue()
          }
        }
      
      `in`.endObject()
      
      // Throws if "action" was absent or its adapter returned null. The optional fields are passed
      // through as read, null included.
      return ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect(action ?:
          throw IllegalArgumentException(
          """Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction.Select"""),
      requireCvv,
      bannerMessage,
      selectedPaymentMethodId)
      }
    
    /**
     * Always writes all four names in a fixed order, even when a value is null. Each field adapter
     * decides what a null becomes in the output.
     */
    @Throws(IOException::class)
    public override fun write(out: JsonWriter,
        originalValue: ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect?) {
      if (originalValue == null) {
        out.nullValue()
        return
        }
      
      val value = originalValue as ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect
      
      out.beginObject()
      
      out.name("action")
      actionAdapter.write(out, value._action)
      
      out.name("requireCvv")
      requireCvvAdapter.write(out, value._requireCvv)
      
      out.name("bannerMessage")
      bannerMessageAdapter.write(out, value._bannerMessage)
      
      out.name("selectedPaymentMethodId")
      selectedPaymentMethodIdAdapter.write(out, value._selectedPaymentMethodId)
      
      out.endObject()
      }
    }
  
  /**
   * Maps PaymentAction.View, which has one required field, "paymentsModified".
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPaymentPaymentActionView_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<ExpressibleActionNativeFlightsActionPaymentPaymentActionView>() {
    private val paymentsModifiedAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java,
        Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
    
    @Throws(IOException::class)
    public override fun read(`in`: JsonReader): ExpressibleActionNativeFlightsActionPaymentPaymentActionView? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
        }
      
      var paymentsModified: Expressible<List<Deferred<Action>>>? = null
      
      `in`.beginObject()
      
      while (`in`.hasNext()) {
        val propertyName = `in`.nextName()
        when (propertyName) {
          "paymentsModified" -> paymentsModified = paymentsModifiedAdapter.read(`in`)
          else -> `in`.skipValue()
          }
        }
      
      `in`.endObject()
      
      // An object without "paymentsModified", for example {}, fails here with
      // IllegalArgumentException.
      return ExpressibleActionNativeFlightsActionPaymentPaymentActionView(paymentsModified ?:
          throw IllegalArgumentException(
          """Null or missing paymentsModified for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction.View"""))
      }
    
    @Throws(IOException::class)
    public override fun write(out: JsonWriter,
        originalValue: ExpressibleActionNativeFlightsActionPaymentPaymentActionView?) {
      if (originalValue == null) {
        out.nullValue()
        return
        }
      
      val value = originalValue as ExpressibleActionNativeFlightsActionPaymentPaymentActionView
      
      out.beginObject()
      
      out.name("paymentsModified")
      paymentsModifiedAdapter.write(out, value._paymentsModified)
      
      out.endObject()
      }
    }
  
  /**
   * Declared for the Payment type, but it only builds and writes
   * ExpressibleActionNativeFlightsActionPayment.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPayment_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Action.Native.FlightsAction.Payment>() {
    /**
     * The nested PaymentAction is read through Gson's adapter for Expressible<PaymentAction>, so
     * the Select and View adapters handle it only if the factory provides them for that type.
     */
    private val actionAdapter: TypeAdapter<Expressible<PaymentAction>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        PaymentAction::class.java) as TypeToken<Expressible<PaymentAction>>)
    
    @Throws(IOException::class)
    public override fun read(`in`: JsonReader): Action.Native.FlightsAction.Payment? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
        }
      
      var action: Expressible<PaymentAction>? = null
      
      `in`.beginObject()
      
      while (`in`.hasNext()) {
        val propertyName = `in`.nextName()
        when (propertyName) {
          "action" -> action = actionAdapter.read(`in`)
          else -> `in`.skipValue()
          }
        }
      
      `in`.endObject()
      
      return ExpressibleActionNativeFlightsActionPayment(action ?:
          throw IllegalArgumentException(
          """Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment"""))
      }
    
    @Throws(IOException::class)
    public override fun write(out: JsonWriter, originalValue: Action.Native.FlightsAction.Payment?) {
      if (originalValue == null) {
        out.nullValue()
        return
        }
      
      // Any other Payment implementation fails here with ClassCastException.
      val value = originalValue as ExpressibleActionNativeFlightsActionPayment
      
      out.beginObject()
      
      out.name("action")
      actionAdapter.write(out, value._action)
      
      out.endObject()
      }
    }
  
  /**
   * Maps PermissionAction, where both "permission" and "action" are required.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPermissionPermissionAction_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Action.Native.FlightsAction.Permission.PermissionAction>() {
    private val permissionAdapter: TypeAdapter<Expressible<RequestedPermission>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        RequestedPermission::class.java) as TypeToken<Expressible<RequestedPermission>>)
    
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java,
        Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
    
    @Throws(IOException::class)
    public override fun read(`in`: JsonReader): Action.Native.FlightsAction.Permission.PermissionAction? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
        }
      
      var permission: Expressible<RequestedPermission>? = null
      
      var action: Expressible<List<Deferred<Action>>>? = null
      
      `in`.beginObject()
      
      while (`in`.hasNext()) {
        val propertyName = `in`.nextName()
        when (propertyName) {
          "permission" -> permission = permissionAdapter.read(`in`)
          "action" -> action = actionAdapter.read(`in`)
          else -> `in`.skipValue()
          }
        }
      
      `in`.endObject()
      
      // Arguments are evaluated left to right. When both fields are missing, the error names
      // "permission", not "action".
      return ExpressibleActionNativeFlightsActionPermissionPermissionAction(permission ?:
          throw IllegalArgumentException(
          """Null or missing permission for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Permission.PermissionAction"""),
      action ?: throw IllegalArgumentException(
          """Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Permission.PermissionAction"""))
      }
    
    @Throws(IOException::class)
    public override fun write(out: JsonWriter,
        originalValue: Action.Native.FlightsAction.Permission.PermissionAction?) {
      if (originalValue == null) {
        out.nullValue()
        return
        }
      
      // Only ExpressibleActionNativeFlightsActionPermissionPermissionAction can be written; any
      // other PermissionAction throws ClassCastException.
      val value = originalValue as ExpressibleActionNativeFlightsActionPermissionPermissionAction
      
      out.beginObject()
      
      out.name("permission")
      permissionAdapter.write(out, value._permission)
      
      out.name("action")
      actionAdapter.write(out, value._action)
      
      out.endObject()
      }
    }
  
  /**
   * Maps the Permission wrapper, whose single required "action" holds an
   * Expressible<PermissionAction>.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPermission_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Action.Native.FlightsAction.Permission>() {
    private val actionAdapter: TypeAdapter<Expressible<PermissionAction>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        PermissionAction::class.java) as TypeToken<Expressible<PermissionAction>>)
    
    @Throws(IOException::class)
    public override fun read(`in`: JsonReader): Action.Native.FlightsAction.Permission? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
        }
      
      var action: Expressible<PermissionAction>? = null
      
      `in`.beginObject()
      
      while (`in`.hasNext()) {
        val propertyName = `in`.nextName()
        when (propertyName) {
          "action" -> action = actionAdapter.read(`in`)
          else -> `in`.skipValue()
          }
        }
      
      `in`.endObject()
      
      return ExpressibleActionNativeFlightsActionPermission(action ?:
          throw IllegalArgumentException(
          """Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Permission"""))
      }
    
    @Throws(IOException::class)
    public override fun write(out: JsonWriter,
        originalValue: Action.Native.FlightsAction.Permission?) {
      if (originalValue == null) {
        out.nullValue()
        return
        }
      
      // Only ExpressibleActionNativeFlightsActionPermission can be written; any other Permission
      // implementation throws ClassCastException.
      val value = originalValue as ExpressibleActionNativeFlightsActionPermission
      
      out.beginObject()
      
      out.name("action")
      actionAdapter.write(out, value._action)
      
      out.endObject()
      }
    }
  
  /**
   * Maps PlayIntegrityAction. "nonce" and "action" are required and "timeout" is optional.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPlayIntegrityPlayIntegrityAction_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction>() {
    /**
     * Typed as Expressible<String> without a nullable argument, unlike the optional String fields
     * above, because nonce is required.
     */
    private val nonceAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        String::class.java) as TypeToken<Expressible<String>>)
    
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java,
        Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
    
    /**
     * Boxed Double, so the type argument is java.lang.Double and the timeout can be null.
     */
    private val timeoutAdapter: TypeAdapter<Expressible<Double?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        Double::class.javaObjectType) as TypeToken<Expressible<Double?>>)
    
    @Throws(IOException::class)
    public override fun read(`in`: JsonReader): Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
        }
      
      var nonce: Expressible<String>? = null
      
      var action: Expressible<List<Deferred<Action>>>? = null
      
      var timeout: Expressible<Double?>? = null
      
      `in`.beginObject()
      
      while (`in`.hasNext()) {
        val propertyName = `in`.nextName()
        when (propertyName) {
          "nonce" -> nonce = nonceAdapter.read(`in`)
          "action" -> action = actionAdapter.read(`in`)
          "timeout" -> timeout = timeoutAdapter.read(`in`)
          else -> `in`.skipValue()
          }
        }
      
      `in`.endObject()
      
      // Missing fields are checked in argument order, so a missing "nonce" is reported even when
      // "action" is missing too.
      return ExpressibleActionNativeFlightsActionPlayIntegrityPlayIntegrityAction(nonce ?:
          throw IllegalArgumentException(
          """Null or missing nonce for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction"""),
      action ?: throw IllegalArgumentException(
          """Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction"""),
      timeout)
      }
    
    /**
     * "timeout" is written even when null, so the output always has all three names.
     */
    @Throws(IOException::class)
    public override fun write(out: JsonWriter,
        originalValue: Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction?) {
      if (originalValue == null) {
        out.nullValue()
        return
        }
      
      // Only ExpressibleActionNativeFlightsActionPlayIntegrityPlayIntegrityAction can be written;
      // any other PlayIntegrityAction throws ClassCastException.
      val value = originalValue as ExpressibleActionNativeFlightsActionPlayIntegrityPlayIntegrityAction
      
      out.beginObject()
      
      out.name("nonce")
      nonceAdapter.write(out, value._nonce)
      
      out.name("action")
      actionAdapter.write(out, value._action)
      
      out.name("timeout")
      timeoutAdapter.write(out, value._timeout)
      
      out.endObject()
      }
    }
  }

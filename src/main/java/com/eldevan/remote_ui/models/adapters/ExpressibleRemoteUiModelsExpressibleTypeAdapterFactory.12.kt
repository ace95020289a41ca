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
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPlayIntegrity
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPlayIntegrityPlayIntegrityAction
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPublishValue
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionReadFromClipboard
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionRecaptcha
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionRecaptchaRecaptchaAction

// Factory of Gson type adapters for expressible remote UI models.
// Each nested adapter reads and writes one action's JSON object.
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Reads and writes RecaptchaAction as an object with the keys activity, action and
     * errorAction. Values are delegated to adapters resolved from gson.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionRecaptchaRecaptchaAction_TypeAdapter(private val gson:Gson) : TypeAdapter<Action.Native.FlightsAction.Recaptcha.RecaptchaAction>() {
        /**
         * Nested adapters are looked up once per adapter instance, with full generic types built
         * at runtime. A plain class token would lose the Expressible type argument.
         */
        private val activityAdapter:TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val actionAdapter:TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
        /**
         * Gson sees no Kotlin nullability, so this token is the same one actionAdapter uses and
         * gets the same adapter. Only the Kotlin type marks errorAction as optional.
         */
        private val errorActionAdapter:TypeAdapter<Expressible<List<Deferred<Action>>?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>?>>)

        public override fun read(reader: JsonReader): Action.Native.FlightsAction.Recaptcha.RecaptchaAction? {
            // A JSON null is consumed before returning null, so the reader moves past it. Without
            // this, beginObject would throw on the null token.
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            // beginObject throws IllegalStateException if the value is an array or a primitive and
            // not an object.
            reader.beginObject()
            var activity: Expressible<String>? = null
            var action: Expressible<List<Deferred<Action>>>? = null
            var errorAction: Expressible<List<Deferred<Action>>?>? = null

            // Keys may come in any order. Unknown keys are skipped, so extra fields do not fail
            // the read. If a key repeats, the last value read wins.
            while(reader.hasNext()) {
                when (reader.nextName()) {
                    "activity" -> activity = activityAdapter.read(reader)
                    "action" -> action = actionAdapter.read(reader)
                    "errorAction" -> errorAction = errorActionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            // This consumes the closing brace so that an enclosing adapter can go on reading the
            // next value in the stream.
            reader.endObject()
            // Only activity and action are required. Either one being absent, or read back as null
            // by its adapter, ends the read with IllegalArgumentException. errorAction may stay
            // null and is passed on as is.
            return ExpressibleActionNativeFlightsActionRecaptchaRecaptchaAction(activity ?: throw IllegalArgumentException("Null or missing activity for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Recaptcha.RecaptchaAction"), action ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Recaptcha.RecaptchaAction"), errorAction)
        }

        public override fun write(writer: JsonWriter, action: Action.Native.FlightsAction.Recaptcha.RecaptchaAction?) {
            if (action == null) {
                writer.nullValue()
                return
            }
            // Only the Expressible implementation exposes the raw _activity, _action and
            // _errorAction fields. Any other RecaptchaAction implementation fails here with
            // ClassCastException.
            val boundActionNative = action as ExpressibleActionNativeFlightsActionRecaptchaRecaptchaAction
            writer.beginObject()
            writer.name ("activity")
            activityAdapter.write(writer, boundActionNative._activity as Expressible<String>?)
            writer.name ("action")
            actionAdapter.write(writer, boundActionNative._action as Expressible<List<Deferred<Action>>>?)
            // The errorAction key is always written, even when the field is null. What is written
            // for null is left to errorActionAdapter.
            writer.name ("errorAction")
            errorActionAdapter.write(writer, boundActionNative._errorAction as Expressible<List<Deferred<Action>>?>?)
            writer.endObject()
        }
    }

    /**
     * Reads and writes Recaptcha as an object holding a single required key, action. Its value is
     * handled by the adapter gson returns for Expressible<RecaptchaAction>.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionRecaptcha_TypeAdapter(private val gson:Gson) : TypeAdapter<Action.Native.FlightsAction.Recaptcha>() {
        private val actionAdapter:TypeAdapter<Expressible<Action.Native.FlightsAction.Recaptcha.RecaptchaAction>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Action.Native.FlightsAction.Recaptcha.RecaptchaAction::class.java) as TypeToken<Expressible<Action.Native.FlightsAction.Recaptcha.RecaptchaAction>>)

        public override fun read(reader: JsonReader): Action.Native.FlightsAction.Recaptcha? {
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var action: Expressible<Action.Native.FlightsAction.Recaptcha.RecaptchaAction>? = null

            while(reader.hasNext()) {
                when (reader.nextName()) {
                    "action" -> action = actionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // A Recaptcha object without an action key, or whose action is read as null, is
            // rejected with IllegalArgumentException.
            return ExpressibleActionNativeFlightsActionRecaptcha(action ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Recaptcha"))
        }

        public override fun write(writer: JsonWriter, recaptcha: Action.Native.FlightsAction.Recaptcha?) {
            if (recaptcha == null) {
                writer.nullValue()
                return
            }
            val boundActionNative = recaptcha as ExpressibleActionNativeFlightsActionRecaptcha
            writer.beginObject()
            writer.name ("action")
            actionAdapter.write(writer, boundActionNative._action as Expressible<Action.Native.FlightsAction.Recaptcha.RecaptchaAction>?)
            writer.endObject()
        }
    }

    /**
     * Reads and writes ReadFromClipboard as an object with one required key, action, holding a
     * list of deferred actions.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionReadFromClipboard_TypeAdapter(private val gson:Gson) : TypeAdapter<Action.Native.FlightsAction.ReadFromClipboard>() {
        private val actionAdapter:TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)

        public override fun read(reader: JsonReader): Action.Native.FlightsAction.ReadFromClipboard? {
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var action: Expressible<List<Deferred<Action>>>? = null

            while(reader.hasNext()) {
                when (reader.nextName()) {
                    "action" -> action = actionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return ExpressibleActionNativeFlightsActionReadFromClipboard(action ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.ReadFromClipboard"))
        }

        public override fun write(writer: JsonWriter, clipboard: Action.Native.FlightsAction.ReadFromClipboard?) {
            if (clipboard == null) {
                writer.nullValue()
                return
            }
            val boundActionNative = clipboard as ExpressibleActionNativeFlightsActionReadFromClipboard
            writer.beginObject()
            writer.name ("action")
            actionAdapter.write(writer, boundActionNative._action as Expressible<List<Deferred<Action>>>?)
            writer.endObject()
        }
    }

    /**
     * Reads and writes PublishValue as an object with the keys command and value. The value is
     * kept as a JsonObject and not bound to a model type.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPublishValue_TypeAdapter(private val gson:Gson) : TypeAdapter<Action.Native.FlightsAction.PublishValue>() {
        private val commandAdapter:TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val valueAdapter:TypeAdapter<Expressible<JsonObject>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject>>)

        public override fun read(reader: JsonReader): Action.Native.FlightsAction.PublishValue? {
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var command: Expressible<String>? = null
            var value: Expressible<JsonObject>? = null

            while(reader.hasNext()) {
                when (reader.nextName()) {
                    "command" -> command = commandAdapter.read(reader)
                    "value" -> value = valueAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Both command and value are required. An object that lacks either key is rejected
            // with IllegalArgumentException instead of yielding a partial PublishValue.
            return ExpressibleActionNativeFlightsActionPublishValue(command ?: throw IllegalArgumentException("Null or missing command for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.PublishValue"), value ?: throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.PublishValue"))
        }

        public override fun write(writer: JsonWriter, value: Action.Native.FlightsAction.PublishValue?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            val boundActionNative = value as ExpressibleActionNativeFlightsActionPublishValue
            writer.beginObject()
            writer.name ("command")
            commandAdapter.write(writer, boundActionNative._command as Expressible<String>?)
            writer.name ("value")
            valueAdapter.write(writer, boundActionNative._value as Expressible<JsonObject>?)
            writer.endObject()
        }
    }

    /**
     * Reads and writes PlayIntegrity as an object with one required key, action. Its value is
     * delegated to the adapter for Expressible<PlayIntegrityAction>.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPlayIntegrity_TypeAdapter(private val gson:Gson) : TypeAdapter<Action.Native.FlightsAction.PlayIntegrity>() {
        private val actionAdapter:TypeAdapter<Expressible<Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction::class.java) as TypeToken<Expressible<Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction>>)

        public override fun read(reader: JsonReader): Action.Native.FlightsAction.PlayIntegrity? {
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var action: Expressible<Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction>? = null

            while(reader.hasNext()) {
                when (reader.nextName()) {
                    "action" -> action = actionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return ExpressibleActionNativeFlightsActionPlayIntegrity(action ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.PlayIntegrity"))
        }

        public override fun write(writer: JsonWriter, integrity: Action.Native.FlightsAction.PlayIntegrity?) {
            if (integrity == null) {
                writer.nullValue()
                return
            }
            val boundActionNative = integrity as ExpressibleActionNativeFlightsActionPlayIntegrity
            writer.beginObject()
            writer.name ("action")
            actionAdapter.write(writer, boundActionNative._action as Expressible<Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction>?)
            writer.endObject()
        }
    }

    /**
     * Reads and writes PlayIntegrityAction as an object with the keys nonce, action and timeout.
     * Only timeout may be missing.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPlayIntegrityPlayIntegrityAction_TypeAdapter(private val gson:Gson) : TypeAdapter<Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction>() {
        private val nonceAdapter:TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val actionAdapter:TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
        /**
         * The boxed java.lang.Double is used because generic type arguments must be reference
         * types. Kotlin's Double::class.java is the primitive double class.
         */
        private val timeoutAdapter:TypeAdapter<Expressible<Double>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, java.lang.Double::class.java) as TypeToken<Expressible<Double>>)

        public override fun read(reader: JsonReader): Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction? {
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var nonce: Expressible<String>? = null
            var action: Expressible<List<Deferred<Action>>>? = null
            var timeout: Expressible<Double>? = null

            while(reader.hasNext()) {
                when (reader.nextName()) {
                    "nonce" -> nonce = nonceAdapter.read(reader)
                    "action" -> action = actionAdapter.read(reader)
                    "timeout" -> timeout = timeoutAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // nonce and action are required and throw IllegalArgumentException when null. timeout
            // is optional and passed through as null when the key is absent.
            return ExpressibleActionNativeFlightsActionPlayIntegrityPlayIntegrityAction(nonce ?: throw IllegalArgumentException("Null or missing nonce for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction"), action ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction"), timeout)
        }

        public override fun write(writer: JsonWriter, action: Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction?) {
            if (action == null) {
                writer.nullValue()
                return
            }
            val boundActionNative = action as ExpressibleActionNativeFlightsActionPlayIntegrityPlayIntegrityAction
            writer.beginObject()
            writer.name ("nonce")
            nonceAdapter.write(writer, boundActionNative._nonce as Expressible<String>?)
            writer.name ("action")
            actionAdapter.write(writer, boundActionNative._action as Expressible<List<Deferred<Action>>>?)
            // The timeout key is always written. What appears for a null timeout is decided by
            // timeoutAdapter.
            writer.name ("timeout")
            timeoutAdapter.write(writer, boundActionNative._timeout as Expressible<Double>?)
            writer.endObject()
        }
    }
}

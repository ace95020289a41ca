package com.eldevan.remote_ui.models

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionCopyToClipboard
import com.eldevan.remote_ui.models.actions.ExpressibleActionNative
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionAuthentication
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionLogIn
import com.eldevan.remote_ui.models.actions.ExpressibleActionPerform
import com.eldevan.remote_ui.models.components.Accessory
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryChevron

/**
 * Holds one Gson TypeAdapter per expressible model. Each adapter maps a model to a JSON object
 * whose keys match the model's fields.
 */
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Reads and writes {"color": ...}. Unlike the other adapters here, color is optional: a
     * missing key gives a chevron with a null color, not an error.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleAccessoryChevron_TypeAdapter(private val gson: Gson) : TypeAdapter<Accessory.Chevron>() {

        /**
         * getParameterized returns an untyped token, hence the unchecked cast. The delegate
         * adapter is looked up once, when this adapter is built.
         */
        private val colorAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)

        override fun write(out: JsonWriter, value: Accessory.Chevron?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only the Expressible implementation exposes _color. Any other Accessory.Chevron
            // fails here with ClassCastException.
            val chevron = value as ExpressibleAccessoryChevron
            out.beginObject()
            out.name("color")
            colorAdapter.write(out, chevron._color)
            out.endObject()
        }

        override fun read(reader: JsonReader): Accessory.Chevron? {
            // A JSON null is consumed, so the reader moves past it, and it maps to a null model.
            if (reader.peek() == JsonToken.NULL) { reader.nextNull(); return null }
            var color: Expressible<String?>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // Unknown keys are skipped, so extra fields in the payload don't break parsing. If
                // a key repeats, the last value wins.
                when (reader.nextName()) {
                    "color" -> color = colorAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return ExpressibleAccessoryChevron(color)
        }
    }

    class com_eldevan_remote_ui_models_actions_ExpressibleActionCopyToClipboard_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.CopyToClipboard>() {

        private val valueAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

        override fun write(out: JsonWriter, value: Action.CopyToClipboard?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val clipboard = value as ExpressibleActionCopyToClipboard
            out.beginObject()
            out.name("value")
            valueAdapter.write(out, clipboard._value)
            out.endObject()
        }

        override fun read(reader: JsonReader): Action.CopyToClipboard? {
            if (reader.peek() == JsonToken.NULL) { reader.nextNull(); return null }
            var value: Expressible<String>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "value" -> value = valueAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // The check runs only after the whole object has been consumed. A missing key and a
            // null returned by the delegate are rejected the same way.
            return ExpressibleActionCopyToClipboard(value ?: throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.actions.Action.CopyToClipboard"))
        }
    }

    class com_eldevan_remote_ui_models_actions_ExpressibleActionPerform_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Perform>() {

        /**
         * Builds Expressible<List<Deferred<Action>>> from the inside out: each inner token's type
         * becomes the argument of the next.
         */
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
        /**
         * javaObjectType gives java.lang.Double. Double::class.java is the primitive double, which
         * cannot be a generic type argument.
         */
        private val afterDelayAdapter: TypeAdapter<Expressible<Double>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>)

        override fun write(out: JsonWriter, value: Action.Perform?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Casts to the Expressible implementation, whose fields hold the unevaluated
            // expressions. Other Action.Perform types throw ClassCastException.
            val perform = value as ExpressibleActionPerform
            out.beginObject()
            out.name("action")
            actionAdapter.write(out, perform._action)
            out.name("afterDelay")
            // Fields are always written in this order, but read accepts them in any order.
            afterDelayAdapter.write(out, perform._afterDelay)
            out.endObject()
        }

        override fun read(reader: JsonReader): Action.Perform? {
            if (reader.peek() == JsonToken.NULL) { reader.nextNull(); return null }
            var action: Expressible<List<Deferred<Action>>>? = null
            var afterDelay: Expressible<Double>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "action" -> action = actionAdapter.read(reader)
                    "afterDelay" -> afterDelay = afterDelayAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Both fields are required. If both are missing, the error names action, because it is
            // checked first.
            return ExpressibleActionPerform(action ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Perform"), afterDelay ?: throw IllegalArgumentException("Null or missing afterDelay for com.eldevan.remote_ui.models.actions.Action.Perform"))
        }
    }

    class com_eldevan_remote_ui_models_actions_ExpressibleActionNative_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Native>() {

        private val valueAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Action.Native.FlightsAction::class.java) as TypeToken<Expressible<Action.Native.FlightsAction>>)

        override fun write(out: JsonWriter, value: Action.Native?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Same cast rule as the other adapters: only ExpressibleActionNative is accepted.
            val ean = value as ExpressibleActionNative
            out.beginObject()
            out.name("value")
            valueAdapter.write(out, ean._value)
            out.endObject()
        }

        override fun read(reader: JsonReader): Action.Native? {
            if (reader.peek() == JsonToken.NULL) { reader.nextNull(); return null }
            var value: Expressible<Action.Native.FlightsAction>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "value" -> value = valueAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Required field, handled like CopyToClipboard.value.
            return ExpressibleActionNative(value ?: throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.actions.Action.Native"))
        }
    }

    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionAuthentication_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Authentication>() {

        /**
         * The nested AuthenticationAction is delegated to whatever adapter Gson holds for that
         * type.
         */
        private val actionAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.Authentication.AuthenticationAction>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Action.Native.FlightsAction.Authentication.AuthenticationAction::class.java) as TypeToken<Expressible<Action.Native.FlightsAction.Authentication.AuthenticationAction>>)

        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Authentication?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleActionNativeFlightsActionAuthentication is accepted here.
            val authentication = value as ExpressibleActionNativeFlightsActionAuthentication
            out.beginObject()
            out.name("action")
            actionAdapter.write(out, authentication._action)
            out.endObject()
        }

        override fun read(reader: JsonReader): Action.Native.FlightsAction.Authentication? {
            if (reader.peek() == JsonToken.NULL) { reader.nextNull(); return null }
            var action: Expressible<Action.Native.FlightsAction.Authentication.AuthenticationAction>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "action" -> action = actionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Required field: a missing or null action throws IllegalArgumentException.
            return ExpressibleActionNativeFlightsActionAuthentication(action ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication"))
        }
    }

    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionLogIn_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn>() {

        /**
         * Same list-of-deferred-actions type as Perform.action, resolved the same way.
         */
        private val successActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)

        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only the Expressible LogIn implementation is accepted here.
            val logIn = value as ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionLogIn
            out.beginObject()
            out.name("successAction")
            successActionAdapter.write(out, logIn._successAction)
            out.endObject()
        }

        override fun read(reader: JsonReader): Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn? {
            if (reader.peek() == JsonToken.NULL) { reader.nextNull(); return null }
            var successAction: Expressible<List<Deferred<Action>>>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "successAction" -> successAction = successActionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // successAction is required even when the list would be empty. An absent key throws;
            // an empty JSON array does not.
            return ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionLogIn(successAction ?: throw IllegalArgumentException("Null or missing successAction for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn"))
        }
    }

}

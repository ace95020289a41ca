package com.eldevan.remote_ui.models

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
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionFunnel
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPassenger
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPassengerPassengerActionSelect
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPayment
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect
import org.joda.time.LocalDate

// Gson type adapters that read and write the flight action models
// (funnel, payment and passenger actions).
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Reads and writes Funnel as an object with "action" and an optional "fromHomeScreen".
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionFunnel_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Funnel>() {
        /**
         * Adapters are looked up once per adapter instance, not on each read or write. The
         * TypeToken cast is unchecked and relies on getParameterized building exactly
         * Expressible<JsonObject>.
         */
        private val actionAdapter: TypeAdapter<Expressible<JsonObject>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                JsonObject::class.javaObjectType) as TypeToken<Expressible<JsonObject>>)
        /**
         * javaObjectType yields the boxed java.lang.Boolean, because a generic type argument
         * cannot be the primitive boolean.
         */
        private val fromHomeScreenAdapter: TypeAdapter<Expressible<Boolean?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean?>>)

        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Funnel?) {
            if (null == value) {
                out.nullValue()
                return
            }

            // The cast assumes every Funnel handed to this adapter is the Expressible
            // implementation. Any other implementation of the interface throws ClassCastException
            // here instead of being written.
            @Suppress("NAME_SHADOWING") val value = value as ExpressibleActionNativeFlightsActionFunnel
            // Every key is always written, even when its field holds null, so the output always
            // lists all fields of the model.
            out.beginObject()
            out.name("action")
            actionAdapter.write(out, value.`_action`)
            out.name("fromHomeScreen")
            fromHomeScreenAdapter.write(out, value.`_fromHomeScreen`)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Action.Native.FlightsAction.Funnel? {
            // A JSON null must be consumed with nextNull before returning, or the reader is left
            // positioned on the null token.
            if (JsonToken.NULL == `in`.peek()) {
                `in`.nextNull()
                return null
            }

            var field_action: Expressible<JsonObject>? = null
            var field_fromHomeScreen: Expressible<Boolean?>? = null

            `in`.beginObject()
            while (`in`.hasNext()) {
                // Keys may arrive in any order. Unknown keys are skipped so newer payloads still
                // parse, and if a key repeats, the last value wins.
                when (`in`.nextName()) {
                    "action" -> field_action = actionAdapter.read(`in`)
                    "fromHomeScreen" -> field_fromHomeScreen = fromHomeScreenAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // The field is still null here if the "action" key was absent or its adapter returned
            // null. Either case fails with IllegalArgumentException, while a missing
            // "fromHomeScreen" is passed on as null.
            require(null != field_action) { "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Funnel" }
            return ExpressibleActionNativeFlightsActionFunnel(field_action, field_fromHomeScreen)
        }
    }

    /**
     * This adapter is typed on the concrete Select class rather than on an interface, so the cast
     * in write is a no-op.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect_TypeAdapter(private val gson: Gson) : TypeAdapter<ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect>() {
        /**
         * The type is built inside out: Deferred<Action>, then List of that, then Expressible of
         * the list. Gson then resolves the adapter for the whole nested generic type.
         */
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                TypeToken.getParameterized(List::class.javaObjectType,
                    TypeToken.getParameterized(Deferred::class.javaObjectType,
                        Action::class.javaObjectType).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)

        override fun write(out: JsonWriter, value: ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect?) {
            if (null == value) {
                out.nullValue()
                return
            }

            // The value is already declared as this concrete class, so this cast cannot fail.
            @Suppress("NAME_SHADOWING") val value = value as ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect
            out.beginObject()
            out.name("action")
            actionAdapter.write(out, value.`_action`)
            out.endObject()
        }

        override fun read(`in`: JsonReader): ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect? {
            if (JsonToken.NULL == `in`.peek()) {
                `in`.nextNull()
                return null
            }

            var field_action: Expressible<List<Deferred<Action>>>? = null

            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "action" -> field_action = actionAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // An absent "action" key, or a null result from its adapter, is rejected with
            // IllegalArgumentException.
            require(null != field_action) { "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction.Select" }
            return ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect(field_action)
        }
    }

    /**
     * The nested "action" is delegated to whichever adapter Gson returns for
     * Expressible<PaymentAction>. Its variants are therefore decoded outside this class.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPayment_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Payment>() {
        private val actionAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.Payment.PaymentAction>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                Action.Native.FlightsAction.Payment.PaymentAction::class.javaObjectType) as
                    TypeToken<Expressible<Action.Native.FlightsAction.Payment.PaymentAction>>)

        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Payment?) {
            if (null == value) {
                out.nullValue()
                return
            }

            @Suppress("NAME_SHADOWING") val value = value as ExpressibleActionNativeFlightsActionPayment
            out.beginObject()
            out.name("action")
            actionAdapter.write(out, value.`_action`)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Action.Native.FlightsAction.Payment? {
            if (JsonToken.NULL == `in`.peek()) {
                `in`.nextNull()
                return null
            }

            var field_action: Expressible<Action.Native.FlightsAction.Payment.PaymentAction>? = null

            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "action" -> field_action = actionAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            require(null != field_action) { "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment" }
            return ExpressibleActionNativeFlightsActionPayment(field_action)
        }
    }

    /**
     * Reads and writes the passenger Select action. It has four fields, two of which are mandatory
     * on read.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPassengerPassengerActionSelect_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Passenger.PassengerAction.Select>() {
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                TypeToken.getParameterized(List::class.javaObjectType,
                    TypeToken.getParameterized(Deferred::class.javaObjectType,
                        Action::class.javaObjectType).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
        /**
         * Decoding LocalDate depends on whatever adapter the supplied Gson has registered for that
         * type.
         */
        private val dateForAgeAdapter: TypeAdapter<Expressible<LocalDate?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                LocalDate::class.javaObjectType) as TypeToken<Expressible<LocalDate?>>)
        private val selectedPersonAdapter: TypeAdapter<Expressible<String?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                String::class.javaObjectType) as TypeToken<Expressible<String?>>)
        /**
         * This field is non-nullable, unlike the other Select fields, and read enforces that with
         * a require check.
         */
        private val requireDriverInfoAdapter: TypeAdapter<Expressible<Boolean>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean>>)

        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Passenger.PassengerAction.Select?) {
            if (null == value) {
                out.nullValue()
                return
            }

            @Suppress("NAME_SHADOWING") val value = value as ExpressibleActionNativeFlightsActionPassengerPassengerActionSelect
            out.beginObject()
            out.name("action")
            actionAdapter.write(out, value.`_action`)
            out.name("dateForAge")
            dateForAgeAdapter.write(out, value.`_dateForAge`)
            out.name("selectedPerson")
            selectedPersonAdapter.write(out, value.`_selectedPerson`)
            out.name("requireDriverInfo")
            requireDriverInfoAdapter.write(out, value.`_requireDriverInfo`)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Action.Native.FlightsAction.Passenger.PassengerAction.Select? {
            if (JsonToken.NULL == `in`.peek()) {
                `in`.nextNull()
                return null
            }

            var field_action: Expressible<List<Deferred<Action>>>? = null
            var field_dateForAge: Expressible<LocalDate?>? = null
            var field_selectedPerson: Expressible<String?>? = null
            var field_requireDriverInfo: Expressible<Boolean>? = null

            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "action" -> field_action = actionAdapter.read(`in`)
                    "dateForAge" -> field_dateForAge = dateForAgeAdapter.read(`in`)
                    "selectedPerson" -> field_selectedPerson = selectedPersonAdapter.read(`in`)
                    "requireDriverInfo" -> field_requireDriverInfo = requireDriverInfoAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            require(null != field_action) { "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger.PassengerAction.Select" }
            // Only "action" and "requireDriverInfo" are mandatory for Select. "dateForAge" and
            // "selectedPerson" may be absent and reach the constructor as null.
            require(null != field_requireDriverInfo) { "Null or missing requireDriverInfo for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger.PassengerAction.Select" }
            return ExpressibleActionNativeFlightsActionPassengerPassengerActionSelect(field_action, field_dateForAge, field_selectedPerson, field_requireDriverInfo)
        }
    }

    /**
     * The same one-field shape as the Payment adapter. The nested PassengerAction is decoded by
     * the adapter Gson resolves for Expressible<PassengerAction>.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPassenger_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Passenger>() {
        private val actionAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.Passenger.PassengerAction>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                Action.Native.FlightsAction.Passenger.PassengerAction::class.javaObjectType) as
                    TypeToken<Expressible<Action.Native.FlightsAction.Passenger.PassengerAction>>)

        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Passenger?) {
            if (null == value) {
                out.nullValue()
                return
            }

            @Suppress("NAME_SHADOWING") val value = value as ExpressibleActionNativeFlightsActionPassenger
            out.beginObject()
            out.name("action")
            actionAdapter.write(out, value.`_action`)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Action.Native.FlightsAction.Passenger? {
            if (JsonToken.NULL == `in`.peek()) {
                `in`.nextNull()
                return null
            }

            var field_action: Expressible<Action.Native.FlightsAction.Passenger.PassengerAction>? = null

            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "action" -> field_action = actionAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            require(null != field_action) { "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger" }
            return ExpressibleActionNativeFlightsActionPassenger(field_action)
        }
    }

}

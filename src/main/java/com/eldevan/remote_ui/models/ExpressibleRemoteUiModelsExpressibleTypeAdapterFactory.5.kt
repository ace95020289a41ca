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
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionLodging
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionLodgingLodgingActionCancellation
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionLodgingLodgingActionPurchasePriceFreeze
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionLodgingLodgingActionPurchasePriceFreezePriceFreezeAction

/**
 * Holds the Gson adapters that read and write the Expressible implementations of the lodging
 * actions as plain JSON objects.
 */
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /* ============================
     * Action
     * ============================ */

    class `com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionPurchasePriceFreezePriceFreezeAction_TypeAdapter`(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction>() {

        private val opaqueRequestAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val paymentIDAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        /**
         * The type is built inside out: first Deferred<Action>, then a List of it, then an
         * Expressible of that list. The cast is unchecked because getParameterized yields a
         * TypeToken of unknown type.
         */
        private val confirmActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
        private val failureActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)

        override fun write(`out`: JsonWriter, value: Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction?) {
            if (value == null) {
                `out`.nullValue()
                return
            }
            // Only the Expressible implementation is accepted here. Any other implementation of
            // the interface makes this cast throw ClassCastException.
            val expressibleObject = value as ExpressibleActionNativeFlightsActionLodgingLodgingActionPurchasePriceFreezePriceFreezeAction
            // Keys are always written in this fixed order, but read accepts them in any order.
            `out`.beginObject()
            `out`.name("opaqueRequest")
            opaqueRequestAdapter.write(`out`, expressibleObject._opaqueRequest)
            `out`.name("paymentID")
            paymentIDAdapter.write(`out`, expressibleObject._paymentID)
            `out`.name("confirmAction")
            confirmActionAdapter.write(`out`, expressibleObject._confirmAction)
            `out`.name("failureAction")
            failureActionAdapter.write(`out`, expressibleObject._failureAction)
            `out`.endObject()
        }

        override fun read(reader: JsonReader):  Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction? {
            // A JSON null stands for the whole action. It must be consumed with nextNull so the
            // reader moves past it before returning.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var opaqueRequest: Expressible<String>? = null
            var paymentID: Expressible<String>? = null
            var confirmAction: Expressible<List<Deferred<Action>>>? = null
            var failureAction: Expressible<List<Deferred<Action>>>? = null
            // Unknown keys are skipped so extra fields do not break parsing. If a key appears
            // twice, the last value wins.
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "opaqueRequest" -> opaqueRequest = opaqueRequestAdapter.read(reader)
                    "paymentID" -> paymentID = paymentIDAdapter.read(reader)
                    "confirmAction" -> confirmAction = confirmActionAdapter.read(reader)
                    "failureAction" -> failureAction = failureActionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // All four fields are required. A key that is absent, or whose adapter returns null,
            // throws IllegalArgumentException naming that field, so no partly filled action is
            // ever built.
            return ExpressibleActionNativeFlightsActionLodgingLodgingActionPurchasePriceFreezePriceFreezeAction(opaqueRequest ?: throw IllegalArgumentException("Null or missing opaqueRequest for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction"), paymentID ?: throw IllegalArgumentException("Null or missing paymentID for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction"), confirmAction ?: throw IllegalArgumentException("Null or missing confirmAction for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction"), failureAction ?: throw IllegalArgumentException("Null or missing failureAction for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction"))
        }
    }

    /**
     * Wraps one Expressible price freeze action under the single key "expressible".
     */
    class `com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionPurchasePriceFreeze_TypeAdapter`(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze>() {

        private val expressibleAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction::class.java) as TypeToken<Expressible<Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction>>)

        override fun write(`out`: JsonWriter, value: Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze?) {
            if (value == null) {
                `out`.nullValue()
                return
            }
            // Same rule as for the price freeze action: a value that is not the Expressible
            // implementation fails this cast.
            val expressibleObject = value as ExpressibleActionNativeFlightsActionLodgingLodgingActionPurchasePriceFreeze
            `out`.beginObject()
            `out`.name("expressible")
            expressibleAdapter.write(`out`, expressibleObject._expressible)
            `out`.endObject()
        }

        override fun read(reader: JsonReader):  Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var expressible: Expressible<Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "expressible" -> expressible = expressibleAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // An absent "expressible" key, or one whose adapter returns null, throws
            // IllegalArgumentException instead of building an empty wrapper.
            return ExpressibleActionNativeFlightsActionLodgingLodgingActionPurchasePriceFreeze(expressible ?: throw IllegalArgumentException("Null or missing expressible for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze"))
        }
    }

    /**
     * A cancellation carries one Expressible string under the key "token".
     */
    class `com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionCancellation_TypeAdapter`(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Lodging.LodgingAction.Cancellation>() {

        private val tokenAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

        override fun write(`out`: JsonWriter, value: Action.Native.FlightsAction.Lodging.LodgingAction.Cancellation?) {
            if (value == null) {
                `out`.nullValue()
                return
            }
            val expressibleObject = value as ExpressibleActionNativeFlightsActionLodgingLodgingActionCancellation
            `out`.beginObject()
            `out`.name("token")
            tokenAdapter.write(`out`, expressibleObject._token)
            `out`.endObject()
        }

        override fun read(reader: JsonReader):  Action.Native.FlightsAction.Lodging.LodgingAction.Cancellation? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var token: Expressible<String>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "token" -> token = tokenAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // A cancellation without a token is rejected with IllegalArgumentException.
            return ExpressibleActionNativeFlightsActionLodgingLodgingActionCancellation(token ?: throw IllegalArgumentException("Null or missing token for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.Cancellation"))
        }
    }

    /**
     * A lodging action holds its nested lodging action under the key "action". That nested value
     * is read and written by whatever adapter Gson resolves for Expressible of LodgingAction.
     */
    class `com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodging_TypeAdapter`(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Lodging>() {

        private val actionAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.Lodging.LodgingAction>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Action.Native.FlightsAction.Lodging.LodgingAction::class.java) as TypeToken<Expressible<Action.Native.FlightsAction.Lodging.LodgingAction>>)

        override fun write(`out`: JsonWriter, value: Action.Native.FlightsAction.Lodging?) {
            if (value == null) {
                `out`.nullValue()
                return
            }
            val expressibleObject = value as ExpressibleActionNativeFlightsActionLodging
            `out`.beginObject()
            `out`.name("action")
            actionAdapter.write(`out`, expressibleObject._action)
            `out`.endObject()
        }

        override fun read(reader: JsonReader):  Action.Native.FlightsAction.Lodging? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var action: Expressible<Action.Native.FlightsAction.Lodging.LodgingAction>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "action" -> action = actionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // An absent "action" key, or one whose adapter returns null, throws
            // IllegalArgumentException.
            return ExpressibleActionNativeFlightsActionLodging(action ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging"))
        }
    }

}

package com.eldevan.remote_ui.models

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionLodgingLodgingActionDetails
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionLodgingLodgingActionExercise

// Gson type adapters for expressible remote UI models. The lodging exercise and lodging
// details adapters read and write their expressible fields by name.
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Reads and writes Details as an object with lodgingId, dateRange and lodgingFunnelType, all
     * required on read. Keys may arrive in any order.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionDetails_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Lodging.LodgingAction.Details>() {
        /**
         * Field adapters are looked up once here, so each read or write reuses them instead of
         * asking Gson every time.
         */
        private val _lodgingIdAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String>>)
        private val _dateRangeAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, JsonObject::class.javaObjectType) as TypeToken<Expressible<JsonObject>>)
        private val _lodgingFunnelTypeAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String>>)

        override fun read(input: JsonReader): Action.Native.FlightsAction.Lodging.LodgingAction.Details? {
            // A JSON null gives a null Details instead of failing in beginObject.
            if (input.peek() === JsonToken.NULL) {
                input.nextNull()
                return null
            }
            input.beginObject()
            var _lodgingId: Expressible<String>? = null
            var _dateRange: Expressible<JsonObject>? = null
            var _lodgingFunnelType: Expressible<String>? = null
            while (input.hasNext()) {
                // Unknown keys are skipped so that extra fields do not break parsing. If a key
                // appears twice, the last value wins.
                when (input.nextName()) {
                    "lodgingId" -> _lodgingId = _lodgingIdAdapter.read(input)
                    "dateRange" -> _dateRange = _dateRangeAdapter.read(input)
                    "lodgingFunnelType" -> _lodgingFunnelType = _lodgingFunnelTypeAdapter.read(input)
                    
                    else -> input.skipValue()
                }
            }
            input.endObject()
            // A key that is absent leaves its variable null, so this throws
            // IllegalArgumentException naming the field. The check runs after endObject, so the
            // whole object has already been read.
            requireNotNull(_lodgingId) { "Null or missing lodgingId for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.Details" }
            requireNotNull(_dateRange) { "Null or missing dateRange for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.Details" }
            requireNotNull(_lodgingFunnelType) { "Null or missing lodgingFunnelType for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.Details" }
            return ExpressibleActionNativeFlightsActionLodgingLodgingActionDetails(
                _lodgingId = _lodgingId,
                _dateRange = _dateRange,
                _lodgingFunnelType = _lodgingFunnelType
            )
        }

        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Lodging.LodgingAction.Details?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only the expressible implementation can be written. Any other Details subtype throws
            // ClassCastException here.
            val _value = value as ExpressibleActionNativeFlightsActionLodgingLodgingActionDetails
            out.beginObject()
            out.name("lodgingId")
            _lodgingIdAdapter.write(out, _value._lodgingId)
            out.name("dateRange")
            _dateRangeAdapter.write(out, _value._dateRange)
            out.name("lodgingFunnelType")
            _lodgingFunnelTypeAdapter.write(out, _value._lodgingFunnelType)
            out.endObject()
        }
    }

    /**
     * Generated Gson TypeAdapter for the class [com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.Exercise]
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionExercise_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Lodging.LodgingAction.Exercise>() {
        private val _opaqueQuoteRequestAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String>>)
        private val _bookingEntryTypeAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String>>)
        /**
         * The nullable type argument exists only for Kotlin. At runtime this token matches the
         * non-null one, because Java types carry no nullability.
         */
        private val _cancellationLinkAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, JsonObject::class.javaObjectType) as TypeToken<Expressible<JsonObject?>>)
        private val _voucherIdAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String?>>)
        private val _depositAmountAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String?>>)

        override fun read(input: JsonReader): Action.Native.FlightsAction.Lodging.LodgingAction.Exercise? {
            if (input.peek() === JsonToken.NULL) {
                input.nextNull()
                return null
            }
            input.beginObject()
            var _opaqueQuoteRequest: Expressible<String>? = null
            var _bookingEntryType: Expressible<String>? = null
            var _cancellationLink: Expressible<JsonObject?>? = null
            var _voucherId: Expressible<String?>? = null
            var _depositAmount: Expressible<String?>? = null
            while (input.hasNext()) {
                when (input.nextName()) {
                    "opaqueQuoteRequest" -> _opaqueQuoteRequest = _opaqueQuoteRequestAdapter.read(input)
                    "bookingEntryType" -> _bookingEntryType = _bookingEntryTypeAdapter.read(input)
                    "cancellationLink" -> _cancellationLink = _cancellationLinkAdapter.read(input)
                    "voucherId" -> _voucherId = _voucherIdAdapter.read(input)
                    "depositAmount" -> _depositAmount = _depositAmountAdapter.read(input)
                    
                    else -> input.skipValue()
                }
            }
            input.endObject()
            // Only opaqueQuoteRequest and bookingEntryType are required. cancellationLink,
            // voucherId and depositAmount stay null when absent and are passed on as null.
            requireNotNull(_opaqueQuoteRequest) { "Null or missing opaqueQuoteRequest for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.Exercise" }
            requireNotNull(_bookingEntryType) { "Null or missing bookingEntryType for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.Exercise" }
            return ExpressibleActionNativeFlightsActionLodgingLodgingActionExercise(
                _opaqueQuoteRequest = _opaqueQuoteRequest,
                _bookingEntryType = _bookingEntryType,
                _cancellationLink = _cancellationLink,
                _voucherId = _voucherId,
                _depositAmount = _depositAmount
            )
        }

        /**
         * Mirrors read: a null value writes JSON null, and anything else must be the expressible
         * implementation or the cast throws.
         */
        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Lodging.LodgingAction.Exercise?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val _value = value as ExpressibleActionNativeFlightsActionLodgingLodgingActionExercise
            out.beginObject()
            out.name("opaqueQuoteRequest")
            _opaqueQuoteRequestAdapter.write(out, _value._opaqueQuoteRequest)
            out.name("bookingEntryType")
            _bookingEntryTypeAdapter.write(out, _value._bookingEntryType)
            out.name("cancellationLink")
            // Optional fields are always named, even when null. What is written for a null field
            // is left to the Expressible adapter.
            _cancellationLinkAdapter.write(out, _value._cancellationLink)
            out.name("voucherId")
            _voucherIdAdapter.write(out, _value._voucherId)
            out.name("depositAmount")
            _depositAmountAdapter.write(out, _value._depositAmount)
            out.endObject()
        }
    }

}

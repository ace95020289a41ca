package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseSuccess

// Nested Gson type adapters that read and write the lodging exercise action and its
// session response success model.
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Reads and writes ExerciseV2 as a JSON object of Expressible fields. Keys may come in any
     * order, and unknown keys are ignored.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2>() {

        /**
         * Adapters are resolved once, when this adapter is built, not on each read. The cast is
         * unchecked because getParameterized returns a wildcard TypeToken.
         */
        private val cancellationLinkAdapter: TypeAdapter<Expressible<JsonObject>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject>>)

        private val depositAmountAdapter: TypeAdapter<Expressible<String>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

        private val voucherIdAdapter: TypeAdapter<Expressible<String>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

        private val bookingEntryTypeAdapter: TypeAdapter<Expressible<String>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

        private val exerciseSessionResponseAdapter: TypeAdapter<
            Expressible<Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse>
        > = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse::class.java) as TypeToken<Expressible<Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse>>)

        private val sessionIdAdapter: TypeAdapter<Expressible<String>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

        private val quoteResponseAdapter: TypeAdapter<Expressible<JsonObject>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject>>)

        /**
         * Kotlin nullability is erased at runtime, so this token matches the other
         * Expressible<String> tokens and Gson returns an adapter for the same type. The nullable
         * value is allowed by the model, not by a different adapter.
         */
        private val carrotCashOfferCopyAdapter: TypeAdapter<Expressible<String?>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)

        override fun read(
            `in`: JsonReader
        ): Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2? {
            // A JSON null becomes a null model. The token is consumed so the reader stays in step
            // with its parent.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            // Every field starts unset. A key that never appears leaves it null, and the checks
            // after the loop then reject it.
            var cancellationLink: Expressible<JsonObject>? = null
            var depositAmount: Expressible<String>? = null
            var voucherId: Expressible<String>? = null
            var bookingEntryType: Expressible<String>? = null
            var exerciseSessionResponse: Expressible<Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse>? = null
            var sessionId: Expressible<String>? = null
            var quoteResponse: Expressible<JsonObject>? = null
            var carrotCashOfferCopy: Expressible<String?>? = null

            `in`.beginObject()
            // If a key repeats, the last value read wins. Unknown keys are skipped whole, so extra
            // server fields don't break parsing.
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "cancellationLink" -> cancellationLink = cancellationLinkAdapter.read(`in`)
                    "depositAmount" -> depositAmount = depositAmountAdapter.read(`in`)
                    "voucherId" -> voucherId = voucherIdAdapter.read(`in`)
                    "bookingEntryType" -> bookingEntryType = bookingEntryTypeAdapter.read(`in`)
                    "exerciseSessionResponse" -> exerciseSessionResponse = exerciseSessionResponseAdapter.read(`in`)
                    "sessionId" -> sessionId = sessionIdAdapter.read(`in`)
                    "quoteResponse" -> quoteResponse = quoteResponseAdapter.read(`in`)
                    "carrotCashOfferCopy" -> carrotCashOfferCopy = carrotCashOfferCopyAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            // This consumes the closing brace. It must run before the required-field checks so a
            // thrown error leaves no half-read object in the caller's view.
            `in`.endObject()
            // carrotCashOfferCopy is optional; every other field is required.
            return ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2(
                cancellationLink ?: throw IllegalArgumentException("Null or missing cancellationLink for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2"),
                depositAmount ?: throw IllegalArgumentException("Null or missing depositAmount for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2"),
                voucherId ?: throw IllegalArgumentException("Null or missing voucherId for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2"),
                bookingEntryType ?: throw IllegalArgumentException("Null or missing bookingEntryType for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2"),
                exerciseSessionResponse ?: throw IllegalArgumentException("Null or missing exerciseSessionResponse for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2"),
                sessionId ?: throw IllegalArgumentException("Null or missing sessionId for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2"),
                quoteResponse ?: throw IllegalArgumentException("Null or missing quoteResponse for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2"),
                carrotCashOfferCopy
            )
        }

        override fun write(
            out: JsonWriter,
            value: Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2?
        ) {
            // A null model writes JSON null, which read turns back into null.
            if (value == null) {
                out.nullValue()
                return
            }
            // Only the generated implementation exposes the underscored fields, so writing any
            // other implementation of ExerciseV2 fails here with a ClassCastException.
            val model = value as ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2
            // Every key is always written, in a fixed order, including carrotCashOfferCopy when it
            // holds nothing. read accepts any key order, so the two stay compatible.
            out.beginObject()
            out.name("cancellationLink")
            cancellationLinkAdapter.write(out, model._cancellationLink)
            out.name("depositAmount")
            depositAmountAdapter.write(out, model._depositAmount)
            out.name("voucherId")
            voucherIdAdapter.write(out, model._voucherId)
            out.name("bookingEntryType")
            bookingEntryTypeAdapter.write(out, model._bookingEntryType)
            out.name("exerciseSessionResponse")
            exerciseSessionResponseAdapter.write(out, model._exerciseSessionResponse)
            out.name("sessionId")
            sessionIdAdapter.write(out, model._sessionId)
            out.name("quoteResponse")
            quoteResponseAdapter.write(out, model._quoteResponse)
            out.name("carrotCashOfferCopy")
            carrotCashOfferCopyAdapter.write(out, model._carrotCashOfferCopy)
            out.endObject()
        }
    }

    /**
     * Reads and writes the Success session response. room is its only optional field.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseSuccess_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.Success>() {

        private val lodgingAdapter: TypeAdapter<Expressible<JsonObject>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject>>)

        private val productAdapter: TypeAdapter<Expressible<JsonObject>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject>>)

        /**
         * The nullable type argument is only a Kotlin view of the same erased
         * Expressible<JsonObject> token; room may be absent or null.
         */
        private val roomAdapter: TypeAdapter<Expressible<JsonObject?>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject?>>)

        /**
         * The boxed Integer class is passed because a type argument must be a reference type;
         * Int::class.java would be the primitive int.
         */
        private val roomsCountAdapter: TypeAdapter<Expressible<Int>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, Integer::class.java) as TypeToken<Expressible<Int>>)

        private val refundOptionsAdapter: TypeAdapter<Expressible<JsonObject>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject>>)

        private val trackingPropertiesAdapter: TypeAdapter<Expressible<JsonObject>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject>>)

        /**
         * The boxed java.lang.Boolean is passed for the same reason as Integer above; Kotlin's
         * Boolean::class.java is the primitive.
         */
        private val isPayLaterAdapter: TypeAdapter<Expressible<Boolean>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, java.lang.Boolean::class.java) as TypeToken<Expressible<Boolean>>)

        override fun read(
            `in`: JsonReader
        ): Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.Success? {
            // A JSON null becomes a null Success, and the null token is consumed.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var lodging: Expressible<JsonObject>? = null
            var product: Expressible<JsonObject>? = null
            var room: Expressible<JsonObject?>? = null
            var roomsCount: Expressible<Int>? = null
            var refundOptions: Expressible<JsonObject>? = null
            var trackingProperties: Expressible<JsonObject>? = null
            var isPayLater: Expressible<Boolean>? = null

            // Unknown keys are skipped, and for a repeated key the last value wins.
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "lodging" -> lodging = lodgingAdapter.read(`in`)
                    "product" -> product = productAdapter.read(`in`)
                    "room" -> room = roomAdapter.read(`in`)
                    "roomsCount" -> roomsCount = roomsCountAdapter.read(`in`)
                    "refundOptions" -> refundOptions = refundOptionsAdapter.read(`in`)
                    "trackingProperties" -> trackingProperties = trackingPropertiesAdapter.read(`in`)
                    "isPayLater" -> isPayLater = isPayLaterAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // A missing lodging, product, roomsCount, refundOptions, trackingProperties or
            // isPayLater throws IllegalArgumentException naming the field. room passes through as
            // null.
            return ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseSuccess(
                lodging ?: throw IllegalArgumentException("Null or missing lodging for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.Success"),
                product ?: throw IllegalArgumentException("Null or missing product for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.Success"),
                room,
                roomsCount ?: throw IllegalArgumentException("Null or missing roomsCount for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.Success"),
                refundOptions ?: throw IllegalArgumentException("Null or missing refundOptions for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.Success"),
                trackingProperties ?: throw IllegalArgumentException("Null or missing trackingProperties for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.Success"),
                isPayLater ?: throw IllegalArgumentException("Null or missing isPayLater for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.Success")
            )
        }

        override fun write(
            out: JsonWriter,
            value: Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.Success?
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only the generated implementation exposes the underscored fields, so writing any
            // other Success implementation fails here with a ClassCastException.
            val model = value as ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseSuccess
            // All seven keys are always written in a fixed order, room included even when empty.
            out.beginObject()
            out.name("lodging")
            lodgingAdapter.write(out, model._lodging)
            out.name("product")
            productAdapter.write(out, model._product)
            out.name("room")
            roomAdapter.write(out, model._room)
            out.name("roomsCount")
            roomsCountAdapter.write(out, model._roomsCount)
            out.name("refundOptions")
            refundOptionsAdapter.write(out, model._refundOptions)
            out.name("trackingProperties")
            trackingPropertiesAdapter.write(out, model._trackingProperties)
            out.name("isPayLater")
            isPayLaterAdapter.write(out, model._isPayLater)
            out.endObject()
        }
    }
}

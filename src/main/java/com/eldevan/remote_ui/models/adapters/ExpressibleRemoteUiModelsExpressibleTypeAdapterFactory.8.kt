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
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionDranebex
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionDranebexDranebexActionOpenConversationalAssistant
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionLodgingLodgingActionDetails
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseInexactMatch

public class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * This class has no read, so a subclass must supply it. The four field adapters come in
     * through the constructor rather than from a Gson instance.
     */
    public abstract class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionDranebexDranebexActionOpenConversationalAssistant_TypeAdapter(
        private val funnelTypeAdapter: TypeAdapter<Expressible<String>>,
        private val attributesAdapter: TypeAdapter<Expressible<JsonObject>>,
        private val assistantIdAdapter: TypeAdapter<Expressible<String>>,
        private val productKeyAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.Dranebex.ProductKey>>
    ) : TypeAdapter<Action.Native.FlightsAction.Dranebex.DranebexAction.OpenConversationalAssistant>() {
        public open override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Dranebex.DranebexAction.OpenConversationalAssistant?) {
            if (value === null) {
                out.nullValue()
                return
            }
            // The cast accepts only the Expressible implementation. Any other implementation of
            // OpenConversationalAssistant throws ClassCastException here, before anything is
            // written.
            value as ExpressibleActionNativeFlightsActionDranebexDranebexActionOpenConversationalAssistant
            out.beginObject()
            // These field names must match the keys matched in read for a round trip. Output order
            // is fixed whatever order the input had.
            out.name("funnelType")
            funnelTypeAdapter.write(out, value._funnelType)
            out.name("attributes")
            attributesAdapter.write(out, value._attributes)
            out.name("assistantId")
            assistantIdAdapter.write(out, value._assistantId)
            out.name("productKey")
            productKeyAdapter.write(out, value._productKey)
            out.endObject()
        }
    }

    public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionDranebex_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Action.Native.FlightsAction.Dranebex>() {
        /**
         * The adapter is resolved from gson once, at construction, and reused for every read and
         * write.
         */
        private val actionAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.Dranebex.DranebexAction>> =
                gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
                        Action.Native.FlightsAction.Dranebex.DranebexAction::class.java)
                        as TypeToken<Expressible<Action.Native.FlightsAction.Dranebex.DranebexAction>>)

        public open override fun read(reader: JsonReader): Action.Native.FlightsAction.Dranebex? {
            // Peeking before beginObject lets a JSON null yield null instead of failing on a
            // non-object token.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var action: Expressible<Action.Native.FlightsAction.Dranebex.DranebexAction>? = null
            // Keys may come in any order and unknown keys are skipped. If a key repeats, the last
            // value wins.
            while (reader.hasNext()) {
                when (reader.nextName()){
                    "action" -> {
                                action = actionAdapter.read(reader)
                    }
                    else -> reader.skipValue()
                }
            }
            // This consumes the closing brace, leaving the reader positioned after the object for
            // the caller.
            reader.endObject()
            // The check covers both an absent "action" key and a value that actionAdapter read
            // back as null.
            if (action === null) {
                throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Dranebex")
            }
            return ExpressibleActionNativeFlightsActionDranebex(action!!)
        }

        public open override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Dranebex?) {
            if (value === null) {
                out.nullValue()
                return
            }
            value as ExpressibleActionNativeFlightsActionDranebex
            out.beginObject()
            out.name("action")
            actionAdapter.write(out, value._action)
            out.endObject()
        }
    }

    public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionDetails_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Action.Native.FlightsAction.Lodging.LodgingAction.Details>() {
        /**
         * lodgingIdAdapter and lodgingFunnelTypeAdapter use the same type token but are held as
         * separate fields.
         */
        private val lodgingIdAdapter: TypeAdapter<Expressible<String>> =
                gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)
                        as TypeToken<Expressible<String>>)

        private val dateRangeAdapter: TypeAdapter<Expressible<JsonObject>> =
                gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java)
                        as TypeToken<Expressible<JsonObject>>)

        private val lodgingFunnelTypeAdapter: TypeAdapter<Expressible<String>> =
                gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)
                        as TypeToken<Expressible<String>>)

        public open override fun read(reader: JsonReader): Action.Native.FlightsAction.Lodging.LodgingAction.Details? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var lodgingId: Expressible<String>? = null
            var dateRange: Expressible<JsonObject>? = null
            var lodgingFunnelType: Expressible<String>? = null
            while (reader.hasNext()) {
                when (reader.nextName()){
                    "lodgingId" -> {
                                lodgingId = lodgingIdAdapter.read(reader)
                    }
                    "dateRange" -> {
                                dateRange = dateRangeAdapter.read(reader)
                    }
                    "lodgingFunnelType" -> {
                                lodgingFunnelType = lodgingFunnelTypeAdapter.read(reader)
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // The checks run after the whole object is consumed, in this order, so only the first
            // missing field is reported. For example, with lodgingId and dateRange both missing,
            // only lodgingId is named.
            if (lodgingId === null) {
                throw IllegalArgumentException("Null or missing lodgingId for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.Details")
            }
            if (dateRange === null) {
                throw IllegalArgumentException("Null or missing dateRange for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.Details")
            }
            if (lodgingFunnelType === null) {
                throw IllegalArgumentException("Null or missing lodgingFunnelType for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.Details")
            }
            return ExpressibleActionNativeFlightsActionLodgingLodgingActionDetails(lodgingId!!, dateRange!!,
                    lodgingFunnelType!!)
        }

        /**
         * The null handling mirrors read: a null value writes JSON null, and read returns null for
         * it.
         */
        public open override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Lodging.LodgingAction.Details?) {
            if (value === null) {
                out.nullValue()
                return
            }
            value as ExpressibleActionNativeFlightsActionLodgingLodgingActionDetails
            out.beginObject()
            out.name("lodgingId")
            lodgingIdAdapter.write(out, value._lodgingId)
            out.name("dateRange")
            dateRangeAdapter.write(out, value._dateRange)
            out.name("lodgingFunnelType")
            lodgingFunnelTypeAdapter.write(out, value._lodgingFunnelType)
            out.endObject()
        }
    }

    public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseInexactMatch_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.InexactMatch>() {
        private val lodgingAdapter: TypeAdapter<Expressible<JsonObject>> =
                gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java)
                        as TypeToken<Expressible<JsonObject>>)

        private val productAdapter: TypeAdapter<Expressible<JsonObject>> =
                gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java)
                        as TypeToken<Expressible<JsonObject>>)

        /**
         * Kotlin nullability does not reach the Java type token. This token is identical to the
         * other JsonObject tokens; only the declared Kotlin type marks room as optional.
         */
        private val roomAdapter: TypeAdapter<Expressible<JsonObject?>> =
                gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java)
                        as TypeToken<Expressible<JsonObject?>>)

        private val roomsCountAdapter: TypeAdapter<Expressible<Int>> =
                gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)
                        as TypeToken<Expressible<Int>>)

        private val refundOptionsAdapter: TypeAdapter<Expressible<JsonObject>> =
                gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java)
                        as TypeToken<Expressible<JsonObject>>)

        private val trackingPropertiesAdapter: TypeAdapter<Expressible<JsonObject>> =
                gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java)
                        as TypeToken<Expressible<JsonObject>>)

        private val isPayLaterAdapter: TypeAdapter<Expressible<Boolean>> =
                gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType)
                        as TypeToken<Expressible<Boolean>>)

        public open override fun read(reader: JsonReader): Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.InexactMatch? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var lodging: Expressible<JsonObject>? = null
            var product: Expressible<JsonObject>? = null
            var room: Expressible<JsonObject?>? = null
            var roomsCount: Expressible<Int>? = null
            var refundOptions: Expressible<JsonObject>? = null
            var trackingProperties: Expressible<JsonObject>? = null
            var isPayLater: Expressible<Boolean>? = null
            while (reader.hasNext()) {
                when (reader.nextName()){
                    "lodging" -> {
                                lodging = lodgingAdapter.read(reader)
                    }
                    "product" -> {
                                product = productAdapter.read(reader)
                    }
                    "room" -> {
                                room = roomAdapter.read(reader)
                    }
                    "roomsCount" -> {
                                roomsCount = roomsCountAdapter.read(reader)
                    }
                    "refundOptions" -> {
                                refundOptions = refundOptionsAdapter.read(reader)
                    }
                    "trackingProperties" -> {
                                trackingProperties =
                                        trackingPropertiesAdapter.read(reader)
                    }
                    "isPayLater" -> {
                                isPayLater = isPayLaterAdapter.read(reader)
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            if (lodging === null) {
                throw IllegalArgumentException("Null or missing lodging for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.InexactMatch")
            }
            if (product === null) {
                throw IllegalArgumentException("Null or missing product for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.InexactMatch")
            }
            // room is the one field with no check. An absent room passes null to the constructor
            // instead of throwing.
            if (roomsCount === null) {
                throw IllegalArgumentException("Null or missing roomsCount for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.InexactMatch")
            }
            if (refundOptions === null) {
                throw IllegalArgumentException("Null or missing refundOptions for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.InexactMatch")
            }
            if (trackingProperties === null) {
                throw IllegalArgumentException("Null or missing trackingProperties for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.InexactMatch")
            }
            if (isPayLater === null) {
                throw IllegalArgumentException("Null or missing isPayLater for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.InexactMatch")
            }
            // The arguments are positional and must follow the constructor's parameter order, with
            // room third.
            return ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseInexactMatch(lodging!!,
                    product!!, room, roomsCount!!, refundOptions!!, trackingProperties!!, isPayLater!!)
        }

        public open override fun write(out: JsonWriter,
                value: Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.InexactMatch?) {
            if (value === null) {
                out.nullValue()
                return
            }
            value as ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseInexactMatch
            out.beginObject()
            out.name("lodging")
            lodgingAdapter.write(out, value._lodging)
            out.name("product")
            productAdapter.write(out, value._product)
            out.name("room")
            // The "room" key is always written, even when the value is null. What appears after it
            // is whatever roomAdapter writes for null.
            roomAdapter.write(out, value._room)
            out.name("roomsCount")
            roomsCountAdapter.write(out, value._roomsCount)
            out.name("refundOptions")
            refundOptionsAdapter.write(out, value._refundOptions)
            out.name("trackingProperties")
            trackingPropertiesAdapter.write(out, value._trackingProperties)
            out.name("isPayLater")
            isPayLaterAdapter.write(out, value._isPayLater)
            out.endObject()
        }
    }

    /**
     * This class is abstract and implements neither read nor write, so subclasses provide both.
     * Here room is Expressible<JsonObject>, not nullable as in InexactMatch.
     */
    public abstract class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseSuccess_TypeAdapter(
        private val gson: Gson,
        private val lodgingAdapter: TypeAdapter<Expressible<JsonObject>>,
        private val productAdapter: TypeAdapter<Expressible<JsonObject>>,
        private val roomAdapter: TypeAdapter<Expressible<JsonObject>>,
        private val roomsCountAdapter: TypeAdapter<Expressible<Int>>,
        private val refundOptionsAdapter: TypeAdapter<Expressible<JsonObject>>,
        private val trackingPropertiesAdapter: TypeAdapter<Expressible<JsonObject>>,
        private val isPayLaterAdapter: TypeAdapter<Expressible<Boolean>>
    ) : TypeAdapter<Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.Success>()
}

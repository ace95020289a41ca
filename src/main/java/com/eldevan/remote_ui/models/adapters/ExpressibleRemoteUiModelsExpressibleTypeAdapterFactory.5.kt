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
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge.SelectTimeAndAgeOutput
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.HomesDatesAction.DatesAction.HomesDatesSelect
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionGround
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionGroundGroundActionSelectTimeAndAge
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionGroundGroundActionSelectTimeAndAgeSelectTimeAndAgeOutput
import com.eldevan.remote_ui.models.components.PresentationStyle
import org.joda.time.LocalDate
import org.joda.time.LocalTime

// Gson type adapters that read and write the select-time-and-age, ground and homes-dates select
// action models.
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionHomesDatesActionDatesActionHomesDatesSelect_TypeAdapter(private val gson: Gson,) : TypeAdapter<HomesDatesSelect>() {
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(MutableList::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type)
                    as TypeToken<Expressible<List<Deferred<Action>>>>)
        /**
         * Check-in and check-out share a type, so each could use the same adapter. Gson caches
         * adapters by type token.
         */
        private val checkInAdapter: TypeAdapter<Expressible<LocalDate>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, LocalDate::class.java)
                    as TypeToken<Expressible<LocalDate>>)
        private val checkOutAdapter: TypeAdapter<Expressible<LocalDate>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, LocalDate::class.java)
                    as TypeToken<Expressible<LocalDate>>)
    }

    /**
     * Reads and writes SelectTimeAndAge as a JSON object keyed by field name. Each field is
     * delegated to the Gson adapter for its Expressible type.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionGroundGroundActionSelectTimeAndAge_TypeAdapter(private val gson: Gson,) : TypeAdapter<SelectTimeAndAge>() {
        private val presentStyleAdapter: TypeAdapter<Expressible<PresentationStyle>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, PresentationStyle::class.java)
                    as TypeToken<Expressible<PresentationStyle>>)
        private val pickUpDateAdapter: TypeAdapter<Expressible<LocalDate>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, LocalDate::class.java)
                    as TypeToken<Expressible<LocalDate>>)
        private val dropOffDateAdapter: TypeAdapter<Expressible<LocalDate>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, LocalDate::class.java)
                    as TypeToken<Expressible<LocalDate>>)
        private val pickUpTimeAdapter: TypeAdapter<Expressible<LocalTime?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, LocalTime::class.java)
                    as TypeToken<Expressible<LocalTime?>>)
        private val dropOffTimeAdapter: TypeAdapter<Expressible<LocalTime?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, LocalTime::class.java)
                    as TypeToken<Expressible<LocalTime?>>)
        private val driverAgeAdapter: TypeAdapter<Expressible<Int?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)
                    as TypeToken<Expressible<Int?>>)
        private val overrideTitleAdapter: TypeAdapter<Expressible<String?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)
                    as TypeToken<Expressible<String?>>)
        private val hideAgeSelectorAdapter: TypeAdapter<Expressible<Boolean?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType)
                    as TypeToken<Expressible<Boolean?>>)
        /**
         * In Kotlin, MutableList::class.java resolves to java.util.List. The token therefore
         * matches the List<Deferred<Action>> type declared on the property.
         */
        private val selectActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(MutableList::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type)
                    as TypeToken<Expressible<List<Deferred<Action>>>>)

        /**
         * A JSON null becomes a null result. Otherwise the value must be an object, and a required
         * field that is missing fails the read after the whole object is consumed.
         */
        override fun read(`in`: JsonReader): SelectTimeAndAge? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()
            var presentStyle: Expressible<PresentationStyle>? = null
            var pickUpDate: Expressible<LocalDate>? = null
            var dropOffDate: Expressible<LocalDate>? = null
            var pickUpTime: Expressible<LocalTime?>? = null
            var dropOffTime: Expressible<LocalTime?>? = null
            var driverAge: Expressible<Int?>? = null
            var overrideTitle: Expressible<String?>? = null
            var hideAgeSelector: Expressible<Boolean?>? = null
            var selectAction: Expressible<List<Deferred<Action>>>? = null

            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "presentStyle" -> {
                        presentStyle = presentStyleAdapter.read(`in`)
                    }
                    "pickUpDate" -> {
                        pickUpDate = pickUpDateAdapter.read(`in`)
                    }
                    "dropOffDate" -> {
                        dropOffDate = dropOffDateAdapter.read(`in`)
                    }
                    "pickUpTime" -> {
                        pickUpTime = pickUpTimeAdapter.read(`in`)
                    }
                    "dropOffTime" -> {
                        dropOffTime = dropOffTimeAdapter.read(`in`)
                    }
                    "driverAge" -> {
                        driverAge = driverAgeAdapter.read(`in`)
                    }
                    "overrideTitle" -> {
                        overrideTitle = overrideTitleAdapter.read(`in`)
                    }
                    "hideAgeSelector" -> {
                        hideAgeSelector = hideAgeSelectorAdapter.read(`in`)
                    }
                    "selectAction" -> {
                        selectAction = selectActionAdapter.read(`in`)
                    }
                    else -> {
                        // Unknown keys are skipped so payloads with extra fields still parse.
                        // Without this the reader would still be on the value, and the next
                        // nextName call would throw. If a key repeats, the last value read wins.
                        `in`.skipValue()
                    }
                }
            }

            // The object is closed before validation, so the reader is past the object even when a
            // required field then fails.
            `in`.endObject()

            // Only these four are required, and a failure throws IllegalArgumentException. The
            // time, age, title and hide-selector fields may be missing and are passed on as null.
            requireNotNull(presentStyle) { "Null or missing presentStyle for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge" }
            requireNotNull(pickUpDate) { "Null or missing pickUpDate for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge" }
            requireNotNull(dropOffDate) { "Null or missing dropOffDate for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge" }
            requireNotNull(selectAction) { "Null or missing selectAction for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge" }

            return ExpressibleActionNativeFlightsActionGroundGroundActionSelectTimeAndAge(
                presentStyle,
                pickUpDate,
                dropOffDate,
                pickUpTime,
                dropOffTime,
                driverAge,
                overrideTitle,
                hideAgeSelector,
                selectAction,
            )
        }

        /**
         * Field names match the keys accepted by read, so the written output reads back into an
         * equal set of fields. Every field is written in a fixed order, including the optional
         * ones.
         */
        override fun write(out: JsonWriter, obj: SelectTimeAndAge?) {
            if (obj === null) {
                out.nullValue()
                return
            }

            // The cast means write only accepts this Expressible implementation. Any other
            // SelectTimeAndAge throws ClassCastException here.
            val expressible = obj as ExpressibleActionNativeFlightsActionGroundGroundActionSelectTimeAndAge
            out.beginObject()
            out.name("presentStyle")
            presentStyleAdapter.write(out, expressible._presentStyle)
            out.name("pickUpDate")
            pickUpDateAdapter.write(out, expressible._pickUpDate)
            out.name("dropOffDate")
            dropOffDateAdapter.write(out, expressible._dropOffDate)
            out.name("pickUpTime")
            pickUpTimeAdapter.write(out, expressible._pickUpTime)
            out.name("dropOffTime")
            dropOffTimeAdapter.write(out, expressible._dropOffTime)
            out.name("driverAge")
            driverAgeAdapter.write(out, expressible._driverAge)
            out.name("overrideTitle")
            overrideTitleAdapter.write(out, expressible._overrideTitle)
            out.name("hideAgeSelector")
            hideAgeSelectorAdapter.write(out, expressible._hideAgeSelector)
            out.name("selectAction")
            selectActionAdapter.write(out, expressible._selectAction)
            out.endObject()
        }
    }

    /**
     * Here gson is only used to build the field adapters during construction, so it is not kept as
     * a property.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionGroundGroundActionSelectTimeAndAgeSelectTimeAndAgeOutput_TypeAdapter(gson: Gson,) : TypeAdapter<SelectTimeAndAgeOutput>() {
        private val pickupTimeAdapter: TypeAdapter<Expressible<String?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)
                    as TypeToken<Expressible<String?>>)
        private val dropoffTimeAdapter: TypeAdapter<Expressible<String?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)
                    as TypeToken<Expressible<String?>>)
        private val ageAdapter: TypeAdapter<Expressible<Int?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)
                    as TypeToken<Expressible<Int?>>)

        /**
         * Same contract as the SelectTimeAndAge reader, but all three fields are required.
         */
        override fun read(`in`: JsonReader): SelectTimeAndAgeOutput? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()
            var pickupTime: Expressible<String?>? = null
            var dropoffTime: Expressible<String?>? = null
            var age: Expressible<Int?>? = null

            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "pickupTime" -> {
                        pickupTime = pickupTimeAdapter.read(`in`)
                    }
                    "dropoffTime" -> {
                        dropoffTime = dropoffTimeAdapter.read(`in`)
                    }
                    "age" -> {
                        age = ageAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }

            `in`.endObject()

            // A failure here throws IllegalArgumentException naming the missing field.
            requireNotNull(pickupTime) { "Null or missing pickupTime for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge.SelectTimeAndAgeOutput" }
            requireNotNull(dropoffTime) { "Null or missing dropoffTime for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge.SelectTimeAndAgeOutput" }
            // Age is required at this level even though its inner value is Int?. The Expressible
            // wrapper must be present, but the value it carries may be null.
            requireNotNull(age) { "Null or missing age for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge.SelectTimeAndAgeOutput" }

            return ExpressibleActionNativeFlightsActionGroundGroundActionSelectTimeAndAgeSelectTimeAndAgeOutput(
                pickupTime,
                dropoffTime,
                age,
            )
        }

        override fun write(out: JsonWriter, obj: SelectTimeAndAgeOutput?) {
            if (obj === null) {
                out.nullValue()
                return
            }

            // Only this Expressible implementation of SelectTimeAndAgeOutput is accepted. Any
            // other implementation throws ClassCastException.
            val expressible = obj as ExpressibleActionNativeFlightsActionGroundGroundActionSelectTimeAndAgeSelectTimeAndAgeOutput
            out.beginObject()
            out.name("pickupTime")
            pickupTimeAdapter.write(out, expressible._pickupTime)
            out.name("dropoffTime")
            dropoffTimeAdapter.write(out, expressible._dropoffTime)
            out.name("age")
            ageAdapter.write(out, expressible._age)
            out.endObject()
        }
    }

    /**
     * Reads and writes Ground as an object with a single "action" key.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionGround_TypeAdapter(private val gson: Gson,) : TypeAdapter<Ground>() {
        /**
         * Which GroundAction subtype is read or written is decided by the adapter Gson resolves
         * for Expressible<GroundAction>, not by this class.
         */
        private val actionAdapter: TypeAdapter<Expressible<GroundAction>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, GroundAction::class.java)
                    as TypeToken<Expressible<GroundAction>>)

        override fun read(`in`: JsonReader): Ground? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()
            var action: Expressible<GroundAction>? = null

            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "action" -> {
                        action = actionAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }

            `in`.endObject()

            // A Ground with no "action" key, or whose action reads as null, is rejected here with
            // IllegalArgumentException.
            requireNotNull(action) { "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground" }

            return ExpressibleActionNativeFlightsActionGround(action)
        }

        override fun write(out: JsonWriter, obj: Ground?) {
            if (obj === null) {
                out.nullValue()
                return
            }

            // Only this Expressible implementation of Ground is accepted. Any other implementation
            // throws ClassCastException.
            val expressible = obj as ExpressibleActionNativeFlightsActionGround
            out.beginObject()
            out.name("action")
            actionAdapter.write(out, expressible._action)
            out.endObject()
        }
    }
}

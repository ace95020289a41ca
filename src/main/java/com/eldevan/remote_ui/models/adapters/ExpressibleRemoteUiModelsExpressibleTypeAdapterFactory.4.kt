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
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearch
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearchDateSelection
import com.eldevan.remote_ui.models.components.PresentationStyle
import java.io.IOException
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

@Suppress("unused")
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Gson adapter for the date-selection action: it reads the interface type and always builds
     * the Expressible implementation. Both fields are required.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearchDateSelection_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Ground.GroundAction.CondensedSearchDateSelection?>() {
        /**
         * The field adapters are looked up once, when this adapter is built, and reused for every
         * read and write.
         */
        @Suppress("GrazieInspection")
        private val pickUpDateAdapter: TypeAdapter<Expressible<LocalDate>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, LocalDate::class.java) as TypeToken<Expressible<LocalDate>>)
        private val dropOffDateAdapter: TypeAdapter<Expressible<LocalDate>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, LocalDate::class.java) as TypeToken<Expressible<LocalDate>>)

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Action.Native.FlightsAction.Ground.GroundAction.CondensedSearchDateSelection? {
            // A JSON null yields a null model rather than an error. write() mirrors this by
            // emitting null for a null value.
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var pickUpDate: Expressible<LocalDate>? = null
            var dropOffDate: Expressible<LocalDate>? = null
            while (reader.hasNext()) {
                // Keys may come in any order. Unknown keys are skipped, so extra server fields
                // never fail the parse. If a key repeats, the last value wins.
                when (reader.nextName()) {
                    "pickUpDate" -> pickUpDate = pickUpDateAdapter.read(reader)
                    "dropOffDate" -> dropOffDate = dropOffDateAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            // The whole object is consumed before validation, so the reader is past this object
            // even when a required field then throws.
            reader.endObject()
            // An absent key and an explicit null for that key both end up here, since the field
            // adapter's null result cannot be told apart from "never seen".
            if (pickUpDate == null) throw IllegalArgumentException("Null or missing pickUpDate for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.CondensedSearchDateSelection")
            if (dropOffDate == null) throw IllegalArgumentException("Null or missing dropOffDate for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.CondensedSearchDateSelection")
            return ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearchDateSelection(pickUpDate, dropOffDate)
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: Action.Native.FlightsAction.Ground.GroundAction.CondensedSearchDateSelection?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // write() only handles the Expressible implementation. Any other implementation of the
            // interface fails this cast with ClassCastException.
            val model: ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearchDateSelection = value as ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearchDateSelection
            // Keys are written in a fixed order regardless of the order they were read in.
            run {
                writer.beginObject()
                writer.name("pickUpDate")
                pickUpDateAdapter.write(writer, model._pickUpDate)
                writer.name("dropOffDate")
                dropOffDateAdapter.write(writer, model._dropOffDate)
                writer.endObject()
            }
        }
    }

    /**
     * Gson adapter for the condensed search action. Five fields are required and five are
     * optional.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearch_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Ground.GroundAction.CondensedSearch?>() {
        private val presentStyleAdapter: TypeAdapter<Expressible<PresentationStyle>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, PresentationStyle::class.java) as TypeToken<Expressible<PresentationStyle>>)
        /**
         * The type is built inside out: Deferred<Action>, then List of that, then Expressible of
         * the list. The result must match the adapter registered for
         * Expressible<List<Deferred<Action>>>.
         */
        private val tapCalendarFieldActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(
                            Deferred::class.java,
                            Action::class.java
                        ).type
                    ).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            )
        private val navigationTitleAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        /**
         * Nullability is not part of a Java Type, so this token is the same as navigationTitle's.
         * Only the Kotlin cast marks the value as String?.
         */
        private val initialPickupQueryAdapter: TypeAdapter<Expressible<String?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        private val initialDropOffQueryAdapter: TypeAdapter<Expressible<String?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)

        @Suppress("GrazieInspection")
        private val initialPickUpDateTimeAdapter: TypeAdapter<Expressible<LocalDateTime?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, LocalDateTime::class.java) as TypeToken<Expressible<LocalDateTime?>>)
        private val initialDropOffDateTimeAdapter: TypeAdapter<Expressible<LocalDateTime?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, LocalDateTime::class.java) as TypeToken<Expressible<LocalDateTime?>>)
        private val initialDriverAgeAdapter: TypeAdapter<Expressible<Int?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
        private val hideAgeSelectorAdapter: TypeAdapter<Expressible<Boolean>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean>>)
        private val onPerformSearchAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(
                            Deferred::class.java,
                            Action::class.java
                        ).type
                    ).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            )

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Action.Native.FlightsAction.Ground.GroundAction.CondensedSearch? {
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var presentStyle: Expressible<PresentationStyle>? = null
            var tapCalendarFieldAction: Expressible<List<Deferred<Action>>>? = null
            var navigationTitle: Expressible<String>? = null
            var initialPickupQuery: Expressible<String?>? = null
            var initialDropOffQuery: Expressible<String?>? = null
            var initialPickUpDateTime: Expressible<LocalDateTime?>? = null
            var initialDropOffDateTime: Expressible<LocalDateTime?>? = null
            var initialDriverAge: Expressible<Int?>? = null
            var hideAgeSelector: Expressible<Boolean>? = null
            var onPerformSearch: Expressible<List<Deferred<Action>>>? = null
            // Unknown keys are skipped, and a repeated key keeps its last value.
            while (reader.hasNext()) {
                val name = reader.nextName()
                @Suppress("ControlFlowWithEmptyBody") when (name) {
                    "presentStyle" -> presentStyle = presentStyleAdapter.read(reader)
                    "tapCalendarFieldAction" -> tapCalendarFieldAction = tapCalendarFieldActionAdapter.read(reader)
                    "navigationTitle" -> navigationTitle = navigationTitleAdapter.read(reader)
                    "initialPickupQuery" -> initialPickupQuery = initialPickupQueryAdapter.read(reader)
                    "initialDropOffQuery" -> initialDropOffQuery = initialDropOffQueryAdapter.read(reader)
                    "initialPickUpDateTime" -> initialPickUpDateTime = initialPickUpDateTimeAdapter.read(reader)
                    "initialDropOffDateTime" -> initialDropOffDateTime = initialDropOffDateTimeAdapter.read(reader)
                    "initialDriverAge" -> initialDriverAge = initialDriverAgeAdapter.read(reader)
                    "hideAgeSelector" -> hideAgeSelector = hideAgeSelectorAdapter.read(reader)
                    "onPerformSearch" -> onPerformSearch = onPerformSearchAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            // Only the five non-null fields are checked. The four initial* fields and
            // initialDriverAge may stay null when absent and are passed to the constructor as-is.
            reader.endObject()
            if (presentStyle == null) throw IllegalArgumentException("Null or missing presentStyle for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.CondensedSearch")
            if (tapCalendarFieldAction == null) throw IllegalArgumentException("Null or missing tapCalendarFieldAction for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.CondensedSearch")
            if (navigationTitle == null) throw IllegalArgumentException("Null or missing navigationTitle for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.CondensedSearch")
            if (hideAgeSelector == null) throw IllegalArgumentException("Null or missing hideAgeSelector for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.CondensedSearch")
            if (onPerformSearch == null) throw IllegalArgumentException("Null or missing onPerformSearch for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.CondensedSearch")
            return ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearch(presentStyle, tapCalendarFieldAction, navigationTitle, initialPickupQuery, initialDropOffQuery, initialPickUpDateTime, initialDropOffDateTime, initialDriverAge, hideAgeSelector, onPerformSearch)
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: Action.Native.FlightsAction.Ground.GroundAction.CondensedSearch?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // As in the date-selection adapter, this cast fails for any implementation other than
            // the Expressible one.
            val model: ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearch = value as ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearch
            run {
                // Every key is written, including optional ones holding null. How an empty value
                // is encoded is left to each field adapter.
                writer.beginObject()
                writer.name("presentStyle")
                presentStyleAdapter.write(writer, model._presentStyle)
                writer.name("tapCalendarFieldAction")
                tapCalendarFieldActionAdapter.write(writer, model._tapCalendarFieldAction)
                writer.name("navigationTitle")
                navigationTitleAdapter.write(writer, model._navigationTitle)
                writer.name("initialPickupQuery")
                initialPickupQueryAdapter.write(writer, model._initialPickupQuery)
                writer.name("initialDropOffQuery")
                initialDropOffQueryAdapter.write(writer, model._initialDropOffQuery)
                writer.name("initialPickUpDateTime")
                initialPickUpDateTimeAdapter.write(writer, model._initialPickUpDateTime)
                writer.name("initialDropOffDateTime")
                initialDropOffDateTimeAdapter.write(writer, model._initialDropOffDateTime)
                writer.name("initialDriverAge")
                initialDriverAgeAdapter.write(writer, model._initialDriverAge)
                writer.name("hideAgeSelector")
                hideAgeSelectorAdapter.write(writer, model._hideAgeSelector)
                writer.name("onPerformSearch")
                onPerformSearchAdapter.write(writer, model._onPerformSearch)
                writer.endObject()
            }
        }
    }

    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionGroundGroundActionSelectTimeAndAgeSelectTimeAndAgeOutput_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge.SelectTimeAndAgeOutput?>() {
        @Suppress("GrazieInspection")
        private val pickupTimeAdapter: TypeAdapter<Expressible<String>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val dropoffTimeAdapter: TypeAdapter<Expressible<String>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        /**
         * javaObjectType again selects the boxed Integer as the type argument.
         */
        private val ageAdapter: TypeAdapter<Expressible<Int>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int>>)
    }
}

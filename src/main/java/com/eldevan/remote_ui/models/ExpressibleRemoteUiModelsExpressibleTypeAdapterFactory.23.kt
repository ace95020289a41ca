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
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentCalendar
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentCalendarSelectionDay
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentCalendarSelectionRange
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItemStyleTitle
import com.eldevan.remote_ui.models.components.Header
import com.eldevan.remote_ui.models.components.Screen
import java.io.IOException
import org.joda.time.LocalDate

// Gson type adapters for the calendar selection day and range, the calendar itself,
// and the navigation item title. Each adapter reads and writes its expressible model as a JSON object.
internal class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory :
    RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Reads and writes a selection day as an object with "date" and "action". "action" is
     * required, while "date" may be absent.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentCalendarSelectionDay_TypeAdapter(gson: Gson) : TypeAdapter<Screen.Content.Calendar.Selection.Day?>() {

        private val gson: Gson
        private val dateAdapter: TypeAdapter<Expressible<LocalDate?>>
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

        init {
            this.gson = gson
            // getParameterized returns an untyped token, so the cast is unchecked. The delegate
            // adapters are looked up once here and reused for every read and write.
            @Suppress("UNCHECKED_CAST")
            this.dateAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                    LocalDate::class.javaObjectType) as TypeToken<Expressible<LocalDate?>>)
            @Suppress("UNCHECKED_CAST")
            this.actionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                    TypeToken.getParameterized(List::class.javaObjectType,
                    TypeToken.getParameterized(Deferred::class.javaObjectType,
                    Action::class.javaObjectType).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
        }

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Screen.Content.Calendar.Selection.Day? {
            // A JSON null stands for a null day. nextNull consumes it so the reader moves past the
            // value.
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()

            var date: Expressible<LocalDate?>? = null
            var action: Expressible<List<Deferred<Action>>>? = null

            // Keys may come in any order. Unknown keys are skipped, and a repeated key overwrites
            // the earlier value, so the last one wins.
            while (`in`.hasNext()) {
                val name = `in`.nextName()
                when (name) {
                    "date" -> date = this.dateAdapter.read(`in`)
                    "action" -> action = this.actionAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }

            // The object is closed before the required check, so when a field is missing the whole
            // object has already been consumed at the time the exception is thrown.
            `in`.endObject()

            // Example: {"date": ...} with no "action" ends in IllegalArgumentException, while
            // {"action": ...} alone yields a day with a null date.
            return ExpressibleScreenContentCalendarSelectionDay(date, action
                    ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Screen.Content.Calendar.Selection.Day"))
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Screen.Content.Calendar.Selection.Day?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleScreenContentCalendarSelectionDay can be written. Any other
            // implementation of the interface fails here with ClassCastException.
            val that = value as ExpressibleScreenContentCalendarSelectionDay
            out.beginObject()

            // Both keys are always written, even when a field is null. The delegate adapter
            // decides what a null field looks like.
            out.name("date")
            this.dateAdapter.write(out, that._date)

            out.name("action")
            this.actionAdapter.write(out, that._action)

            out.endObject()
        }
    }

    /**
     * Both "start" and "end" are required, so a range missing either one is rejected.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentCalendarSelectionRange_TypeAdapter(gson: Gson) : TypeAdapter<Screen.Content.Calendar.Selection.Range?>() {

        private val gson: Gson
        private val startAdapter: TypeAdapter<Expressible<Screen.Content.Calendar.Selection.Day>>
        private val endAdapter: TypeAdapter<Expressible<Screen.Content.Calendar.Selection.Day>>

        init {
            this.gson = gson
            @Suppress("UNCHECKED_CAST")
            this.startAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                    Screen.Content.Calendar.Selection.Day::class.javaObjectType) as TypeToken<Expressible<Screen.Content.Calendar.Selection.Day>>)
            // This uses the same type token as startAdapter. The two fields are read and written
            // the same way and differ only in their key.
            @Suppress("UNCHECKED_CAST")
            this.endAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                    Screen.Content.Calendar.Selection.Day::class.javaObjectType) as TypeToken<Expressible<Screen.Content.Calendar.Selection.Day>>)
        }

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Screen.Content.Calendar.Selection.Range? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()

            var start: Expressible<Screen.Content.Calendar.Selection.Day>? = null
            var end: Expressible<Screen.Content.Calendar.Selection.Day>? = null

            while (`in`.hasNext()) {
                val name = `in`.nextName()
                when (name) {
                    "start" -> start = this.startAdapter.read(`in`)
                    "end" -> end = this.endAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }

            `in`.endObject()

            // start is checked before end, so when both are missing the message names start.
            return ExpressibleScreenContentCalendarSelectionRange(start
                    ?: throw IllegalArgumentException("Null or missing start for com.eldevan.remote_ui.models.components.Screen.Content.Calendar.Selection.Range"), end
                    ?: throw IllegalArgumentException("Null or missing end for com.eldevan.remote_ui.models.components.Screen.Content.Calendar.Selection.Range"))
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Screen.Content.Calendar.Selection.Range?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // The same cast rule as the day adapter applies, so other Range implementations cannot
            // be written.
            val that = value as ExpressibleScreenContentCalendarSelectionRange
            out.beginObject()

            out.name("start")
            this.startAdapter.write(out, that._start)

            out.name("end")
            this.endAdapter.write(out, that._end)

            out.endObject()
        }
    }

    /**
     * Of the five keys only "selection" is required. navigation, header, colors and footer stay
     * null when absent.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentCalendar_TypeAdapter(gson: Gson) : TypeAdapter<Screen.Content.Calendar?>() {

        private val gson: Gson
        private val navigationAdapter: TypeAdapter<Expressible<Screen.Navigation?>>
        private val headerAdapter: TypeAdapter<Expressible<Header?>>
        private val selectionAdapter: TypeAdapter<Expressible<Screen.Content.Calendar.Selection>>
        private val colorsAdapter: TypeAdapter<Expressible<Map<LocalDate, String>?>>
        private val footerAdapter: TypeAdapter<Expressible<Screen.Footer?>>

        init {
            this.gson = gson
            @Suppress("UNCHECKED_CAST")
            this.navigationAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                    Screen.Navigation::class.javaObjectType) as TypeToken<Expressible<Screen.Navigation?>>)
            @Suppress("UNCHECKED_CAST")
            this.headerAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                    Header::class.javaObjectType) as TypeToken<Expressible<Header?>>)
            @Suppress("UNCHECKED_CAST")
            this.selectionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                    Screen.Content.Calendar.Selection::class.javaObjectType) as TypeToken<Expressible<Screen.Content.Calendar.Selection>>)
            // The nested token carries both the key and value types, so the map adapter gets
            // LocalDate keys and String values rather than raw types.
            @Suppress("UNCHECKED_CAST")
            this.colorsAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                    TypeToken.getParameterized(Map::class.javaObjectType,
                    LocalDate::class.javaObjectType, String::class.javaObjectType).type) as TypeToken<Expressible<Map<LocalDate, String>?>>)
            @Suppress("UNCHECKED_CAST")
            this.footerAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                    Screen.Footer::class.javaObjectType) as TypeToken<Expressible<Screen.Footer?>>)
        }

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Screen.Content.Calendar? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()

            var navigation: Expressible<Screen.Navigation?>? = null
            var header: Expressible<Header?>? = null
            var selection: Expressible<Screen.Content.Calendar.Selection>? = null
            var colors: Expressible<Map<LocalDate, String>?>? = null
            var footer: Expressible<Screen.Footer?>? = null

            while (`in`.hasNext()) {
                val name = `in`.nextName()
                when (name) {
                    "navigation" -> navigation = this.navigationAdapter.read(`in`)
                    "header" -> header = this.headerAdapter.read(`in`)
                    "selection" -> selection = this.selectionAdapter.read(`in`)
                    "colors" -> colors = this.colorsAdapter.read(`in`)
                    "footer" -> footer = this.footerAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }

            `in`.endObject()

            // Example: {"selection": ..., "extra": 1} gives a calendar with only selection set,
            // and the extra key is dropped.
            return ExpressibleScreenContentCalendar(navigation, header, selection
                    ?: throw IllegalArgumentException("Null or missing selection for com.eldevan.remote_ui.models.components.Screen.Content.Calendar"), colors, footer)
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Screen.Content.Calendar?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val that = value as ExpressibleScreenContentCalendar
            out.beginObject()

            // Keys are written in a fixed order while read accepts any order. A read then write
            // therefore reorders the input keys and drops unknown ones.
            out.name("navigation")
            this.navigationAdapter.write(out, that._navigation)

            out.name("header")
            this.headerAdapter.write(out, that._header)

            out.name("selection")
            this.selectionAdapter.write(out, that._selection)

            out.name("colors")
            this.colorsAdapter.write(out, that._colors)

            out.name("footer")
            this.footerAdapter.write(out, that._footer)

            out.endObject()
        }
    }

    /**
     * The single "value" key is required, so a title without it fails on read.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationItemStyleTitle_TypeAdapter(gson: Gson) : TypeAdapter<Screen.Navigation.Item.Style.Title?>() {

        private val gson: Gson
        private val valueAdapter: TypeAdapter<Expressible<String>>

        init {
            this.gson = gson
            @Suppress("UNCHECKED_CAST")
            this.valueAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                    String::class.javaObjectType) as TypeToken<Expressible<String>>)
        }

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Screen.Navigation.Item.Style.Title? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()

            var value: Expressible<String>? = null

            while (`in`.hasNext()) {
                val name = `in`.nextName()
                when (name) {
                    "value" -> value = this.valueAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }

            `in`.endObject()

            return ExpressibleScreenNavigationItemStyleTitle(value
                    ?: throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Screen.Navigation.Item.Style.Title"))
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Screen.Navigation.Item.Style.Title?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val that = value as ExpressibleScreenNavigationItemStyleTitle
            out.beginObject()

            out.name("value")
            this.valueAdapter.write(out, that._value)

            out.endObject()
        }
    }

}

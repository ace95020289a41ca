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
import com.eldevan.remote_ui.models.components.ExpressibleMaskRounded
import com.eldevan.remote_ui.models.components.ExpressibleMaskRoundedCorners
import com.eldevan.remote_ui.models.components.ExpressibleMaskSvg
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentCalendar
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentCalendarDayTooltip
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentCalendarSelectionDay
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentCalendarSelectionRange
import com.eldevan.remote_ui.models.components.Header
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Mask
import com.eldevan.remote_ui.models.components.Screen
import org.joda.time.LocalDate

/**
 * Holds one Gson adapter per Expressible model type. Each adapter writes and reads the concrete
 * Expressible class behind an interface such as Mask.Rounded or Screen.Content.Calendar.
 */
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory :
    RemoteUiModelsExpressibleTypeAdapterFactory() {
    /**
     * Each field gets its own adapter from the Gson instance passed in at construction. The write
     * order below fixes the key order in the output. Read does not depend on that order.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleMaskRounded_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Mask.Rounded>() {
        /**
         * The nested adapter is looked up once, when this adapter is built, and reused for every
         * read and write. The Gson instance must already be able to supply adapters for
         * Expressible at that point.
         */
        private val radiusAdapter: TypeAdapter<Expressible<Int>> = gson.run {
            val parameterizedTypeToken =
                TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)
            // getParameterized returns an untyped TypeToken, so this cast is unchecked. It holds
            // only while the token arguments above match the declared field type.
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<Int>>)
        }
        override fun write(out: JsonWriter, value: Mask.Rounded?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // The cast only works for ExpressibleMaskRounded. Any other Mask.Rounded
            // implementation throws ClassCastException here, before any output is written.
            val rounded = value as ExpressibleMaskRounded

            out.beginObject()

            out.name("radius")
            radiusAdapter.write(out, rounded._radius)

            out.endObject()
        }
        override fun read(`in`: JsonReader): Mask.Rounded? = `in`.run {
            // A JSON null is consumed with nextNull so the reader moves past it. Without that, the
            // enclosing array or object could not continue parsing.
            if (peek() == JsonToken.NULL) {
                nextNull()
                return null
            }

            var _radius: Expressible<Int>? = null
            // beginObject throws if the next token is not an object. Any other JSON shape is
            // rejected instead of being skipped.
            beginObject()
            // Keys may come in any order. Unknown keys are skipped, so payloads with extra fields
            // still parse. If a key repeats, the last value wins.
            while (hasNext()) {
                when (nextName()) {
                    "radius" -> _radius = radiusAdapter.read(this)
                    else -> skipValue()
                }
            }
            endObject()

            // Required fields are checked only after the whole object has been consumed. A missing
            // radius, or one the nested adapter read as null, throws IllegalArgumentException.
            ExpressibleMaskRounded(
                _radius = _radius ?: throw IllegalArgumentException("Null or missing radius for com.eldevan.remote_ui.models.components.Mask.Rounded"),
            )
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleMaskRoundedCorners_TypeAdapter(gson: Gson) :
        TypeAdapter<Mask.RoundedCorners>() {
        private val topLeadingAdapter: TypeAdapter<Expressible<Int>> = gson.run {
            val parameterizedTypeToken =
                TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<Int>>)
        }
        private val topTrailingAdapter: TypeAdapter<Expressible<Int>> = gson.run {
            val parameterizedTypeToken =
                TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<Int>>)
        }
        private val bottomTrailingAdapter: TypeAdapter<Expressible<Int>> = gson.run {
            val parameterizedTypeToken =
                TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<Int>>)
        }
        private val bottomLeadingAdapter: TypeAdapter<Expressible<Int>> = gson.run {
            val parameterizedTypeToken =
                TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<Int>>)
        }
        /**
         * Every corner key is always written, even for a null corner. What follows that key for a
         * null value is up to the nested adapter.
         */
        override fun write(out: JsonWriter, value: Mask.RoundedCorners?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val corners = value as ExpressibleMaskRoundedCorners

            out.beginObject()

            out.name("topLeading")
            topLeadingAdapter.write(out, corners._topLeading)

            out.name("topTrailing")
            topTrailingAdapter.write(out, corners._topTrailing)

            out.name("bottomTrailing")
            bottomTrailingAdapter.write(out, corners._bottomTrailing)

            out.name("bottomLeading")
            bottomLeadingAdapter.write(out, corners._bottomLeading)

            out.endObject()
        }
        override fun read(`in`: JsonReader): Mask.RoundedCorners? = `in`.run {
            if (peek() == JsonToken.NULL) {
                nextNull()
                return null
            }

            var _topLeading: Expressible<Int>? = null
            var _topTrailing: Expressible<Int>? = null
            var _bottomTrailing: Expressible<Int>? = null
            var _bottomLeading: Expressible<Int>? = null
            beginObject()
            while (hasNext()) {
                when (nextName()) {
                    "topLeading" -> _topLeading = topLeadingAdapter.read(this)
                    "topTrailing" -> _topTrailing = topTrailingAdapter.read(this)
                    "bottomTrailing" -> _bottomTrailing =
                        bottomTrailingAdapter.read(this)
                    "bottomLeading" -> _bottomLeading = bottomLeadingAdapter.read(this)
                    else -> skipValue()
                }
            }
            endObject()

            // All four corners are optional on read. An empty object gives a RoundedCorners with
            // every corner null, and no exception is thrown.
            ExpressibleMaskRoundedCorners(
                _topLeading = _topLeading,
                _topTrailing = _topTrailing,
                _bottomTrailing = _bottomTrailing,
                _bottomLeading = _bottomLeading,
            )
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleMaskSvg_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Mask.Svg>() {
        private val valueAdapter: TypeAdapter<Expressible<String>> = gson.run {
            val parameterizedTypeToken =
                TypeToken.getParameterized(Expressible::class.java, String::class.java)
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<String>>)
        }
        /**
         * write casts to ExpressibleMaskSvg, so only that implementation can be serialized. Any
         * other Mask.Svg throws ClassCastException.
         */
        override fun write(out: JsonWriter, value: Mask.Svg?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val svg = value as ExpressibleMaskSvg

            out.beginObject()

            out.name("value")
            valueAdapter.write(out, svg._value)

            out.endObject()
        }
        override fun read(`in`: JsonReader): Mask.Svg? = `in`.run {
            if (peek() == JsonToken.NULL) {
                nextNull()
                return null
            }

            var _value: Expressible<String>? = null
            beginObject()
            while (hasNext()) {
                when (nextName()) {
                    "value" -> _value = valueAdapter.read(this)
                    else -> skipValue()
                }
            }
            endObject()

            // value is the only field and it is required. An empty object or {"value": null}
            // throws.
            ExpressibleMaskSvg(
                _value = _value ?: throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Mask.Svg"),
            )
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentCalendar_TypeAdapter(
        private val gson: Gson,
    ) : TypeAdapter<Screen.Content.Calendar>() {
        private val navigationAdapter: TypeAdapter<Expressible<Screen.Navigation>> = gson.run {
            val parameterizedTypeToken =
                TypeToken.getParameterized(Expressible::class.java, Screen.Navigation::class.java)
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<Screen.Navigation>>)
        }
        private val headerAdapter: TypeAdapter<Expressible<Header>> = gson.run {
            val parameterizedTypeToken =
                TypeToken.getParameterized(Expressible::class.java, Header::class.java)
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<Header>>)
        }
        private val selectionAdapter: TypeAdapter<Expressible<Screen.Content.Calendar.Selection>> = gson.run {
            val parameterizedTypeToken = TypeToken.getParameterized(
                Expressible::class.java,
                Screen.Content.Calendar.Selection::class.java,
            )
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<Screen.Content.Calendar.Selection>>)
        }
        /**
         * The Map<LocalDate, String> type is built from a nested parameterized token, so Gson
         * picks adapters for both the LocalDate keys and the String values.
         */
        private val colorsAdapter: TypeAdapter<Expressible<Map<LocalDate, String>>> = gson.run {
            val parameterizedTypeToken = TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(
                    Map::class.java,
                    LocalDate::class.java,
                    String::class.java,
                ).type,
            )
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<Map<LocalDate, String>>>)
        }
        private val iconsAdapter: TypeAdapter<Expressible<Map<LocalDate, Image>>> = gson.run {
            val parameterizedTypeToken = TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(Map::class.java, LocalDate::class.java, Image::class.java).type,
            )
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<Map<LocalDate, Image>>>)
        }
        private val footerAdapter: TypeAdapter<Expressible<Screen.Footer>> = gson.run {
            val parameterizedTypeToken =
                TypeToken.getParameterized(Expressible::class.java, Screen.Footer::class.java)
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<Screen.Footer>>)
        }
        private val tooltipAdapter: TypeAdapter<Expressible<Screen.Content.Calendar.DayTooltip>> = gson.run {
            val parameterizedTypeToken = TypeToken.getParameterized(
                Expressible::class.java,
                Screen.Content.Calendar.DayTooltip::class.java,
            )
            getAdapter(
                parameterizedTypeToken as TypeToken<Expressible<Screen.Content.Calendar.DayTooltip>>
            )
        }
        override fun write(
            out: JsonWriter,
            value: Screen.Content.Calendar?,
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleScreenContentCalendar can be written. The cast fails for any other
            // Screen.Content.Calendar before beginObject, so no partial object is written.
            val calendar = value as ExpressibleScreenContentCalendar

            out.beginObject()

            out.name("navigation")
            navigationAdapter.write(out, calendar._navigation)

            out.name("header")
            headerAdapter.write(out, calendar._header)

            out.name("selection")
            selectionAdapter.write(out, calendar._selection)

            out.name("colors")
            colorsAdapter.write(out, calendar._colors)

            out.name("icons")
            iconsAdapter.write(out, calendar._icons)

            out.name("footer")
            footerAdapter.write(out, calendar._footer)

            // tooltip is the only key left out when it is null. navigation and header are always
            // written, even when null, so the two kinds of optional field serialize differently.
            if (calendar._tooltip != null) {
                out.name("tooltip")
                tooltipAdapter.write(out, calendar._tooltip)
            }

            out.endObject()
        }
        override fun read(`in`: JsonReader): Screen.Content.Calendar? = `in`.run {
            if (peek() == JsonToken.NULL) {
                nextNull()
                return null
            }

            var _navigation: Expressible<Screen.Navigation>? = null
            var _header: Expressible<Header>? = null
            var _selection: Expressible<Screen.Content.Calendar.Selection>? = null
            var _colors: Expressible<Map<LocalDate, String>>? = null
            var _icons: Expressible<Map<LocalDate, Image>>? = null
            var _footer: Expressible<Screen.Footer>? = null
            var _tooltip: Expressible<Screen.Content.Calendar.DayTooltip>? = null
            beginObject()
            while (hasNext()) {
                when (nextName()) {
                    "navigation" -> _navigation = navigationAdapter.read(this)
                    "header" -> _header = headerAdapter.read(this)
                    "selection" -> _selection = selectionAdapter.read(this)
                    "colors" -> _colors = colorsAdapter.read(this)
                    "icons" -> _icons = iconsAdapter.read(this)
                    "footer" -> _footer = footerAdapter.read(this)
                    "tooltip" -> _tooltip = tooltipAdapter.read(this)
                    else -> skipValue()
                }
            }
            endObject()

            // navigation, header and tooltip are optional. selection, colors, icons and footer are
            // required, and the first missing one throws IllegalArgumentException after the object
            // has been read.
            ExpressibleScreenContentCalendar(
                _navigation = _navigation,
                _header = _header,
                _selection = _selection
                    ?: throw IllegalArgumentException("Null or missing selection for com.eldevan.remote_ui.models.components.Screen.Content.Calendar"),
                _colors = _colors
                    ?: throw IllegalArgumentException("Null or missing colors for com.eldevan.remote_ui.models.components.Screen.Content.Calendar"),
                _icons = _icons
                    ?: throw IllegalArgumentException("Null or missing icons for com.eldevan.remote_ui.models.components.Screen.Content.Calendar"),
                _footer = _footer
                    ?: throw IllegalArgumentException("Null or missing footer for com.eldevan.remote_ui.models.components.Screen.Content.Calendar"),
                _tooltip = _tooltip,
            )
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentCalendarDayTooltip_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Screen.Content.Calendar.DayTooltip>() {
        private val dateAdapter: TypeAdapter<Expressible<LocalDate>> = gson.run {
            val parameterizedTypeToken =
                TypeToken.getParameterized(Expressible::class.java, LocalDate::class.java)
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<LocalDate>>)
        }
        private val textAdapter: TypeAdapter<Expressible<String>> = gson.run {
            val parameterizedTypeToken =
                TypeToken.getParameterized(Expressible::class.java, String::class.java)
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<String>>)
        }
        /**
         * The token nests three levels, Expressible<List<Deferred<Action>>>. Each level has to be
         * spelled out, because a raw List would lose the element type and Gson would fall back to
         * its default handling.
         */
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.run {
            val parameterizedTypeToken = TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(
                    List::class.java,
                    TypeToken.getParameterized(Deferred::class.java, Action::class.java).type,
                ).type,
            )
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<List<Deferred<Action>>>>)
        }
        override fun write(
            out: JsonWriter,
            value: Screen.Content.Calendar.DayTooltip?,
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            val tooltip = value as ExpressibleScreenContentCalendarDayTooltip

            out.beginObject()

            out.name("date")
            dateAdapter.write(out, tooltip._date)

            out.name("text")
            textAdapter.write(out, tooltip._text)

            out.name("action")
            actionAdapter.write(out, tooltip._action)

            out.endObject()
        }
        override fun read(`in`: JsonReader): Screen.Content.Calendar.DayTooltip? = `in`.run {
            if (peek() == JsonToken.NULL) {
                nextNull()
                return null
            }

            var _date: Expressible<LocalDate>? = null
            var _text: Expressible<String>? = null
            var _action: Expressible<List<Deferred<Action>>>? = null
            beginObject()
            while (hasNext()) {
                when (nextName()) {
                    "date" -> _date = dateAdapter.read(this)
                    "text" -> _text = textAdapter.read(this)
                    "action" -> _action = actionAdapter.read(this)
                    else -> skipValue()
                }
            }
            endObject()

            // date, text and action are all required. A tooltip object missing any of them fails
            // the whole read, and through the calendar adapter it fails the calendar too.
            ExpressibleScreenContentCalendarDayTooltip(
                _date = _date
                    ?: throw IllegalArgumentException("Null or missing date for com.eldevan.remote_ui.models.components.Screen.Content.Calendar.DayTooltip"),
                _text = _text
                    ?: throw IllegalArgumentException("Null or missing text for com.eldevan.remote_ui.models.components.Screen.Content.Calendar.DayTooltip"),
                _action = _action
                    ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Screen.Content.Calendar.DayTooltip"),
            )
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentCalendarSelectionDay_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Screen.Content.Calendar.Selection.Day>() {
        /**
         * The token is built from LocalDate exactly as in the tooltip adapter. The nullable
         * LocalDate? exists only in the Kotlin cast, so the runtime type and the resolved adapter
         * are the same.
         */
        private val dateAdapter: TypeAdapter<Expressible<LocalDate?>> = gson.run {
            val parameterizedTypeToken =
                TypeToken.getParameterized(Expressible::class.java, LocalDate::class.java)
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<LocalDate?>>)
        }
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.run {
            val parameterizedTypeToken = TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(
                    List::class.java,
                    TypeToken.getParameterized(Deferred::class.java, Action::class.java).type,
                ).type,
            )
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<List<Deferred<Action>>>>)
        }
        override fun write(
            out: JsonWriter,
            value: Screen.Content.Calendar.Selection.Day?,
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Casting to ExpressibleScreenContentCalendarSelectionDay means any other Day
            // implementation throws ClassCastException here.
            val day = value as ExpressibleScreenContentCalendarSelectionDay

            out.beginObject()

            out.name("date")
            dateAdapter.write(out, day._date)

            out.name("action")
            actionAdapter.write(out, day._action)

            out.endObject()
        }
        override fun read(`in`: JsonReader): Screen.Content.Calendar.Selection.Day? = `in`.run {
            if (peek() == JsonToken.NULL) {
                nextNull()
                return null
            }

            var _date: Expressible<LocalDate?>? = null
            var _action: Expressible<List<Deferred<Action>>>? = null
            beginObject()
            while (hasNext()) {
                when (nextName()) {
                    "date" -> _date = dateAdapter.read(this)
                    "action" -> _action = actionAdapter.read(this)
                    else -> skipValue()
                }
            }
            endObject()

            // date is optional here, but action is required. A day with no date still parses,
            // while a day with no action throws.
            ExpressibleScreenContentCalendarSelectionDay(
                _date = _date,
                _action = _action
                    ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Screen.Content.Calendar.Selection.Day"),
            )
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentCalendarSelectionRange_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Screen.Content.Calendar.Selection.Range>() {
        /**
         * start and end each hold a whole Selection.Day, so reading a range goes back through Gson
         * for the Day adapter. Day rules then apply to both ends: the action is required and the
         * date is optional.
         */
        private val startAdapter: TypeAdapter<Expressible<Screen.Content.Calendar.Selection.Day>> = gson.run {
            val parameterizedTypeToken = TypeToken.getParameterized(
                Expressible::class.java,
                Screen.Content.Calendar.Selection.Day::class.java,
            )
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<Screen.Content.Calendar.Selection.Day>>)
        }
        private val endAdapter: TypeAdapter<Expressible<Screen.Content.Calendar.Selection.Day>> = gson.run {
            val parameterizedTypeToken = TypeToken.getParameterized(
                Expressible::class.java,
                Screen.Content.Calendar.Selection.Day::class.java,
            )
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<Screen.Content.Calendar.Selection.Day>>)
        }
        override fun write(
            out: JsonWriter,
            value: Screen.Content.Calendar.Selection.Range?,
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            val range = value as ExpressibleScreenContentCalendarSelectionRange

            out.beginObject()

            out.name("start")
            startAdapter.write(out, range._start)

            out.name("end")
            endAdapter.write(out, range._end)

            out.endObject()
        }
        override fun read(`in`: JsonReader): Screen.Content.Calendar.Selection.Range? = `in`.run {
            if (peek() == JsonToken.NULL) {
                nextNull()
                return null
            }

            var _start: Expressible<Screen.Content.Calendar.Selection.Day>? = null
            var _end: Expressible<Screen.Content.Calendar.Selection.Day>? = null
            beginObject()
            while (hasNext()) {
                when (nextName()) {
                    "start" -> _start = startAdapter.read(this)
                    "end" -> _end = endAdapter.read(this)
                    else -> skipValue()
                }
            }
            endObject()

            // Both ends are required. Nothing here compares start with end, so their order is not
            // checked.
            ExpressibleScreenContentCalendarSelectionRange(
                _start = _start
                    ?: throw IllegalArgumentException("Null or missing start for com.eldevan.remote_ui.models.components.Screen.Content.Calendar.Selection.Range"),
                _end = _end
                    ?: throw IllegalArgumentException("Null or missing end for com.eldevan.remote_ui.models.components.Screen.Content.Calendar.Selection.Range"),
            )
        }
    }


}

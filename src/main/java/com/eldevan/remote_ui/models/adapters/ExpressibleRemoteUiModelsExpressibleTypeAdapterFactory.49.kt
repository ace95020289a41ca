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
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentMapScreen
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentMapScreenMapInfoListed
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentMapScreenMarker
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentMapScreenMarkerCoordinates
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentMapScreenMarkerStyleBadge
import com.eldevan.remote_ui.models.components.Header
import com.eldevan.remote_ui.models.components.ImmutableJsonObject
import com.eldevan.remote_ui.models.components.Screen

/**
 * Each nested adapter turns a JSON object into an Expressible-backed map-screen model and back,
 * with one field adapter per JSON key.
 */
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * A [TypeAdapter] for [Screen.Content.MapScreen.MapInfo.Listed] which has all its values wrapped inside an [Expressible].
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentMapScreenMapInfoListed_TypeAdapter(
        private val gson: Gson
    ) :
        TypeAdapter<Screen.Content.MapScreen.MapInfo.Listed>() {

        private val selectedMarkerCodeAdapter: TypeAdapter<Expressible<String?>>

        private val markersAdapter: TypeAdapter<Expressible<List<Screen.Content.MapScreen.Marker>>>

        private val contentAdapter: TypeAdapter<Expressible<List<Screen.Section>>>

        /**
         * The field adapters are resolved once, when this adapter is built, so read and write do
         * no type lookup. The TypeToken casts are unchecked. Kotlin nullability is not part of the
         * Java type, so the token for Expressible<String?> is the same as the one for
         * Expressible<String>.
         */
        init {
            selectedMarkerCodeAdapter = (TypeToken.getParameterized(
                Expressible::class.java,
                String::class.java
            ) as TypeToken<Expressible<String?>>).let {
                gson.getAdapter(
                    it
                )
            }
            markersAdapter = (TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(List::class.java, Screen.Content.MapScreen.Marker::class.java).type
            ) as TypeToken<Expressible<List<Screen.Content.MapScreen.Marker>>>).let {
                gson.getAdapter(
                    it
                )
            }
            contentAdapter = (TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(List::class.java, Screen.Section::class.java).type
            ) as TypeToken<Expressible<List<Screen.Section>>>).let {
                gson.getAdapter(
                    it
                )
            }
        }

        /**
         * A JSON null is consumed with nextNull() so the reader moves past it, and it yields a
         * null model. Keys may arrive in any order. If a key repeats, the later value replaces the
         * earlier one. Unknown keys are skipped, so extra fields in a payload do not fail the
         * parse.
         */
        override fun read(`in`: JsonReader): Screen.Content.MapScreen.MapInfo.Listed? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var selectedMarkerCode: Expressible<String?>? = null
            var markers: Expressible<List<Screen.Content.MapScreen.Marker>>? = null
            var content: Expressible<List<Screen.Section>>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "selectedMarkerCode" -> selectedMarkerCode =
                        selectedMarkerCodeAdapter.read(`in`)
                    "markers" -> markers = markersAdapter.read(`in`)
                    "content" -> content = contentAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // The required-field checks run only after endObject(), so the whole object is
            // consumed first. A key counts as missing when it is absent or when its adapter
            // returned null. selectedMarkerCode is optional and may stay null.
            if (markers == null) {
                throw IllegalArgumentException("Null or missing markers for com.eldevan.remote_ui.models.components.Screen.Content.MapScreen.MapInfo.Listed")
            }
            if (content == null) {
                throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Screen.Content.MapScreen.MapInfo.Listed")
            }
            return ExpressibleScreenContentMapScreenMapInfoListed(
                selectedMarkerCode,
                markers,
                content
            )
        }

        /**
         * The model must be an ExpressibleScreenContentMapScreenMapInfoListed. Any other
         * implementation of Listed fails the cast with a ClassCastException. Keys are always
         * written in this fixed order, whatever order they were read in.
         */
        override fun write(out: JsonWriter, listed: Screen.Content.MapScreen.MapInfo.Listed?) {
            if (listed == null) {
                out.nullValue()
                return
            }
            (listed as ExpressibleScreenContentMapScreenMapInfoListed).let {
                out.beginObject()
                out.name("selectedMarkerCode")
                selectedMarkerCodeAdapter.write(out, it._selectedMarkerCode)
                out.name("markers")
                markersAdapter.write(out, it._markers)
                out.name("content")
                contentAdapter.write(out, it._content)
                out.endObject()
            }
        }
    }

    /**
     * A [TypeAdapter] for [Screen.Content.MapScreen.Marker.Coordinates] which has all its values wrapped inside an [Expressible].
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentMapScreenMarkerCoordinates_TypeAdapter(
        private val gson: Gson
    ) :
        TypeAdapter<Screen.Content.MapScreen.Marker.Coordinates>() {

        private val latAdapter: TypeAdapter<Expressible<Double>>

        private val lonAdapter: TypeAdapter<Expressible<Double>>

        init {
            // javaObjectType gives the boxed java.lang.Double. Double::class.java would be the
            // primitive double, which cannot stand as a generic type argument.
            latAdapter = (TypeToken.getParameterized(
                Expressible::class.java,
                Double::class.javaObjectType
            ) as TypeToken<Expressible<Double>>).let {
                gson.getAdapter(
                    it
                )
            }
            lonAdapter = (TypeToken.getParameterized(
                Expressible::class.java,
                Double::class.javaObjectType
            ) as TypeToken<Expressible<Double>>).let {
                gson.getAdapter(
                    it
                )
            }
        }

        /**
         * Returns null for a JSON null. Otherwise it reads a JSON object with "lat" and "lon" keys
         * and ignores any other keys.
         */
        override fun read(`in`: JsonReader): Screen.Content.MapScreen.Marker.Coordinates? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var lat: Expressible<Double>? = null
            var lon: Expressible<Double>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "lat" -> lat = latAdapter.read(`in`)
                    "lon" -> lon = lonAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Both lat and lon are required. A missing one is reported by name after the whole
            // object has been read.
            if (lat == null) {
                throw IllegalArgumentException("Null or missing lat for com.eldevan.remote_ui.models.components.Screen.Content.MapScreen.Marker.Coordinates")
            }
            if (lon == null) {
                throw IllegalArgumentException("Null or missing lon for com.eldevan.remote_ui.models.components.Screen.Content.MapScreen.Marker.Coordinates")
            }
            return ExpressibleScreenContentMapScreenMarkerCoordinates(lat, lon)
        }

        /**
         * The value must be an ExpressibleScreenContentMapScreenMarkerCoordinates, or the cast
         * throws a ClassCastException. Output always has "lat" then "lon".
         */
        override fun write(
            out: JsonWriter,
            coordinates: Screen.Content.MapScreen.Marker.Coordinates?
        ) {
            if (coordinates == null) {
                out.nullValue()
                return
            }
            (coordinates as ExpressibleScreenContentMapScreenMarkerCoordinates).let {
                out.beginObject()
                out.name("lat")
                latAdapter.write(out, it._lat)
                out.name("lon")
                lonAdapter.write(out, it._lon)
                out.endObject()
            }
        }
    }

    /**
     * A [TypeAdapter] for [Screen.Content.MapScreen.Marker.Style.Badge] which has all its values wrapped inside an [Expressible].
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentMapScreenMarkerStyleBadge_TypeAdapter(
        private val gson: Gson
    ) :
        TypeAdapter<Screen.Content.MapScreen.Marker.Style.Badge>() {

        private val textAdapter: TypeAdapter<Expressible<String>>

        init {
            textAdapter = (TypeToken.getParameterized(
                Expressible::class.java,
                String::class.java
            ) as TypeToken<Expressible<String>>).let {
                gson.getAdapter(
                    it
                )
            }
        }

        /**
         * Returns null for a JSON null. Only "text" is read, and any other key is skipped.
         */
        override fun read(`in`: JsonReader): Screen.Content.MapScreen.Marker.Style.Badge? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var text: Expressible<String>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "text" -> text = textAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Text is the only field and it is required, so an empty object {} is rejected here.
            if (text == null) {
                throw IllegalArgumentException("Null or missing text for com.eldevan.remote_ui.models.components.Screen.Content.MapScreen.Marker.Style.Badge")
            }
            return ExpressibleScreenContentMapScreenMarkerStyleBadge(text)
        }

        /**
         * The value must be an ExpressibleScreenContentMapScreenMarkerStyleBadge, or the cast
         * throws a ClassCastException.
         */
        override fun write(
            out: JsonWriter,
            badge: Screen.Content.MapScreen.Marker.Style.Badge?
        ) {
            if (badge == null) {
                out.nullValue()
                return
            }
            (badge as ExpressibleScreenContentMapScreenMarkerStyleBadge).let {
                out.beginObject()
                out.name("text")
                textAdapter.write(out, it._text)
                out.endObject()
            }
        }
    }

    /**
     * A [TypeAdapter] for [Screen.Content.MapScreen.Marker] which has all its values wrapped inside an [Expressible].
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentMapScreenMarker_TypeAdapter(
        private val gson: Gson
    ) :
        TypeAdapter<Screen.Content.MapScreen.Marker>() {

        private val identifierAdapter: TypeAdapter<Expressible<String>>

        private val coordinatesAdapter: TypeAdapter<Expressible<Screen.Content.MapScreen.Marker.Coordinates>>

        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>>

        private val styleAdapter: TypeAdapter<Expressible<Screen.Content.MapScreen.Marker.Style>>

        init {
            identifierAdapter = (TypeToken.getParameterized(
                Expressible::class.java,
                String::class.java
            ) as TypeToken<Expressible<String>>).let {
                gson.getAdapter(
                    it
                )
            }
            coordinatesAdapter = (TypeToken.getParameterized(
                Expressible::class.java,
                Screen.Content.MapScreen.Marker.Coordinates::class.java
            ) as TypeToken<Expressible<Screen.Content.MapScreen.Marker.Coordinates>>).let {
                gson.getAdapter(
                    it
                )
            }
            // The token is built from Deferred<Action>, List and Expressible. Its declared
            // nullable List type is only a Kotlin view and does not change which adapter Gson
            // returns.
            actionAdapter = (TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(
                    List::class.java,
                    TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                ).type
            ) as TypeToken<Expressible<List<Deferred<Action>>?>>).let {
                gson.getAdapter(
                    it
                )
            }
            styleAdapter = (TypeToken.getParameterized(
                Expressible::class.java,
                Screen.Content.MapScreen.Marker.Style::class.java
            ) as TypeToken<Expressible<Screen.Content.MapScreen.Marker.Style>>).let {
                gson.getAdapter(
                    it
                )
            }
        }

        /**
         * Returns null for a JSON null. Keys may come in any order, and for a repeated key the
         * last value wins.
         */
        override fun read(`in`: JsonReader): Screen.Content.MapScreen.Marker? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var identifier: Expressible<String>? = null
            var coordinates: Expressible<Screen.Content.MapScreen.Marker.Coordinates>? = null
            var action: Expressible<List<Deferred<Action>>?>? = null
            var style: Expressible<Screen.Content.MapScreen.Marker.Style>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "identifier" -> identifier = identifierAdapter.read(`in`)
                    "coordinates" -> coordinates = coordinatesAdapter.read(`in`)
                    "action" -> action = actionAdapter.read(`in`)
                    "style" -> style = styleAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Identifier, coordinates and style are required, in that checking order, so the first
            // missing one is the one reported. Action may be absent and is then passed to the
            // constructor as null.
            if (identifier == null) {
                throw IllegalArgumentException("Null or missing identifier for com.eldevan.remote_ui.models.components.Screen.Content.MapScreen.Marker")
            }
            if (coordinates == null) {
                throw IllegalArgumentException("Null or missing coordinates for com.eldevan.remote_ui.models.components.Screen.Content.MapScreen.Marker")
            }
            if (style == null) {
                throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Screen.Content.MapScreen.Marker")
            }
            return ExpressibleScreenContentMapScreenMarker(
                identifier,
                coordinates,
                action,
                style
            )
        }

        /**
         * The value must be an ExpressibleScreenContentMapScreenMarker, or the cast throws a
         * ClassCastException. All four keys are written, including "action" when it holds null.
         */
        override fun write(out: JsonWriter, marker: Screen.Content.MapScreen.Marker?) {
            if (marker == null) {
                out.nullValue()
                return
            }
            (marker as ExpressibleScreenContentMapScreenMarker).let {
                out.beginObject()
                out.name("identifier")
                identifierAdapter.write(out, it._identifier)
                out.name("coordinates")
                coordinatesAdapter.write(out, it._coordinates)
                out.name("action")
                actionAdapter.write(out, it._action)
                out.name("style")
                styleAdapter.write(out, it._style)
                out.endObject()
            }
        }
    }

    /**
     * A [TypeAdapter] for [Screen.Content.MapScreen] which has all its values wrapped inside an [Expressible].
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentMapScreen_TypeAdapter(
        private val gson: Gson
    ) :
        TypeAdapter<Screen.Content.MapScreen>() {

        private val navigationAdapter: TypeAdapter<Expressible<Screen.Navigation>>

        private val headerAdapter: TypeAdapter<Expressible<Header>>

        private val footerAdapter: TypeAdapter<Expressible<Screen.Footer?>?>

        private val mapInfoAdapter: TypeAdapter<Expressible<Screen.Content.MapScreen.MapInfo>>

        private val mapMovedActionAdapter: TypeAdapter<Expressible<List<Deferred<Action?>>?>>

        private val contentIdAdapter: TypeAdapter<Expressible<String>>

        private val trackingPropertiesAdapter: TypeAdapter<Expressible<ImmutableJsonObject>>

        init {
            navigationAdapter = (TypeToken.getParameterized(
                Expressible::class.java,
                Screen.Navigation::class.java
            ) as TypeToken<Expressible<Screen.Navigation>>).let {
                gson.getAdapter(
                    it
                )
            }
            headerAdapter = (TypeToken.getParameterized(
                Expressible::class.java,
                Header::class.java
            ) as TypeToken<Expressible<Header>>).let {
                gson.getAdapter(
                    it
                )
            }
            // The nullable types on this token exist only in Kotlin. Gson resolves the same
            // Expressible<Screen.Footer> adapter either way.
            footerAdapter = (TypeToken.getParameterized(
                Expressible::class.java,
                Screen.Footer::class.java
            ) as TypeToken<Expressible<Screen.Footer?>?>).let {
                gson.getAdapter(
                    it
                )
            }
            mapInfoAdapter = (TypeToken.getParameterized(
                Expressible::class.java,
                Screen.Content.MapScreen.MapInfo::class.java
            ) as TypeToken<Expressible<Screen.Content.MapScreen.MapInfo>>).let {
                gson.getAdapter(
                    it
                )
            }
            // Action? in the declared type is not carried into the Java type. This token is built
            // exactly like the marker's action token.
            mapMovedActionAdapter = (TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(
                    List::class.java,
                    TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                ).type
            ) as TypeToken<Expressible<List<Deferred<Action?>>?>>).let {
                gson.getAdapter(
                    it
                )
            }
            contentIdAdapter = (TypeToken.getParameterized(
                Expressible::class.java,
                String::class.java
            ) as TypeToken<Expressible<String>>).let {
                gson.getAdapter(
                    it
                )
            }
            trackingPropertiesAdapter = (TypeToken.getParameterized(
                Expressible::class.java,
                ImmutableJsonObject::class.java
            ) as TypeToken<Expressible<ImmutableJsonObject>>).let {
                gson.getAdapter(
                    it
                )
            }
        }

        /**
         * Returns null for a JSON null. Unknown keys are skipped. No field is checked before the
         * constructor call below.
         */
        override fun read(`in`: JsonReader): Screen.Content.MapScreen? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var navigation: Expressible<Screen.Navigation>? = null
            var header: Expressible<Header>? = null
            var footer: Expressible<Screen.Footer?>? = null
            var mapInfo: Expressible<Screen.Content.MapScreen.MapInfo>? = null
            var mapMovedAction: Expressible<List<Deferred<Action?>>?>? = null
            var contentId: Expressible<String>? = null
            var trackingProperties: Expressible<ImmutableJsonObject>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "navigation" -> navigation = navigationAdapter.read(`in`)
                    "header" -> header = headerAdapter.read(`in`)
                    "footer" -> footer = footerAdapter.read(`in`)
                    "mapInfo" -> mapInfo = mapInfoAdapter.read(`in`)
                    "mapMovedAction" -> mapMovedAction = mapMovedActionAdapter.read(`in`)
                    "contentId" -> contentId = contentIdAdapter.read(`in`)
                    "trackingProperties" -> trackingProperties =
                        trackingPropertiesAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Unlike the other adapters, a missing footer, mapInfo, mapMovedAction or
            // trackingProperties fails here through `!!` with a NullPointerException, not an
            // IllegalArgumentException that names the field. Navigation, header and contentId are
            // passed on even when they are still null.
            return ExpressibleScreenContentMapScreen(
                navigation,
                header,
                footer!!,
                mapInfo!!,
                mapMovedAction!!,
                contentId,
                trackingProperties!!
            )
        }

        /**
         * The value must be an ExpressibleScreenContentMapScreen, or the cast throws a
         * ClassCastException. All seven keys are written in a fixed order.
         */
        override fun write(out: JsonWriter, mapScreen: Screen.Content.MapScreen?) {
            if (mapScreen == null) {
                out.nullValue()
                return
            }
            (mapScreen as ExpressibleScreenContentMapScreen).let {
                out.beginObject()
                out.name("navigation")
                navigationAdapter.write(out, it._navigation)
                out.name("header")
                headerAdapter.write(out, it._header)
                out.name("footer")
                footerAdapter.write(out, it._footer)
                out.name("mapInfo")
                mapInfoAdapter.write(out, it._mapInfo)
                out.name("mapMovedAction")
                mapMovedActionAdapter.write(out, it._mapMovedAction)
                out.name("contentId")
                contentIdAdapter.write(out, it._contentId)
                out.name("trackingProperties")
                trackingPropertiesAdapter.write(out, it._trackingProperties)
                out.endObject()
            }
        }
    }

}

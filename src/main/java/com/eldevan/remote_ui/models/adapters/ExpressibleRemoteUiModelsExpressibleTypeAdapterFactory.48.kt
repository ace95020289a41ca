package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentCalendar
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentImageGalleryScreen
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentMapScreenMapInfoDetail
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentMapScreenMapInfoListed
import com.eldevan.remote_ui.models.components.Header
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.ImmutableJsonObject
import com.eldevan.remote_ui.models.components.Screen
import org.joda.time.LocalDate

/**
 * Gson adapters for the Expressible Screen content models. Each adapter writes the concrete
 * Expressible class and reads back into it.
 */
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentCalendar_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen.Content.Calendar?>() {

        /**
         * Every field adapter is resolved from the Gson instance once, when this adapter is built.
         * It is then reused for each read and write.
         */
        private val navigationAdapter: TypeAdapter<Expressible<Screen.Navigation?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Screen.Navigation::class.java) as TypeToken<Expressible<Screen.Navigation?>>)
        private val headerAdapter: TypeAdapter<Expressible<Header?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Header::class.java) as TypeToken<Expressible<Header?>>)
        private val selectionAdapter: TypeAdapter<Expressible<Screen.Content.Calendar.Selection>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Screen.Content.Calendar.Selection::class.java) as TypeToken<Expressible<Screen.Content.Calendar.Selection>>)
        /**
         * getParameterized returns an untyped TypeToken, so the cast is unchecked. The nullable
         * markers in the declared type do not exist at runtime, so Map<LocalDate, String>? asks
         * Gson for the same adapter as Map<LocalDate, String>.
         */
        private val colorsAdapter: TypeAdapter<Expressible<Map<LocalDate, String>?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(Map::class.java, LocalDate::class.java, String::class.java).getType()) as TypeToken<Expressible<Map<LocalDate, String>?>>)
        private val iconsAdapter: TypeAdapter<Expressible<Map<LocalDate, Image>?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(Map::class.java, LocalDate::class.java, Image::class.java).getType()) as TypeToken<Expressible<Map<LocalDate, Image>?>>)
        private val footerAdapter: TypeAdapter<Expressible<Screen.Footer?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Screen.Footer::class.java) as TypeToken<Expressible<Screen.Footer?>>)
        private val tooltipAdapter: TypeAdapter<Expressible<Screen.Content.Calendar.DayTooltip?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Screen.Content.Calendar.DayTooltip::class.java) as TypeToken<Expressible<Screen.Content.Calendar.DayTooltip?>>)
        private val dayStyleAdapter: TypeAdapter<Expressible<Screen.Content.Calendar.DayStyle?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Screen.Content.Calendar.DayStyle::class.java) as TypeToken<Expressible<Screen.Content.Calendar.DayStyle?>>)
        private val contentIdAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        private val trackingPropertiesAdapter: TypeAdapter<Expressible<ImmutableJsonObject?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, ImmutableJsonObject::class.java) as TypeToken<Expressible<ImmutableJsonObject?>>)

        /**
         * Fields are always written in this fixed order. Nullable fields are handed to their
         * adapters as they are, so what appears for them depends on those adapters and the
         * writer's null settings.
         */
        override fun write(out: JsonWriter, value: Screen.Content.Calendar?) {
            if (value == null) {
                out.nullValue()
                return
            }
            out.beginObject()
            out.name("navigation")
            // The cast means any Screen.Content.Calendar that is not an
            // ExpressibleScreenContentCalendar fails here with ClassCastException, after
            // beginObject and the "navigation" name have already been written.
            navigationAdapter.write(out, (value as ExpressibleScreenContentCalendar)._navigation)

            out.name("header")
            headerAdapter.write(out, value._header)

            out.name("selection")
            selectionAdapter.write(out, value._selection)

            out.name("colors")
            colorsAdapter.write(out, value._colors)

            out.name("icons")
            iconsAdapter.write(out, value._icons)

            out.name("footer")
            footerAdapter.write(out, value._footer)

            out.name("tooltip")
            tooltipAdapter.write(out, value._tooltip)

            out.name("dayStyle")
            dayStyleAdapter.write(out, value._dayStyle)

            out.name("contentId")
            contentIdAdapter.write(out, value._contentId)

            out.name("trackingProperties")
            trackingPropertiesAdapter.write(out, value._trackingProperties)

            out.endObject()
        }

        /**
         * JSON null yields a null Calendar. Keys may come in any order. An unknown key is skipped
         * with its whole value. If a key repeats, its last value wins.
         */
        override fun read(`in`: JsonReader): Screen.Content.Calendar? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var navigation: com.eldevan.remote_ui.expressions.Expressible<Screen.Navigation?>? = null
            var header: com.eldevan.remote_ui.expressions.Expressible<Header?>? = null
            var selection: com.eldevan.remote_ui.expressions.Expressible<Screen.Content.Calendar.Selection>? = null
            var colors: com.eldevan.remote_ui.expressions.Expressible<Map<LocalDate, String>?>? = null
            var icons: com.eldevan.remote_ui.expressions.Expressible<Map<LocalDate, Image>?>? = null
            var footer: com.eldevan.remote_ui.expressions.Expressible<Screen.Footer?>? = null
            var tooltip: com.eldevan.remote_ui.expressions.Expressible<Screen.Content.Calendar.DayTooltip?>? = null
            var dayStyle: com.eldevan.remote_ui.expressions.Expressible<Screen.Content.Calendar.DayStyle?>? = null
            var contentId: com.eldevan.remote_ui.expressions.Expressible<String?>? = null
            var trackingProperties: com.eldevan.remote_ui.expressions.Expressible<ImmutableJsonObject?>? = null
            // hasNext is false at the closing brace, so an empty object leaves every field null.
            // For Calendar that then fails the selection check.
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "navigation" -> navigation = navigationAdapter.read(`in`)
                    "header" -> header = headerAdapter.read(`in`)
                    "selection" -> selection = selectionAdapter.read(`in`)
                    "colors" -> colors = colorsAdapter.read(`in`)
                    "icons" -> icons = iconsAdapter.read(`in`)
                    "footer" -> footer = footerAdapter.read(`in`)
                    "tooltip" -> tooltip = tooltipAdapter.read(`in`)
                    "dayStyle" -> dayStyle = dayStyleAdapter.read(`in`)
                    "contentId" -> contentId = contentIdAdapter.read(`in`)
                    "trackingProperties" -> trackingProperties = trackingPropertiesAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // A missing "selection" key and a value that its adapter reads as null both end up
            // here. The check runs after endObject, so the reader has already consumed the whole
            // object when this throws.
            if (selection == null) throw IllegalArgumentException("Null or missing selection for com.eldevan.remote_ui.models.components.Screen.Content.Calendar")
            // Every field except selection may stay null here when its key was absent.
            return ExpressibleScreenContentCalendar(navigation, header, selection, colors, icons, footer, tooltip, dayStyle, contentId, trackingProperties)
        }
    }

    /**
     * Adapter for ImageGalleryScreen. imageGallery is the only required key.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentImageGalleryScreen_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen.Content.ImageGalleryScreen?>() {

        private val imageGalleryAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.ImageGallery::class.java) as TypeToken<Expressible<Component.Primary.ImageGallery>>)
        private val footerAdapter: TypeAdapter<Expressible<Screen.Footer?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Screen.Footer::class.java) as TypeToken<Expressible<Screen.Footer?>>)
        private val contentIdAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        private val trackingPropertiesAdapter: TypeAdapter<Expressible<ImmutableJsonObject?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, ImmutableJsonObject::class.java) as TypeToken<Expressible<ImmutableJsonObject?>>)

        override fun write(out: JsonWriter, value: Screen.Content.ImageGalleryScreen?) {
            if (value == null) {
                out.nullValue()
                return
            }
            out.beginObject()
            out.name("imageGallery")
            // Any ImageGalleryScreen that is not an ExpressibleScreenContentImageGalleryScreen
            // throws ClassCastException at this cast.
            imageGalleryAdapter.write(out, (value as ExpressibleScreenContentImageGalleryScreen)._imageGallery)

            out.name("footer")
            footerAdapter.write(out, value._footer)

            out.name("contentId")
            contentIdAdapter.write(out, value._contentId)

            out.name("trackingProperties")
            trackingPropertiesAdapter.write(out, value._trackingProperties)

            out.endObject()
        }

        /**
         * JSON null yields null. Unknown keys are skipped, and the last of any duplicate keys
         * wins.
         */
        override fun read(`in`: JsonReader): Screen.Content.ImageGalleryScreen? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var imageGallery: com.eldevan.remote_ui.expressions.Expressible<Component.Primary.ImageGallery>? = null
            var footer: com.eldevan.remote_ui.expressions.Expressible<Screen.Footer?>? = null
            var contentId: com.eldevan.remote_ui.expressions.Expressible<String?>? = null
            var trackingProperties: com.eldevan.remote_ui.expressions.Expressible<ImmutableJsonObject?>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "imageGallery" -> imageGallery = imageGalleryAdapter.read(`in`)
                    "footer" -> footer = footerAdapter.read(`in`)
                    "contentId" -> contentId = contentIdAdapter.read(`in`)
                    "trackingProperties" -> trackingProperties = trackingPropertiesAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Both an absent "imageGallery" key and a value its adapter reads as null are
            // rejected. The other three fields may stay null.
            if (imageGallery == null) throw IllegalArgumentException("Null or missing imageGallery for com.eldevan.remote_ui.models.components.Screen.Content.ImageGalleryScreen")
            return ExpressibleScreenContentImageGalleryScreen(imageGallery, footer, contentId, trackingProperties)
        }
    }

    /**
     * Adapter for MapInfo.Detail. The object holds only "marker", and that key is required.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentMapScreenMapInfoDetail_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen.Content.MapScreen.MapInfo.Detail?>() {

        private val markerAdapter: TypeAdapter<Expressible<Screen.Content.MapScreen.Marker>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Screen.Content.MapScreen.Marker::class.java) as TypeToken<Expressible<Screen.Content.MapScreen.Marker>>)

        override fun write(out: JsonWriter, value: Screen.Content.MapScreen.MapInfo.Detail?) {
            if (value == null) {
                out.nullValue()
                return
            }
            out.beginObject()
            out.name("marker")
            // The cast limits writes to ExpressibleScreenContentMapScreenMapInfoDetail. Any other
            // Detail throws ClassCastException.
            markerAdapter.write(out, (value as ExpressibleScreenContentMapScreenMapInfoDetail)._marker)

            out.endObject()
        }

        /**
         * Extra keys are skipped, so {"marker": …, "x": 1} still reads. An empty object fails the
         * marker check below.
         */
        override fun read(`in`: JsonReader): Screen.Content.MapScreen.MapInfo.Detail? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var marker: com.eldevan.remote_ui.expressions.Expressible<Screen.Content.MapScreen.Marker>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "marker" -> marker = markerAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // This throws after the object is fully consumed, so the reader is left positioned
            // past it.
            if (marker == null) throw IllegalArgumentException("Null or missing marker for com.eldevan.remote_ui.models.components.Screen.Content.MapScreen.MapInfo.Detail")
            return ExpressibleScreenContentMapScreenMapInfoDetail(marker)
        }
    }

    /**
     * Adapter for MapInfo.Listed. Only "markers" is required. "selectedMarkerCode" and "content"
     * may be absent.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentMapScreenMapInfoListed_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen.Content.MapScreen.MapInfo.Listed?>() {

        /**
         * This uses the same Expressible<String> token as the contentId adapters above, so Gson
         * returns the same string handling for it.
         */
        private val selectedMarkerCodeAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        /**
         * The list element type is nested inside the Expressible token. Building Expressible with
         * a raw List would lose the Marker element type.
         */
        private val markersAdapter: TypeAdapter<Expressible<List<Screen.Content.MapScreen.Marker>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, Screen.Content.MapScreen.Marker::class.java).getType()) as TypeToken<Expressible<List<Screen.Content.MapScreen.Marker>>>)
        private val contentAdapter: TypeAdapter<Expressible<List<Screen.Section>?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, Screen.Section::class.java).getType()) as TypeToken<Expressible<List<Screen.Section>?>>)

        override fun write(out: JsonWriter, value: Screen.Content.MapScreen.MapInfo.Listed?) {
            if (value == null) {
                out.nullValue()
                return
            }
            out.beginObject()
            out.name("selectedMarkerCode")
            // The cast restricts writes to ExpressibleScreenContentMapScreenMapInfoListed. Other
            // Listed implementations throw ClassCastException.
            selectedMarkerCodeAdapter.write(out, (value as ExpressibleScreenContentMapScreenMapInfoListed)._selectedMarkerCode)

            out.name("markers")
            markersAdapter.write(out, value._markers)

            out.name("content")
            contentAdapter.write(out, value._content)

            out.endObject()
        }

        override fun read(`in`: JsonReader): Screen.Content.MapScreen.MapInfo.Listed? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var selectedMarkerCode: com.eldevan.remote_ui.expressions.Expressible<String?>? = null
            var markers: com.eldevan.remote_ui.expressions.Expressible<List<Screen.Content.MapScreen.Marker>>? = null
            var content: com.eldevan.remote_ui.expressions.Expressible<List<Screen.Section>?>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "selectedMarkerCode" -> selectedMarkerCode = selectedMarkerCodeAdapter.read(`in`)
                    "markers" -> markers = markersAdapter.read(`in`)
                    "content" -> content = contentAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // An empty marker list is accepted. Only an absent or null "markers" value is
            // rejected.
            if (markers == null) throw IllegalArgumentException("Null or missing markers for com.eldevan.remote_ui.models.components.Screen.Content.MapScreen.MapInfo.Listed")
            return ExpressibleScreenContentMapScreenMapInfoListed(selectedMarkerCode, markers, content)
        }
    }
}

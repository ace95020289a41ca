package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.Either
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.Content
import com.eldevan.remote_ui.models.components.ExpressibleComponentTimeRow
import com.eldevan.remote_ui.models.components.ExpressibleComponentWrap
import com.eldevan.remote_ui.models.components.ExpressibleContentBadge
import com.eldevan.remote_ui.models.components.ExpressibleContentBulletItem
import com.eldevan.remote_ui.models.components.ExpressibleContentButton
import com.eldevan.remote_ui.models.components.ExtendedTextStyle
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.models.components.SizedImage
import com.eldevan.remote_ui.models.components.VerticalAlignment

/*
 * Gson adapters that read and write the expressible remote UI component models as JSON.
 * Unknown names are skipped; a required field that is missing or null fails the read.
 */
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Maps Component.Wrap to a JSON object with "items", "itemSpacing", "rowSpacing",
     * "horizontalAlignment" and "verticalAlignment". Only "items" is required.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentWrap_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Wrap>() {
        /**
         * Field adapters are looked up once, when the adapter is built, not on every read. The
         * cast is unchecked because getParameterized yields an untyped TypeToken.
         */
        private val itemsAdapter: TypeAdapter<Expressible<List<Component>>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, Component::class.java).type)) as TypeAdapter<Expressible<List<Component>>>
        /**
         * javaObjectType asks for the boxed Integer, so the spacing can be null. Int::class.java
         * would be the primitive int.
         */
        private val itemSpacingAdapter: TypeAdapter<Expressible<Int?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)) as TypeAdapter<Expressible<Int?>>
        /**
         * Same type token as itemSpacing, so Gson hands back the same cached adapter.
         */
        private val rowSpacingAdapter: TypeAdapter<Expressible<Int?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)) as TypeAdapter<Expressible<Int?>>
        private val horizontalAlignmentAdapter: TypeAdapter<Expressible<HorizontalAlignment?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, HorizontalAlignment::class.java)) as TypeAdapter<Expressible<HorizontalAlignment?>>
        private val verticalAlignmentAdapter: TypeAdapter<Expressible<VerticalAlignment?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, VerticalAlignment::class.java)) as TypeAdapter<Expressible<VerticalAlignment?>>

        /**
         * JSON null yields a null Wrap rather than an error. Any other token must open an object,
         * or beginObject throws.
         */
        override fun read(`in`: JsonReader): Component.Wrap? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var items: Expressible<List<Component>>? = null
            var itemSpacing: Expressible<Int?>? = null
            var rowSpacing: Expressible<Int?>? = null
            var horizontalAlignment: Expressible<HorizontalAlignment?>? = null
            var verticalAlignment: Expressible<VerticalAlignment?>? = null
            // Keys may come in any order. A key seen twice keeps its last value.
            while (`in`.hasNext()) {
                // Unknown names are skipped below, so extra fields in newer payloads do not break
                // the read.
                when (`in`.nextName()) {
                    "items" -> {
                        items = itemsAdapter.read(`in`)
                    }
                    "itemSpacing" -> {
                        itemSpacing = itemSpacingAdapter.read(`in`)
                    }
                    "rowSpacing" -> {
                        rowSpacing = rowSpacingAdapter.read(`in`)
                    }
                    "horizontalAlignment" -> {
                        horizontalAlignment = horizontalAlignmentAdapter.read(`in`)
                    }
                    "verticalAlignment" -> {
                        verticalAlignment = verticalAlignmentAdapter.read(`in`)
                    }
                    else -> `in`.skipValue()
                }
            }
            // The whole object is consumed before the required check. A missing "items" therefore
            // throws with the reader already past the closing brace.
            `in`.endObject()
            // Absent optional fields pass through as null. "items" is also rejected when its
            // adapter returns null for it.
            return ExpressibleComponentWrap(
                items ?: throw IllegalArgumentException("Null or missing items for com.eldevan.remote_ui.models.components.Component.Wrap"),
                itemSpacing,
                rowSpacing,
                horizontalAlignment,
                verticalAlignment,
            )
        }

        /**
         * Writes every name, including optional ones. How a null field value appears depends on
         * its adapter and on the writer's serializeNulls setting.
         */
        override fun write(out: JsonWriter, value: Component.Wrap?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleComponentWrap can be written. Any other Component.Wrap fails here
            // with ClassCastException before anything is written.
            val expressible = value as ExpressibleComponentWrap
            out.beginObject()
            // Writes the backing Expressible, not a resolved value, so a read of this output
            // rebuilds the same fields.
            out.name("items")
            itemsAdapter.write(out, expressible._items)
            out.name("itemSpacing")
            itemSpacingAdapter.write(out, expressible._itemSpacing)
            out.name("rowSpacing")
            rowSpacingAdapter.write(out, expressible._rowSpacing)
            out.name("horizontalAlignment")
            horizontalAlignmentAdapter.write(out, expressible._horizontalAlignment)
            out.name("verticalAlignment")
            verticalAlignmentAdapter.write(out, expressible._verticalAlignment)
            out.endObject()
        }
    }

    /**
     * Maps Component.TimeRow to JSON. "width" and "content" are required, and the other five may
     * be absent.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentTimeRow_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.TimeRow>() {
        /**
         * At runtime this is the same adapter as for Expressible<String?>. Non-null width is
         * enforced only by the check after reading.
         */
        private val widthAdapter: TypeAdapter<Expressible<String>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)) as TypeAdapter<Expressible<String>>
        /**
         * "top" and "bottom" use the same type token, so they share one cached adapter.
         */
        private val topAdapter: TypeAdapter<Expressible<Component.TimeRow.Line?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.TimeRow.Line::class.java)) as TypeAdapter<Expressible<Component.TimeRow.Line?>>
        private val entryAdapter: TypeAdapter<Expressible<Image?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java)) as TypeAdapter<Expressible<Image?>>
        private val bottomAdapter: TypeAdapter<Expressible<Component.TimeRow.Line?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.TimeRow.Line::class.java)) as TypeAdapter<Expressible<Component.TimeRow.Line?>>
        /**
         * Boxed Integer, so the spacing can be null.
         */
        private val horizontalSpacingAdapter: TypeAdapter<Expressible<Int?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)) as TypeAdapter<Expressible<Int?>>
        private val contentAdapter: TypeAdapter<Expressible<List<Content>>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, Content::class.java).type)) as TypeAdapter<Expressible<List<Content>>>
        private val verticalSpacingAdapter: TypeAdapter<Expressible<Int?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)) as TypeAdapter<Expressible<Int?>>

        override fun read(`in`: JsonReader): Component.TimeRow? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var width: Expressible<String>? = null
            var top: Expressible<Component.TimeRow.Line?>? = null
            var entry: Expressible<Image?>? = null
            var bottom: Expressible<Component.TimeRow.Line?>? = null
            var horizontalSpacing: Expressible<Int?>? = null
            var content: Expressible<List<Content>>? = null
            var verticalSpacing: Expressible<Int?>? = null
            // Last value wins for a repeated key, and unknown keys are skipped.
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "width" -> {
                        width = widthAdapter.read(`in`)
                    }
                    "top" -> {
                        top = topAdapter.read(`in`)
                    }
                    "entry" -> {
                        entry = entryAdapter.read(`in`)
                    }
                    "bottom" -> {
                        bottom = bottomAdapter.read(`in`)
                    }
                    "horizontalSpacing" -> {
                        horizontalSpacing = horizontalSpacingAdapter.read(`in`)
                    }
                    "content" -> {
                        content = contentAdapter.read(`in`)
                    }
                    "verticalSpacing" -> {
                        verticalSpacing = verticalSpacingAdapter.read(`in`)
                    }
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Width is checked before content. When both are missing, the error names width.
            return ExpressibleComponentTimeRow(
                width ?: throw IllegalArgumentException("Null or missing width for com.eldevan.remote_ui.models.components.Component.TimeRow"),
                top,
                entry,
                bottom,
                horizontalSpacing,
                content ?: throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.TimeRow"),
                verticalSpacing,
            )
        }

        override fun write(out: JsonWriter, value: Component.TimeRow?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleComponentTimeRow can be written. Other TimeRow types throw
            // ClassCastException.
            val expressible = value as ExpressibleComponentTimeRow
            out.beginObject()
            out.name("width")
            widthAdapter.write(out, expressible._width)
            out.name("top")
            topAdapter.write(out, expressible._top)
            out.name("entry")
            entryAdapter.write(out, expressible._entry)
            out.name("bottom")
            bottomAdapter.write(out, expressible._bottom)
            out.name("horizontalSpacing")
            horizontalSpacingAdapter.write(out, expressible._horizontalSpacing)
            out.name("content")
            contentAdapter.write(out, expressible._content)
            out.name("verticalSpacing")
            verticalSpacingAdapter.write(out, expressible._verticalSpacing)
            out.endObject()
        }
    }

    /**
     * Maps Content.Badge to JSON. "style" and "color" are required, "text" and "image" are
     * optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleContentBadge_TypeAdapter(private val gson: Gson) : TypeAdapter<Content.Badge>() {
        private val styleAdapter: TypeAdapter<Expressible<Shared.Badge.Style>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.Badge.Style::class.java)) as TypeAdapter<Expressible<Shared.Badge.Style>>
        /**
         * Same runtime adapter as colorAdapter. Only color is checked for null after reading.
         */
        private val textAdapter: TypeAdapter<Expressible<String?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)) as TypeAdapter<Expressible<String?>>
        private val imageAdapter: TypeAdapter<Expressible<Image?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java)) as TypeAdapter<Expressible<Image?>>
        private val colorAdapter: TypeAdapter<Expressible<String>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)) as TypeAdapter<Expressible<String>>

        override fun read(`in`: JsonReader): Content.Badge? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var style: Expressible<Shared.Badge.Style>? = null
            var text: Expressible<String?>? = null
            var image: Expressible<Image?>? = null
            var color: Expressible<String>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "style" -> {
                        style = styleAdapter.read(`in`)
                    }
                    "text" -> {
                        text = textAdapter.read(`in`)
                    }
                    "image" -> {
                        image = imageAdapter.read(`in`)
                    }
                    "color" -> {
                        color = colorAdapter.read(`in`)
                    }
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Style is checked before color, so a badge missing both reports style.
            return ExpressibleContentBadge(
                style ?: throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Content.Badge"),
                text,
                image,
                color ?: throw IllegalArgumentException("Null or missing color for com.eldevan.remote_ui.models.components.Content.Badge"),
            )
        }

        override fun write(out: JsonWriter, value: Content.Badge?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleContentBadge can be written. Other Badge types throw
            // ClassCastException.
            val expressible = value as ExpressibleContentBadge
            out.beginObject()
            out.name("style")
            styleAdapter.write(out, expressible._style)
            out.name("text")
            textAdapter.write(out, expressible._text)
            out.name("image")
            imageAdapter.write(out, expressible._image)
            out.name("color")
            colorAdapter.write(out, expressible._color)
            out.endObject()
        }
    }

    /**
     * Maps Content.BulletItem to JSON. All three fields are required.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleContentBulletItem_TypeAdapter(private val gson: Gson) : TypeAdapter<Content.BulletItem>() {
        /**
         * The icon is either a Legacy.Icon or a SizedImage. Which side is chosen is left to the
         * Either adapter Gson supplies.
         */
        private val iconAdapter: TypeAdapter<Expressible<Either<Legacy.Icon, SizedImage>>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(Either::class.java, Legacy.Icon::class.java, SizedImage::class.java).type)) as TypeAdapter<Expressible<Either<Legacy.Icon, SizedImage>>>
        private val contentAdapter: TypeAdapter<Expressible<String>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)) as TypeAdapter<Expressible<String>>
        /**
         * Style is likewise either a Legacy.TextStyle or an ExtendedTextStyle.
         */
        private val styleAdapter: TypeAdapter<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(Either::class.java, Legacy.TextStyle::class.java, ExtendedTextStyle::class.java).type)) as TypeAdapter<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>>

        override fun read(`in`: JsonReader): Content.BulletItem? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var icon: Expressible<Either<Legacy.Icon, SizedImage>>? = null
            var content: Expressible<String>? = null
            var style: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "icon" -> {
                        icon = iconAdapter.read(`in`)
                    }
                    "content" -> {
                        content = contentAdapter.read(`in`)
                    }
                    "style" -> {
                        style = styleAdapter.read(`in`)
                    }
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Checked in order icon, content, style. Only the first missing one is reported.
            return ExpressibleContentBulletItem(
                icon ?: throw IllegalArgumentException("Null or missing icon for com.eldevan.remote_ui.models.components.Content.BulletItem"),
                content ?: throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Content.BulletItem"),
                style ?: throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Content.BulletItem"),
            )
        }

        override fun write(out: JsonWriter, value: Content.BulletItem?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleContentBulletItem can be written. Other BulletItem types throw
            // ClassCastException.
            val expressible = value as ExpressibleContentBulletItem
            out.beginObject()
            out.name("icon")
            iconAdapter.write(out, expressible._icon)
            out.name("content")
            contentAdapter.write(out, expressible._content)
            out.name("style")
            styleAdapter.write(out, expressible._style)
            out.endObject()
        }
    }

    /**
     * Maps Content.Button to JSON. "title" and "style" are required, "image" is optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleContentButton_TypeAdapter(private val gson: Gson) : TypeAdapter<Content.Button>() {
        private val titleAdapter: TypeAdapter<Expressible<String>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)) as TypeAdapter<Expressible<String>>
        private val imageAdapter: TypeAdapter<Expressible<Image?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java)) as TypeAdapter<Expressible<Image?>>
        private val styleAdapter: TypeAdapter<Expressible<Shared.Button.Style>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.Button.Style::class.java)) as TypeAdapter<Expressible<Shared.Button.Style>>

        override fun read(`in`: JsonReader): Content.Button? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var title: Expressible<String>? = null
            var image: Expressible<Image?>? = null
            var style: Expressible<Shared.Button.Style>? = null
            // Last value wins for a repeated key, and unknown keys are skipped.
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "title" -> {
                        title = titleAdapter.read(`in`)
                    }
                    "image" -> {
                        image = imageAdapter.read(`in`)
                    }
                    "style" -> {
                        style = styleAdapter.read(`in`)
                    }
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Title is checked before style, so a button missing both reports title.
            return ExpressibleContentButton(
                title ?: throw IllegalArgumentException("Null or missing title for com.eldevan.remote_ui.models.components.Content.Button"),
                image,
                style ?: throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Content.Button"),
            )
        }

        override fun write(out: JsonWriter, value: Content.Button?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleContentButton can be written. Other Button types throw
            // ClassCastException.
            val expressible = value as ExpressibleContentButton
            out.beginObject()
            out.name("title")
            titleAdapter.write(out, expressible._title)
            out.name("image")
            imageAdapter.write(out, expressible._image)
            out.name("style")
            styleAdapter.write(out, expressible._style)
            out.endObject()
        }
    }
}

package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.Content
import com.eldevan.remote_ui.models.components.ExpressibleComponentSplit
import com.eldevan.remote_ui.models.components.ExpressibleComponentSplitDivider
import com.eldevan.remote_ui.models.components.ExpressibleComponentTimeRowLine
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.VerticalAlignment

// Gson type adapters for the split, divider, time-row and time-row line
// component models, which read and write their expressible fields.
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    class com_eldevan_remote_ui_models_components_ExpressibleComponentSplit_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Split>() {
        /**
         * The nested parameterized token describes Expressible<List<Component>>. getParameterized
         * returns an untyped TypeToken, so the cast is unchecked and only holds while the token
         * and the declared field type match.
         */
        private val itemsAdapter: TypeAdapter<Expressible<List<Component>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, Component::class.java).type) as TypeToken<Expressible<List<Component>>>)
        private val dividerAdapter: TypeAdapter<Expressible<Component.Split.Divider?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Split.Divider::class.java) as TypeToken<Expressible<Component.Split.Divider?>>)
        /**
         * javaObjectType gives the boxed Integer class. That is the class a generic type argument
         * needs, and it lets the wrapped value be null.
         */
        private val spacingAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
        private val alignmentAdapter: TypeAdapter<Expressible<VerticalAlignment?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, VerticalAlignment::class.java) as TypeToken<Expressible<VerticalAlignment?>>)

        override fun read(reader: JsonReader): Component.Split? {
            // A JSON null is consumed rather than just peeked. That leaves the reader positioned
            // after it, and it maps to a null Split.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var items: Expressible<List<Component>>? = null
            var divider: Expressible<Component.Split.Divider?>? = null
            var spacing: Expressible<Int?>? = null
            var alignment: Expressible<VerticalAlignment?>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // If a key appears more than once, the last value read wins. Keys not listed here
                // are skipped with skipValue, so extra fields do not fail the read.
                when(reader.nextName()) {
                    "items" -> { items = itemsAdapter.read(reader) }
                    "divider" -> { divider = dividerAdapter.read(reader) }
                    "spacing" -> { spacing = spacingAdapter.read(reader) }
                    "alignment" -> { alignment = alignmentAdapter.read(reader) }
                    else -> { reader.skipValue() }
                }
            }
            reader.endObject()
            // The check runs only after endObject, so the whole object has been consumed before
            // the error is thrown. Items stays null when its key is absent or when its adapter
            // returns null. Divider, spacing and alignment are optional and pass through as null.
            if (items == null) {
                throw IllegalArgumentException("Null or missing items for com.eldevan.remote_ui.models.components.Component.Split")
            }
            return ExpressibleComponentSplit(items, divider, spacing, alignment)
        }

        override fun write(writer: JsonWriter, value: Component.Split?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // Only ExpressibleComponentSplit exposes the underscored fields. Any other
            // Component.Split implementation fails here with a ClassCastException.
            value as ExpressibleComponentSplit
            writer.beginObject()
            // All four keys are always written, even when a field is null, and always in this
            // order. The field adapter decides what a null field produces. The reader accepts keys
            // in any order.
            writer.name("items"); itemsAdapter.write(writer, value._items)
            writer.name("divider"); dividerAdapter.write(writer, value._divider)
            writer.name("spacing"); spacingAdapter.write(writer, value._spacing)
            writer.name("alignment"); alignmentAdapter.write(writer, value._alignment)
            writer.endObject()
        }
    }
    class com_eldevan_remote_ui_models_components_ExpressibleComponentSplitDivider_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Split.Divider>() {
        private val widthAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
        private val colorAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        private val insetAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)

        override fun read(reader: JsonReader): Component.Split.Divider? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var width: Expressible<Int?>? = null
            var color: Expressible<String?>? = null
            var inset: Expressible<Int?>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when(reader.nextName()) {
                    "width" -> { width = widthAdapter.read(reader) }
                    "color" -> { color = colorAdapter.read(reader) }
                    "inset" -> { inset = insetAdapter.read(reader) }
                    else -> { reader.skipValue() }
                }
            }
            reader.endObject()
            // Every divider field is optional, so an empty object {} yields a divider whose three
            // fields are all null.
            return ExpressibleComponentSplitDivider(width, color, inset)
        }

        override fun write(writer: JsonWriter, value: Component.Split.Divider?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // This cast throws ClassCastException for any Divider implementation other than
            // ExpressibleComponentSplitDivider.
            value as ExpressibleComponentSplitDivider
            writer.beginObject()
            writer.name("width"); widthAdapter.write(writer, value._width)
            writer.name("color"); colorAdapter.write(writer, value._color)
            writer.name("inset"); insetAdapter.write(writer, value._inset)
            writer.endObject()
        }
    }
    class com_eldevan_remote_ui_models_components_ExpressibleComponentTimeRow_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.TimeRow>() {
        private val widthAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val topAdapter: TypeAdapter<Expressible<Component.TimeRow.Line?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.TimeRow.Line::class.java) as TypeToken<Expressible<Component.TimeRow.Line?>>)
        private val entryAdapter: TypeAdapter<Expressible<Image?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image?>>)
        private val bottomAdapter: TypeAdapter<Expressible<Component.TimeRow.Line?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.TimeRow.Line::class.java) as TypeToken<Expressible<Component.TimeRow.Line?>>)
        private val horizontalSpacingAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
        private val contentAdapter: TypeAdapter<Expressible<List<Content>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, Content::class.java).type) as TypeToken<Expressible<List<Content>>>)
        private val verticalSpacingAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
    }
    class com_eldevan_remote_ui_models_components_ExpressibleComponentTimeRowLine_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.TimeRow.Line>() {
        /**
         * The style and color adapters are typed with non-null payloads, unlike the optional gap
         * and width.
         */
        private val styleAdapter: TypeAdapter<Expressible<Component.TimeRow.LineStyle>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.TimeRow.LineStyle::class.java) as TypeToken<Expressible<Component.TimeRow.LineStyle>>)
        private val colorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val gapAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
        private val widthAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)

        /**
         * A JSON null token reads as a null Line, which is how the nullable top and bottom lines
         * of a time row can be absent.
         */
        override fun read(reader: JsonReader): Component.TimeRow.Line? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var style: Expressible<Component.TimeRow.LineStyle>? = null
            var color: Expressible<String>? = null
            var gap: Expressible<Int?>? = null
            var width: Expressible<Int?>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // As in the other readers, unknown keys are skipped and a repeated key keeps its
                // last value.
                when(reader.nextName()) {
                    "style" -> { style = styleAdapter.read(reader) }
                    "color" -> { color = colorAdapter.read(reader) }
                    "gap" -> { gap = gapAdapter.read(reader) }
                    "width" -> { width = widthAdapter.read(reader) }
                    else -> { reader.skipValue() }
                }
            }
            reader.endObject()
            // Style and color are required and are checked in this order, so when both are missing
            // the error names style. Gap and width are optional.
            if (style == null) {
                throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.TimeRow.Line")
            }
            if (color == null) {
                throw IllegalArgumentException("Null or missing color for com.eldevan.remote_ui.models.components.Component.TimeRow.Line")
            }
            return ExpressibleComponentTimeRowLine(style, color, gap, width)
        }

        override fun write(writer: JsonWriter, value: Component.TimeRow.Line?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // This cast throws ClassCastException for any Line implementation other than
            // ExpressibleComponentTimeRowLine.
            value as ExpressibleComponentTimeRowLine
            writer.beginObject()
            writer.name("style"); styleAdapter.write(writer, value._style)
            writer.name("color"); colorAdapter.write(writer, value._color)
            writer.name("gap"); gapAdapter.write(writer, value._gap)
            writer.name("width"); widthAdapter.write(writer, value._width)
            writer.endObject()
        }
    }
}

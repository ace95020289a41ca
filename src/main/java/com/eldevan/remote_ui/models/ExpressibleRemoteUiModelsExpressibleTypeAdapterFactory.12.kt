package com.eldevan.remote_ui.models

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupFillSolid
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupStyleCard
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupStyleFull
import com.eldevan.remote_ui.models.components.ExpressibleComponentSplit
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Shadow

// Gson type adapters for the split, card, full style and solid fill components,
// each reading and writing its expressible fields.
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {
    /**
     * Reads and writes Component.Split as a JSON object with "items", "divider" and "spacing"
     * keys. Each value goes through the Gson adapter for its Expressible field type.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentSplit_TypeAdapter(private val gson: Gson): TypeAdapter<Component.Split>() {
        private val itemsAdapter: TypeAdapter<Expressible<List<Component>>>
        private val dividerAdapter: TypeAdapter<Expressible<Component.Split.Divider?>>
        private val spacingAdapter: TypeAdapter<Expressible<Int?>>

        init {
            // getParameterized returns an untyped token, so the cast is unchecked. The nested call
            // builds the List<Component> argument, so the outer type is
            // Expressible<List<Component>>.
            @Suppress("UNCHECKED_CAST")
            val itemsAdapter: TypeToken<Expressible<List<Component>>> = TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(List::class.java, Component::class.java).type
            ) as TypeToken<Expressible<List<Component>>>
            this.itemsAdapter = gson.getAdapter(itemsAdapter)

            // A Java Type carries no Kotlin nullability, so this token is simply
            // Expressible<Divider>. Null handling is left to the resolved adapter.
            @Suppress("UNCHECKED_CAST")
            val dividerAdapter: TypeToken<Expressible<Component.Split.Divider?>> = TypeToken.getParameterized(
                Expressible::class.java,
                Component.Split.Divider::class.java
            ) as TypeToken<Expressible<Component.Split.Divider?>>
            this.dividerAdapter = gson.getAdapter(dividerAdapter)

            // javaObjectType gives the boxed Integer. A generic type argument cannot be the
            // primitive int that Int::class.java yields.
            @Suppress("UNCHECKED_CAST")
            val spacingAdapter: TypeToken<Expressible<Int?>> = TypeToken.getParameterized(
                Expressible::class.java,
                Int::class.javaObjectType
            ) as TypeToken<Expressible<Int?>>
            this.spacingAdapter = gson.getAdapter(spacingAdapter)
        }

        override fun read(reader: JsonReader): Component.Split? {
            // A JSON null for the whole object is consumed and mapped to a null Split, so the
            // reader still moves past the value.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }

            reader.beginObject()
            var items: Expressible<List<Component>>? = null
            var divider: Expressible<Component.Split.Divider?>? = null
            var spacing: Expressible<Int?>? = null
            // When a key appears more than once, the last value read wins.
            while (reader.hasNext()) {
                // Unknown keys are skipped whole, including nested objects, so extra fields in the
                // payload do not fail the parse.
                when (reader.nextName()) {
                    "items" -> items = itemsAdapter.read(reader)
                    "divider" -> divider = dividerAdapter.read(reader)
                    "spacing" -> spacing = spacingAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            // This consumes the closing brace. Without it, the enclosing reader would be left
            // inside this object.
            reader.endObject()

            // Only items is required. A missing key, or an adapter that yields null, throws
            // IllegalArgumentException with the message below. A missing divider or spacing stays
            // null.
            return ExpressibleComponentSplit(
                requireNotNull(items) { "Null or missing items for com.eldevan.remote_ui.models.components.Component.Split" },
                divider,
                spacing,
            )
        }

        override fun write(writer: JsonWriter, value: Component.Split?) {
            if (value == null) {
                writer.nullValue()
                return
            }

            // Only the Expressible implementation can be written. Any other Component.Split
            // implementation throws ClassCastException here.
            value as ExpressibleComponentSplit
            writer.beginObject()
            // Every key is named even when its field is null. What lands in the output for a null
            // then depends on the field adapter and the writer's null settings.
            writer.name("items")
            itemsAdapter.write(writer, value._items)

            writer.name("divider")
            dividerAdapter.write(writer, value._divider)

            writer.name("spacing")
            spacingAdapter.write(writer, value._spacing)

            writer.endObject()
        }
    }

    /**
     * Reads and writes the card style. All six fields are optional, and any missing key leaves
     * that field null.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentGroupStyleCard_TypeAdapter(private val gson: Gson): TypeAdapter<Component.Group.Style.Card>() {
        private val outlineColorAdapter: TypeAdapter<Expressible<String?>>
        private val outlineWidthAdapter: TypeAdapter<Expressible<Int?>>
        private val cornerRadiusAdapter: TypeAdapter<Expressible<Int?>>
        private val shadowAdapter: TypeAdapter<Expressible<Shadow?>>
        private val fillAdapter: TypeAdapter<Expressible<Component.Group.Fill?>>
        private val marginAdapter: TypeAdapter<Expressible<Margin?>>

        init {
            @Suppress("UNCHECKED_CAST")
            val outlineColorAdapter: TypeToken<Expressible<String?>> = TypeToken.getParameterized(
                Expressible::class.java,
                String::class.java
            ) as TypeToken<Expressible<String?>>
            this.outlineColorAdapter = gson.getAdapter(outlineColorAdapter)

            @Suppress("UNCHECKED_CAST")
            val outlineWidthAdapter: TypeToken<Expressible<Int?>> = TypeToken.getParameterized(
                Expressible::class.java,
                Int::class.javaObjectType
            ) as TypeToken<Expressible<Int?>>
            this.outlineWidthAdapter = gson.getAdapter(outlineWidthAdapter)

            // This is the same parameterized type as outlineWidth. The two fields resolve
            // identical adapters and differ only by JSON key.
            @Suppress("UNCHECKED_CAST")
            val cornerRadiusAdapter: TypeToken<Expressible<Int?>> = TypeToken.getParameterized(
                Expressible::class.java,
                Int::class.javaObjectType
            ) as TypeToken<Expressible<Int?>>
            this.cornerRadiusAdapter = gson.getAdapter(cornerRadiusAdapter)

            @Suppress("UNCHECKED_CAST")
            val shadowAdapter: TypeToken<Expressible<Shadow?>> = TypeToken.getParameterized(
                Expressible::class.java,
                Shadow::class.java
            ) as TypeToken<Expressible<Shadow?>>
            this.shadowAdapter = gson.getAdapter(shadowAdapter)

            @Suppress("UNCHECKED_CAST")
            val fillAdapter: TypeToken<Expressible<Component.Group.Fill?>> = TypeToken.getParameterized(
                Expressible::class.java,
                Component.Group.Fill::class.java
            ) as TypeToken<Expressible<Component.Group.Fill?>>
            this.fillAdapter = gson.getAdapter(fillAdapter)


            @Suppress("UNCHECKED_CAST")
            val marginAdapter: TypeToken<Expressible<Margin?>> = TypeToken.getParameterized(
                Expressible::class.java,
                Margin::class.java
            ) as TypeToken<Expressible<Margin?>>
            this.marginAdapter = gson.getAdapter(marginAdapter)
        }

        /**
         * A JSON null yields a null style instead of an empty card.
         */
        override fun read(reader: JsonReader): Component.Group.Style.Card? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var outlineColor: Expressible<String?>? = null
            var outlineWidth: Expressible<Int?>? = null
            var cornerRadius: Expressible<Int?>? = null
            var shadow: Expressible<Shadow?>? = null
            var fill: Expressible<Component.Group.Fill?>? = null
            var margin: Expressible<Margin?>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "outlineColor" -> outlineColor = outlineColorAdapter.read(reader)
                    "outlineWidth" -> outlineWidth = outlineWidthAdapter.read(reader)
                    "cornerRadius" -> cornerRadius = cornerRadiusAdapter.read(reader)
                    "shadow" -> shadow = shadowAdapter.read(reader)
                    "fill" -> fill = fillAdapter.read(reader)
                    "margin" -> margin = marginAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()

            // The card is always built, even from an empty object, which gives all fields null.
            return ExpressibleComponentGroupStyleCard(outlineColor, outlineWidth, cornerRadius, shadow, fill, margin)
        }

        override fun write(writer: JsonWriter, value: Component.Group.Style.Card?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // This cast throws ClassCastException for any Card that is not the Expressible
            // implementation.
            value as ExpressibleComponentGroupStyleCard
            writer.beginObject()

            writer.name("outlineColor")
            outlineColorAdapter.write(writer, value._outlineColor)

            writer.name("outlineWidth")
            outlineWidthAdapter.write(writer, value._outlineWidth)

            writer.name("cornerRadius")
            cornerRadiusAdapter.write(writer, value._cornerRadius)

            writer.name("shadow")
            shadowAdapter.write(writer, value._shadow)

            writer.name("fill")
            fillAdapter.write(writer, value._fill)

            writer.name("margin")
            marginAdapter.write(writer, value._margin)

            writer.endObject()
        }
    }

    /**
     * Reads and writes the full style. Both fill and trim are optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentGroupStyleFull_TypeAdapter(private val gson: Gson): TypeAdapter<Component.Group.Style.Full>() {
        private val fillAdapter: TypeAdapter<Expressible<Component.Group.Fill?>>
        private val trimAdapter: TypeAdapter<Expressible<Component.Group.Style.Full.Trim?>>

        init {
            @Suppress("UNCHECKED_CAST")
            val fillAdapter: TypeToken<Expressible<Component.Group.Fill?>> = TypeToken.getParameterized(
                Expressible::class.java,
                Component.Group.Fill::class.java
            ) as TypeToken<Expressible<Component.Group.Fill?>>
            this.fillAdapter = gson.getAdapter(fillAdapter)

            @Suppress("UNCHECKED_CAST")
            val trimAdapter: TypeToken<Expressible<Component.Group.Style.Full.Trim?>> = TypeToken.getParameterized(
                Expressible::class.java,
                Component.Group.Style.Full.Trim::class.java
            ) as TypeToken<Expressible<Component.Group.Style.Full.Trim?>>
            this.trimAdapter = gson.getAdapter(trimAdapter)
        }

        override fun read(reader: JsonReader): Component.Group.Style.Full? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var fill: Expressible<Component.Group.Fill?>? = null
            var trim: Expressible<Component.Group.Style.Full.Trim?>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "fill" -> fill = fillAdapter.read(reader)
                    "trim" -> trim = trimAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()

            // An empty object gives a style with both fields null.
            return ExpressibleComponentGroupStyleFull(fill, trim)
        }

        override fun write(writer: JsonWriter, value: Component.Group.Style.Full?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            value as ExpressibleComponentGroupStyleFull

            writer.beginObject()

            writer.name("fill")
            fillAdapter.write(writer, value._fill)

            writer.name("trim")
            trimAdapter.write(writer, value._trim)

            writer.endObject()
        }
    }

    /**
     * Reads and writes a solid fill. Its only field, color, is required.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentGroupFillSolid_TypeAdapter(private val gson: Gson): TypeAdapter<Component.Group.Fill.Solid>() {
        /**
         * The non-null String argument marks color as mandatory, unlike the optional String colour
         * in the card style.
         */
        private val colorAdapter: TypeAdapter<Expressible<String>>

        init {
            @Suppress("UNCHECKED_CAST")
            val colorAdapter: TypeToken<Expressible<String>> = TypeToken.getParameterized(
                Expressible::class.java,
                String::class.java
            ) as TypeToken<Expressible<String>>
            this.colorAdapter = gson.getAdapter(colorAdapter)
        }

        override fun read(reader: JsonReader): Component.Group.Fill.Solid? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var color: Expressible<String>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "color" -> color = colorAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()

            // A missing or null color throws IllegalArgumentException. A solid fill is never built
            // without one.
            return ExpressibleComponentGroupFillSolid(requireNotNull(color) { "Null or missing color for com.eldevan.remote_ui.models.components.Component.Group.Fill.Solid" })
        }

        override fun write(writer: JsonWriter, value: Component.Group.Fill.Solid?) {
            if (value == null) {
                writer.nullValue()
                return
            }

            // This cast throws ClassCastException for any other Fill.Solid implementation.
            value as ExpressibleComponentGroupFillSolid
            writer.beginObject()

            writer.name("color")
            colorAdapter.write(writer, value._color)

            writer.endObject()
        }
    }
}

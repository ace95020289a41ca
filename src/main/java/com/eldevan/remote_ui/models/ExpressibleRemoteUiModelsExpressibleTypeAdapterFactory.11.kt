package com.eldevan.remote_ui.models

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentSplitDivider
import com.eldevan.remote_ui.models.components.ExpressibleIcon
import com.eldevan.remote_ui.models.components.ExpressibleIllustration
import com.eldevan.remote_ui.models.components.ExpressibleSmallComponentBadge
import com.eldevan.remote_ui.models.components.Icon
import com.eldevan.remote_ui.models.components.Illustration
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.models.components.SmallComponent

/**
 * Gson adapters for the Expressible model variants. Each one reads a JSON object whose fields are
 * Expressible values and writes it back under the same keys.
 */
public class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory :
    RemoteUiModelsExpressibleTypeAdapterFactory()
{
    /**
     * Maps SmallComponent.Badge to and from ExpressibleSmallComponentBadge.
     */
    public class com_eldevan_remote_ui_models_components_ExpressibleSmallComponentBadge_TypeAdapter(
        private val gson: Gson,
    ) : TypeAdapter<SmallComponent.Badge>()
    {
        /**
         * The cast is unchecked, because getParameterized returns a raw-typed token. Adapters are
         * looked up once per adapter instance, not on every read.
         */
        private val styleAdapter: TypeAdapter<Expressible<Shared.Badge.Style>> = gson
            .getAdapter(
                TypeToken.getParameterized(Expressible::class.java,
                Shared.Badge.Style::class.java) as TypeToken<Expressible<Shared.Badge.Style>>
            )
        /**
         * Nullability is not part of the Java type, so this token is the same as colorAdapter's.
         * The String? versus String split exists only on the Kotlin side.
         */
        private val textAdapter: TypeAdapter<Expressible<String?>> = gson
            .getAdapter(
                TypeToken.getParameterized(Expressible::class.java,
                String::class.java) as TypeToken<Expressible<String?>>
            )
        private val imageAdapter: TypeAdapter<Expressible<Image?>> = gson
            .getAdapter(
                TypeToken.getParameterized(Expressible::class.java,
                Image::class.java) as TypeToken<Expressible<Image?>>
            )
        private val colorAdapter: TypeAdapter<Expressible<String>> = gson
            .getAdapter(
                TypeToken.getParameterized(Expressible::class.java,
                String::class.java) as TypeToken<Expressible<String>>
            )

        public override
            fun read(reader: JsonReader): SmallComponent.Badge?
        {
            // A JSON null must be consumed with nextNull so the reader moves past it. Otherwise
            // the token would be left for the caller to trip over.
            if (reader.peek() == JsonToken.NULL)
            {
                reader.nextNull()

                return null
            }

            var style: Expressible<Shared.Badge.Style>? = null
            var text: Expressible<String?>? = null
            var image: Expressible<Image?>? = null
            var color: Expressible<String>? = null

            reader.beginObject()

            while (reader.hasNext())
            {
                // Keys may arrive in any order, and a repeated key overwrites the earlier value.
                // Unknown keys are skipped, so extra fields in the payload do not fail parsing.
                when(reader.nextName())
                {
                    "style" -> style = styleAdapter.read(reader)
                    "text" -> text = textAdapter.read(reader)
                    "image" -> image = imageAdapter.read(reader)
                    "color" -> color = colorAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }

            reader.endObject()

            // style and color are required. A missing key, or one whose nested adapter returned
            // null, throws IllegalArgumentException with the message below. text and image may
            // stay null.
            return ExpressibleSmallComponentBadge(
                requireNotNull(style) {

                    "Null or missing style for com.eldevan.remote_ui.models.components.SmallComponent.Badge"

                },
                text,
                image,
                requireNotNull(color) {

                    "Null or missing color for com.eldevan.remote_ui.models.components.SmallComponent.Badge"

                }
            )
        }

        override
            fun write(writer: JsonWriter, value: SmallComponent.Badge?)
        {
            if (value == null)
            {
                writer.nullValue()

                return
            }

            // Only ExpressibleSmallComponentBadge can be written, since it holds the underscored
            // fields used below. Any other SmallComponent.Badge throws ClassCastException.
            value as ExpressibleSmallComponentBadge

            // Keys are written in a fixed order, while read accepts any order, so a round trip
            // does not depend on input ordering.
            writer.beginObject()
            writer.name("style")
            styleAdapter.write(writer, value._style)
            writer.name("text")
            textAdapter.write(writer, value._text)
            writer.name("image")
            imageAdapter.write(writer, value._image)
            writer.name("color")
            colorAdapter.write(writer, value._color)
            writer.endObject()
        }
    }

    /**
     * Maps Icon to and from ExpressibleIcon. Both fields are required.
     */
    public class com_eldevan_remote_ui_models_components_ExpressibleIcon_TypeAdapter(
        private val gson: Gson,
    ) : TypeAdapter<Icon>()
    {
        private val imageAdapter: TypeAdapter<Expressible<Image>> = gson
            .getAdapter(
                TypeToken.getParameterized(Expressible::class.java,
                Image::class.java) as TypeToken<Expressible<Image>>
            )
        private val sizeAdapter: TypeAdapter<Expressible<Icon.Size>> = gson
            .getAdapter(
                TypeToken.getParameterized(Expressible::class.java,
                Icon.Size::class.java) as TypeToken<Expressible<Icon.Size>>
            )

        public override
            fun read(reader: JsonReader): Icon?
        {
            if (reader.peek() == JsonToken.NULL)
            {
                reader.nextNull()

                return null
            }

            var image: Expressible<Image>? = null
            var size: Expressible<Icon.Size>? = null

            reader.beginObject()

            while (reader.hasNext())
            {
                when(reader.nextName())
                {
                    "image" -> image = imageAdapter.read(reader)
                    "size" -> size = sizeAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }

            reader.endObject()

            // A missing or null image or size throws IllegalArgumentException naming the Icon
            // class.
            return ExpressibleIcon(
                requireNotNull(image) {

                    "Null or missing image for ${Icon::class.java.name}"

                },
                requireNotNull(size) {

                    "Null or missing size for ${Icon::class.java.name}"

                }
            )
        }

        override
            fun write(writer: JsonWriter, value: Icon?)
        {
            if (value == null)
            {
                writer.nullValue()

                return
            }

            // Only ExpressibleIcon can be written. Any other Icon throws ClassCastException.
            value as ExpressibleIcon

            writer.beginObject()
            writer.name("image")
            imageAdapter.write(writer, value._image)
            writer.name("size")
            sizeAdapter.write(writer, value._size)
            writer.endObject()
        }
    }

    /**
     * Maps Illustration to and from ExpressibleIllustration. Both fields are required.
     */
    public class com_eldevan_remote_ui_models_components_ExpressibleIllustration_TypeAdapter(
        private val gson: Gson,
    ) : TypeAdapter<Illustration>()
    {
        private val imageAdapter: TypeAdapter<Expressible<Image>> = gson
            .getAdapter(
                TypeToken.getParameterized(Expressible::class.java,
                Image::class.java) as TypeToken<Expressible<Image>>
            )
        private val styleAdapter: TypeAdapter<Expressible<Illustration.Style>> = gson
            .getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Illustration.Style::class.java) as TypeToken<Expressible<Illustration.Style>>
            )

        public override
            fun read(reader: JsonReader): Illustration?
        {
            if (reader.peek() == JsonToken.NULL)
            {
                reader.nextNull()

                return null
            }

            var image: Expressible<Image>? = null
            var style: Expressible<Illustration.Style>? = null

            reader.beginObject()

            while (reader.hasNext())
            {
                when(reader.nextName())
                {
                    "image" -> image = imageAdapter.read(reader)
                    "style" -> style = styleAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }

            reader.endObject()

            // A missing or null image or style throws IllegalArgumentException naming the
            // Illustration class.
            return ExpressibleIllustration(
                requireNotNull(image) {

                    "Null or missing image for ${Illustration::class.java.name}"

                },
                requireNotNull(style) {

                    "Null or missing style for ${Illustration::class.java.name}"

                }
            )
        }

        override
            fun write(writer: JsonWriter, value: Illustration?)
        {
            if (value == null)
            {
                writer.nullValue()

                return
            }

            // Only ExpressibleIllustration can be written. Any other Illustration throws
            // ClassCastException.
            value as ExpressibleIllustration

            writer.beginObject()
            writer.name("image")
            imageAdapter.write(writer, value._image)
            writer.name("style")
            styleAdapter.write(writer, value._style)
            writer.endObject()
        }
    }

    /**
     * Maps Component.Split.Divider to and from ExpressibleComponentSplitDivider. Every field is
     * optional.
     */
    public class com_eldevan_remote_ui_models_components_ExpressibleComponentSplitDivider_TypeAdapter(
        private val gson: Gson,
    ) : TypeAdapter<Component.Split.Divider>()
    {
        private val widthAdapter: TypeAdapter<Expressible<Int?>> = gson
            .getAdapter(
                TypeToken.getParameterized(Expressible::class.java,
                Int::class.javaObjectType) as TypeToken<Expressible<Int?>>
            )
        private val colorAdapter: TypeAdapter<Expressible<String?>> = gson
            .getAdapter(
                TypeToken.getParameterized(Expressible::class.java,
                String::class.java) as TypeToken<Expressible<String?>>
            )
        private val insetAdapter: TypeAdapter<Expressible<Int?>> = gson
            .getAdapter(
                TypeToken.getParameterized(Expressible::class.java,
                Int::class.javaObjectType) as TypeToken<Expressible<Int?>>
            )

        public override
            fun read(reader: JsonReader): Component.Split.Divider?
        {
            if (reader.peek() == JsonToken.NULL)
            {
                reader.nextNull()

                return null
            }

            var width: Expressible<Int?>? = null
            var color: Expressible<String?>? = null
            var inset: Expressible<Int?>? = null

            reader.beginObject()

            while (reader.hasNext())
            {
                when(reader.nextName())
                {
                    "width" -> width = widthAdapter.read(reader)
                    "color" -> color = colorAdapter.read(reader)
                    "inset" -> inset = insetAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }

            reader.endObject()

            // Absent width, color or inset keys are passed on as null rather than rejected, so an
            // empty object yields a divider with all fields null.
            return ExpressibleComponentSplitDivider(
                width,
                color,
                inset
            )
        }

        override
            fun write(writer: JsonWriter, value: Component.Split.Divider?)
        {
            if (value == null)
            {
                writer.nullValue()

                return
            }

            // Only ExpressibleComponentSplitDivider can be written. Any other Divider throws
            // ClassCastException.
            value as ExpressibleComponentSplitDivider

            writer.beginObject()
            writer.name("width")
            widthAdapter.write(writer, value._width)
            writer.name("color")
            colorAdapter.write(writer, value._color)
            writer.name("inset")
            insetAdapter.write(writer, value._inset)
            writer.endObject()
        }
    }

}

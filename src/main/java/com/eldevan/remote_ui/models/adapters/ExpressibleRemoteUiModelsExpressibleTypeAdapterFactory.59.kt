package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleSizedImage
import com.eldevan.remote_ui.models.components.ExpressibleSmallComponentBadge
import com.eldevan.remote_ui.models.components.ExpressibleSmallComponentSticker
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.models.components.SizedImage
import com.eldevan.remote_ui.models.components.SmallComponent

class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Delegate adapters are resolved once, when this adapter is constructed with its Gson, not on
     * every read.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleSizedImage_TypeAdapter(gson: Gson) : TypeAdapter<SizedImage?>() {
        /**
         * getParameterized returns an untyped token, so this cast is unchecked. It is correct only
         * while the type arguments match the declared adapter type.
         */
        private val sizeAdapter: TypeAdapter<Expressible<SizedImage.Size>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, SizedImage.Size::class.java) as TypeToken<Expressible<SizedImage.Size>>)
        private val imageAdapter: TypeAdapter<Expressible<Image>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image>>)
        private val decorationAdapter: TypeAdapter<Expressible<SizedImage.Decoration>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, SizedImage.Decoration::class.java) as TypeToken<Expressible<SizedImage.Decoration>>)

        override fun read(`in`: JsonReader): SizedImage? {
            // A JSON null at the top of this value becomes a Kotlin null instead of an error. The
            // reader must still consume it with nextNull to stay positioned.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()

            var size: Expressible<SizedImage.Size>? = null
            var image: Expressible<Image>? = null
            var decoration: Expressible<SizedImage.Decoration>? = null

            while (`in`.hasNext()) {
                // Key order in the JSON does not matter. If a key repeats, the last value wins.
                // Unknown keys are skipped rather than rejected.
                when (`in`.nextName()) {
                    "size" -> size = sizeAdapter.read(`in`)
                    "image" -> image = imageAdapter.read(`in`)
                    "decoration" -> decoration = decorationAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Required fields are checked only after endObject, so the whole object is consumed
            // even when the result is rejected. A key that is absent and a key whose adapter
            // returned null both fail the same way.
            if (size == null) throw IllegalArgumentException("Null or missing size for com.eldevan.remote_ui.models.components.SizedImage")
            if (image == null) throw IllegalArgumentException("Null or missing image for com.eldevan.remote_ui.models.components.SizedImage")
            return ExpressibleSizedImage(size, image, decoration)
        }

        override fun write(out: JsonWriter, value: SizedImage?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleSizedImage can be written. Any other SizedImage implementation fails
            // here with ClassCastException before anything is emitted.
            value as ExpressibleSizedImage
            out.beginObject()
            out.name("size")
            sizeAdapter.write(out, value._size)
            out.name("image")
            imageAdapter.write(out, value._image)
            // Optional fields are still written when null. The delegate adapter decides how a null
            // is encoded, so the key is always present in the output.
            out.name("decoration")
            decorationAdapter.write(out, value._decoration)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleSmallComponentBadge_TypeAdapter(private val gson: Gson) : TypeAdapter<SmallComponent.Badge?>() {
        private val styleAdapter: TypeAdapter<Expressible<Shared.Badge.Style>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.Badge.Style::class.java) as TypeToken<Expressible<Shared.Badge.Style>>)
        /**
         * This requests the same TypeToken as colorAdapter, so both resolve to one adapter. The
         * nullable String differs only in Kotlin typing. Color is required only because of the
         * check after reading.
         */
        private val textAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        private val imageAdapter: TypeAdapter<Expressible<Image?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image?>>)
        private val colorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

        override fun read(`in`: JsonReader): SmallComponent.Badge? {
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
                    "text" -> text = textAdapter.read(`in`)
                    "color" -> color = colorAdapter.read(`in`)
                    "image" -> image = imageAdapter.read(`in`)
                    "style" -> style = styleAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            if (style == null) throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.SmallComponent.Badge")
            // Text and image are optional, while style and color must be present. The constructor
            // receives them in a different order than the JSON keys are read.
            if (color == null) throw IllegalArgumentException("Null or missing color for com.eldevan.remote_ui.models.components.SmallComponent.Badge")
            return ExpressibleSmallComponentBadge(style, text, image, color)
        }

        override fun write(out: JsonWriter, value: SmallComponent.Badge?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleSmallComponentBadge can be written. Other Badge implementations
            // throw ClassCastException here.
            value as ExpressibleSmallComponentBadge
            out.beginObject()
            out.name("style")
            styleAdapter.write(out, value._style)
            out.name("text")
            textAdapter.write(out, value._text)
            out.name("image")
            imageAdapter.write(out, value._image)
            out.name("color")
            colorAdapter.write(out, value._color)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleSmallComponentSticker_TypeAdapter(private val gson: Gson) : TypeAdapter<SmallComponent.Sticker?>() {
        private val imageAdapter: TypeAdapter<Expressible<SizedImage>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, SizedImage::class.java) as TypeToken<Expressible<SizedImage>>)
        private val textAdapter: TypeAdapter<Expressible<Component.Primary.Text?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.Text::class.java) as TypeToken<Expressible<Component.Primary.Text?>>)

        override fun read(`in`: JsonReader): SmallComponent.Sticker? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()

            var image: Expressible<SizedImage>? = null
            var text: Expressible<Component.Primary.Text?>? = null

            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "image" -> image = imageAdapter.read(`in`)
                    "text" -> text = textAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Only image is required. A missing text stays null and is passed through.
            if (image == null) throw IllegalArgumentException("Null or missing image for com.eldevan.remote_ui.models.components.SmallComponent.Sticker")
            return ExpressibleSmallComponentSticker(image, text)
        }

        override fun write(out: JsonWriter, value: SmallComponent.Sticker?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleSmallComponentSticker can be written. Other Sticker implementations
            // throw ClassCastException here.
            value as ExpressibleSmallComponentSticker
            out.beginObject()
            out.name("image")
            imageAdapter.write(out, value._image)
            out.name("text")
            textAdapter.write(out, value._text)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_Screen_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen?>() {
        /**
         * Screen fields are plain values, not Expressible wrappers, so their adapters are looked
         * up by class rather than by a parameterized token.
         */
        private val content_Adapter: TypeAdapter<Screen.Content> = gson.getAdapter(Screen.Content::class.java)
        private val identifier_Adapter: TypeAdapter<String> = gson.getAdapter(String::class.java)

        override fun read(`in`: JsonReader): Screen? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()

            var content: Screen.Content? = null
            var identifier: String? = null

            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "content" -> content = content_Adapter.read(`in`)
                    "identifier" -> identifier = identifier_Adapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            if (content == null) throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Screen")
            if (identifier == null) throw IllegalArgumentException("Null or missing identifier for com.eldevan.remote_ui.models.components.Screen")
            // Screen is built directly, so write needs no cast and reads content and identifier
            // straight from the value.
            return Screen(content, identifier)
        }

        override fun write(out: JsonWriter, value: Screen?) {
            if (value == null) {
                out.nullValue()
                return
            }
            out.beginObject()

            out.name("content")
            val content = value.content
            content_Adapter.write(out, content)

            out.name("identifier")
            val identifier = value.identifier
            identifier_Adapter.write(out, identifier)

            out.endObject()
        }
    }

}

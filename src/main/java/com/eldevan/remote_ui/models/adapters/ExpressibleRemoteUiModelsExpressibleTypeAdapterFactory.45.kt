package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.Content
import com.eldevan.remote_ui.models.components.ExpressibleContentTopIllustration
import com.eldevan.remote_ui.models.components.ExpressibleExtendedTextStyle
import com.eldevan.remote_ui.models.components.ExpressibleHeaderSticky
import com.eldevan.remote_ui.models.components.ExpressibleImage
import com.eldevan.remote_ui.models.components.ExpressibleLegacyAccessoryImage
import com.eldevan.remote_ui.models.components.ExpressibleLegacyIcon
import com.eldevan.remote_ui.models.components.ExpressibleLegacyNavigationItemStyleStyleImage
import com.eldevan.remote_ui.models.components.ExtendedTextStyle
import com.eldevan.remote_ui.models.components.Header
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Shared

/**
 * Gson adapters for the Expressible model variants. Each nested adapter reads and writes one JSON
 * object, field by field.
 */
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    class com_eldevan_remote_ui_models_components_ExpressibleContentTopIllustration_TypeAdapter(private val gson: Gson) :
            TypeAdapter<Content.TopIllustration>() {

        /**
         * Looked up once, when the adapter is built, and not on every read. The cast is unchecked
         * because getParameterized returns a wildcard TypeToken.
         */
        private val sourceAdapter: TypeAdapter<Expressible<Shared.Source>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.Source::class.java) as TypeToken<Expressible<Shared.Source>>)

        /**
         * String::class.java also serves for String? because nullability is not part of the
         * runtime type. Whether tint may be null is settled only in read.
         */
        private val tintAdapter: TypeAdapter<Expressible<String?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)

        override fun read(`in`: JsonReader): Content.TopIllustration? {
            // A JSON null is consumed and mapped to null, so the reader moves past it and an
            // enclosing object or array can go on.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var source: Expressible<Shared.Source>? = null
            var tint: Expressible<String?>? = null
            // Keys may arrive in any order. Unknown keys are skipped so extra fields do not break
            // parsing, and a repeated key keeps its last value.
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "source" -> source = sourceAdapter.read(`in`)
                    "tint" -> tint = tintAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // The whole object, closing brace included, is consumed before this check. A missing
            // source, or one the sub-adapter read as null, throws IllegalArgumentException. An
            // absent tint stays null.
            return ExpressibleContentTopIllustration(
                source ?: throw IllegalArgumentException("Null or missing source for com.eldevan.remote_ui.models.components.Content.TopIllustration"),
                tint,
            )
        }

        override fun write(
            out: JsonWriter,
            value: Content.TopIllustration?,
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleContentTopIllustration can be written; any other
            // Content.TopIllustration throws ClassCastException here.
            value as ExpressibleContentTopIllustration
            out.beginObject()
            // Keys match those in read, so written output reads back. tint is named even when
            // _tint is null, and its encoding is left to tintAdapter.
            out.name("source")
            sourceAdapter.write(out, value._source)
            out.name("tint")
            tintAdapter.write(out, value._tint)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleExtendedTextStyle_TypeAdapter(private val gson: Gson) :
            TypeAdapter<ExtendedTextStyle>() {

        private val weightAdapter: TypeAdapter<Expressible<Int>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int>>)

        private val sizeAdapter: TypeAdapter<Expressible<Int>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int>>)

        private val lineHeightAdapter: TypeAdapter<Expressible<Int>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int>>)

        private val letterSpacingAdapter: TypeAdapter<Expressible<Double?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double?>>)

        override fun read(`in`: JsonReader): ExtendedTextStyle? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var weight: Expressible<Int>? = null
            var size: Expressible<Int>? = null
            var lineHeight: Expressible<Int>? = null
            var letterSpacing: Expressible<Double?>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "weight" -> weight = weightAdapter.read(`in`)
                    "size" -> size = sizeAdapter.read(`in`)
                    "lineHeight" -> lineHeight = lineHeightAdapter.read(`in`)
                    "letterSpacing" -> letterSpacing = letterSpacingAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // weight, size and lineHeight are required and throw when absent or null.
            // letterSpacing is optional and stays null.
            return ExpressibleExtendedTextStyle(
                weight ?: throw IllegalArgumentException("Null or missing weight for com.eldevan.remote_ui.models.components.ExtendedTextStyle"),
                size ?: throw IllegalArgumentException("Null or missing size for com.eldevan.remote_ui.models.components.ExtendedTextStyle"),
                lineHeight ?: throw IllegalArgumentException("Null or missing lineHeight for com.eldevan.remote_ui.models.components.ExtendedTextStyle"),
                letterSpacing,
            )
        }

        override fun write(
            out: JsonWriter,
            value: ExtendedTextStyle?,
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleExtendedTextStyle can be written; other ExtendedTextStyle
            // implementations throw ClassCastException.
            value as ExpressibleExtendedTextStyle
            out.beginObject()
            out.name("weight")
            weightAdapter.write(out, value._weight)
            out.name("size")
            sizeAdapter.write(out, value._size)
            out.name("lineHeight")
            lineHeightAdapter.write(out, value._lineHeight)
            // letterSpacing is always named, even when _letterSpacing is null.
            out.name("letterSpacing")
            letterSpacingAdapter.write(out, value._letterSpacing)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleHeaderSticky_TypeAdapter(private val gson: Gson) : TypeAdapter<Header.Sticky>() {

        private val contentAdapter: TypeAdapter<Expressible<List<ComponentContainer>>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, ComponentContainer::class.java).type) as TypeToken<Expressible<List<ComponentContainer>>>)

        private val scrollingAdapter: TypeAdapter<Expressible<List<ComponentContainer>>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, ComponentContainer::class.java).type) as TypeToken<Expressible<List<ComponentContainer>>>)

        override fun read(`in`: JsonReader): Header.Sticky? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var content: Expressible<List<ComponentContainer>>? = null
            var scrolling: Expressible<List<ComponentContainer>>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "content" -> content = contentAdapter.read(`in`)
                    "scrolling" -> scrolling = scrollingAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // Both fields are required. The check is only against null, so an empty list present
            // in the JSON passes.
            return ExpressibleHeaderSticky(
                content ?: throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Header.Sticky"),
                scrolling ?: throw IllegalArgumentException("Null or missing scrolling for com.eldevan.remote_ui.models.components.Header.Sticky"),
            )
        }

        override fun write(
            out: JsonWriter,
            value: Header.Sticky?,
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleHeaderSticky can be written; other Header.Sticky implementations
            // throw ClassCastException.
            value as ExpressibleHeaderSticky
            out.beginObject()
            out.name("content")
            contentAdapter.write(out, value._content)
            out.name("scrolling")
            scrollingAdapter.write(out, value._scrolling)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleImage_TypeAdapter(private val gson: Gson) : TypeAdapter<Image>() {

        private val sourceAdapter: TypeAdapter<Expressible<Shared.Source>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.Source::class.java) as TypeToken<Expressible<Shared.Source>>)

        private val tintAdapter: TypeAdapter<Expressible<String?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)

        override fun read(`in`: JsonReader): Image? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var source: Expressible<Shared.Source>? = null
            var tint: Expressible<String?>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "source" -> source = sourceAdapter.read(`in`)
                    "tint" -> tint = tintAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // source is required. tint may be absent and stays null, as in the
            // Content.TopIllustration adapter.
            return ExpressibleImage(
                source ?: throw IllegalArgumentException("Null or missing source for com.eldevan.remote_ui.models.components.Image"),
                tint,
            )
        }

        override fun write(
            out: JsonWriter,
            value: Image?,
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleImage can be written; other Image implementations throw
            // ClassCastException.
            value as ExpressibleImage
            out.beginObject()
            out.name("source")
            sourceAdapter.write(out, value._source)
            out.name("tint")
            tintAdapter.write(out, value._tint)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleLegacyAccessoryImage_TypeAdapter(private val gson: Gson) : TypeAdapter<Legacy.AccessoryImage>() {

        /**
         * The wrapped Image is resolved through gson, so it goes through whatever adapter gson has
         * registered for Image.
         */
        private val valueAdapter: TypeAdapter<Expressible<Image>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image>>)

        override fun read(`in`: JsonReader): Legacy.AccessoryImage? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var value: Expressible<Image>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "value" -> value = valueAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // The single "value" key is required. An object with no "value", e.g. {}, throws
            // IllegalArgumentException.
            return ExpressibleLegacyAccessoryImage(
                value ?: throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Legacy.AccessoryImage"),
            )
        }

        override fun write(
            out: JsonWriter,
            value: Legacy.AccessoryImage?,
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleLegacyAccessoryImage can be written; anything else throws
            // ClassCastException.
            value as ExpressibleLegacyAccessoryImage
            out.beginObject()
            out.name("value")
            valueAdapter.write(out, value._value)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleLegacyIcon_TypeAdapter(private val gson: Gson) : TypeAdapter<Legacy.Icon>() {

        private val imageAdapter: TypeAdapter<Expressible<Image>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image>>)

        private val sizeAdapter: TypeAdapter<Expressible<Legacy.Icon.Size>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Legacy.Icon.Size::class.java) as TypeToken<Expressible<Legacy.Icon.Size>>)

        override fun read(`in`: JsonReader): Legacy.Icon? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var image: Expressible<Image>? = null
            var size: Expressible<Legacy.Icon.Size>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "image" -> image = imageAdapter.read(`in`)
                    "size" -> size = sizeAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // image and size are both required. Each throws IllegalArgumentException naming its
            // field.
            return ExpressibleLegacyIcon(
                image ?: throw IllegalArgumentException("Null or missing image for com.eldevan.remote_ui.models.components.Legacy.Icon"),
                size ?: throw IllegalArgumentException("Null or missing size for com.eldevan.remote_ui.models.components.Legacy.Icon"),
            )
        }

        override fun write(
            out: JsonWriter,
            value: Legacy.Icon?,
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleLegacyIcon can be written; anything else throws ClassCastException.
            value as ExpressibleLegacyIcon
            out.beginObject()
            out.name("image")
            imageAdapter.write(out, value._image)
            out.name("size")
            sizeAdapter.write(out, value._size)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleLegacyNavigationItemStyleStyleImage_TypeAdapter(private val gson: Gson) :
            TypeAdapter<Legacy.NavigationItem.Style.StyleImage>() {

        private val valueAdapter: TypeAdapter<Expressible<Image>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image>>)

        override fun read(`in`: JsonReader): Legacy.NavigationItem.Style.StyleImage? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var value: Expressible<Image>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "value" -> value = valueAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // "value" is required here too, with the same behaviour as the Legacy.AccessoryImage
            // adapter.
            return ExpressibleLegacyNavigationItemStyleStyleImage(
                value ?: throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Legacy.NavigationItem.Style.StyleImage"),
            )
        }

        override fun write(
            out: JsonWriter,
            value: Legacy.NavigationItem.Style.StyleImage?,
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleLegacyNavigationItemStyleStyleImage can be written; anything else
            // throws ClassCastException.
            value as ExpressibleLegacyNavigationItemStyleStyleImage
            out.beginObject()
            out.name("value")
            valueAdapter.write(out, value._value)
            out.endObject()
        }
    }
}

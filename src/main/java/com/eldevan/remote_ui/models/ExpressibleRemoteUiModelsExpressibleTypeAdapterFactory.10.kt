package com.eldevan.remote_ui.models

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleHeaderSticky
import com.eldevan.remote_ui.models.components.ExpressibleImage
import com.eldevan.remote_ui.models.components.ExpressibleImageSourceRemote
import com.eldevan.remote_ui.models.components.ExpressibleMargin
import com.eldevan.remote_ui.models.components.Header
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Margin

// Gson type adapters for the expressible remote UI component models
// (image source, image, sticky header, margin).
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Reads and writes {"image": ...}. The image value is required on read.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleImageSourceRemote_TypeAdapter(private val gson: Gson) : TypeAdapter<Image.Source.Remote>() {

        private val imageAdapter: TypeAdapter<Expressible<Image.Source.Remote.RemoteImage>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, Image.Source.Remote.RemoteImage::class.java) as TypeToken<Expressible<Image.Source.Remote.RemoteImage>>
        )

        override fun read(`in`: JsonReader): Image.Source.Remote? {
            // A JSON null is consumed with nextNull rather than peeked, so the reader moves past
            // it and the caller receives null.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var image: Expressible<Image.Source.Remote.RemoteImage>? = null

            // Keys may arrive in any order and unknown keys are skipped. If a key repeats, the
            // last value read wins.
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "image" -> image = imageAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }

            `in`.endObject()

            // The check runs after endObject, so the reader has already consumed the whole object
            // when a missing image throws.
            return ExpressibleImageSourceRemote(
                image ?: throw IllegalArgumentException("Null or missing image for com.eldevan.remote_ui.models.components.Image.Source.Remote")
            )
        }

        override fun write(out: JsonWriter, value: Image.Source.Remote?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // The cast assumes every Image.Source.Remote handed to this adapter is an
            // ExpressibleImageSourceRemote; any other implementation fails here with
            // ClassCastException before anything is written.
            value as ExpressibleImageSourceRemote
            out.beginObject()

            out.name("image")
            imageAdapter.write(out, value._image)

            out.endObject()
        }
    }

    /**
     * Reads and writes {"source": ..., "tint": ...}.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleImage_TypeAdapter(private val gson: Gson) : TypeAdapter<Image>() {

        private val sourceAdapter: TypeAdapter<Expressible<Image.Source>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, Image.Source::class.java) as TypeToken<Expressible<Image.Source>>
        )
        /**
         * This builds the type Expressible<String> at runtime. The cast is unchecked, so the
         * declared generic type must match the token.
         */
        private val tintAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, java.lang.String::class.java) as TypeToken<Expressible<String?>>
        )

        override fun read(`in`: JsonReader): Image? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var source: Expressible<Image.Source>? = null
            var tint: Expressible<String?>? = null

            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "source" -> source = sourceAdapter.read(`in`)
                    "tint" -> tint = tintAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }

            `in`.endObject()

            // Source is required, but tint may be absent and is passed on as null.
            return ExpressibleImage(
                source ?: throw IllegalArgumentException("Null or missing source for com.eldevan.remote_ui.models.components.Image"),
                tint
            )
        }

        override fun write(out: JsonWriter, value: Image?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleImage can be written; any other Image implementation throws
            // ClassCastException at this cast.
            value as ExpressibleImage
            out.beginObject()

            out.name("source")
            sourceAdapter.write(out, value._source)

            // The tint key is always written, even when _tint is null; its delegate adapter
            // decides how that null appears.
            out.name("tint")
            tintAdapter.write(out, value._tint)

            out.endObject()
        }
    }

    /**
     * Reads and writes {"content": ..., "scrolling": ...}. Both keys are required on read.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleHeaderSticky_TypeAdapter(private val gson: Gson) : TypeAdapter<Header.Sticky>() {

        /**
         * Content and scrolling use the same parameterized type, so Gson's adapter cache may hand
         * back one shared adapter for both.
         */
        private val contentAdapter: TypeAdapter<Expressible<List<ComponentContainer>>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, ComponentContainer::class.java).type) as TypeToken<Expressible<List<ComponentContainer>>>
        )
        private val scrollingAdapter: TypeAdapter<Expressible<List<ComponentContainer>>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, ComponentContainer::class.java).type) as TypeToken<Expressible<List<ComponentContainer>>>
        )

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

            // Both lists are required; either one being absent, or read as null, rejects the whole
            // header.
            return ExpressibleHeaderSticky(
                content ?: throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Header.Sticky"),
                scrolling ?: throw IllegalArgumentException("Null or missing scrolling for com.eldevan.remote_ui.models.components.Header.Sticky")
            )
        }

        override fun write(out: JsonWriter, value: Header.Sticky?) {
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

    /**
     * Reads and writes {"leading", "trailing", "top", "bottom"}, each holding an optional
     * Expressible<Int>.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleMargin_TypeAdapter(private val gson: Gson) : TypeAdapter<Margin>() {

        /**
         * Integer::class.java names the boxed type, because a primitive int cannot be a type
         * argument of Expressible.
         */
        private val leadingAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, Integer::class.java) as TypeToken<Expressible<Int?>>
        )
        private val trailingAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, Integer::class.java) as TypeToken<Expressible<Int?>>
        )
        private val topAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, Integer::class.java) as TypeToken<Expressible<Int?>>
        )
        private val bottomAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, Integer::class.java) as TypeToken<Expressible<Int?>>
        )

        override fun read(`in`: JsonReader): Margin? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var leading: Expressible<Int?>? = null
            var trailing: Expressible<Int?>? = null
            var top: Expressible<Int?>? = null
            var bottom: Expressible<Int?>? = null

            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "leading" -> leading = leadingAdapter.read(`in`)
                    "trailing" -> trailing = trailingAdapter.read(`in`)
                    "top" -> top = topAdapter.read(`in`)
                    "bottom" -> bottom = bottomAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }

            `in`.endObject()

            // All margin sides are optional.
            return ExpressibleMargin(
                leading,
                trailing,
                top,
                bottom
            )
        }

        override fun write(out: JsonWriter, value: Margin?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleMargin can be written; other Margin implementations throw
            // ClassCastException.
            value as ExpressibleMargin
            out.beginObject()

            // All four side keys are always written, even when a side is null, so output keeps the
            // same shape no matter which sides are set.
            out.name("leading")
            leadingAdapter.write(out, value._leading)

            out.name("trailing")
            trailingAdapter.write(out, value._trailing)

            out.name("top")
            topAdapter.write(out, value._top)

            out.name("bottom")
            bottomAdapter.write(out, value._bottom)

            out.endObject()
        }
    }
}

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
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryImageGallery
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryImageGalleryLoadingIndicator
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryImageGalleryOverlay
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryImageGalleryPage
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.SmallComponent
import com.eldevan.remote_ui.models.components.VerticalAlignment
import java.io.IOException

/**
 * Gson adapters for the image gallery models, where each field is held as an Expressible. Every
 * adapter reads a JSON object into the Expressible* implementation and writes it back under the
 * same key names.
 */
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Reads and writes Component.Primary.ImageGallery.LoadingIndicator. Both "display" and "image"
     * must be present and non-null when reading.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGalleryLoadingIndicator_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Component.Primary.ImageGallery.LoadingIndicator?>() {

        /**
         * Field adapters are resolved once, when this adapter is built, from the Gson instance it
         * was given. Whatever that instance has registered for Expressible is what handles each
         * field. The cast is unchecked because getParameterized returns an untyped TypeToken.
         */
        private val _displayAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.LoadingIndicator.Display>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
                Component.Primary.ImageGallery.LoadingIndicator.Display::class.java
        ) as TypeToken<Expressible<Component.Primary.ImageGallery.LoadingIndicator.Display>>)
        private val _imageAdapter: TypeAdapter<Expressible<Image>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image>>)

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Component.Primary.ImageGallery.LoadingIndicator? {
            // A JSON null is consumed here and read as a null model. Without nextNull() the reader
            // would be left on the null token and beginObject() would throw.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var __display: Expressible<Component.Primary.ImageGallery.LoadingIndicator.Display>? = null
            var __image: Expressible<Image>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                val field = reader.nextName()
                // Keys this model does not know are skipped, so payloads with extra fields still
                // parse. If a key repeats, the last value wins.
                when (field) {
                    "display" -> __display = _displayAdapter.read(reader)
                    "image" -> __image = _imageAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            // The closing brace is consumed before the required-field checks. If one of them
            // throws, the whole object has already been read.
            reader.endObject()
            // A required field throws IllegalArgumentException when its key is absent. It also
            // throws when the field adapter returned null, for example for an explicit JSON null.
            return ExpressibleComponentPrimaryImageGalleryLoadingIndicator(
                __display ?: throw IllegalArgumentException(
                    "Null or missing display for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.LoadingIndicator"
                ),
                __image ?: throw IllegalArgumentException(
                    "Null or missing image for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.LoadingIndicator"
                )
            )
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: Component.Primary.ImageGallery.LoadingIndicator?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // write() only accepts the Expressible implementation. Any other implementation of the
            // interface fails here with ClassCastException, because its private fields are what
            // get written.
            value as ExpressibleComponentPrimaryImageGalleryLoadingIndicator
            // Every key is written, in a fixed order. read() accepts the keys in any order.
            writer.beginObject()
            writer.name("display")
            _displayAdapter.write(writer, value._display)
            writer.name("image")
            _imageAdapter.write(writer, value._image)
            writer.endObject()
        }

    }

    /**
     * Reads and writes Component.Primary.ImageGallery.Overlay. "horizontalPin", "verticalPin" and
     * "content" are required; "margin" is optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGalleryOverlay_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Component.Primary.ImageGallery.Overlay?>() {

        private val _horizontalPinAdapter: TypeAdapter<Expressible<HorizontalAlignment>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, HorizontalAlignment::class.java) as TypeToken<Expressible<HorizontalAlignment>>)
        private val _verticalPinAdapter: TypeAdapter<Expressible<VerticalAlignment>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, VerticalAlignment::class.java) as TypeToken<Expressible<VerticalAlignment>>)
        /**
         * The token is built from Margin::class.java, which carries no nullability. The `?` exists
         * only in the Kotlin cast.
         */
        private val _marginAdapter: TypeAdapter<Expressible<Margin?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Margin::class.java) as TypeToken<Expressible<Margin?>>)
        private val _contentAdapter: TypeAdapter<Expressible<SmallComponent>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, SmallComponent::class.java) as TypeToken<Expressible<SmallComponent>>)

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Component.Primary.ImageGallery.Overlay? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var __horizontalPin: Expressible<HorizontalAlignment>? = null
            var __verticalPin: Expressible<VerticalAlignment>? = null
            // Stays null when "margin" is absent, and is passed on unchecked as the optional
            // margin.
            var __margin: Expressible<Margin?>? = null
            var __content: Expressible<SmallComponent>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                val field = reader.nextName()
                when (field) {
                    "horizontalPin" -> __horizontalPin = _horizontalPinAdapter.read(reader)
                    "verticalPin" -> __verticalPin = _verticalPinAdapter.read(reader)
                    "margin" -> __margin = _marginAdapter.read(reader)
                    "content" -> __content = _contentAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return ExpressibleComponentPrimaryImageGalleryOverlay(
                __horizontalPin ?: throw IllegalArgumentException(
                    "Null or missing horizontalPin for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.Overlay"
                ),
                __verticalPin ?: throw IllegalArgumentException(
                    "Null or missing verticalPin for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.Overlay"
                ),
                __margin,
                __content ?: throw IllegalArgumentException(
                    "Null or missing content for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.Overlay"
                )
            )
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: Component.Primary.ImageGallery.Overlay?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // Same rule as the other adapters: only the Expressible implementation can be written.
            value as ExpressibleComponentPrimaryImageGalleryOverlay
            writer.beginObject()
            writer.name("horizontalPin")
            _horizontalPinAdapter.write(writer, value._horizontalPin)
            writer.name("verticalPin")
            _verticalPinAdapter.write(writer, value._verticalPin)
            writer.name("margin")
            _marginAdapter.write(writer, value._margin)
            writer.name("content")
            _contentAdapter.write(writer, value._content)
            writer.endObject()
        }

    }

    /**
     * Reads and writes Component.Primary.ImageGallery.Page. "imageURL" is required; "overlay" may
     * be absent.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGalleryPage_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Component.Primary.ImageGallery.Page?>() {

        private val _imageURLAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        /**
         * The Overlay type is resolved through gson, so it may reach the Overlay adapter above if
         * that one is registered for it.
         */
        private val _overlayAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.Overlay?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.ImageGallery.Overlay::class.java) as TypeToken<Expressible<Component.Primary.ImageGallery.Overlay?>>)

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Component.Primary.ImageGallery.Page? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var __imageURL: Expressible<String>? = null
            var __overlay: Expressible<Component.Primary.ImageGallery.Overlay?>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                val field = reader.nextName()
                when (field) {
                    "imageURL" -> __imageURL = _imageURLAdapter.read(reader)
                    "overlay" -> __overlay = _overlayAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // A page with no "overlay" key is built with a null overlay rather than rejected.
            return ExpressibleComponentPrimaryImageGalleryPage(
                __imageURL ?: throw IllegalArgumentException(
                    "Null or missing imageURL for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.Page"
                ),
                __overlay
            )
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: Component.Primary.ImageGallery.Page?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            value as ExpressibleComponentPrimaryImageGalleryPage
            writer.beginObject()
            writer.name("imageURL")
            _imageURLAdapter.write(writer, value._imageURL)
            writer.name("overlay")
            _overlayAdapter.write(writer, value._overlay)
            writer.endObject()
        }

    }

    /**
     * Reads and writes Component.Primary.ImageGallery itself. It needs "pages", "aspectRatio" and
     * "action"; "initialPageIndex", "loading" and "overlay" may be missing.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGallery_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Component.Primary.ImageGallery?>() {

        /**
         * The inner List<Page> type is built first and passed as a Type. This lets Gson see the
         * element type instead of a raw List.
         */
        private val _pagesAdapter: TypeAdapter<Expressible<List<Component.Primary.ImageGallery.Page>>> = gson.getAdapter(TypeToken.getParameterized(
                Expressible::class.java, TypeToken.getParameterized(
                List::class.java, Component.Primary.ImageGallery.Page::class.java
        ).type
        ) as TypeToken<Expressible<List<Component.Primary.ImageGallery.Page>>>)
        /**
         * javaObjectType gives java.lang.Integer rather than the primitive int. A primitive class
         * is not valid as a type argument and could not stand for a nullable value.
         */
        private val _initialPageIndexAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
        private val _aspectRatioAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.AspectRatio>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.ImageGallery.AspectRatio::class.java) as TypeToken<Expressible<Component.Primary.ImageGallery.AspectRatio>>)
        private val _loadingAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.LoadingIndicator?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.ImageGallery.LoadingIndicator::class.java) as TypeToken<Expressible<Component.Primary.ImageGallery.LoadingIndicator?>>)
        private val _overlayAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.Overlay?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.ImageGallery.Overlay::class.java) as TypeToken<Expressible<Component.Primary.ImageGallery.Overlay?>>)
        /**
         * Three nested tokens describe Expressible<List<Deferred<Action>>>, built from the
         * innermost Deferred<Action> outwards.
         */
        private val _actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(
                Expressible::class.java, TypeToken.getParameterized(
                List::class.java, TypeToken.getParameterized(
                Deferred::class.java, Action::class.java
        ).type
        ).type
        ) as TypeToken<Expressible<List<Deferred<Action>>>>)

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Component.Primary.ImageGallery? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var __pages: Expressible<List<Component.Primary.ImageGallery.Page>>? = null
            var __initialPageIndex: Expressible<Int?>? = null
            var __aspectRatio: Expressible<Component.Primary.ImageGallery.AspectRatio>? = null
            var __loading: Expressible<Component.Primary.ImageGallery.LoadingIndicator?>? = null
            var __overlay: Expressible<Component.Primary.ImageGallery.Overlay?>? = null
            // "action" is required even though it holds a list. An empty JSON list is accepted;
            // only an absent or null value throws.
            var __action: Expressible<List<Deferred<Action>>>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                val field = reader.nextName()
                when (field) {
                    "pages" -> __pages = _pagesAdapter.read(reader)
                    "initialPageIndex" -> __initialPageIndex = _initialPageIndexAdapter.read(reader)
                    "aspectRatio" -> __aspectRatio = _aspectRatioAdapter.read(reader)
                    "loading" -> __loading = _loadingAdapter.read(reader)
                    "overlay" -> __overlay = _overlayAdapter.read(reader)
                    "action" -> __action = _actionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Optional fields are passed through as null, while required ones throw. No default is
            // filled in for initialPageIndex.
            return ExpressibleComponentPrimaryImageGallery(
                __pages ?: throw IllegalArgumentException(
                    "Null or missing pages for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery"
                ),
                __initialPageIndex,
                __aspectRatio ?: throw IllegalArgumentException(
                    "Null or missing aspectRatio for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery"
                ),
                __loading,
                __overlay,
                __action ?: throw IllegalArgumentException(
                    "Null or missing action for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery"
                )
            )
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: Component.Primary.ImageGallery?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // Only the Expressible implementation can be written. Its underscore fields hold the
            // unevaluated Expressible values, which are what get serialised.
            value as ExpressibleComponentPrimaryImageGallery
            writer.beginObject()
            writer.name("pages")
            _pagesAdapter.write(writer, value._pages)
            writer.name("initialPageIndex")
            _initialPageIndexAdapter.write(writer, value._initialPageIndex)
            writer.name("aspectRatio")
            _aspectRatioAdapter.write(writer, value._aspectRatio)
            writer.name("loading")
            _loadingAdapter.write(writer, value._loading)
            writer.name("overlay")
            _overlayAdapter.write(writer, value._overlay)
            writer.name("action")
            _actionAdapter.write(writer, value._action)
            writer.endObject()
        }

    }

}

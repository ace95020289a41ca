package com.eldevan.remote_ui.models

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryImageGalleryAspectRatio
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryImageGalleryLoadingIndicator
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryImageGalleryOverlay
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryImageGalleryPage
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.SmallComponent
import com.eldevan.remote_ui.models.components.VerticalAlignment

class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Reads and writes an image gallery Page as a JSON object with "imageURL" and "overlay", each
     * parsed through the Expressible adapter for its type.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGalleryPage_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Primary.ImageGallery.Page>() {

        /**
         * The cast is unchecked; it relies on the Gson adapter for this parameterized type
         * producing Expressible values of the declared type argument.
         */
        private val imageURLAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)) as TypeAdapter<Expressible<String>>
        private val overlayAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.Overlay?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.ImageGallery.Overlay::class.java)) as TypeAdapter<Expressible<Component.Primary.ImageGallery.Overlay?>>

        /**
         * A JSON null is consumed and yields null rather than an error, so a null page is accepted
         * wherever one is nullable.
         */
        override fun read(`in`: JsonReader): Component.Primary.ImageGallery.Page? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var expr0: Expressible<String>? = null
            var expr1: Expressible<Component.Primary.ImageGallery.Overlay?>? = null
            while (`in`.hasNext()) {
                // Unknown keys are skipped, so extra server fields do not break parsing. If a key
                // repeats, the last value read wins.
                when (`in`.nextName()) {
                    "imageURL" -> expr0 = imageURLAdapter.read(`in`)
                    "overlay" -> expr1 = overlayAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            // The required-field checks run only after the whole object has been consumed. A
            // structurally broken object therefore fails inside the reader first.
            `in`.endObject()
            // This fires both when "imageURL" is absent and when its adapter returned null. A
            // missing "overlay" stays null and is passed through.
            if (expr0 == null) throw IllegalArgumentException("Null or missing imageURL for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.Page")
            return ExpressibleComponentPrimaryImageGalleryPage(expr0, expr1)
        }

        override fun write(out: JsonWriter, value: Component.Primary.ImageGallery.Page?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only this implementation can be written; any other Page implementation makes the
            // cast throw ClassCastException.
            value as ExpressibleComponentPrimaryImageGalleryPage
            out.beginObject()
            // Both names are always emitted, including "overlay" when it holds no value, so output
            // keys do not depend on which fields the input had.
            out.name("imageURL")
            imageURLAdapter.write(out, value._imageURL)
            out.name("overlay")
            overlayAdapter.write(out, value._overlay)
            out.endObject()
        }
    }

    /**
     * Reads and writes an image gallery LoadingIndicator. Both "display" and "image" are required.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGalleryLoadingIndicator_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Primary.ImageGallery.LoadingIndicator>() {

        private val displayAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.LoadingIndicator.Display>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.ImageGallery.LoadingIndicator.Display::class.java)) as TypeAdapter<Expressible<Component.Primary.ImageGallery.LoadingIndicator.Display>>
        private val imageAdapter: TypeAdapter<Expressible<Image>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java)) as TypeAdapter<Expressible<Image>>

        override fun read(`in`: JsonReader): Component.Primary.ImageGallery.LoadingIndicator? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var expr0: Expressible<Component.Primary.ImageGallery.LoadingIndicator.Display>? = null
            var expr1: Expressible<Image>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "display" -> expr0 = displayAdapter.read(`in`)
                    "image" -> expr1 = imageAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // A missing or null value for either field throws IllegalArgumentException naming that
            // field.
            if (expr0 == null) throw IllegalArgumentException("Null or missing display for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.LoadingIndicator")
            if (expr1 == null) throw IllegalArgumentException("Null or missing image for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.LoadingIndicator")
            return ExpressibleComponentPrimaryImageGalleryLoadingIndicator(expr0, expr1)
        }

        override fun write(out: JsonWriter, value: Component.Primary.ImageGallery.LoadingIndicator?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Writing any LoadingIndicator that is not this implementation throws
            // ClassCastException.
            value as ExpressibleComponentPrimaryImageGalleryLoadingIndicator
            out.beginObject()
            out.name("display")
            displayAdapter.write(out, value._display)
            out.name("image")
            imageAdapter.write(out, value._image)
            out.endObject()
        }
    }

    /**
     * Reads and writes an image gallery AspectRatio from "width" and "height", both required.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGalleryAspectRatio_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Primary.ImageGallery.AspectRatio>() {

        /**
         * The boxed Integer class is used because Int::class.java is the primitive int. The type
         * argument here must be the class that Expressible<Int> carries at runtime.
         */
        private val widthAdapter: TypeAdapter<Expressible<Int>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Integer::class.java)) as TypeAdapter<Expressible<Int>>
        private val heightAdapter: TypeAdapter<Expressible<Int>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Integer::class.java)) as TypeAdapter<Expressible<Int>>

        override fun read(`in`: JsonReader): Component.Primary.ImageGallery.AspectRatio? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var expr0: Expressible<Int>? = null
            var expr1: Expressible<Int>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "width" -> expr0 = widthAdapter.read(`in`)
                    "height" -> expr1 = heightAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // There is no default of zero: an absent or null dimension is rejected, not filled in.
            if (expr0 == null) throw IllegalArgumentException("Null or missing width for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.AspectRatio")
            if (expr1 == null) throw IllegalArgumentException("Null or missing height for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.AspectRatio")
            return ExpressibleComponentPrimaryImageGalleryAspectRatio(expr0, expr1)
        }

        override fun write(out: JsonWriter, value: Component.Primary.ImageGallery.AspectRatio?) {
            if (value == null) {
                out.nullValue()
                return
            }
            value as ExpressibleComponentPrimaryImageGalleryAspectRatio
            out.beginObject()
            out.name("width")
            widthAdapter.write(out, value._width)
            out.name("height")
            heightAdapter.write(out, value._height)
            out.endObject()
        }
    }

    /**
     * Reads and writes an image gallery Overlay. "horizontalPin", "verticalPin" and "content" are
     * required, while "margin" is optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGalleryOverlay_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Primary.ImageGallery.Overlay>() {

        private val horizontalPinAdapter: TypeAdapter<Expressible<HorizontalAlignment>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, HorizontalAlignment::class.java)) as TypeAdapter<Expressible<HorizontalAlignment>>
        private val verticalPinAdapter: TypeAdapter<Expressible<VerticalAlignment>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, VerticalAlignment::class.java)) as TypeAdapter<Expressible<VerticalAlignment>>
        private val marginAdapter: TypeAdapter<Expressible<Margin?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Margin::class.java)) as TypeAdapter<Expressible<Margin?>>
        private val contentAdapter: TypeAdapter<Expressible<SmallComponent>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, SmallComponent::class.java)) as TypeAdapter<Expressible<SmallComponent>>

        override fun read(`in`: JsonReader): Component.Primary.ImageGallery.Overlay? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var expr0: Expressible<HorizontalAlignment>? = null
            var expr1: Expressible<VerticalAlignment>? = null
            var expr2: Expressible<Margin?>? = null
            var expr3: Expressible<SmallComponent>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "horizontalPin" -> expr0 = horizontalPinAdapter.read(`in`)
                    "verticalPin" -> expr1 = verticalPinAdapter.read(`in`)
                    "margin" -> expr2 = marginAdapter.read(`in`)
                    "content" -> expr3 = contentAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            if (expr0 == null) throw IllegalArgumentException("Null or missing horizontalPin for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.Overlay")
            if (expr1 == null) throw IllegalArgumentException("Null or missing verticalPin for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.Overlay")
            // There is deliberately no check for expr2, since "margin" may be missing and reaches
            // the model as null.
            if (expr3 == null) throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.Overlay")
            return ExpressibleComponentPrimaryImageGalleryOverlay(expr0, expr1, expr2, expr3)
        }

        override fun write(out: JsonWriter, value: Component.Primary.ImageGallery.Overlay?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Writing any Overlay that is not this implementation throws ClassCastException.
            value as ExpressibleComponentPrimaryImageGalleryOverlay
            out.beginObject()
            out.name("horizontalPin")
            horizontalPinAdapter.write(out, value._horizontalPin)
            out.name("verticalPin")
            verticalPinAdapter.write(out, value._verticalPin)
            // "margin" is written even when it holds no value, matching the fixed key set used by
            // the other write methods.
            out.name("margin")
            marginAdapter.write(out, value._margin)
            out.name("content")
            contentAdapter.write(out, value._content)
            out.endObject()
        }
    }

}

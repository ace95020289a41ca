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
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryField
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryIllustration
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryImageGalleryAspectRatio
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Shared

/*
 * Gson type adapters for the expressible remote UI component models. Each adapter reads and writes
 * the model's raw expressible properties by their JSON field names.
 */
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {
    /**
     * Maps Component.Primary.Field to and from a JSON object. Every property is held as an
     * Expressible, so a value may be given directly or as an expression, and it is passed through
     * without being evaluated here.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryField_TypeAdapter(
        gson: Gson,
    ) : TypeAdapter<Component.Primary.Field>() {
        private val gson: Gson = gson

        /**
         * Each property adapter is looked up once, when this adapter is built, rather than on
         * every read or write. The cast is unchecked; it is needed because getParameterized
         * returns an untyped TypeToken.
         */
        private val titleAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            String::class.java) as TypeToken<Expressible<String?>>
        )

        private val valueAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            String::class.java) as TypeToken<Expressible<String?>>
        )

        private val entryAdapter: TypeAdapter<Expressible<Shared.FieldEntry>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            Shared.FieldEntry::class.java) as TypeToken<Expressible<Shared.FieldEntry>>
        )

        private val placeholderAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            String::class.java) as TypeToken<Expressible<String?>>
        )

        private val helperAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            String::class.java) as TypeToken<Expressible<String?>>
        )

        private val errorAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            String::class.java) as TypeToken<Expressible<String?>>
        )

        private val leadingIconAdapter: TypeAdapter<Expressible<Image?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            Image::class.java) as TypeToken<Expressible<Image?>>
        )

        /**
         * The boxed java.lang.Boolean class is used because a generic type argument must be a
         * reference type. The primitive class would not describe Expressible<Boolean>.
         */
        private val disabledAdapter: TypeAdapter<Expressible<Boolean?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean?>>
        )

        /**
         * The token is built from the inside out: first Deferred<Action>, then List of that, then
         * Expressible of the list.
         */
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            TypeToken.getParameterized(List::class.java,
            TypeToken.getParameterized(Deferred::class.java,
            Action::class.java
            ).type
            ).type
            ) as TypeToken<Expressible<List<Deferred<Action>>>>
        )

        private val contentIdAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            String::class.java) as TypeToken<Expressible<String?>>
        )

        /**
         * Returns null only for a JSON null. For any other input it either builds a complete Field
         * or throws.
         */
        override fun read(`in`: JsonReader): Component.Primary.Field? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            // Each slot stays null until its key is seen. If a key appears twice, the later value
            // overwrites the earlier one.
            var title: Expressible<String?>? = null
            var value: Expressible<String?>? = null
            var entry: Expressible<Shared.FieldEntry>? = null
            var placeholder: Expressible<String?>? = null
            var helper: Expressible<String?>? = null
            var error: Expressible<String?>? = null
            var leadingIcon: Expressible<Image?>? = null
            var disabled: Expressible<Boolean?>? = null
            var action: Expressible<List<Deferred<Action>>>? = null
            var contentId: Expressible<String?>? = null

            `in`.apply {
                beginObject()
                // Keys may arrive in any order, because each value is matched by name and not by
                // position.
                while (hasNext()) {
                    when (nextName()) {
                        "title" -> {
                            title = titleAdapter.read(this)
                        }
                        "value" -> {
                            value = valueAdapter.read(this)
                        }
                        "entry" -> {
                            entry = entryAdapter.read(this)
                        }
                        "placeholder" -> {
                            placeholder = placeholderAdapter.read(this)
                        }
                        "helper" -> {
                            helper = helperAdapter.read(this)
                        }
                        "error" -> {
                            error = errorAdapter.read(this)
                        }
                        "leadingIcon" -> {
                            leadingIcon = leadingIconAdapter.read(this)
                        }
                        "disabled" -> {
                            disabled = disabledAdapter.read(this)
                        }
                        "action" -> {
                            action = actionAdapter.read(this)
                        }
                        "contentId" -> {
                            contentId = contentIdAdapter.read(this)
                        }
                        else -> {
                            // Unknown keys are consumed and ignored, so JSON with extra fields
                            // still parses. Without skipValue, the reader would be left at an
                            // unread value and the next nextName call would fail.
                            skipValue()
                        }
                    }
                }
                endObject()
            }

            // Only entry and action are required. If either is absent, or its adapter returns
            // null, an IllegalArgumentException names the missing field. All other properties may
            // stay null.
            return ExpressibleComponentPrimaryField(
                title,
                value,
                entry ?: throw IllegalArgumentException("Null or missing entry for com.eldevan.remote_ui.models.components.Component.Primary.Field"),
                placeholder,
                helper,
                error,
                leadingIcon,
                disabled,
                action ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Primary.Field"),
                contentId,
            )
        }

        /**
         * A null Field is written as a JSON null, which mirrors the null check in read.
         */
        override fun write(out: JsonWriter, field: Component.Primary.Field?) {
            if (field == null) {
                out.nullValue()
                return
            }

            // This accepts only the ExpressibleComponentPrimaryField implementation. Any other
            // Component.Primary.Field throws ClassCastException here.
            field as ExpressibleComponentPrimaryField
            out.apply {
                beginObject()
                // Every key is written in a fixed order, including the optional ones. How a null
                // optional value appears in the output is decided by its property adapter and the
                // writer's settings.
                name("title")
                titleAdapter.write(this, field._title)
                name("value")
                valueAdapter.write(this, field._value)
                name("entry")
                entryAdapter.write(this, field._entry)
                name("placeholder")
                placeholderAdapter.write(this, field._placeholder)
                name("helper")
                helperAdapter.write(this, field._helper)
                name("error")
                errorAdapter.write(this, field._error)
                name("leadingIcon")
                leadingIconAdapter.write(this, field._leadingIcon)
                name("disabled")
                disabledAdapter.write(this, field._disabled)
                name("action")
                actionAdapter.write(this, field._action)
                name("contentId")
                contentIdAdapter.write(this, field._contentId)
                endObject()
            }
        }
    }

    /**
     * Maps Component.Primary.Illustration to and from a JSON object with the keys image, style and
     * alignment.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryIllustration_TypeAdapter(
        gson: Gson,
    ) : TypeAdapter<Component.Primary.Illustration>() {
        private val gson: Gson = gson

        private val imageAdapter: TypeAdapter<Expressible<Image>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            Image::class.java) as TypeToken<Expressible<Image>>
        )

        private val styleAdapter: TypeAdapter<Expressible<Component.Primary.Illustration.Style>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            Component.Primary.Illustration.Style::class.java) as TypeToken<Expressible<Component.Primary.Illustration.Style>>
        )

        private val alignmentAdapter: TypeAdapter<Expressible<HorizontalAlignment>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            HorizontalAlignment::class.java) as TypeToken<Expressible<HorizontalAlignment>>
        )

        /**
         * A JSON null gives null. Unknown keys are skipped, in the same way as the Field adapter.
         */
        override fun read(`in`: JsonReader): Component.Primary.Illustration? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            var image: Expressible<Image>? = null
            var style: Expressible<Component.Primary.Illustration.Style>? = null
            var alignment: Expressible<HorizontalAlignment>? = null

            `in`.apply {
                beginObject()
                while (hasNext()) {
                    when (nextName()) {
                        "image" -> {
                            image = imageAdapter.read(this)
                        }
                        "style" -> {
                            style = styleAdapter.read(this)
                        }
                        "alignment" -> {
                            alignment = alignmentAdapter.read(this)
                        }
                        else -> {
                            skipValue()
                        }
                    }
                }
                endObject()
            }

            // All three properties are required. A missing or null image, style or alignment
            // throws IllegalArgumentException before any object is built.
            return ExpressibleComponentPrimaryIllustration(
                image ?: throw IllegalArgumentException("Null or missing image for com.eldevan.remote_ui.models.components.Component.Primary.Illustration"),
                style ?: throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Primary.Illustration"),
                alignment ?: throw IllegalArgumentException("Null or missing alignment for com.eldevan.remote_ui.models.components.Component.Primary.Illustration"),
            )
        }

        override fun write(out: JsonWriter, illustration: Component.Primary.Illustration?) {
            if (illustration == null) {
                out.nullValue()
                return
            }

            // Only ExpressibleComponentPrimaryIllustration is accepted. Other implementations
            // throw ClassCastException.
            illustration as ExpressibleComponentPrimaryIllustration
            out.apply {
                beginObject()
                name("image")
                imageAdapter.write(this, illustration._image)
                name("style")
                styleAdapter.write(this, illustration._style)
                name("alignment")
                alignmentAdapter.write(this, illustration._alignment)
                endObject()
            }
        }
    }

    /**
     * Maps Component.Primary.ImageGallery.AspectRatio to and from a JSON object such as {"width":
     * 16, "height": 9}. Each side may instead be given as an expression.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGalleryAspectRatio_TypeAdapter(
        gson: Gson,
    ) : TypeAdapter<Component.Primary.ImageGallery.AspectRatio>() {
        private val gson: Gson = gson

        /**
         * java.lang.Integer is used, not the primitive int class, so that the token describes
         * Expressible<Int> with a reference-type argument.
         */
        private val widthAdapter: TypeAdapter<Expressible<Int>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            Int::class.javaObjectType) as TypeToken<Expressible<Int>>
        )

        private val heightAdapter: TypeAdapter<Expressible<Int>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            Int::class.javaObjectType) as TypeToken<Expressible<Int>>
        )

        override fun read(`in`: JsonReader): Component.Primary.ImageGallery.AspectRatio? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            var width: Expressible<Int>? = null
            var height: Expressible<Int>? = null

            `in`.apply {
                beginObject()
                while (hasNext()) {
                    when (nextName()) {
                        "width" -> {
                            width = widthAdapter.read(this)
                        }
                        "height" -> {
                            height = heightAdapter.read(this)
                        }
                        else -> {
                            skipValue()
                        }
                    }
                }
                endObject()
            }

            // Both width and height must be present. No range check is made here, so a zero or
            // negative value passes through unchanged.
            return ExpressibleComponentPrimaryImageGalleryAspectRatio(
                width ?: throw IllegalArgumentException("Null or missing width for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.AspectRatio"),
                height ?: throw IllegalArgumentException("Null or missing height for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.AspectRatio"),
            )
        }

        override fun write(out: JsonWriter, aspectRatio: Component.Primary.ImageGallery.AspectRatio?) {
            if (aspectRatio == null) {
                out.nullValue()
                return
            }

            // Only ExpressibleComponentPrimaryImageGalleryAspectRatio is accepted. Other
            // implementations throw ClassCastException.
            aspectRatio as ExpressibleComponentPrimaryImageGalleryAspectRatio
            out.apply {
                beginObject()
                name("width")
                widthAdapter.write(this, aspectRatio._width)
                name("height")
                heightAdapter.write(this, aspectRatio._height)
                endObject()
            }
        }
    }

    /**
     * Maps Component.Primary.ImageGallery.LoadingIndicator, whose Expressible properties are
     * display and image.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGalleryLoadingIndicator_TypeAdapter(
        gson: Gson,
    ) : TypeAdapter<Component.Primary.ImageGallery.LoadingIndicator>() {
        private val gson: Gson = gson

        private val displayAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.LoadingIndicator.Display>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            Component.Primary.ImageGallery.LoadingIndicator.Display::class.java) as TypeToken<Expressible<Component.Primary.ImageGallery.LoadingIndicator.Display>>
        )

        private val imageAdapter: TypeAdapter<Expressible<Image>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            Image::class.java) as TypeToken<Expressible<Image>>
        )
    }
}

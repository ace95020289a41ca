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
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroup
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupStyleFull
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentAligned
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentBadge
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.models.components.VerticalAlignment

// Nested Gson type adapters for the expressible component models.
internal class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {
    /**
     * Reads and writes Component.Group.Style.Full as a JSON object with the keys "fill" and
     * "trim". Both keys are optional on read.
     */
    internal class com_eldevan_remote_ui_models_components_ExpressibleComponentGroupStyleFull_TypeAdapter(private val gson: Gson): TypeAdapter<Component.Group.Style.Full>() {

        /**
         * Adapters are looked up once, when this adapter is built. The Gson instance must already
         * resolve Expressible<T> for each wrapped type, or construction fails.
         */
        private val fillAdapter: TypeAdapter<Expressible<Component.Group.Fill?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Group.Fill::class.java) as TypeToken<Expressible<Component.Group.Fill?>>)

        private val trimAdapter: TypeAdapter<Expressible<Component.Group.Style.Full.Trim?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Group.Style.Full.Trim::class.java) as TypeToken<Expressible<Component.Group.Style.Full.Trim?>>)

        /**
         * A JSON null yields null rather than an empty style. Consuming the token keeps the reader
         * positioned on the next value.
         */
        override fun read(`in`: JsonReader): Component.Group.Style.Full? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            // Absent keys leave these null and pass null to the constructor. If a key repeats, the
            // last occurrence wins.
            var fill: Expressible<Component.Group.Fill?>? = null
            var trim: Expressible<Component.Group.Style.Full.Trim?>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                val field = `in`.nextName()
                if ("fill" == field) {
                    fill = fillAdapter.read(`in`)
                } else if ("trim" == field) {
                    trim = trimAdapter.read(`in`)
                } else {
                    // Unknown keys are skipped whole, including nested objects, so extra fields
                    // from the server do not break parsing.
                    `in`.skipValue()
                }
            }
            `in`.endObject()
            // Both values are nullable here, so an empty object {} still produces a style.
            return ExpressibleComponentGroupStyleFull(fill, trim)
        }

        override fun write(`out`: JsonWriter, value: Component.Group.Style.Full?) {
            if (value === null) {
                `out`.nullValue()
                return
            }
            // Writing accepts only the Expressible implementation. Any other
            // Component.Group.Style.Full throws ClassCastException.
            val valueImpl = value as ExpressibleComponentGroupStyleFull
            `out`.beginObject()
            // Every key is always written, even when its value is null. Null output is whatever
            // the wrapped adapter emits for null.
            `out`.name("fill")
            fillAdapter.write(`out`, valueImpl._fill)
            `out`.name("trim")
            trimAdapter.write(`out`, valueImpl._trim)
            `out`.endObject()
        }
    }

    /**
     * Reads and writes Component.Group. "style" and "content" are required, and the other four
     * keys are optional.
     */
    internal class com_eldevan_remote_ui_models_components_ExpressibleComponentGroup_TypeAdapter(private val gson: Gson): TypeAdapter<Component.Group>() {

        private val styleAdapter: TypeAdapter<Expressible<Component.Group.Style>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Group.Style::class.java) as TypeToken<Expressible<Component.Group.Style>>)

        private val contentAdapter: TypeAdapter<Expressible<List<Component>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, Component::class.java).type) as TypeToken<Expressible<List<Component>>>)

        /**
         * Int::class.javaObjectType requests the boxed Integer, matching the nullable Int? in the
         * declared type.
         */
        private val spacingAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)

        /**
         * The nested getParameterized calls build the full type
         * Expressible<List<Deferred<Action>>>, so each layer gets its own adapter.
         */
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>?>>)

        private val overlayAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.Overlay?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.ImageGallery.Overlay::class.java) as TypeToken<Expressible<Component.Primary.ImageGallery.Overlay?>>)

        private val contentIdAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)

        /**
         * A JSON null for the whole group returns null, and the required-field checks below are
         * not reached.
         */
        override fun read(`in`: JsonReader): Component.Group? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var style: Expressible<Component.Group.Style>? = null
            var content: Expressible<List<Component>>? = null
            var spacing: Expressible<Int?>? = null
            var action: Expressible<List<Deferred<Action>>?>? = null
            var overlay: Expressible<Component.Primary.ImageGallery.Overlay?>? = null
            var contentId: Expressible<String?>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                val field = `in`.nextName()
                // Each matched key reads its value and then continues. Any key not matched falls
                // through to skipValue below.
                if (field != null) {
                    when (field) {
                        "style" -> {
                            style = styleAdapter.read(`in`)
                            continue
                        }
                        "content" -> {
                            content = contentAdapter.read(`in`)
                            continue
                        }
                        "spacing" -> {
                            spacing = spacingAdapter.read(`in`)
                            continue
                        }
                        "action" -> {
                            action = actionAdapter.read(`in`)
                            continue
                        }
                        "overlay" -> {
                            overlay = overlayAdapter.read(`in`)
                            continue
                        }
                        "contentId" -> {
                            contentId = contentIdAdapter.read(`in`)
                            continue
                        }
                    }
                }
                // Only unmatched keys reach this point, because every handled key has already
                // consumed its value.
                `in`.skipValue()
            }
            `in`.endObject()
            // The checks run after endObject, so the whole object has been consumed before
            // failing. A key present with a value that its adapter reads as null fails here in the
            // same way as a missing key.
            if (style == null) throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Group")
            if (content == null) throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Group")
            return ExpressibleComponentGroup(style, content!!, spacing, action, overlay, contentId)
        }

        override fun write(`out`: JsonWriter, value: Component.Group?) {
            if (value === null) {
                `out`.nullValue()
                return
            }
            // Writing accepts only ExpressibleComponentGroup, and the fields are emitted in a
            // fixed order.
            val valueImpl = value as ExpressibleComponentGroup
            `out`.beginObject()
            `out`.name("style")
            styleAdapter.write(`out`, valueImpl._style)
            `out`.name("content")
            contentAdapter.write(`out`, valueImpl._content)
            `out`.name("spacing")
            spacingAdapter.write(`out`, valueImpl._spacing)
            `out`.name("action")
            actionAdapter.write(`out`, valueImpl._action)
            `out`.name("overlay")
            overlayAdapter.write(`out`, valueImpl._overlay)
            `out`.name("contentId")
            contentIdAdapter.write(`out`, valueImpl._contentId)
            `out`.endObject()
        }
    }

    /**
     * Reads and writes Component.Layout.Content.Aligned. "content" is required, and both
     * alignments are optional.
     */
    internal class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentAligned_TypeAdapter(private val gson: Gson): TypeAdapter<Component.Layout.Content.Aligned>() {

        private val contentAdapter: TypeAdapter<Expressible<Component.Layout>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Layout::class.java) as TypeToken<Expressible<Component.Layout>>)

        private val horizontalAlignmentAdapter: TypeAdapter<Expressible<HorizontalAlignment?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, HorizontalAlignment::class.java) as TypeToken<Expressible<HorizontalAlignment?>>)

        private val verticalAlignmentAdapter: TypeAdapter<Expressible<VerticalAlignment?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, VerticalAlignment::class.java) as TypeToken<Expressible<VerticalAlignment?>>)

        override fun read(`in`: JsonReader): Component.Layout.Content.Aligned? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var content: Expressible<Component.Layout>? = null
            var horizontalAlignment: Expressible<HorizontalAlignment?>? = null
            var verticalAlignment: Expressible<VerticalAlignment?>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                val field = `in`.nextName()
                if (field != null) {
                    // The switch is on the name's hash, and each case then compares the full
                    // string. Two names with the same hash therefore cannot be mistaken for one
                    // another. A mismatched name falls out of the when and is skipped.
                    when (field.hashCode()) {
                        951530617 -> {
                            if ("content" == field) {
                                content = contentAdapter.read(`in`)
                                continue
                            }
                        }
                        1307418143 -> {
                            if ("horizontalAlignment" == field) {
                                horizontalAlignment = horizontalAlignmentAdapter.read(`in`)
                                continue
                            }
                        }
                        -1326227699 -> {
                            if ("verticalAlignment" == field) {
                                verticalAlignment = verticalAlignmentAdapter.read(`in`)
                                continue
                            }
                        }
                    }
                }
                // This is reached by unknown keys and by hash matches whose string comparison
                // failed.
                `in`.skipValue()
            }
            `in`.endObject()
            // When content is missing or read as null, parsing fails. When only the alignments are
            // missing, they stay null.
            if (content == null) throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Layout.Content.Aligned")
            return ExpressibleComponentLayoutContentAligned(content!!, horizontalAlignment, verticalAlignment)
        }

        /**
         * Output always contains all three keys, including alignments that are null.
         */
        override fun write(`out`: JsonWriter, value: Component.Layout.Content.Aligned?) {
            if (value === null) {
                `out`.nullValue()
                return
            }
            val valueImpl = value as ExpressibleComponentLayoutContentAligned
            `out`.beginObject()
            `out`.name("content")
            contentAdapter.write(`out`, valueImpl._content)
            `out`.name("horizontalAlignment")
            horizontalAlignmentAdapter.write(`out`, valueImpl._horizontalAlignment)
            `out`.name("verticalAlignment")
            verticalAlignmentAdapter.write(`out`, valueImpl._verticalAlignment)
            `out`.endObject()
        }
    }

    /**
     * Reads and writes Component.Layout.Content.Badge. "style" and "color" are required, while
     * "text" and "image" are optional.
     */
    internal class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentBadge_TypeAdapter(private val gson: Gson): TypeAdapter<Component.Layout.Content.Badge>() {

        private val styleAdapter: TypeAdapter<Expressible<Shared.Badge.Style>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.Badge.Style::class.java) as TypeToken<Expressible<Shared.Badge.Style>>)

        private val textAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)

        private val imageAdapter: TypeAdapter<Expressible<Component.Layout.Content.Image?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Layout.Content.Image::class.java) as TypeToken<Expressible<Component.Layout.Content.Image?>>)

        /**
         * This adapter requests the same Expressible<String> type as textAdapter. Only the
         * declared nullability differs, and requiredness is enforced by the read check below.
         */
        private val colorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

        override fun read(`in`: JsonReader): Component.Layout.Content.Badge? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var style: Expressible<Shared.Badge.Style>? = null
            var text: Expressible<String?>? = null
            var image: Expressible<Component.Layout.Content.Image?>? = null
            var color: Expressible<String>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                val field = `in`.nextName()
                if (field != null) {
                    // This works the same way as the Aligned adapter: hash dispatch, then an exact
                    // string check before reading.
                    when (field.hashCode()) {
                        109780401 -> {
                            if ("style" == field) {
                                style = styleAdapter.read(`in`)
                                continue
                            }
                        }
                        3556653 -> {
                            if ("text" == field) {
                                text = textAdapter.read(`in`)
                                continue
                            }
                        }
                        100313435 -> {
                            if ("image" == field) {
                                image = imageAdapter.read(`in`)
                                continue
                            }
                        }
                        94842723 -> {
                            if ("color" == field) {
                                color = colorAdapter.read(`in`)
                                continue
                            }
                        }
                    }
                }
                `in`.skipValue()
            }
            `in`.endObject()
            // Style is checked before color, so when both are missing the error names style.
            if (style == null) throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Layout.Content.Badge")
            if (color == null) throw IllegalArgumentException("Null or missing color for com.eldevan.remote_ui.models.components.Component.Layout.Content.Badge")
            return ExpressibleComponentLayoutContentBadge(style, text, image, color!!)
        }

        override fun write(`out`: JsonWriter, value: Component.Layout.Content.Badge?) {
            if (value === null) {
                `out`.nullValue()
                return
            }
            // Writing accepts only ExpressibleComponentLayoutContentBadge. The optional text and
            // image keys are still written when null.
            val valueImpl = value as ExpressibleComponentLayoutContentBadge
            `out`.beginObject()
            `out`.name("style")
            styleAdapter.write(`out`, valueImpl._style)
            `out`.name("text")
            textAdapter.write(`out`, valueImpl._text)
            `out`.name("image")
            imageAdapter.write(`out`, valueImpl._image)
            `out`.name("color")
            colorAdapter.write(`out`, valueImpl._color)
            `out`.endObject()
        }
    }
}

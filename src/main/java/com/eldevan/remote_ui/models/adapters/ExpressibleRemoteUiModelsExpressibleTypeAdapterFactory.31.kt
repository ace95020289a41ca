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
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayout
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentToggle
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentVStack
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentZStack
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.models.components.SizeMode

/**
 * Holds the Gson type adapters that read and write the expressible remote UI
 * components as JSON.
 */
public class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Each nested adapter fetches its field adapters from the given Gson once, at construction,
     * and reuses them on every read and write.
     */
    public class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentToggle_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Component.Layout.Content.Toggle>() {

        /**
         * javaObjectType gives java.lang.Boolean. A generic type argument must be a reference
         * type, so the primitive boolean class cannot be used here.
         */
        private val selectedAdapter: TypeAdapter<Expressible<Boolean>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean>>)
        private val styleAdapter: TypeAdapter<Expressible<Shared.Toggle.Style>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.Toggle.Style::class.java) as TypeToken<Expressible<Shared.Toggle.Style>>)
        /**
         * Builds the nested type Expressible<List<Deferred<Action>>> from the inside out, so Gson
         * resolves the adapter for the full generic shape, not just a raw Expressible.
         */
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            )

        /**
         * A JSON null reads as a Kotlin null. Any other token must be an object, or beginObject
         * throws.
         */
        public override fun read(`in`: JsonReader): Component.Layout.Content.Toggle? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            // Values are kept in nullable locals until the object ends, so required fields can be
            // checked after all keys are seen.
            `in`.beginObject()
            var selectedVal: Expressible<Boolean>? = null
            var styleVal: Expressible<Shared.Toggle.Style>? = null
            var actionVal: Expressible<List<Deferred<Action>>>? = null
            while (`in`.hasNext()) {
                // Keys may come in any order. If a key is repeated, the last value wins, because
                // each match overwrites the variable.
                when (`in`.nextName()) {
                    "selected" -> {
                        selectedVal = selectedAdapter.read(`in`)
                    }
                    "style" -> {
                        styleVal = styleAdapter.read(`in`)
                    }
                    "action" -> {
                        actionVal = actionAdapter.read(`in`)
                    }
                    else -> {
                        // Unknown keys are skipped rather than rejected, so payloads with extra
                        // fields still parse.
                        `in`.skipValue()
                    }
                }
            }

            `in`.endObject()
            // Checks run only after endObject, so the whole object has been consumed before a
            // required field is rejected. A field given as JSON null is rejected the same way as
            // one that is absent, whenever the adapter reads it as null.
            if (selectedVal == null) {
                throw IllegalArgumentException("Null or missing selected for com.eldevan.remote_ui.models.components.Component.Layout.Content.Toggle")
            }

            if (styleVal == null) {
                throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Layout.Content.Toggle")
            }

            if (actionVal == null) {
                throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Layout.Content.Toggle")
            }

            return ExpressibleComponentLayoutContentToggle(
                selectedVal,
                styleVal,
                actionVal
            )
        }

        /**
         * Every field is written, in the fixed order selected, style, action. Reading does not
         * depend on this order.
         */
        public override fun write(out: JsonWriter, value: Component.Layout.Content.Toggle?) {
            if (value == null) {
                out.nullValue()
            } else {
                // Only ExpressibleComponentLayoutContentToggle is accepted here. Any other Toggle
                // implementation fails this cast with ClassCastException before anything is
                // written.
                val model = value as ExpressibleComponentLayoutContentToggle
                out.beginObject()
                out.name("selected")
                selectedAdapter.write(out, model._selected)
                out.name("style")
                styleAdapter.write(out, model._style)
                out.name("action")
                actionAdapter.write(out, model._action)
                out.endObject()
            }
        }
    }

    public class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentVStack_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Component.Layout.Content.VStack>() {

        private val contentAdapter: TypeAdapter<Expressible<List<Component.Layout>>> =
            gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(List::class.java, Component.Layout::class.java).type
                ) as TypeToken<Expressible<List<Component.Layout>>>
            )
        /**
         * The Kotlin `?` exists only in the unchecked cast. The TypeToken carries no nullability,
         * so this requests the same adapter type as a non-null HorizontalAlignment would.
         */
        private val horizontalAlignmentAdapter: TypeAdapter<Expressible<HorizontalAlignment?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, HorizontalAlignment::class.java) as TypeToken<Expressible<HorizontalAlignment?>>)
        /**
         * Int::class.javaObjectType gives java.lang.Integer for the same reason as the Boolean
         * token in the Toggle adapter.
         */
        private val spacingAdapter: TypeAdapter<Expressible<Int?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)

        public override fun read(`in`: JsonReader): Component.Layout.Content.VStack? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()
            var contentVal: Expressible<List<Component.Layout>>? = null
            var horizontalAlignmentVal: Expressible<HorizontalAlignment?>? = null
            var spacingVal: Expressible<Int?>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "content" -> {
                        contentVal = contentAdapter.read(`in`)
                    }
                    "horizontalAlignment" -> {
                        horizontalAlignmentVal = horizontalAlignmentAdapter.read(`in`)
                    }
                    "spacing" -> {
                        spacingVal = spacingAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }

            `in`.endObject()
            // content is the only required field. horizontalAlignment and spacing go to the
            // constructor as null when absent.
            if (contentVal == null) {
                throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Layout.Content.VStack")
            }

            return ExpressibleComponentLayoutContentVStack(
                contentVal,
                horizontalAlignmentVal,
                spacingVal
            )
        }

        public override fun write(out: JsonWriter, value: Component.Layout.Content.VStack?) {
            if (value == null) {
                out.nullValue()
            } else {
                // Only ExpressibleComponentLayoutContentVStack can be written. Any other VStack
                // implementation fails the cast.
                val model = value as ExpressibleComponentLayoutContentVStack
                out.beginObject()
                out.name("content")
                contentAdapter.write(out, model._content)
                out.name("horizontalAlignment")
                // Optional fields are still written with their name. What appears for a null value
                // is up to the field adapter.
                horizontalAlignmentAdapter.write(out, model._horizontalAlignment)
                out.name("spacing")
                spacingAdapter.write(out, model._spacing)
                out.endObject()
            }
        }
    }

    /**
     * ZStack has a single required field, content, a list of Aligned children.
     */
    public class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentZStack_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Component.Layout.Content.ZStack>() {

        /**
         * List element type is Component.Layout.Content.Aligned, so each child is read by whatever
         * adapter Gson holds for that type.
         */
        private val contentAdapter: TypeAdapter<Expressible<List<Component.Layout.Content.Aligned>>> =
            gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(List::class.java, Component.Layout.Content.Aligned::class.java).type
                ) as TypeToken<Expressible<List<Component.Layout.Content.Aligned>>>
            )

        public override fun read(`in`: JsonReader): Component.Layout.Content.ZStack? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()
            var contentVal: Expressible<List<Component.Layout.Content.Aligned>>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "content" -> {
                        contentVal = contentAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }

            `in`.endObject()
            if (contentVal == null) {
                throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Layout.Content.ZStack")
            }

            return ExpressibleComponentLayoutContentZStack(
                contentVal
            )
        }

        public override fun write(out: JsonWriter, value: Component.Layout.Content.ZStack?) {
            if (value == null) {
                out.nullValue()
            } else {
                val model = value as ExpressibleComponentLayoutContentZStack
                out.beginObject()
                out.name("content")
                contentAdapter.write(out, model._content)
                out.endObject()
            }
        }
    }

    /**
     * Reads and writes a Layout node. Only content is required; height, width and margin are
     * optional.
     */
    public class com_eldevan_remote_ui_models_components_ExpressibleComponentLayout_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Component.Layout>() {

        private val contentAdapter: TypeAdapter<Expressible<Component.Layout.Content>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Layout.Content::class.java) as TypeToken<Expressible<Component.Layout.Content>>)
        private val heightAdapter: TypeAdapter<Expressible<SizeMode?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, SizeMode::class.java) as TypeToken<Expressible<SizeMode?>>)
        /**
         * Built from the same token as heightAdapter, because width and height share the SizeMode
         * type.
         */
        private val widthAdapter: TypeAdapter<Expressible<SizeMode?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, SizeMode::class.java) as TypeToken<Expressible<SizeMode?>>)
        private val marginAdapter: TypeAdapter<Expressible<Margin?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Margin::class.java) as TypeToken<Expressible<Margin?>>)

        public override fun read(`in`: JsonReader): Component.Layout? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()
            var contentVal: Expressible<Component.Layout.Content>? = null
            var heightVal: Expressible<SizeMode?>? = null
            var widthVal: Expressible<SizeMode?>? = null
            var marginVal: Expressible<Margin?>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "content" -> {
                        contentVal = contentAdapter.read(`in`)
                    }
                    "height" -> {
                        heightVal = heightAdapter.read(`in`)
                    }
                    "width" -> {
                        widthVal = widthAdapter.read(`in`)
                    }
                    "margin" -> {
                        marginVal = marginAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }

            `in`.endObject()
            // A missing content fails the whole Layout. A missing height, width or margin passes
            // through as null.
            if (contentVal == null) {
                throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Layout")
            }

            return ExpressibleComponentLayout(
                contentVal,
                heightVal,
                widthVal,
                marginVal
            )
        }

        public override fun write(out: JsonWriter, value: Component.Layout?) {
            if (value == null) {
                out.nullValue()
            } else {
                // The cast ties writing to ExpressibleComponentLayout. Its _content, _height,
                // _width and _margin fields are emitted under the JSON names read above.
                val model = value as ExpressibleComponentLayout
                out.beginObject()
                out.name("content")
                contentAdapter.write(out, model._content)
                out.name("height")
                heightAdapter.write(out, model._height)
                out.name("width")
                widthAdapter.write(out, model._width)
                out.name("margin")
                marginAdapter.write(out, model._margin)
                out.endObject()
            }
        }
    }

    /**
     * Holds the field adapters for a Badge's style, text, image and color.
     */
    public class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryBadge_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Component.Primary.Badge>() {

        private val styleAdapter: TypeAdapter<Expressible<Shared.Badge.Style>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.Badge.Style::class.java) as TypeToken<Expressible<Shared.Badge.Style>>)
        private val textAdapter: TypeAdapter<Expressible<String?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        private val imageAdapter: TypeAdapter<Expressible<Image?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image?>>)
        /**
         * Uses the same String token as textAdapter. The two differ only in the Kotlin nullability
         * given in the cast, which Gson never sees.
         */
        private val colorAdapter: TypeAdapter<Expressible<String>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
    }
}

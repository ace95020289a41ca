package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.Either
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Animation
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentField
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentHStack
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentImage
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentLineItem
import com.eldevan.remote_ui.models.components.ExtendedTextStyle
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.models.components.VerticalAlignment

// Nested type adapters that read and write the content items of expressible layout components.
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Reads and writes a Field as a JSON object keyed by property name. Every lateinit adapter
     * must be assigned before read or write is called, or the first access throws
     * UninitializedPropertyAccessException.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentField_TypeAdapter : TypeAdapter<Component.Layout.Content.Field>() {
        private lateinit var titleAdapter: TypeAdapter<Expressible<String>>
        private lateinit var valueAdapter: TypeAdapter<Expressible<String>>
        private lateinit var entryAdapter: TypeAdapter<Expressible<Shared.FieldEntry>>
        private lateinit var placeholderAdapter: TypeAdapter<Expressible<String>>
        private lateinit var helperAdapter: TypeAdapter<Expressible<String>>
        private lateinit var errorAdapter: TypeAdapter<Expressible<String>>
        private lateinit var leadingIconAdapter: TypeAdapter<Expressible<Component.Layout.Content.Image>>
        private lateinit var disabledAdapter: TypeAdapter<Expressible<Boolean>>
        private lateinit var actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>
        private lateinit var contentIdAdapter: TypeAdapter<Expressible<String>>
        @Suppress("deprecation")
        override fun read(`in`: JsonReader): Component.Layout.Content.Field? = if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            null
        } else {
            `in`.beginObject()
            // Each local starts null so that an absent key can be told apart from one that was
            // read.
            var _title: Expressible<String>? = null
            var _value: Expressible<String>? = null
            var _entry: Expressible<Shared.FieldEntry>? = null
            var _placeholder: Expressible<String>? = null
            var _helper: Expressible<String>? = null
            var _error: Expressible<String>? = null
            var _leadingIcon: Expressible<Component.Layout.Content.Image>? = null
            var _disabled: Expressible<Boolean>? = null
            var _action: Expressible<List<Deferred<Action>>>? = null
            var _contentId: Expressible<String>? = null
            while (`in`.hasNext()) {
                // Unknown keys are skipped rather than rejected, so payloads with extra properties
                // still parse. If a key repeats, the last occurrence wins.
                when (`in`.nextName()) {
                    "title" -> _title = titleAdapter.read(`in`)
                    "value" -> _value = valueAdapter.read(`in`)
                    "entry" -> _entry = entryAdapter.read(`in`)
                    "placeholder" -> _placeholder = placeholderAdapter.read(`in`)
                    "helper" -> _helper = helperAdapter.read(`in`)
                    "error" -> _error = errorAdapter.read(`in`)
                    "leadingIcon" -> _leadingIcon = leadingIconAdapter.read(`in`)
                    "disabled" -> _disabled = disabledAdapter.read(`in`)
                    "action" -> _action = actionAdapter.read(`in`)
                    "contentId" -> _contentId = contentIdAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            // The closing brace is consumed before the required-key checks, so a failure leaves
            // the reader past this whole object.
            `in`.endObject()
            // Entry and action are the only required keys of a field. A key that is absent, or
            // whose nested adapter returns null, fails here with IllegalArgumentException. The
            // other eight properties may stay null.
            requireNotNull(_entry) { "Null or missing entry for com.eldevan.remote_ui.models.components.Component.Layout.Content.Field" }
            requireNotNull(_action) { "Null or missing action for com.eldevan.remote_ui.models.components.Component.Layout.Content.Field" }
            // Arguments are positional and must follow the constructor's parameter order. Several
            // of them share the type Expressible<String>, so a swap would still compile.
            ExpressibleComponentLayoutContentField(_title,
                    _value,
                    _entry,
                    _placeholder,
                    _helper,
                    _error,
                    _leadingIcon,
                    _disabled,
                    _action,
                    _contentId)
        }
        override fun write(out: JsonWriter, value: Component.Layout.Content.Field?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Writing only supports the Expressible implementation. Any other Field implementation
            // throws ClassCastException here.
            val field = value as ExpressibleComponentLayoutContentField
            // Every key is written even when its value is null, and the nested adapter decides how
            // that null is encoded. Key order here does not matter to read, which matches by name.
            out.beginObject()
            out.name("title")
            titleAdapter.write(out, field._title)
            out.name("value")
            valueAdapter.write(out, field._value)
            out.name("entry")
            entryAdapter.write(out, field._entry)
            out.name("placeholder")
            placeholderAdapter.write(out, field._placeholder)
            out.name("helper")
            helperAdapter.write(out, field._helper)
            out.name("error")
            errorAdapter.write(out, field._error)
            out.name("leadingIcon")
            leadingIconAdapter.write(out, field._leadingIcon)
            out.name("disabled")
            disabledAdapter.write(out, field._disabled)
            out.name("action")
            actionAdapter.write(out, field._action)
            out.name("contentId")
            contentIdAdapter.write(out, field._contentId)
            out.endObject()
        }
    }

    /**
     * Nested adapters are resolved once, when this adapter is built. The Gson passed in must
     * already be able to produce adapters for Expressible of each property type.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentHStack_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Layout.Content.HStack>() {
        /**
         * getParameterized returns an untyped token. The cast restores the generic type, and
         * nothing checks it at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        private val contentAdapter: TypeAdapter<Expressible<List<Component.Layout>>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java,
                        TypeToken.getParameterized(List::class.java, Component.Layout::class.java).type) as TypeToken<Expressible<List<Component.Layout>>>)
        @Suppress("UNCHECKED_CAST")
        private val verticalAlignmentAdapter: TypeAdapter<Expressible<VerticalAlignment?>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, VerticalAlignment::class.java) as TypeToken<Expressible<VerticalAlignment?>>)
        /**
         * javaObjectType gives java.lang.Integer rather than primitive int, so the token describes
         * the boxed, nullable Int? that the property holds.
         */
        @Suppress("UNCHECKED_CAST")
        private val spacingAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
        @Suppress("deprecation")
        override fun read(`in`: JsonReader): Component.Layout.Content.HStack? = if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            null
        } else {
            `in`.beginObject()
            var _content: Expressible<List<Component.Layout>>? = null
            var _verticalAlignment: Expressible<VerticalAlignment?>? = null
            var _spacing: Expressible<Int?>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "content" -> _content = contentAdapter.read(`in`)
                    "verticalAlignment" -> _verticalAlignment = verticalAlignmentAdapter.read(`in`)
                    "spacing" -> _spacing = spacingAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Content is the only required key. Vertical alignment and spacing may be absent and
            // are then passed on as null.
            requireNotNull(_content) { "Null or missing content for com.eldevan.remote_ui.models.components.Component.Layout.Content.HStack" }
            ExpressibleComponentLayoutContentHStack(_content, _verticalAlignment, _spacing)
        }
        override fun write(out: JsonWriter, value: Component.Layout.Content.HStack?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // As with Field, writing accepts only the Expressible HStack implementation.
            val hStack = value as ExpressibleComponentLayoutContentHStack
            out.beginObject()
            out.name("content")
            contentAdapter.write(out, hStack._content)
            out.name("verticalAlignment")
            verticalAlignmentAdapter.write(out, hStack._verticalAlignment)
            out.name("spacing")
            spacingAdapter.write(out, hStack._spacing)
            out.endObject()
        }
    }

    /**
     * Reads and writes an Image object with a required source and an optional tint.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentImage_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Layout.Content.Image>() {
        @Suppress("UNCHECKED_CAST")
        private val sourceAdapter: TypeAdapter<Expressible<Shared.Source>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Shared.Source::class.java) as TypeToken<Expressible<Shared.Source>>)
        @Suppress("UNCHECKED_CAST")
        private val tintAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        @Suppress("deprecation")
        override fun read(`in`: JsonReader): Component.Layout.Content.Image? = if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            null
        } else {
            `in`.beginObject()
            var _source: Expressible<Shared.Source>? = null
            var _tint: Expressible<String?>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "source" -> _source = sourceAdapter.read(`in`)
                    "tint" -> _tint = tintAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // A missing source fails the whole image. A missing tint is kept as null.
            requireNotNull(_source) { "Null or missing source for com.eldevan.remote_ui.models.components.Component.Layout.Content.Image" }
            ExpressibleComponentLayoutContentImage(_source, _tint)
        }
        override fun write(out: JsonWriter, value: Component.Layout.Content.Image?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val image = value as ExpressibleComponentLayoutContentImage
            out.beginObject()
            out.name("source")
            sourceAdapter.write(out, image._source)
            out.name("tint")
            tintAdapter.write(out, image._tint)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentLineItem_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Layout.Content.LineItem>() {
        /**
         * The style token nests Either<Legacy.TextStyle, ExtendedTextStyle> inside Expressible.
         * The registered Either adapter decides which side a given JSON value becomes.
         */
        @Suppress("UNCHECKED_CAST")
        private val styleAdapter: TypeAdapter<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>> =
                gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
                        TypeToken.getParameterized(Either::class.java, Legacy.TextStyle::class.java, ExtendedTextStyle::class.java).type)
                        as TypeToken<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>>)
        /**
         * Leading and trailing request the same type, so they resolve to adapters for an identical
         * token.
         */
        @Suppress("UNCHECKED_CAST")
        private val leadingAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        @Suppress("UNCHECKED_CAST")
        private val trailingAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        @Suppress("deprecation")
        override fun read(`in`: JsonReader): Component.Layout.Content.LineItem? = if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            null
        } else {
            `in`.beginObject()
            var _style: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>? = null
            var _leading: Expressible<String>? = null
            var _trailing: Expressible<String>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "style" -> _style = styleAdapter.read(`in`)
                    "leading" -> _leading = leadingAdapter.read(`in`)
                    "trailing" -> _trailing = trailingAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // LineItem has no optional keys. Style, leading and trailing must all be present and
            // non-null.
            requireNotNull(_style) { "Null or missing style for com.eldevan.remote_ui.models.components.Component.Layout.Content.LineItem" }
            requireNotNull(_leading) { "Null or missing leading for com.eldevan.remote_ui.models.components.Component.Layout.Content.LineItem" }
            requireNotNull(_trailing) { "Null or missing trailing for com.eldevan.remote_ui.models.components.Component.Layout.Content.LineItem" }
            ExpressibleComponentLayoutContentLineItem(_style, _leading, _trailing)
        }
        override fun write(out: JsonWriter, value: Component.Layout.Content.LineItem?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Writing accepts only the Expressible LineItem implementation. Any other
            // implementation throws ClassCastException.
            val item = value as ExpressibleComponentLayoutContentLineItem
            out.beginObject()
            out.name("style")
            styleAdapter.write(out, item._style)
            out.name("leading")
            leadingAdapter.write(out, item._leading)
            out.name("trailing")
            trailingAdapter.write(out, item._trailing)
            out.endObject()
        }
    }

    /**
     * Declares one lateinit adapter per Lottie property, plus a Gson instance, and each must be
     * assigned before use.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentLottie_TypeAdapter : TypeAdapter<Component.Layout.Content.Lottie>() {
        private lateinit var aspectRatioAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.AspectRatio>>
        private lateinit var sourceAdapter: TypeAdapter<Expressible<Animation.Source>>
        private lateinit var partAdapter: TypeAdapter<Expressible<Animation.Part>>
        private lateinit var completionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>
        private lateinit var tapAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>
        private lateinit var textLookupAdapter: TypeAdapter<Expressible<Map<String, String>>>
        private lateinit var gson: Gson
        private lateinit var colorsAdapter: TypeAdapter<Expressible<Map<String, String>>>
        private lateinit var highlightAdapter: TypeAdapter<Expressible<Animation.Highlight>>
        private lateinit var contentIdAdapter: TypeAdapter<Expressible<String>>
    }
}

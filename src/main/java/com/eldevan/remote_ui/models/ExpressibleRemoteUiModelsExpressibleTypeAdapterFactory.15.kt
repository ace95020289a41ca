package com.eldevan.remote_ui.models

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Accessory
import com.eldevan.remote_ui.models.components.Alignment
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.Content
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryText
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryTextArea
import com.eldevan.remote_ui.models.components.ExpressibleComponentRow
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Illustration

class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {
    // Row

    class com_eldevan_remote_ui_models_components_ExpressibleComponentRow_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Component.Row>() {
        /**
         * Field adapters are resolved once per instance through the Gson passed in. A
         * parameterized TypeToken makes Gson look up the adapter for Expressible of the given
         * argument rather than the raw Expressible. The cast is unchecked because getParameterized
         * returns a wildcard token.
         */
        private val illustrationAdapter: TypeAdapter<Expressible<Illustration?>> =
            gson.getAdapter<Expressible<Illustration?>>(TypeToken.getParameterized(Expressible::class.javaObjectType,
                Illustration::class.javaObjectType) as TypeToken<Expressible<Illustration?>>)
        private val contentAdapter: TypeAdapter<Expressible<List<Content>>> =
            gson.getAdapter<Expressible<List<Content>>>(TypeToken.getParameterized(Expressible::class.javaObjectType,
                TypeToken.getParameterized(List::class.javaObjectType,
                    Content::class.javaObjectType).type) as TypeToken<Expressible<List<Content>>>)
        private val accessoryAdapter: TypeAdapter<Expressible<Accessory?>> =
            gson.getAdapter<Expressible<Accessory?>>(TypeToken.getParameterized(Expressible::class.javaObjectType,
                Accessory::class.javaObjectType) as TypeToken<Expressible<Accessory?>>)
        private val alignmentAdapter: TypeAdapter<Expressible<Alignment>> =
            gson.getAdapter<Expressible<Alignment>>(TypeToken.getParameterized(Expressible::class.javaObjectType,
                Alignment::class.javaObjectType) as TypeToken<Expressible<Alignment>>)
        private val styleAdapter: TypeAdapter<Expressible<Component.Row.Style>> =
            gson.getAdapter<Expressible<Component.Row.Style>>(TypeToken.getParameterized(Expressible::class.javaObjectType,
                Component.Row.Style::class.javaObjectType) as TypeToken<Expressible<Component.Row.Style>>)
        /**
         * javaObjectType yields java.lang.Integer rather than primitive int, since a generic type
         * argument must be a boxed class.
         */
        private val spacingAdapter: TypeAdapter<Expressible<Int?>> =
            gson.getAdapter<Expressible<Int?>>(TypeToken.getParameterized(Expressible::class.javaObjectType,
                Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
        /**
         * The type is built from the inside out: Deferred<Action>, then List of that, then
         * Expressible of the list.
         */
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter<Expressible<List<Deferred<Action>>>>(TypeToken.getParameterized(Expressible::class.javaObjectType,
                TypeToken.getParameterized(List::class.javaObjectType,
                    TypeToken.getParameterized(Deferred::class.javaObjectType,
                        Action::class.javaObjectType).type).type) as
                TypeToken<Expressible<List<Deferred<Action>>>>)

        override fun read(reader: JsonReader): Component.Row? {
            // A JSON null becomes a null Row instead of an error. The null token is consumed so
            // the reader stays positioned for whatever follows.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            // A value that is neither null nor an object makes beginObject throw
            // IllegalStateException.
            reader.beginObject()
            var illustrationField: Expressible<Illustration?>? = null
            var contentField: Expressible<List<Content>>? = null
            var accessoryField: Expressible<Accessory?>? = null
            var alignmentField: Expressible<Alignment>? = null
            var styleField: Expressible<Component.Row.Style>? = null
            var spacingField: Expressible<Int?>? = null
            var actionField: Expressible<List<Deferred<Action>>>? = null
            // JSON keys may arrive in any order. If a key repeats, the last value wins because
            // each read overwrites the variable. Unknown keys are skipped so that extra fields in
            // the payload don't break parsing.
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "illustration" -> illustrationField = illustrationAdapter.read(reader)
                    "content" -> contentField = contentAdapter.read(reader)
                    "style" -> styleField = styleAdapter.read(reader)
                    "accessory" -> accessoryField = accessoryAdapter.read(reader)
                    "spacing" -> spacingField = spacingAdapter.read(reader)
                    "action" -> actionField = actionAdapter.read(reader)
                    "alignment" -> alignmentField = alignmentAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Only content, alignment, style and action are required, while illustration,
            // accessory and spacing may stay null. A field fails here whether its key was absent
            // or its adapter returned null for it.
            if (contentField == null) {
                throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Row")
            }
            if (alignmentField == null) {
                throw IllegalArgumentException("Null or missing alignment for com.eldevan.remote_ui.models.components.Component.Row")
            }
            if (styleField == null) {
                throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Row")
            }
            if (actionField == null) {
                throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Row")
            }
            // Arguments are positional, so this order must follow ExpressibleComponentRow's
            // constructor, not the order of the JSON keys.
            return ExpressibleComponentRow(
                illustrationField, contentField, accessoryField, alignmentField, styleField,
                spacingField, actionField
            )
        }

        /**
         * A null value is written as a JSON null, mirroring read.
         */
        override fun write(writer: JsonWriter, value: Component.Row?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // Only ExpressibleComponentRow instances can be written. Any other Component.Row
            // implementation fails this cast with a ClassCastException.
            val value = value as ExpressibleComponentRow
            writer.beginObject()
            // Output keys follow a fixed order that differs from the constructor's. Optional
            // fields are named even when null. Whether that null entry survives depends on the
            // JsonWriter's serializeNulls setting.
            writer.name("illustration")
            illustrationAdapter.write(writer, value._illustration)
            writer.name("content")
            contentAdapter.write(writer, value._content)
            writer.name("accessory")
            accessoryAdapter.write(writer, value._accessory)
            writer.name("alignment")
            alignmentAdapter.write(writer, value._alignment)
            writer.name("style")
            styleAdapter.write(writer, value._style)
            writer.name("spacing")
            spacingAdapter.write(writer, value._spacing)
            writer.name("action")
            actionAdapter.write(writer, value._action)
            writer.endObject()
        }
    }

    // Primary Text

    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryText_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Component.Primary.Text>() {
        private val contentAdapter: TypeAdapter<Expressible<String>> =
            gson.getAdapter<Expressible<String>>(TypeToken.getParameterized(Expressible::class.javaObjectType,
                String::class.javaObjectType) as TypeToken<Expressible<String>>)
        private val styleAdapter: TypeAdapter<Expressible<Content.Text.Style>> =
            gson.getAdapter<Expressible<Content.Text.Style>>(TypeToken.getParameterized(Expressible::class.javaObjectType,
                Content.Text.Style::class.javaObjectType) as TypeToken<Expressible<Content.Text.Style>>)
        private val alignmentAdapter: TypeAdapter<Expressible<HorizontalAlignment>> =
            gson.getAdapter<Expressible<HorizontalAlignment>>(TypeToken.getParameterized(Expressible::class.javaObjectType,
                HorizontalAlignment::class.javaObjectType) as TypeToken<Expressible<HorizontalAlignment>>)

        /**
         * Reads one text object. Content, style and alignment are all required, and the keys may
         * come in any order.
         */
        override fun read(reader: JsonReader): Component.Primary.Text? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var contentField: Expressible<String>? = null
            var styleField: Expressible<Content.Text.Style>? = null
            var alignmentField: Expressible<HorizontalAlignment>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "content" -> contentField = contentAdapter.read(reader)
                    "style" -> styleField = styleAdapter.read(reader)
                    "alignment" -> alignmentField = alignmentAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Each field fails here whether its key was missing or its adapter returned null.
            if (contentField == null) {
                throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Primary.Text")
            }
            if (styleField == null) {
                throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Primary.Text")
            }
            if (alignmentField == null) {
                throw IllegalArgumentException("Null or missing alignment for com.eldevan.remote_ui.models.components.Component.Primary.Text")
            }
            // Positional arguments must match ExpressibleComponentPrimaryText's constructor order.
            return ExpressibleComponentPrimaryText(contentField, styleField, alignmentField)
        }

        override fun write(writer: JsonWriter, value: Component.Primary.Text?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // Only ExpressibleComponentPrimaryText instances can be written. Other
            // Component.Primary.Text implementations fail this cast.
            val value = value as ExpressibleComponentPrimaryText
            writer.beginObject()
            writer.name("content")
            contentAdapter.write(writer, value._content)
            writer.name("style")
            styleAdapter.write(writer, value._style)
            writer.name("alignment")
            alignmentAdapter.write(writer, value._alignment)
            writer.endObject()
        }
    }

    // Primary Text Area

    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryTextArea_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Component.Primary.TextArea>() {
        /**
         * Text and placeholder have the same type but keep separate adapter fields, one per JSON
         * key.
         */
        private val textAdapter: TypeAdapter<Expressible<String>> =
            gson.getAdapter<Expressible<String>>(TypeToken.getParameterized(Expressible::class.javaObjectType,
                String::class.javaObjectType) as TypeToken<Expressible<String>>)
        private val placeholderAdapter: TypeAdapter<Expressible<String>> =
            gson.getAdapter<Expressible<String>>(TypeToken.getParameterized(Expressible::class.javaObjectType,
                String::class.javaObjectType) as TypeToken<Expressible<String>>)
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter<Expressible<List<Deferred<Action>>>>(TypeToken.getParameterized(Expressible::class.javaObjectType,
                TypeToken.getParameterized(List::class.javaObjectType,
                    TypeToken.getParameterized(Deferred::class.javaObjectType,
                        Action::class.javaObjectType).type).type) as
                TypeToken<Expressible<List<Deferred<Action>>>>)

        /**
         * Reads one text area object. Text, placeholder and action are all required. Unknown keys
         * are skipped, and a repeated key keeps its last value.
         */
        override fun read(reader: JsonReader): Component.Primary.TextArea? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var textField: Expressible<String>? = null
            var placeholderField: Expressible<String>? = null
            var actionField: Expressible<List<Deferred<Action>>>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "text" -> textField = textAdapter.read(reader)
                    "placeholder" -> placeholderField = placeholderAdapter.read(reader)
                    "action" -> actionField = actionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // A key that is absent or read as null fails here, so an empty object is rejected.
            if (textField == null) {
                throw IllegalArgumentException("Null or missing text for com.eldevan.remote_ui.models.components.Component.Primary.TextArea")
            }
            if (placeholderField == null) {
                throw IllegalArgumentException("Null or missing placeholder for com.eldevan.remote_ui.models.components.Component.Primary.TextArea")
            }
            if (actionField == null) {
                throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Primary.TextArea")
            }
            return ExpressibleComponentPrimaryTextArea(textField, placeholderField, actionField)
        }

        override fun write(writer: JsonWriter, value: Component.Primary.TextArea?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // Only ExpressibleComponentPrimaryTextArea instances can be written. Other
            // Component.Primary.TextArea implementations fail this cast.
            val value = value as ExpressibleComponentPrimaryTextArea
            writer.beginObject()
            writer.name("text")
            textAdapter.write(writer, value._text)
            writer.name("placeholder")
            placeholderAdapter.write(writer, value._placeholder)
            writer.name("action")
            actionAdapter.write(writer, value._action)
            writer.endObject()
        }
    }
}

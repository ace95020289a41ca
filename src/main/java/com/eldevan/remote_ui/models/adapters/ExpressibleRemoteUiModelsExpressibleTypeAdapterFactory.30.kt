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
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentSwipeButton
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentText
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentTextArea
import com.eldevan.remote_ui.models.components.ExtendedTextStyle
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Shared

/**
 * Holds hand-written Gson adapters that map each Component.Layout.Content interface to its
 * Expressible implementation, field by field.
 */
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Reads and writes a SwipeButton. title, backgroundColor and action are required. subtitle,
     * image, showLoadingOverlay and contentId may be absent.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentSwipeButton_TypeAdapter(gson: Gson) : TypeAdapter<Component.Layout.Content.SwipeButton>() {
        private val gson: Gson

        /**
         * Field adapters are resolved from the constructor parameter while the instance is built.
         * Property initializers run in declaration order and before the init block, so this.gson
         * is not yet assigned here.
         */
        private val titleAdapter: TypeAdapter<Expressible<String>> = run {
            val type: TypeToken<Expressible<String>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    String::class.java
                ) as TypeToken<Expressible<String>>
            gson.getAdapter(type)
        }
        /**
         * Nullability is erased at runtime, so this token is built from plain String just like the
         * one for title. The nullable Expressible<String?> is only an unchecked cast over the same
         * Gson type, and Gson may hand back the same cached adapter for both.
         */
        private val subtitleAdapter: TypeAdapter<Expressible<String?>> = run {
            val type: TypeToken<Expressible<String?>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    String::class.java
                ) as TypeToken<Expressible<String?>>
            gson.getAdapter(type)
        }
        private val backgroundColorAdapter: TypeAdapter<Expressible<String>> = run {
            val type: TypeToken<Expressible<String>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    String::class.java
                ) as TypeToken<Expressible<String>>
            gson.getAdapter(type)
        }
        private val imageAdapter: TypeAdapter<Expressible<Component.Layout.Content.Image?>> = run {
            val type: TypeToken<Expressible<Component.Layout.Content.Image?>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    Component.Layout.Content.Image::class.java
                ) as TypeToken<Expressible<Component.Layout.Content.Image?>>
            gson.getAdapter(type)
        }
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = run {
            // The token is built from the inside out: Deferred<Action> first, then List of that,
            // then Expressible of the list. The resulting type is
            // Expressible<List<Deferred<Action>>>.
            val type: TypeToken<Expressible<List<Deferred<Action>>>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(
                        Deferred::class.java,
                        Action::class.java
                    ).type).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            gson.getAdapter(type)
        }
        private val showLoadingOverlayAdapter: TypeAdapter<Expressible<Boolean?>> = run {
            // Boolean::class.java is the primitive boolean, which cannot be a type argument of a
            // parameterized type. javaObjectType supplies java.lang.Boolean instead.
            val type: TypeToken<Expressible<Boolean?>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    Boolean::class.javaObjectType
                ) as TypeToken<Expressible<Boolean?>>
            gson.getAdapter(type)
        }
        private val contentIdAdapter: TypeAdapter<Expressible<String?>> = run {
            val type: TypeToken<Expressible<String?>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    String::class.java
                ) as TypeToken<Expressible<String?>>
            gson.getAdapter(type)
        }

        init {
            this.gson = gson
        }

        /**
         * The locals are declared before the null check so every field starts unset. A field stays
         * null unless its key appears.
         */
        override fun read(`in`: JsonReader): com.eldevan.remote_ui.models.components.Component.Layout.Content.SwipeButton? {
            var _title: Expressible<String>? = null
            var _subtitle: Expressible<String?>? = null
            var _backgroundColor: Expressible<String>? = null
            var _image: Expressible<com.eldevan.remote_ui.models.components.Component.Layout.Content.Image?>? = null
            var _action: Expressible<List<Deferred<com.eldevan.remote_ui.models.actions.Action>>>? = null
            var _showLoadingOverlay: Expressible<Boolean?>? = null
            var _contentId: Expressible<String?>? = null
            // A JSON null for the whole component reads as a null component rather than an error.
            // The null token is consumed so the reader stays in step.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            // Keys may come in any order. For a repeated key the last value wins, and unknown keys
            // are skipped, so extra fields from the server are tolerated.
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "title" -> _title = titleAdapter.read(`in`)
                    "subtitle" -> _subtitle = subtitleAdapter.read(`in`)
                    "backgroundColor" -> _backgroundColor = backgroundColorAdapter.read(`in`)
                    "image" -> _image = imageAdapter.read(`in`)
                    "action" -> _action = actionAdapter.read(`in`)
                    "showLoadingOverlay" -> _showLoadingOverlay = showLoadingOverlayAdapter.read(
                        `in`
                    )
                    "contentId" -> _contentId = contentIdAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Required fields are checked only after the whole object has been consumed, so a bad
            // object still leaves the reader past its closing brace. A key that never appeared
            // leaves its local null and is rejected here. If a field adapter returns null for a
            // JSON null, that value is rejected too.
            if (_title == null) throw java.lang.IllegalArgumentException("Null or missing title for com.eldevan.remote_ui.models.components.Component.Layout.Content.SwipeButton")
            if (_backgroundColor == null) throw java.lang.IllegalArgumentException("Null or missing backgroundColor for com.eldevan.remote_ui.models.components.Component.Layout.Content.SwipeButton")
            if (_action == null) throw java.lang.IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Layout.Content.SwipeButton")
            // Optional fields that were absent are passed on as null. They are not replaced by
            // defaults.
            return ExpressibleComponentLayoutContentSwipeButton(
                _title,
                _subtitle,
                _backgroundColor,
                _image,
                _action,
                _showLoadingOverlay,
                _contentId
            )
        }

        override fun write(
            out: JsonWriter,
            value: com.eldevan.remote_ui.models.components.Component.Layout.Content.SwipeButton?
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only the Expressible implementation can be written, because its underscore fields
            // are read directly. Any other SwipeButton implementation fails this cast with
            // ClassCastException.
            val value_ = value as ExpressibleComponentLayoutContentSwipeButton
            out.beginObject()
            // Every key is written, optional ones included, in a fixed order that read does not
            // depend on. A null field is handed to its adapter, and whether its key then appears
            // depends on the writer's null settings.
            out.name("title")
            titleAdapter.write(out, value_._title)
            out.name("subtitle")
            subtitleAdapter.write(out, value_._subtitle)
            out.name("backgroundColor")
            backgroundColorAdapter.write(out, value_._backgroundColor)
            out.name("image")
            imageAdapter.write(out, value_._image)
            out.name("action")
            actionAdapter.write(out, value_._action)
            out.name("showLoadingOverlay")
            showLoadingOverlayAdapter.write(out, value_._showLoadingOverlay)
            out.name("contentId")
            contentIdAdapter.write(out, value_._contentId)
            out.endObject()
        }
    }

    /**
     * Reads and writes a TextArea. All three fields, text, placeholder and action, are required.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentTextArea_TypeAdapter(gson: Gson) : TypeAdapter<Component.Layout.Content.TextArea>() {
        private val gson: Gson

        private val textAdapter: TypeAdapter<Expressible<String>> = run {
            val type: TypeToken<Expressible<String>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    String::class.java
                ) as TypeToken<Expressible<String>>
            gson.getAdapter(type)
        }
        private val placeholderAdapter: TypeAdapter<Expressible<String>> = run {
            val type: TypeToken<Expressible<String>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    String::class.java
                ) as TypeToken<Expressible<String>>
            gson.getAdapter(type)
        }
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = run {
            val type: TypeToken<Expressible<List<Deferred<Action>>>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(
                        Deferred::class.java,
                        Action::class.java
                    ).type).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            gson.getAdapter(type)
        }

        init {
            this.gson = gson
        }

        override fun read(`in`: JsonReader): com.eldevan.remote_ui.models.components.Component.Layout.Content.TextArea? {
            var _text: Expressible<String>? = null
            var _placeholder: Expressible<String>? = null
            var _action: Expressible<List<Deferred<com.eldevan.remote_ui.models.actions.Action>>>? =
                null
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "text" -> _text = textAdapter.read(`in`)
                    "placeholder" -> _placeholder = placeholderAdapter.read(`in`)
                    "action" -> _action = actionAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Unlike SwipeButton's subtitle, placeholder is required here and a missing one fails
            // the whole TextArea.
            if (_text == null) throw java.lang.IllegalArgumentException("Null or missing text for com.eldevan.remote_ui.models.components.Component.Layout.Content.TextArea")
            if (_placeholder == null) throw java.lang.IllegalArgumentException("Null or missing placeholder for com.eldevan.remote_ui.models.components.Component.Layout.Content.TextArea")
            if (_action == null) throw java.lang.IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Layout.Content.TextArea")
            return ExpressibleComponentLayoutContentTextArea(_text, _placeholder, _action)
        }

        override fun write(
            out: JsonWriter,
            value: com.eldevan.remote_ui.models.components.Component.Layout.Content.TextArea?
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Writing needs the Expressible implementation, for the same reason as
            // SwipeButton.write.
            val value_ = value as ExpressibleComponentLayoutContentTextArea
            out.beginObject()
            out.name("text")
            textAdapter.write(out, value_._text)
            out.name("placeholder")
            placeholderAdapter.write(out, value_._placeholder)
            out.name("action")
            actionAdapter.write(out, value_._action)
            out.endObject()
        }
    }

    /**
     * Reads and writes a Text. content, style and alignment are required. color and numberOfLines
     * may be absent.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentText_TypeAdapter(gson: Gson) : TypeAdapter<Component.Layout.Content.Text>() {
        private val gson: Gson

        private val contentAdapter: TypeAdapter<Expressible<String>> = run {
            val type: TypeToken<Expressible<String>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    String::class.java
                ) as TypeToken<Expressible<String>>
            gson.getAdapter(type)
        }
        private val styleAdapter: TypeAdapter<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>> =
            run {
                // The inner Either<Legacy.TextStyle, ExtendedTextStyle> is parameterized first,
                // and its Type becomes the single argument of Expressible.
                val type: TypeToken<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>> =
                    TypeToken.getParameterized(
                        Expressible::class.java,
                        TypeToken.getParameterized(
                            Either::class.java,
                            Legacy.TextStyle::class.java,
                            ExtendedTextStyle::class.java
                        ).type
                    ) as TypeToken<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>>
                gson.getAdapter(type)
            }
        private val alignmentAdapter: TypeAdapter<Expressible<HorizontalAlignment>> = run {
            val type: TypeToken<Expressible<HorizontalAlignment>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    HorizontalAlignment::class.java
                ) as TypeToken<Expressible<HorizontalAlignment>>
            gson.getAdapter(type)
        }
        private val colorAdapter: TypeAdapter<Expressible<String?>> = run {
            val type: TypeToken<Expressible<String?>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    String::class.java
                ) as TypeToken<Expressible<String?>>
            gson.getAdapter(type)
        }
        private val numberOfLinesAdapter: TypeAdapter<Expressible<Int?>> = run {
            // As with Boolean, Int::class.java is the primitive int. The boxed java.lang.Integer
            // is needed for the type argument.
            val type: TypeToken<Expressible<Int?>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    Int::class.javaObjectType
                ) as TypeToken<Expressible<Int?>>
            gson.getAdapter(type)
        }

        init {
            this.gson = gson
        }

        override fun read(`in`: JsonReader): com.eldevan.remote_ui.models.components.Component.Layout.Content.Text? {
            var _content: Expressible<String>? = null
            var _style: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>? = null
            var _alignment: Expressible<HorizontalAlignment>? = null
            var _color: Expressible<String?>? = null
            var _numberOfLines: Expressible<Int?>? = null
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "content" -> _content = contentAdapter.read(`in`)
                    "style" -> _style = styleAdapter.read(`in`)
                    "alignment" -> _alignment = alignmentAdapter.read(`in`)
                    "color" -> _color = colorAdapter.read(`in`)
                    "numberOfLines" -> _numberOfLines = numberOfLinesAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // style must be present even though either a Legacy.TextStyle or an ExtendedTextStyle
            // satisfies it.
            if (_content == null) throw java.lang.IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Layout.Content.Text")
            if (_style == null) throw java.lang.IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Layout.Content.Text")
            if (_alignment == null) throw java.lang.IllegalArgumentException("Null or missing alignment for com.eldevan.remote_ui.models.components.Component.Layout.Content.Text")
            return ExpressibleComponentLayoutContentText(
                _content,
                _style,
                _alignment,
                _color,
                _numberOfLines
            )
        }

        override fun write(
            out: JsonWriter,
            value: com.eldevan.remote_ui.models.components.Component.Layout.Content.Text?
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Writing needs the Expressible implementation, for the same reason as
            // SwipeButton.write.
            val value_ = value as ExpressibleComponentLayoutContentText
            out.beginObject()
            out.name("content")
            contentAdapter.write(out, value_._content)
            out.name("style")
            styleAdapter.write(out, value_._style)
            out.name("alignment")
            alignmentAdapter.write(out, value_._alignment)
            out.name("color")
            colorAdapter.write(out, value_._color)
            out.name("numberOfLines")
            numberOfLinesAdapter.write(out, value_._numberOfLines)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentToggle_TypeAdapter : TypeAdapter<Component.Layout.Content.Toggle>() {
        private lateinit var gson: Gson
        private lateinit var selectedAdapter: TypeAdapter<Expressible<Boolean?>>
        private lateinit var styleAdapter: TypeAdapter<Expressible<Shared.Toggle.Style>>
        private lateinit var actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>
    }
}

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
import com.eldevan.remote_ui.models.components.Accessory
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryButton
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryCheckSelection
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryImageButton
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.models.components.SizedImage
import java.io.IOException

/**
 * Holds one nested TypeAdapter per Accessory variant. Each adapter reads and writes the
 * Expressible-backed implementation of that variant.
 */
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory :
    RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Type adapter for Expressible wrapped [Accessory.AccessoryButton]
     */
    class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryButton_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Accessory.AccessoryButton>() {
        /**
         * Field adapters are looked up once, when this adapter is constructed. The Gson instance
         * must already be able to supply an adapter for each Expressible type, or construction
         * fails. The three String fields use the same token, so Gson's per-type cache serves them
         * one adapter.
         */
        private val titleAdapter: TypeAdapter<Expressible<String?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        private val imageAdapter: TypeAdapter<Expressible<Image?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image?>>)
        private val styleAdapter: TypeAdapter<Expressible<Shared.Button.Style>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.Button.Style::class.java) as TypeToken<Expressible<Shared.Button.Style>>)
        private val marginAdapter: TypeAdapter<Expressible<Margin?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Margin::class.java) as TypeToken<Expressible<Margin?>>)
        /**
         * The nested token spells out Expressible<List<Deferred<Action>>> in full. Gson then
         * resolves the element adapters instead of reading raw maps. The cast is unchecked and is
         * only as correct as the token built here.
         */
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            )
        /**
         * javaObjectType gives java.lang.Boolean. The primitive boolean class cannot be used as a
         * generic type argument, so Boolean::class.java would not describe Expressible<Boolean>.
         */
        private val disabledAdapter: TypeAdapter<Expressible<Boolean?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean?>>)
        private val backgroundColorAdapter: TypeAdapter<Expressible<String?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        private val textColorAdapter: TypeAdapter<Expressible<String?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        private val borderAdapter: TypeAdapter<Expressible<Boolean?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean?>>)
        private val contentIdAdapter: TypeAdapter<Expressible<String?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Accessory.AccessoryButton? {
            // A JSON null reads as a null accessory rather than an error. It must be consumed with
            // nextNull so the stream advances.
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var title: Expressible<String?>? = null
            var image: Expressible<Image?>? = null
            var style: Expressible<Shared.Button.Style>? = null
            var margin: Expressible<Margin?>? = null
            var action: Expressible<List<Deferred<Action>>>? = null
            var disabled: Expressible<Boolean?>? = null
            var backgroundColor: Expressible<String?>? = null
            var textColor: Expressible<String?>? = null
            var border: Expressible<Boolean?>? = null
            var contentId: Expressible<String?>? = null
            while (`in`.hasNext()) {
                // Unknown keys are skipped, so newer payloads still parse. If a key repeats, the
                // last value wins because each branch just overwrites the local.
                when (`in`.nextName()) {
                    "title" -> title = titleAdapter.read(`in`)
                    "image" -> image = imageAdapter.read(`in`)
                    "style" -> style = styleAdapter.read(`in`)
                    "margin" -> margin = marginAdapter.read(`in`)
                    "action" -> action = actionAdapter.read(`in`)
                    "disabled" -> disabled = disabledAdapter.read(`in`)
                    "backgroundColor" -> backgroundColor = backgroundColorAdapter.read(`in`)
                    "textColor" -> textColor = textColorAdapter.read(`in`)
                    "border" -> border = borderAdapter.read(`in`)
                    "contentId" -> contentId = contentIdAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Only style and action are required. If either key is absent, or its adapter returned
            // null, this throws IllegalArgumentException. The object has already been consumed by
            // then, so the reader sits past it. Every other field stays null when omitted.
            return ExpressibleAccessoryAccessoryButton(
                _title = title,
                _image = image,
                _style = style
                    ?: throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Accessory.AccessoryButton"),
                _margin = margin,
                _action = action
                    ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Accessory.AccessoryButton"),
                _disabled = disabled,
                _backgroundColor = backgroundColor,
                _textColor = textColor,
                _border = border,
                _contentId = contentId
            )
        }

        /**
         * Writing is the mirror of read: a null model becomes JSON null, and otherwise all ten
         * keys are written in a fixed order.
         */
        @Throws(IOException::class)
        override fun write(writer: JsonWriter, model: Accessory.AccessoryButton?) {
            if (model == null) {
                writer.nullValue()
                return
            }
            // Only the Expressible implementation can be written; any other
            // Accessory.AccessoryButton fails this cast with a ClassCastException instead of being
            // serialized.
            val _model = model as ExpressibleAccessoryAccessoryButton
            writer.beginObject()
            // Every key is named, even when its value is null. Whether a null pair actually
            // appears in the output is left to the writer's null handling.
            writer.name("title")
            titleAdapter.write(writer, _model._title)
            writer.name("image")
            imageAdapter.write(writer, _model._image)
            writer.name("style")
            styleAdapter.write(writer, _model._style)
            writer.name("margin")
            marginAdapter.write(writer, _model._margin)
            writer.name("action")
            actionAdapter.write(writer, _model._action)
            writer.name("disabled")
            disabledAdapter.write(writer, _model._disabled)
            writer.name("backgroundColor")
            backgroundColorAdapter.write(writer, _model._backgroundColor)
            writer.name("textColor")
            textColorAdapter.write(writer, _model._textColor)
            writer.name("border")
            borderAdapter.write(writer, _model._border)
            writer.name("contentId")
            contentIdAdapter.write(writer, _model._contentId)
            writer.endObject()
        }
    }

    /**
     * Type adapter for Expressible wrapped [Accessory.AccessoryCheckSelection]
     */
    class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryCheckSelection_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Accessory.AccessoryCheckSelection>() {
        /**
         * Here the type arguments are non-null, which matches the read path rejecting a missing
         * text or selected.
         */
        private val textAdapter: TypeAdapter<Expressible<String>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val selectedAdapter: TypeAdapter<Expressible<Boolean>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean>>)
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            )

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Accessory.AccessoryCheckSelection? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var text: Expressible<String>? = null
            var selected: Expressible<Boolean>? = null
            var action: Expressible<List<Deferred<Action>>>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "text" -> text = textAdapter.read(`in`)
                    "selected" -> selected = selectedAdapter.read(`in`)
                    "action" -> action = actionAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // All three fields are required here. A missing text, selected or action throws
            // IllegalArgumentException after the closing brace has been read.
            return ExpressibleAccessoryAccessoryCheckSelection(
                _text = text
                    ?: throw IllegalArgumentException("Null or missing text for com.eldevan.remote_ui.models.components.Accessory.AccessoryCheckSelection"),
                _selected = selected
                    ?: throw IllegalArgumentException("Null or missing selected for com.eldevan.remote_ui.models.components.Accessory.AccessoryCheckSelection"),
                _action = action
                    ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Accessory.AccessoryCheckSelection")
            )
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, model: Accessory.AccessoryCheckSelection?) {
            if (model == null) {
                writer.nullValue()
                return
            }
            // The same cast rule applies: only ExpressibleAccessoryAccessoryCheckSelection can be
            // written.
            val _model = model as ExpressibleAccessoryAccessoryCheckSelection
            writer.beginObject()
            writer.name("text")
            textAdapter.write(writer, _model._text)
            writer.name("selected")
            selectedAdapter.write(writer, _model._selected)
            writer.name("action")
            actionAdapter.write(writer, _model._action)
            writer.endObject()
        }
    }

    /**
     * Type adapter for Expressible wrapped [Accessory.AccessoryImageButton]
     */
    class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryImageButton_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Accessory.AccessoryImageButton>() {
        private val imageAdapter: TypeAdapter<Expressible<Image>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image>>)
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            )

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Accessory.AccessoryImageButton? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var image: Expressible<Image>? = null
            var action: Expressible<List<Deferred<Action>>>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "image" -> image = imageAdapter.read(`in`)
                    "action" -> action = actionAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Both image and action are required. Unlike the image on AccessoryButton, this image
            // is non-nullable, so an absent image is rejected.
            return ExpressibleAccessoryAccessoryImageButton(
                _image = image
                    ?: throw IllegalArgumentException("Null or missing image for com.eldevan.remote_ui.models.components.Accessory.AccessoryImageButton"),
                _action = action
                    ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Accessory.AccessoryImageButton")
            )
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, model: Accessory.AccessoryImageButton?) {
            if (model == null) {
                out.nullValue()
                return
            }
            // The cast restricts writing to ExpressibleAccessoryAccessoryImageButton instances.
            val _model = model as ExpressibleAccessoryAccessoryImageButton
            out.beginObject()
            out.name("image")
            imageAdapter.write(out, _model._image)
            out.name("action")
            actionAdapter.write(out, _model._action)
            out.endObject()
        }
    }

    /**
     * Type adapter for Expressible wrapped [Accessory.AccessoryImage]
     */
    class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryImage_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Accessory.AccessoryImage>() {
        /**
         * The value holds either a plain Image or a SizedImage, wrapped in Either inside
         * Expressible, so both shapes go through one adapter.
         */
        private val valueAdapter: TypeAdapter<Expressible<Either<Image, SizedImage>>> =
            gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(Either::class.java, Image::class.java, SizedImage::class.java).type
                ) as TypeToken<Expressible<Either<Image, SizedImage>>>
            )
    }
}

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
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.Content
import com.eldevan.remote_ui.models.components.ExpressibleContentBadge
import com.eldevan.remote_ui.models.components.ExpressibleContentBulletItem
import com.eldevan.remote_ui.models.components.ExpressibleContentButton
import com.eldevan.remote_ui.models.components.Icon
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Shared
import java.io.IOException

// Nested Gson type adapters for bullet items, buttons and badges, each reading and writing
// its expressible fields by JSON name.
@Suppress("UNCHECKED_CAST")
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Reads and writes a bullet item as a JSON object with "icon", "content" and "style", each
     * handled by the Expressible adapter that Gson resolves for its type.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleContentBulletItem_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Content.BulletItem?>() {
        /**
         * The field adapters are looked up once per adapter instance, so each read or write reuses
         * them.
         */
        private val iconAdapter: TypeAdapter<Expressible<Icon>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.javaObjectType,
                Icon::class.javaObjectType
            ) as TypeToken<Expressible<Icon>>
        )
        private val contentAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.javaObjectType,
                String::class.javaObjectType
            ) as TypeToken<Expressible<String>>
        )
        private val styleAdapter: TypeAdapter<Expressible<Content.Text.Style>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.javaObjectType,
                Content.Text.Style::class.javaObjectType
            ) as TypeToken<Expressible<Content.Text.Style>>
        )

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Content.BulletItem? {
            val token = reader.peek()

            // A JSON null has to be consumed with nextNull() so the reader moves past it; the item
            // then reads as null.
            if (token == JsonToken.NULL) {
                reader.nextNull()
                return null
            }

            reader.beginObject()

            var icon: Expressible<Icon>? = null
            var content: Expressible<String>? = null
            var style: Expressible<Content.Text.Style>? = null

            // Keys may come in any order. Unknown keys are skipped so extra fields do not fail the
            // parse. If a key appears twice, the last value wins.
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "icon" -> icon = iconAdapter.read(reader)
                    "content" -> content = contentAdapter.read(reader)
                    "style" -> style = styleAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }

            reader.endObject()

            // These checks run only after the whole object is read. A missing required field
            // throws IllegalArgumentException naming that field.
            requireNotNull(icon) {
                "Null or missing icon for com.eldevan.remote_ui.models.components.Content.BulletItem"
            }
            requireNotNull(content) {
                "Null or missing content for com.eldevan.remote_ui.models.components.Content.BulletItem"
            }
            requireNotNull(style) {
                "Null or missing style for com.eldevan.remote_ui.models.components.Content.BulletItem"
            }

            return ExpressibleContentBulletItem(
                icon,
                content,
                style
            )
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: Content.BulletItem?) {
            if (value == null) {
                writer.nullValue()
                return
            }

            // Only ExpressibleContentBulletItem values can be written; any other
            // Content.BulletItem throws ClassCastException here.
            val expressible = value as ExpressibleContentBulletItem

            // Every field is written, in a fixed order that the reader does not depend on.
            writer.beginObject()

            writer.name("icon")
            iconAdapter.write(writer, expressible._icon)

            writer.name("content")
            contentAdapter.write(writer, expressible._content)

            writer.name("style")
            styleAdapter.write(writer, expressible._style)

            writer.endObject()
        }

    }

    /**
     * Reads and writes a button from "title", "image", "style" and "action"; "image" is the only
     * optional field.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleContentButton_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Content.Button?>() {
        private val titleAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.javaObjectType,
                String::class.javaObjectType
            ) as TypeToken<Expressible<String>>
        )
        /**
         * Java reflection types carry no Kotlin nullability, so this token is the same as for
         * Expressible<Image>. The cast only marks the value as nullable on the Kotlin side.
         */
        private val imageAdapter: TypeAdapter<Expressible<Image?>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.javaObjectType,
                Image::class.javaObjectType
            ) as TypeToken<Expressible<Image?>>
        )
        private val styleAdapter: TypeAdapter<Expressible<Component.Primary.Button.Style>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.javaObjectType,
                Component.Primary.Button.Style::class.javaObjectType
            ) as TypeToken<Expressible<Component.Primary.Button.Style>>
        )
        /**
         * The token is built from the inside out: Deferred<Action>, then List of that, then
         * Expressible of the list.
         */
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.javaObjectType,
                TypeToken.getParameterized(
                    List::class.javaObjectType,
                    TypeToken.getParameterized(
                        Deferred::class.javaObjectType,
                        Action::class.javaObjectType
                    ).type
                ).type
            ) as TypeToken<Expressible<List<Deferred<Action>>>>
        )

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Content.Button? {
            val token = reader.peek()

            if (token == JsonToken.NULL) {
                reader.nextNull()
                return null
            }

            reader.beginObject()

            var title: Expressible<String>? = null
            var image: Expressible<Image?>? = null
            var style: Expressible<Component.Primary.Button.Style>? = null
            var action: Expressible<List<Deferred<Action>>>? = null

            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "title" -> title = titleAdapter.read(reader)
                    "image" -> image = imageAdapter.read(reader)
                    "style" -> style = styleAdapter.read(reader)
                    "action" -> action = actionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }

            reader.endObject()

            // The image is not checked, so a button without "image" is built with a null image.
            requireNotNull(title) {
                "Null or missing title for com.eldevan.remote_ui.models.components.Content.Button"
            }
            requireNotNull(style) {
                "Null or missing style for com.eldevan.remote_ui.models.components.Content.Button"
            }
            requireNotNull(action) {
                "Null or missing action for com.eldevan.remote_ui.models.components.Content.Button"
            }

            return ExpressibleContentButton(
                title,
                image,
                style,
                action
            )
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: Content.Button?) {
            if (value == null) {
                writer.nullValue()
                return
            }

            // Only ExpressibleContentButton values can be written; any other Content.Button throws
            // ClassCastException.
            val expressible = value as ExpressibleContentButton

            writer.beginObject()

            writer.name("title")
            titleAdapter.write(writer, expressible._title)

            // The image is always written, even when it is null; the nested adapter decides how
            // null is encoded.
            writer.name("image")
            imageAdapter.write(writer, expressible._image)

            writer.name("style")
            styleAdapter.write(writer, expressible._style)

            writer.name("action")
            actionAdapter.write(writer, expressible._action)

            writer.endObject()
        }

    }

    /**
     * Reads and writes a badge from "style", "text", "image" and "color"; only "style" and "color"
     * are required.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleContentBadge_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Content.Badge?>() {
        private val styleAdapter: TypeAdapter<Expressible<Shared.Badge.Style>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.javaObjectType,
                Shared.Badge.Style::class.javaObjectType
            ) as TypeToken<Expressible<Shared.Badge.Style>>
        )
        /**
         * This resolves the same reflected type as colorAdapter. Only the Kotlin cast differs,
         * letting the text be null.
         */
        private val textAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.javaObjectType,
                String::class.javaObjectType
            ) as TypeToken<Expressible<String?>>
        )
        private val imageAdapter: TypeAdapter<Expressible<Image?>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.javaObjectType,
                Image::class.javaObjectType
            ) as TypeToken<Expressible<Image?>>
        )
        private val colorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.javaObjectType,
                String::class.javaObjectType
            ) as TypeToken<Expressible<String>>
        )

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Content.Badge? {
            val token = reader.peek()

            if (token == JsonToken.NULL) {
                reader.nextNull()
                return null
            }

            reader.beginObject()

            var style: Expressible<Shared.Badge.Style>? = null
            var text: Expressible<String?>? = null
            var image: Expressible<Image?>? = null
            var color: Expressible<String>? = null

            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "style" -> style = styleAdapter.read(reader)
                    "text" -> text = textAdapter.read(reader)
                    "image" -> image = imageAdapter.read(reader)
                    "color" -> color = colorAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }

            reader.endObject()

            // Text and image are not checked, so either may be absent and reach the badge as null.
            requireNotNull(style) {
                "Null or missing style for com.eldevan.remote_ui.models.components.Content.Badge"
            }
            requireNotNull(color) {
                "Null or missing color for com.eldevan.remote_ui.models.components.Content.Badge"
            }

            return ExpressibleContentBadge(
                style,
                text,
                image,
                color
            )
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: Content.Badge?) {
            if (value == null) {
                writer.nullValue()
                return
            }

            // Only ExpressibleContentBadge values can be written; any other Content.Badge throws
            // ClassCastException.
            val expressible = value as ExpressibleContentBadge

            writer.beginObject()

            writer.name("style")
            styleAdapter.write(writer, expressible._style)

            // The optional text and image are written even when null, so the output always holds
            // all four keys.
            writer.name("text")
            textAdapter.write(writer, expressible._text)

            writer.name("image")
            imageAdapter.write(writer, expressible._image)

            writer.name("color")
            colorAdapter.write(writer, expressible._color)

            writer.endObject()
        }

    }
}

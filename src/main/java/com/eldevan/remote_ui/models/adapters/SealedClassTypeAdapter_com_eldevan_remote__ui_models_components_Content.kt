/*
 * Converts Content values to and from JSON trees that carry the subtype name under the key
 * "Content". write serializes a value with its concrete class and adds the name from
 * classesToNames. read parses one whole value, gets the name through innerClassTagFromJson and
 * binds the tree with the class from namesToClasses. The two maps are inverses and must list the
 * same eight subtypes under the same names, or written values cannot be read back.
 */
package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.models.components.Content
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Content(
    private val gson: Gson
) : TypeAdapter<Content>() {

    companion object {
        private const val typeTag = "Content"

        private val namesToObjects: Map<String, Content> = mapOf()

        private val namesToClasses: Map<String, KClass<out Content>> =
            mapOf(
                "Badge" to Content.Badge::class,
                "BulletItem" to Content.BulletItem::class,
                "Button" to Content.Button::class,
                "Hairline" to Content.Hairline::class,
                "LineItem" to Content.LineItem::class,
                "Lottie" to Content.Lottie::class,
                "Text" to Content.Text::class,
                "TopIllustration" to Content.TopIllustration::class,
            )

        private val classesToNames: Map<KClass<out Content>, String> =
            mapOf(
                Content.Badge::class to "Badge",
                Content.BulletItem::class to "BulletItem",
                Content.Button::class to "Button",
                Content.Hairline::class to "Hairline",
                Content.LineItem::class to "LineItem",
                Content.Lottie::class to "Lottie",
                Content.Text::class to "Text",
                Content.TopIllustration::class to "TopIllustration",
            )
    }

    override fun read(`in`: JsonReader): Content? {
        // A JSON null is consumed with nextNull so the reader moves past it, and it yields a null
        // Content.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        // The whole value is read into a tree first, because the name must be found before the
        // subtype is known, and the same tree is then bound.
        val type = JsonParser.parseReader(`in`)
        val className = innerClassTagFromJson(typeTag, type)

        namesToObjects[className]?.let {
            return it
        }

        // Example: a tree written for a Content.Text holds "Content":"Text". If
        // innerClassTagFromJson returns "Text", Gson binds the tree as Content.Text, while a name
        // such as "Video" matches no entry and throws JsonParseException.
        return namesToClasses[className]?.let {
            gson.fromJson<Content>(type, it.java)
        } ?: throw JsonParseException("No matching class was found for: $className in $typeTag")
    }

    override fun write(
        out: JsonWriter,
        value: Content?
    ) {
        if (value == null) {
            out.nullValue()
            return
        }

        // The when has no else branch, so it compiles only while it covers every subtype, and a
        // new subtype needs a branch here plus entries in both maps. Each branch serializes with
        // the concrete class, and asJsonObject throws IllegalStateException if the result is not a
        // JSON object.
        val jsonObject = when (value) {
            is Content.Badge -> gson.toJsonTree(value, Content.Badge::class.java)
                .asJsonObject
                .apply {
                    addProperty(typeTag, classesToNames[Content.Badge::class])
                }
            is Content.BulletItem -> gson.toJsonTree(value, Content.BulletItem::class.java)
                .asJsonObject
                .apply {
                    addProperty(typeTag, classesToNames[Content.BulletItem::class])
                }
            is Content.Button -> gson.toJsonTree(value, Content.Button::class.java)
                .asJsonObject
                .apply {
                    addProperty(typeTag, classesToNames[Content.Button::class])
                }
            is Content.Hairline -> gson.toJsonTree(value, Content.Hairline::class.java)
                .asJsonObject
                .apply {
                    addProperty(typeTag, classesToNames[Content.Hairline::class])
                }
            is Content.LineItem -> gson.toJsonTree(value, Content.LineItem::class.java)
                .asJsonObject
                .apply {
                    addProperty(typeTag, classesToNames[Content.LineItem::class])
                }
            is Content.Lottie -> gson.toJsonTree(value, Content.Lottie::class.java)
                .asJsonObject
                .apply {
                    addProperty(typeTag, classesToNames[Content.Lottie::class])
                }
            is Content.Text -> gson.toJsonTree(value, Content.Text::class.java)
                .asJsonObject
                .apply {
                    addProperty(typeTag, classesToNames[Content.Text::class])
                }
            is Content.TopIllustration -> gson.toJsonTree(value, Content.TopIllustration::class.java)
                .asJsonObject
                .apply {
                    addProperty(typeTag, classesToNames[Content.TopIllustration::class])
                }
        }
        // The tree, now holding the name, is written to the stream through Gson's JsonElement
        // adapter.
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }
}

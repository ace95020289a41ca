/*
 * Lets Gson write and read the Content subtypes as JSON objects tagged with a "Content" property
 * naming the concrete subtype. Writing serializes the value with Gson as its own subtype, then
 * adds the name taken from classesToNames. Reading parses one whole JSON value, gets a name
 * through innerClassTagFromJson with that same key, and builds the class that namesToClasses lists
 * for it. The seven subtypes must appear identically in the when branches of write and in both
 * companion maps, because the two directions share these names.
 */
package com.eldevan.remote_ui.models

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Content(
    private val gson: Gson
) : TypeAdapter<com.eldevan.remote_ui.models.components.Content>() {

    /**
     * A null Content is written as a JSON null. Any other value becomes one object; for example, a
     * Badge becomes Badge's fields plus "Content": "Badge". Because the when is an expression
     * without else, it compiles only while it names every subtype of Content, so adding a subtype
     * forces a new branch here.
     */
    override fun write(
        out: JsonWriter,
        value: com.eldevan.remote_ui.models.components.Content?
    ) {
        if (value == null) {
            out.nullValue()
            return
        }
        // find the correct subclass from the value
        val innerClassJsonObject = when (value) {
            is com.eldevan.remote_ui.models.components.Content.TopIllustration -> {
                // Serializing against TopIllustration's class, not Content, makes Gson use the
                // adapter for that subtype. If that adapter yields a non-object, asJsonObject
                // throws. A field already called "Content" is overwritten by the tag.
                gson.toJsonTree(
                    value,
                    com.eldevan.remote_ui.models.components.Content.TopIllustration::class.java
                ).asJsonObject.also { it.addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.components.Content.TopIllustration::class]) }
            }
            is com.eldevan.remote_ui.models.components.Content.LineItem -> {
                gson.toJsonTree(
                    value,
                    com.eldevan.remote_ui.models.components.Content.LineItem::class.java
                ).asJsonObject.also { it.addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.components.Content.LineItem::class]) }
            }
            is com.eldevan.remote_ui.models.components.Content.Text -> {
                gson.toJsonTree(
                    value,
                    com.eldevan.remote_ui.models.components.Content.Text::class.java
                ).asJsonObject.also { it.addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.components.Content.Text::class]) }
            }
            is com.eldevan.remote_ui.models.components.Content.Hairline -> {
                gson.toJsonTree(
                    value,
                    com.eldevan.remote_ui.models.components.Content.Hairline::class.java
                ).asJsonObject.also { it.addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.components.Content.Hairline::class]) }
            }
            is com.eldevan.remote_ui.models.components.Content.BulletItem -> {
                gson.toJsonTree(
                    value,
                    com.eldevan.remote_ui.models.components.Content.BulletItem::class.java
                ).asJsonObject.also { it.addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.components.Content.BulletItem::class]) }
            }
            is com.eldevan.remote_ui.models.components.Content.Button -> {
                gson.toJsonTree(
                    value,
                    com.eldevan.remote_ui.models.components.Content.Button::class.java
                ).asJsonObject.also { it.addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.components.Content.Button::class]) }
            }
            is com.eldevan.remote_ui.models.components.Content.Badge -> {
                gson.toJsonTree(
                    value,
                    com.eldevan.remote_ui.models.components.Content.Badge::class.java
                ).asJsonObject.also { it.addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.components.Content.Badge::class]) }
            }
        }

        // serialize the subclass
        gson.getAdapter(JsonElement::class.java).write(out, innerClassJsonObject)
    }

    /**
     * Reads exactly one JSON value. A JSON null returns null; otherwise the value is parsed into a
     * tree, because the subtype must be known before Gson can deserialize it.
     */
    override fun read(`in`: JsonReader): com.eldevan.remote_ui.models.components.Content? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // Read the JSON for this object
        val jsonElement = JsonParser.parseReader(`in`)

        // Get the class tag from the JSON
        val className = innerClassTagFromJson(typeTag, jsonElement)
        // namesToObjects has no entries, so this lookup never returns a value and every name goes
        // on to namesToClasses.
        val stringOrNull = namesToObjects[className]
        if (stringOrNull != null) {
            // if the inner class is an object then return it
            return stringOrNull
        }
        // For "Hairline", Hairline::class is found and Gson deserializes the whole element as that
        // class, "Content" property included. A name missing from the map gives null and ends in a
        // JsonParseException with a message like "No matching class was found for: X in Content".
        val inner =
            namesToClasses[className]?.let { gson.fromJson(jsonElement, it.java) }
        return inner
            ?: throw JsonParseException("No matching class was found for: $className in $typeTag")
    }

    companion object {
        /**
         * The property key written by write and passed to innerClassTagFromJson by read; changing
         * it changes the JSON format in both directions.
         */
        private val typeTag = "Content"
        private val namesToObjects = mapOf<String, com.eldevan.remote_ui.models.components.Content>(
            
        )
        private val namesToClasses = mapOf<String, KClass<out com.eldevan.remote_ui.models.components.Content>?>(
            "TopIllustration" to com.eldevan.remote_ui.models.components.Content.TopIllustration::class,
            "LineItem" to com.eldevan.remote_ui.models.components.Content.LineItem::class,
            "Text" to com.eldevan.remote_ui.models.components.Content.Text::class,
            "Hairline" to com.eldevan.remote_ui.models.components.Content.Hairline::class,
            "BulletItem" to com.eldevan.remote_ui.models.components.Content.BulletItem::class,
            "Button" to com.eldevan.remote_ui.models.components.Content.Button::class,
            "Badge" to com.eldevan.remote_ui.models.components.Content.Badge::class
        )

        /**
         * Every subtype handled in write must be a key here. Gson's addProperty records a null
         * string as a JSON null, so a missing entry would write a tag that read cannot resolve.
         */
        private val classesToNames = mapOf<KClass<out com.eldevan.remote_ui.models.components.Content>, String?>(
            com.eldevan.remote_ui.models.components.Content.TopIllustration::class to "TopIllustration",
            com.eldevan.remote_ui.models.components.Content.LineItem::class to "LineItem",
            com.eldevan.remote_ui.models.components.Content.Text::class to "Text",
            com.eldevan.remote_ui.models.components.Content.Hairline::class to "Hairline",
            com.eldevan.remote_ui.models.components.Content.BulletItem::class to "BulletItem",
            com.eldevan.remote_ui.models.components.Content.Button::class to "Button",
            com.eldevan.remote_ui.models.components.Content.Badge::class to "Badge"
        )
    }
}

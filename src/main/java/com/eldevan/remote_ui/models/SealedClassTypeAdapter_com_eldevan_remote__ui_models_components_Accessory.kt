/*
 * Converts Accessory values to and from JSON for Gson, covering seven subclasses from Chevron to
 * AccessoryToggle. Each write serializes the value as its concrete subclass, adds a short name
 * under the "Accessory" key and writes the resulting tree. Each read parses one value into a tree,
 * obtains a name from innerClassTagFromJson and deserializes the matching subclass. The two
 * companion maps are kept by hand as inverses of each other, and several short names differ from
 * the class names, so both maps have to be edited together when a subclass is added or renamed.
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
import com.eldevan.remote_ui.models.components.Accessory
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Accessory(
    private val gson: Gson
) : TypeAdapter<Accessory>() {

    override fun write(
        out: JsonWriter,
        value: Accessory?
    ) {
        if (value == null) {
            out.nullValue()
            return
        }
        // Each branch repeats the same steps with its own class: build the tree for that class,
        // add its name, then fall through to the shared write below. A branch's class must be a
        // key in classesToNames, or addProperty receives null and the tag is written as JSON null.
        val jsonElement = when (value) {
            is Accessory.Chevron -> gson.toJsonTree(value, Accessory.Chevron::class.java)
                .asJsonObject.apply {
                    addProperty(
                        typeTag,
                        classesToNames[Accessory.Chevron::class]
                    )
                }
            is Accessory.AccessoryImage -> gson.toJsonTree(
                value,
                Accessory.AccessoryImage::class.java
            )
                .asJsonObject.apply {
                    addProperty(
                        typeTag,
                        classesToNames[Accessory.AccessoryImage::class]
                    )
                }
            is Accessory.AccessoryText -> gson.toJsonTree(value, Accessory.AccessoryText::class.java)
                .asJsonObject.apply {
                    addProperty(
                        typeTag,
                        classesToNames[Accessory.AccessoryText::class]
                    )
                }
            is Accessory.AccessoryTextButton -> gson.toJsonTree(
                value,
                Accessory.AccessoryTextButton::class.java
            )
                .asJsonObject.apply {
                    addProperty(
                        typeTag,
                        classesToNames[Accessory.AccessoryTextButton::class]
                    )
                }
            is Accessory.AccessoryImageButton -> gson.toJsonTree(
                value,
                Accessory.AccessoryImageButton::class.java
            )
                .asJsonObject.apply {
                    addProperty(
                        typeTag,
                        classesToNames[Accessory.AccessoryImageButton::class]
                    )
                }
            is Accessory.AccessoryCheckSelection -> gson.toJsonTree(
                value,
                Accessory.AccessoryCheckSelection::class.java
            )
                .asJsonObject.apply {
                    addProperty(
                        typeTag,
                        classesToNames[Accessory.AccessoryCheckSelection::class]
                    )
                }
            is Accessory.AccessoryToggle -> gson.toJsonTree(
                value,
                Accessory.AccessoryToggle::class.java
            )
                .asJsonObject.apply {
                    addProperty(
                        typeTag,
                        classesToNames[Accessory.AccessoryToggle::class]
                    )
                }
        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
    }

    @Suppress("NAME_SHADOWING")
    override fun read(
        `in`: JsonReader
    ): Accessory? {
        // Peeking first lets a JSON null come back as a null Accessory, with the token consumed by
        // nextNull, instead of reaching the name lookup below.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // parseReader consumes one complete JSON value, which leaves the reader positioned just
        // after this accessory.
        val jsonElement = JsonParser.parseReader(`in`)
        val className = innerClassTagFromJson(typeTag, jsonElement)

        // Names are matched as exact, case-sensitive map keys. For example, "Button" yields
        // AccessoryTextButton and "Secondary" yields AccessoryImageButton, while "button" matches
        // nothing and throws.
        return namesToObjects[className] ?: namesToClasses[className]?.let {
            gson.fromJson(
                jsonElement,
                it.java
            )
        } ?: throw JsonParseException("No matching class was found for: $className in $typeTag")
    }

    companion object {
        private const val typeTag = "Accessory"

        /**
         * Empty, so every Accessory is rebuilt through gson.fromJson and no singleton instance is
         * reused.
         */
        private val namesToObjects = mapOf<String, Accessory>()

        /**
         * Seven entries, one for each branch of write. A name listed here but missing from
         * classesToNames could be read but would never be produced by write.
         */
        private val namesToClasses = mapOf<String, KClass<out Accessory>>(
            "Chevron" to Accessory.Chevron::class,
            "Image" to Accessory.AccessoryImage::class,
            "Text" to Accessory.AccessoryText::class,
            "Button" to Accessory.AccessoryTextButton::class,
            "Secondary" to Accessory.AccessoryImageButton::class,
            "Selection" to Accessory.AccessoryCheckSelection::class,
            "Toggle" to Accessory.AccessoryToggle::class
        )

        private val classesToNames = mapOf<KClass<out Accessory>, String>(
            Accessory.Chevron::class to "Chevron",
            Accessory.AccessoryImage::class to "Image",
            Accessory.AccessoryText::class to "Text",
            Accessory.AccessoryTextButton::class to "Button",
            Accessory.AccessoryImageButton::class to "Secondary",
            Accessory.AccessoryCheckSelection::class to "Selection",
            Accessory.AccessoryToggle::class to "Toggle"
        )
    }
}

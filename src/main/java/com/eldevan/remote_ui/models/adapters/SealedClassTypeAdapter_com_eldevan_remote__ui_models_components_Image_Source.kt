/*
 * Serializes and deserializes the sealed Image.Source hierarchy with Gson by tagging each JSON
 * object with its subtype name. On write, the value is turned into a JSON tree using its concrete
 * class, and a "Source" property holding the name from classesToNames is added before the tree is
 * emitted. On read, the tag is looked up first in namesToObjects and then in namesToClasses, and a
 * tag that neither map resolves raises a JsonParseException. Both maps must list the same names,
 * or written output will not read back.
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
import com.eldevan.remote_ui.models.components.Image

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Image_Source(
    private val gson: Gson
) : TypeAdapter<Image.Source>() {

    companion object {
        private const val typeTag = "Source"

        private val namesToObjects = emptyMap<String, Image.Source>()

        private val namesToClasses = mapOf(
            "Base64" to Image.Source.Base64::class,
            "Local" to Image.Source.Local::class,
            "Remote" to Image.Source.Remote::class
        )

        private val classesToNames = mapOf(
            Image.Source.Base64::class to "Base64",
            Image.Source.Local::class to "Local",
            Image.Source.Remote::class to "Remote"
        )
    }

    override fun write(out: JsonWriter, value: Image.Source?) {
        if (value == null) {
            out.nullValue()
            return
        }

        // The when has no else branch, so a new Image.Source subclass must be added here and to
        // both maps.
        val adapted = when (value) {
            is Image.Source.Base64 -> gson.toJsonTree(value, Image.Source.Base64::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Image.Source.Base64::class])
            }
            is Image.Source.Local -> gson.toJsonTree(value, Image.Source.Local::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Image.Source.Local::class])
            }
            is Image.Source.Remote -> gson.toJsonTree(value, Image.Source.Remote::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Image.Source.Remote::class])
            }
        }

        gson.getAdapter(JsonElement::class.java).write(out, adapted)
    }

    override fun read(`in`: JsonReader): Image.Source? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        // The whole value is parsed into a tree first, so the tag can be read before the same
        // element is handed to the chosen class.
        val element = JsonParser.parseReader(`in`)
        val tag = innerClassTagFromJson(typeTag, element)

        namesToObjects[tag]?.let { return it }

        namesToClasses[tag]?.let { javaClass ->
            gson.fromJson(element, javaClass.java)?.let { return it }
        }

        throw JsonParseException("No matching class was found for: $tag in $typeTag")
    }
}

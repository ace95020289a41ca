/*
 * Converts the sealed Illustration.Source to and from Gson JSON, using a type tag stored under the
 * key "IllustrationSource". Reading parses the whole value into a tree, gets the tag through
 * innerClassTagFromJson, and passes the tree to Gson as the matching subclass. Writing serializes
 * the subclass and adds its tag name. Unknown wraps the raw element so that it can be written back
 * out as it came in. The name maps and the when in write must list the same subclasses.
 */
package com.eldevan.hopper_ui.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.hopper_ui.api.level1.Illustration

class SealedClassTypeAdapter_com_eldevan_hopper__ui_api_level1_Illustration_Source(private val gson: Gson) : TypeAdapter<Illustration.Source?>() {

    companion object {
        private const val typeTag = "IllustrationSource"
        private val namesToObjects = mapOf<String, Illustration.Source>()
        private val namesToClasses = mapOf(
                "Local" to Illustration.Source.Local::class,
                "Remote" to Illustration.Source.Remote::class
        )
        private val classesToNames = mapOf(
                Illustration.Source.Local::class to "Local",
                Illustration.Source.Remote::class to "Remote"

        )
    }

    override fun read(reader: JsonReader): Illustration.Source? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val element = JsonParser.parseReader(reader)

        val typeValue = innerClassTagFromJson(typeTag, element)
        namesToObjects[typeValue]?.let {
            return it
        }
        namesToClasses[typeValue]?.let {
            // If Gson returns null for the tagged class, the element is kept as Unknown, so the
            // result is not null.
            return gson.fromJson(element, it.java) ?: return Illustration.Source.Unknown(element)
        }
        // A tag that is not in namesToClasses, such as "Video", is kept whole as Unknown.
        return Illustration.Source.Unknown(element)
    }

    override fun write(writer: JsonWriter, value: Illustration.Source?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        val element = when (value) {
            is Illustration.Source.Local -> gson.toJsonTree(value, Illustration.Source.Local::class.java)
                    .asJsonObject.apply {
                        // The tag is added after the fields, so a field with the same key would be
                        // replaced by it.
                        addProperty(typeTag, classesToNames[Illustration.Source.Local::class])
                    }
            is Illustration.Source.Remote -> gson.toJsonTree(value, Illustration.Source.Remote::class.java)
                    .asJsonObject.apply {
                        addProperty(typeTag, classesToNames[Illustration.Source.Remote::class])
                    }
            is Illustration.Source.Unknown -> value.value
        }
        // Gson's JsonElement adapter streams the finished tree to the writer.
        gson.getAdapter(JsonElement::class.java).write(writer, element)
    }

}

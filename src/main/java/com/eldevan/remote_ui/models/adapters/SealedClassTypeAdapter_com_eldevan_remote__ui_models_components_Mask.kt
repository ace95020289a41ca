/*
 * Converts the Mask sealed hierarchy to and from JSON with Gson, using a string property named
 * "Mask" as the type tag. On read, the whole value is parsed into a tree and its tag is taken from
 * it. That tag selects either a shared singleton or a concrete class, which Gson then decodes from
 * the same tree. On write, Gson serializes each subtype to an object and the tag is added to it.
 * The three companion maps must agree with each other and with the branches in write.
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
import com.eldevan.remote_ui.models.components.Mask
import kotlin.jvm.java
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Mask(private val gson: Gson): TypeAdapter<Mask>() {
    companion object {
        private val typeTag = "Mask"

        /**
         * Tags for singleton subtypes, which are returned as they are without reading any other
         * JSON fields.
         */
        private val namesToObjects: Map<String, Mask> = mapOf(
            "Pill" to Mask.Pill
        )

        /**
         * Tags for subtypes that carry data. Gson decodes these from the parsed tree.
         */
        private val namesToClasses: Map<String, KClass<out Mask>> = mapOf(
            "Rounded" to Mask.Rounded::class,
            "RoundedCorners" to Mask.RoundedCorners::class,
            "Svg" to Mask.Svg::class
        )

        /**
         * Reverse lookup used only by write. Every subtype, the singleton included, has an entry
         * here.
         */
        private val classesToNames: Map<KClass<out Mask>, String> = mapOf(
            Mask.Pill::class to "Pill",
            Mask.Rounded::class to "Rounded",
            Mask.RoundedCorners::class to "RoundedCorners",
            Mask.Svg::class to "Svg"
        )
    }

    override fun read(reader: JsonReader): Mask? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // Parsing to a tree first lets the tag be read and the same tree then be handed to Gson
        // for the chosen class.
        val jsonElement =  JsonParser.parseReader(reader)
        val tag = innerClassTagFromJson(typeTag, jsonElement)

        // Singletons are checked first, so the tag "Pill" returns Mask.Pill directly.
        namesToObjects[tag]?.let {
            return it
        }

        namesToClasses[tag]?.let {
            gson.fromJson(jsonElement, it.java)?.let {
                return it
            }
        }
        
        // Reached for an unknown tag, or when decoding a known class yields null.
        throw JsonParseException("No matching class was found for: $tag in $typeTag")
    }

    override fun write(writer: JsonWriter, value: Mask?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        val jsonObject = when (value) {
            is Mask.Pill -> {
                gson.toJsonTree(value, Mask.Pill::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Mask.Pill::class])
                }
            }
            is Mask.Rounded -> {
                gson.toJsonTree(value, Mask.Rounded::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Mask.Rounded::class])
                }
            }
            is Mask.RoundedCorners -> {
                gson.toJsonTree(value, Mask.RoundedCorners::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Mask.RoundedCorners::class])
                }
            }
            is Mask.Svg -> {
                gson.toJsonTree(value, Mask.Svg::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Mask.Svg::class])
                }
            }
        }
        // Streams the finished tree, with its tag, to the writer through Gson's JsonElement
        // adapter.
        gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
    }
}

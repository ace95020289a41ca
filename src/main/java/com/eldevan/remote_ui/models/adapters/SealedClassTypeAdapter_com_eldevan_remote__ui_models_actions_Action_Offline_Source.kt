/*
 * Serializes and deserializes the Offline.Source sealed type with Gson, storing the subtype name
 * under a "Source" property. On write, the concrete subtype, Register or Save, is turned into a
 * JSON object through its own class and then tagged. On read, the parsed tree and the tag key go
 * to innerClassTagFromJson, and the returned name selects the class that Gson deserializes the
 * same tree into. The companion maps are shared by all instances and must agree with each other
 * for a round trip to work.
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
import java.io.IOException
import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Offline_Source(
    private val gson: Gson,
) : TypeAdapter<com.eldevan.remote_ui.models.actions.Action.Offline.Source>() {
    private companion object {
        /**
         * Property name added to every written object; read passes it to innerClassTagFromJson.
         */
        private const val typeTag = "Source"

        /**
         * Left empty because neither subtype is kept as a single shared instance here.
         */
        private val namesToObjects:
            Map<String, com.eldevan.remote_ui.models.actions.Action.Offline.Source> = mapOf()

        /**
         * Keys are matched exactly, so "Register" and "Save" must match the written tags character
         * for character, case included.
         */
        private val namesToClasses: Map<String, KClass<out com.eldevan.remote_ui.models.actions.Action.Offline.Source>> = mapOf(
            "Register" to com.eldevan.remote_ui.models.actions.Action.Offline.Source.Register::class,
            "Save" to com.eldevan.remote_ui.models.actions.Action.Offline.Source.Save::class,
        )

        private val classesToNames: Map<KClass<out com.eldevan.remote_ui.models.actions.Action.Offline.Source>, String> = mapOf(
            com.eldevan.remote_ui.models.actions.Action.Offline.Source.Register::class to "Register",
            com.eldevan.remote_ui.models.actions.Action.Offline.Source.Save::class to "Save",
        )
    }

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): com.eldevan.remote_ui.models.actions.Action.Offline.Source? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        // Reading the value into a tree consumes it from the stream, so the later fromJson call
        // works on the tree and not on the reader.
        val jsonTree = JsonParser.parseReader(`in`)!!
        val tag = innerClassTagFromJson(typeTag, jsonTree)
        // Always misses, since namesToObjects is empty; resolution then depends only on
        // namesToClasses.
        namesToObjects[tag]?.let { return it }
        // Gson is given the concrete class, not Source, so it uses the adapter for that subtype.
        namesToClasses[tag]?.let { gson.fromJson(jsonTree, it.java) }?.let { return it }
        // An unknown or mismatched tag fails here with JsonParseException and does not return
        // null.
        throw JsonParseException("No matching class was found for: $tag in $typeTag")
    }

    @Throws(IOException::class)
    override fun write(
        out: JsonWriter,
        value: com.eldevan.remote_ui.models.actions.Action.Offline.Source?
    ) {
        if (value == null) {
            out.nullValue()
            return
        }

        // asJsonObject throws IllegalStateException if a subtype serializes to something other
        // than a JSON object, so each subtype must serialize to an object.
        val jsonObject = when (value) {
            is com.eldevan.remote_ui.models.actions.Action.Offline.Source.Register -> gson.toJsonTree(
                value,
                com.eldevan.remote_ui.models.actions.Action.Offline.Source.Register::class.java
            ).asJsonObject.apply {
                // Example: a Register value is written as its own fields plus "Source":
                // "Register".
                addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.actions.Action.Offline.Source.Register::class])
            }
            is com.eldevan.remote_ui.models.actions.Action.Offline.Source.Save -> gson.toJsonTree(
                value,
                com.eldevan.remote_ui.models.actions.Action.Offline.Source.Save::class.java
            ).asJsonObject.apply {
                addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.actions.Action.Offline.Source.Save::class])
            }
            // No objects
        }

        // Streams the finished tree, with the tag added, into out through Gson's JsonElement
        // adapter.
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }
}

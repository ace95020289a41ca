/*
 * Maps the ScrollTo.Target sealed type to JSON and back with Gson, using a "Target" property that
 * holds the subtype name. Screen is handled as a single stored instance, while Identifier and
 * Index are data classes that Gson builds from the tree. write needs no lookup to find the
 * subtype, because its when branches on the runtime type and fetches the name from classesToNames.
 * read first parses the value into a tree, then asks innerClassTagFromJson for a tag. It tries the
 * singleton map before the class map and throws JsonParseException if neither matches.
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

internal class SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_ScrollTo_Target(
    private val gson: Gson,
) : TypeAdapter<com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target>() {
    private companion object {
        /**
         * Name of the property that write adds and that read hands to innerClassTagFromJson.
         */
        private const val typeTag = "Target"

        /**
         * The tag "Screen" returns this stored instance as is; no fields from the JSON are read
         * for it.
         */
        private val namesToObjects:
            Map<String, com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target> = mapOf(
            "Screen" to com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target.Screen,
        )

        /**
         * Identifier and Index carry data, so their tags map to classes that Gson deserializes.
         */
        private val namesToClasses: Map<String, KClass<out com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target>> = mapOf(
            "Identifier" to com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target.Identifier::class,
            "Index" to com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target.Index::class,
        )

        /**
         * Holds all three subtypes, since write tags each case. Every name here must also be a key
         * in namesToObjects or namesToClasses, or read cannot resolve it.
         */
        private val classesToNames: Map<KClass<out com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target>, String> = mapOf(
            com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target.Identifier::class to "Identifier",
            com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target.Index::class to "Index",
            com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target.Screen::class to "Screen",
        )
    }

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target? {
        // A JSON null is consumed and mapped to a Kotlin null before any tag is looked up.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        // Parsing the value into a tree lets the tag be inspected and the same data be
        // deserialized afterwards.
        val jsonTree = JsonParser.parseReader(`in`)!!
        val tag = innerClassTagFromJson(typeTag, jsonTree)
        // Example: the tag "Screen" returns the Screen instance here, and namesToClasses is never
        // consulted.
        namesToObjects[tag]?.let { return it }
        namesToClasses[tag]?.let { gson.fromJson(jsonTree, it.java) }?.let { return it }
        // Lookups are exact-match, so a returned tag that differs only in case, such as "index",
        // finds no entry and ends here.
        throw JsonParseException("No matching class was found for: $tag in $typeTag")
    }

    @Throws(IOException::class)
    override fun write(
        out: JsonWriter,
        value: com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target?
    ) {
        if (value == null) {
            out.nullValue()
            return
        }

        // Each branch serializes with the subtype's own class, so Gson writes that subtype's
        // fields and not a view of Target.
        val jsonObject = when (value) {
            is com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target.Identifier -> gson.toJsonTree(
                value,
                com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target.Identifier::class.java
            ).asJsonObject.apply {
                addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target.Identifier::class])
            }
            is com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target.Index -> gson.toJsonTree(
                value,
                com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target.Index::class.java
            ).asJsonObject.apply {
                // Example: an Index value becomes its own fields plus "Target": "Index", and read
                // maps that tag back to the Index class.
                addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target.Index::class])
            }
            is com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target.Screen -> gson.toJsonTree(
                value,
                com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target.Screen::class.java
            ).asJsonObject.apply {
                // Screen is written as whatever it serializes to plus "Target": "Screen"; on read
                // only the tag matters for it.
                addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target.Screen::class])
            }
        }

        // Hands the tagged object to Gson's JsonElement adapter, which writes it to out.
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }
}

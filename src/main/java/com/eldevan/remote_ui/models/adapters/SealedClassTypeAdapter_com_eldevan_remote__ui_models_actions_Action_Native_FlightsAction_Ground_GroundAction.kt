/*
 * Serializes GroundAction subtypes as JSON objects that carry a "GroundAction" property naming the
 * subtype, and restores them from that property. read parses one value into a tree, gets the tag
 * through innerClassTagFromJson, maps it to a class and lets Gson fill that class from the same
 * tree. write converts the value with its concrete class, adds the tag from classesToNames and
 * streams the tree. The tags here equal the subtypes' simple names, such as "CondensedSearch".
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
import com.eldevan.remote_ui.models.actions.Action
import kotlin.reflect.KClass

/**
 * Every read and write hands field handling to this Gson instance.
 */
class SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_Ground_GroundAction(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Ground.GroundAction>() {

    companion object {
        /**
         * Key of the discriminator property in both directions.
         */
        private const val typeTag = "GroundAction"
        /**
         * Has no entries, so no tag resolves to a shared instance and every match comes from
         * namesToClasses.
         */
        private val namesToObjects: Map<String, Action.Native.FlightsAction.Ground.GroundAction> = mapOf()
        /**
         * Four tags, each the subtype's simple name; they are case-sensitive map keys, so
         * "condensedSearch" would not match.
         */
        private val namesToClasses: Map<String, KClass<out Action.Native.FlightsAction.Ground.GroundAction>> = mapOf(
            "AutocompleteSelection" to Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection::class,
            "CondensedSearch" to Action.Native.FlightsAction.Ground.GroundAction.CondensedSearch::class,
            "CondensedSearchDateSelection" to Action.Native.FlightsAction.Ground.GroundAction.CondensedSearchDateSelection::class,
            "SelectTimeAndAge" to Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge::class,
        )
        /**
         * Inverse of namesToClasses; the two maps must change together so the tag written for a
         * subtype reads back to that same subtype.
         */
        private val classesToNames: Map<KClass<out Action.Native.FlightsAction.Ground.GroundAction>, String> = mapOf(
            Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection::class to "AutocompleteSelection",
            Action.Native.FlightsAction.Ground.GroundAction.CondensedSearch::class to "CondensedSearch",
            Action.Native.FlightsAction.Ground.GroundAction.CondensedSearchDateSelection::class to "CondensedSearchDateSelection",
            Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge::class to "SelectTimeAndAge",
            )
    }

    override fun read(reader: JsonReader): Action.Native.FlightsAction.Ground.GroundAction? {
        // A JSON null token is handled before parsing and consumed, so the caller's reader stays
        // in step.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // parseReader consumes exactly this one value, leaving the reader on whatever follows it.
        val parsed: JsonElement = JsonParser.parseReader(reader)
        val tag = innerClassTagFromJson(typeTag, parsed)
        // A "SelectTimeAndAge" tag becomes a SelectTimeAndAge built by Gson from the whole tree,
        // tag property included; a tag found in neither map throws JsonParseException naming it.
        return tag?.let {
            // check if it is an object
            namesToObjects[it]
                ?: // look into classes
                namesToClasses[it]?.let { innerClass ->
                    gson.fromJson(parsed, innerClass.java)
                }
        } ?: throw JsonParseException("No matching class was found for: $tag in $typeTag")
    }

    override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Ground.GroundAction?) {
        // Each branch must yield a JsonObject: asJsonObject throws IllegalStateException if a
        // subtype's tree is not an object.
        when(value) {
            null -> {
                out.nullValue()
                return
            }
            // each subclass is serialized with its own class, then tagged with its name
            is Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection -> gson.toJsonTree(value, Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection::class.java)
                .asJsonObject
                .also { json ->
                    json.addProperty(typeTag, classesToNames[Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection::class])
                }
            is Action.Native.FlightsAction.Ground.GroundAction.CondensedSearch -> gson.toJsonTree(value, Action.Native.FlightsAction.Ground.GroundAction.CondensedSearch::class.java)
                .asJsonObject
                .also { json ->
                    json.addProperty(typeTag, classesToNames[Action.Native.FlightsAction.Ground.GroundAction.CondensedSearch::class])
                }
            is Action.Native.FlightsAction.Ground.GroundAction.CondensedSearchDateSelection -> gson.toJsonTree(value, Action.Native.FlightsAction.Ground.GroundAction.CondensedSearchDateSelection::class.java)
                .asJsonObject
                .also { json ->
                    json.addProperty(typeTag, classesToNames[Action.Native.FlightsAction.Ground.GroundAction.CondensedSearchDateSelection::class])
                }
            is Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge -> gson.toJsonTree(value, Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge::class.java)
                .asJsonObject
                .also { json ->
                    json.addProperty(typeTag, classesToNames[Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge::class])
                }
        }.let {
            // Writes the tagged object, for example an AutocompleteSelection's fields plus
            // "GroundAction": "AutocompleteSelection".
            gson.getAdapter(JsonElement::class.java).write(out, it)
        }
    }

}

/*
 * Reads and writes the single DatesAction subtype, HomesDatesSelect, with a discriminator property
 * named "HomesDatesAction" whose only accepted value is "select". Reading parses the value into a
 * tree, passes it to innerClassTagFromJson and builds HomesDatesSelect from that tree when the tag
 * matches. Writing converts the value with its own class and adds the property before streaming.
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

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_HomesDatesAction_DatesAction(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.HomesDatesAction.DatesAction>() {

    companion object {
        /**
         * This key is not the base type's name DatesAction; both output and input use
         * "HomesDatesAction".
         */
        private const val typeTag = "HomesDatesAction"
        private val namesToObjects: Map<String, Action.Native.FlightsAction.HomesDatesAction.DatesAction> = mapOf()
        /**
         * Holds one entry, so any tag other than "select" fails in read.
         */
        private val namesToClasses: Map<String, KClass<out Action.Native.FlightsAction.HomesDatesAction.DatesAction>> = mapOf(
            "select" to Action.Native.FlightsAction.HomesDatesAction.DatesAction.HomesDatesSelect::class,
        )
        /**
         * Must stay the inverse of namesToClasses.
         */
        private val classesToNames: Map<KClass<out Action.Native.FlightsAction.HomesDatesAction.DatesAction>, String> = mapOf(
            Action.Native.FlightsAction.HomesDatesAction.DatesAction.HomesDatesSelect::class to "select",
            )
    }

    override fun read(reader: JsonReader): Action.Native.FlightsAction.HomesDatesAction.DatesAction? {
        // A null input gives a null result without touching the maps.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val parsed: JsonElement = JsonParser.parseReader(reader)
        val tag = innerClassTagFromJson(typeTag, parsed)
        // A tag of "select" yields HomesDatesSelect; "Select" or a null tag reaches the
        // JsonParseException.
        return tag?.let {
            // check if it is an object
            namesToObjects[it]
                ?: // look into classes
                namesToClasses[it]?.let { innerClass ->
                    gson.fromJson(parsed, innerClass.java)
                }
        } ?: throw JsonParseException("No matching class was found for: $tag in $typeTag")
    }

    override fun write(out: JsonWriter, value: Action.Native.FlightsAction.HomesDatesAction.DatesAction?) {
        // With only one subtype, the when still needs that branch to be exhaustive; adding a
        // subtype needs a new branch and entries in both maps.
        when(value) {
            null -> {
                out.nullValue()
                return
            }
            // each subclass is serialized with its own class, then tagged with its name
            is Action.Native.FlightsAction.HomesDatesAction.DatesAction.HomesDatesSelect -> gson.toJsonTree(value, Action.Native.FlightsAction.HomesDatesAction.DatesAction.HomesDatesSelect::class.java)
                .asJsonObject
                .also { json ->
                    json.addProperty(typeTag, classesToNames[Action.Native.FlightsAction.HomesDatesAction.DatesAction.HomesDatesSelect::class])
                }
        }.let {
            // A HomesDatesSelect is written as its fields plus "HomesDatesAction": "select".
            gson.getAdapter(JsonElement::class.java).write(out, it)
        }
    }

}

/*
 * Converts Action values to and from JSON objects that name their variant under an "Action" key.
 * Writing turns a known variant into a JSON object through Gson and adds its name from
 * classesToNames. Reading parses the whole element, takes the name with innerClassTagFromJson, and
 * resolves it through namesToObjects, then namesToClasses, and otherwise wraps the element in
 * Action.Unknown. Unknown keeps the raw element and writes it back unchanged, so unrecognised
 * payloads survive a read-then-write cycle.
 */
package com.eldevan.hopper_ui.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_hopper__ui_api_Action(private val gson: Gson):
    TypeAdapter<Action>() {
    companion object {
        private val typeTag = "Action"

        /**
         * Single-instance variants are returned as they are on read, so Dismiss needs no entry in
         * namesToClasses and any fields beside its tag are ignored.
         */
        private val namesToObjects: Map<String, Action> = mapOf(
            "Dismiss" to Action.Dismiss,
        )
        private val namesToClasses: Map<String, KClass<out Action>> = mapOf(
            "Funnel" to Action.Funnel::class,
            "PresentContent" to Action.PresentContent::class,
        )
        private val classesToNames: Map<KClass<out Action>, String> = mapOf(
            Action.Dismiss::class to "Dismiss",
            Action.Funnel::class to "Funnel",
            Action.PresentContent::class to "PresentContent",
        )
    }

    override fun write(out: JsonWriter, value: Action?) {
        if (value == null) {
            out.nullValue()
            return
        }

        // Each variant becomes a tree as its concrete class, and asJsonObject throws if that tree
        // is not an object; a Funnel, for example, is written as its own fields plus "Action":
        // "Funnel".
        gson.getAdapter(JsonElement::class.java).write(out, when (value) {
            is Action.Dismiss -> gson.toJsonTree(value, Action.Dismiss::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Action.Dismiss::class])
            }
            is Action.Funnel -> gson.toJsonTree(value, Action.Funnel::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Action.Funnel::class])
            }
            is Action.PresentContent -> gson.toJsonTree(value, Action.PresentContent::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Action.PresentContent::class])
            }
            is Action.Unknown -> value.value
        })
    }

    override fun read(`in`: JsonReader): Action? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        val jsonElement = JsonParser.parseReader(`in`)
        val className = innerClassTagFromJson(typeTag, jsonElement)

        // A name found in neither map, such as an unknown tag, yields Unknown rather than an
        // error.
        return namesToObjects[className] ?:
               namesToClasses[className]?.let { gson.fromJson(jsonElement, it.java) } ?:
               Action.Unknown(jsonElement)
    }

}

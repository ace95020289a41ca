/*
 * Converts LodgingAction values to and from Gson JSON trees for five subtypes, all of them decoded
 * by class because namesToObjects is empty. On read, the element is parsed whole and its name
 * under "LodgingAction" picks the class, which the shared Gson then decodes; on write, the subtype
 * is encoded by Gson and tagged with its name from classesToNames. The two name maps must stay
 * inverse to each other, or a written value will not read back as the same subtype.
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
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction

import java.io.IOException

import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_Lodging_LodgingAction(private val gson: Gson) : TypeAdapter<LodgingAction>() {

    companion object {
        /**
         * Key under which each written object stores its subtype name and from which read takes
         * it.
         */
        private val TAG = "LodgingAction"
        /**
         * No LodgingAction subtype is a fixed instance, so this map stays empty and never
         * short-circuits a read.
         */
        private val namesToObjects: Map<String, LodgingAction> = mapOf()
        /**
         * Each name maps to exactly one class; "saveTeamBuyDetails" and "saveTeamBuyDetailsV2" are
         * distinct keys, so JSON tagged with one is never decoded as the other.
         */
        private val namesToClasses: Map<String, KClass<out LodgingAction>> = mapOf(
            "details" to Action.Native.FlightsAction.Lodging.LodgingAction.Details::class,
            "exerciseV2" to Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2::class,
            "saveTeamBuyDetails" to Action.Native.FlightsAction.Lodging.LodgingAction.SaveTeamBuyDetails::class,
            "saveTeamBuyDetailsV2" to Action.Native.FlightsAction.Lodging.LodgingAction.SaveTeamBuyDetailsV2::class,
            "search" to Action.Native.FlightsAction.Lodging.LodgingAction.Search::class
        )
        /**
         * Must hold the exact inverse of namesToClasses; for example, Search writes "search", and
         * "search" reads back as Search.
         */
        private val classesToNames: Map<KClass<out LodgingAction>, String> = mapOf(
            Action.Native.FlightsAction.Lodging.LodgingAction.Details::class to "details",
            Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2::class to "exerciseV2",
            Action.Native.FlightsAction.Lodging.LodgingAction.SaveTeamBuyDetails::class to "saveTeamBuyDetails",
            Action.Native.FlightsAction.Lodging.LodgingAction.SaveTeamBuyDetailsV2::class to "saveTeamBuyDetailsV2",
            Action.Native.FlightsAction.Lodging.LodgingAction.Search::class to "search"
        )
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): LodgingAction? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // Parsing the full element first lets the name be read before a class is chosen, and the
        // same tree is then decoded again by Gson.
        val jsonElement = JsonParser.parseReader(reader)
        // The subtype name is stored under the TAG property of the JSON object
        val tag = innerClassTagFromJson(TAG, jsonElement)
        val obj = namesToObjects[tag]
        if (obj != null) {
            return obj
        }
        namesToClasses[tag]?.let {
            // The element passed to Gson still contains the "LodgingAction" property alongside the
            // subtype's own fields.
            gson.fromJson(jsonElement, it.java)?.let { return it}
        }
        // Thrown both for unknown names and when Gson returns null for a known class, so a caller
        // sees one exception type for either case.
        throw JsonParseException("No matching class was found for: $tag in $TAG")
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: LodgingAction?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // The when has no else branch, so it covers all five LodgingAction subtypes; each branch
        // encodes with the concrete class so Gson emits that subtype's fields, and asJsonObject
        // requires the result to be a JSON object.
        val jsonObject = when (value) {
            is Action.Native.FlightsAction.Lodging.LodgingAction.Details -> gson.toJsonTree(value, Action.Native.FlightsAction.Lodging.LodgingAction.Details::class.java).asJsonObject.apply{addProperty(TAG, classesToNames[Action.Native.FlightsAction.Lodging.LodgingAction.Details::class])}
            is Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2 -> gson.toJsonTree(value, Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2::class.java).asJsonObject.apply{addProperty(TAG, classesToNames[Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2::class])}
            is Action.Native.FlightsAction.Lodging.LodgingAction.SaveTeamBuyDetails -> gson.toJsonTree(value, Action.Native.FlightsAction.Lodging.LodgingAction.SaveTeamBuyDetails::class.java).asJsonObject.apply{addProperty(TAG, classesToNames[Action.Native.FlightsAction.Lodging.LodgingAction.SaveTeamBuyDetails::class])}
            is Action.Native.FlightsAction.Lodging.LodgingAction.SaveTeamBuyDetailsV2 -> gson.toJsonTree(value, Action.Native.FlightsAction.Lodging.LodgingAction.SaveTeamBuyDetailsV2::class.java).asJsonObject.apply{addProperty(TAG, classesToNames[Action.Native.FlightsAction.Lodging.LodgingAction.SaveTeamBuyDetailsV2::class])}
            is Action.Native.FlightsAction.Lodging.LodgingAction.Search -> gson.toJsonTree(value, Action.Native.FlightsAction.Lodging.LodgingAction.Search::class.java).asJsonObject.apply{addProperty(TAG, classesToNames[Action.Native.FlightsAction.Lodging.LodgingAction.Search::class])}
        }
        // The tagged tree is written through Gson's JsonElement adapter, so out receives one JSON
        // object with the subtype name added.
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }
}

/*
 * Converts DranebexAction values to and from Gson JSON trees, using a string name stored on each
 * JSON object to pick the subtype. On read, the whole value is parsed into a JsonElement and its
 * name is looked up in namesToObjects, then in namesToClasses, before the shared Gson decodes the
 * same element as the chosen class. On write, Gson encodes the value as its concrete subtype, the
 * name from classesToNames is added, and the tree is streamed out. The three read-only companion
 * maps are the only shared state, and all of them must agree on each name.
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
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Dranebex.DranebexAction

import java.io.IOException

import kotlin.reflect.KClass

/**
 * Maps DranebexAction subtypes to and from JSON objects tagged under "DranebexAction". OpenFAQ is
 * held as a single instance, while the other two are built from their class.
 */
class SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_Dranebex_DranebexAction(private val gson: Gson) : TypeAdapter<DranebexAction>() {

    companion object {
        /**
         * Written as the property key on output and passed as the key for the lookup on input, so
         * the two directions only match while this value stays the same.
         */
        private val TAG = "DranebexAction"
        /**
         * A name found here returns this fixed instance without decoding any other fields, and it
         * is checked before namesToClasses.
         */
        private val namesToObjects: Map<String, DranebexAction> = mapOf(
            "openFAQ" to Action.Native.FlightsAction.Dranebex.DranebexAction.OpenFAQ
        )
        private val namesToClasses: Map<String, KClass<out DranebexAction>> = mapOf(
            "contactSupport" to Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport::class,
            "openConversationalAssistant" to Action.Native.FlightsAction.Dranebex.DranebexAction.OpenConversationalAssistant::class
        )
        /**
         * Used only by write, and it is the one map that lists all three subtypes; OpenFAQ is read
         * through namesToObjects instead of namesToClasses.
         */
        private val classesToNames: Map<KClass<out DranebexAction>, String> = mapOf(
            Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport::class to "contactSupport",
            Action.Native.FlightsAction.Dranebex.DranebexAction.OpenConversationalAssistant::class to "openConversationalAssistant",
            Action.Native.FlightsAction.Dranebex.DranebexAction.OpenFAQ::class to "openFAQ"
        )
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): DranebexAction? {
        // Consuming the null token advances the reader past it, so a JSON null becomes a null
        // action instead of an error.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // The full element is parsed before any type is chosen, so the name can be read first and
        // the same tree decoded afterwards.
        val jsonElement = JsonParser.parseReader(reader)
        // The subtype name is stored under the TAG property of the JSON object
        val tag = innerClassTagFromJson(TAG, jsonElement)
        val obj = namesToObjects[tag]
        if (obj != null) {
            return obj
        }
        namesToClasses[tag]?.let {
            // If Gson yields null for the element, control falls through to the exception below.
            gson.fromJson(jsonElement, it.java)?.let { return it}
        }
        // Reached for a name in neither map; for example, a name of "foo" gives "No matching class
        // was found for: foo in DranebexAction".
        throw JsonParseException("No matching class was found for: $tag in $TAG")
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: DranebexAction?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // The when is used as an expression without an else branch, so it must cover every
        // DranebexAction subtype; a new subtype needs a branch here and entries in the maps.
        // asJsonObject requires each subtype to encode as a JSON object, which the name is then
        // added to.
        val jsonObject = when (value) {
            is Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport -> gson.toJsonTree(value, Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport::class.java).asJsonObject.apply{addProperty(TAG, classesToNames[Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport::class])}
            is Action.Native.FlightsAction.Dranebex.DranebexAction.OpenConversationalAssistant -> gson.toJsonTree(value, Action.Native.FlightsAction.Dranebex.DranebexAction.OpenConversationalAssistant::class.java).asJsonObject.apply{addProperty(TAG, classesToNames[Action.Native.FlightsAction.Dranebex.DranebexAction.OpenConversationalAssistant::class])}
            is Action.Native.FlightsAction.Dranebex.DranebexAction.OpenFAQ -> gson.toJsonTree(value, Action.Native.FlightsAction.Dranebex.DranebexAction.OpenFAQ::class.java).asJsonObject.apply{addProperty(TAG, classesToNames[Action.Native.FlightsAction.Dranebex.DranebexAction.OpenFAQ::class])}
        }
        // Writing through Gson's JsonElement adapter streams the finished tree, name included,
        // into out.
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }
}

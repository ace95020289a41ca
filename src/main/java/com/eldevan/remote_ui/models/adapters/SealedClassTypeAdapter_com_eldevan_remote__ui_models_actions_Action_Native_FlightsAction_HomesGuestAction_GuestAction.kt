/*
 * Converts GuestAction values to and from Gson JSON trees, using the same read and write path as
 * the other sealed-class adapters, with one subtype, HomesSelect, stored under the name "select".
 * On read, the parsed element's name must be "select" or an exception is thrown; on write, the
 * HomesSelect encoding gets that name added.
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
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.HomesGuestAction.GuestAction

import java.io.IOException

import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_HomesGuestAction_GuestAction(private val gson: Gson) : TypeAdapter<GuestAction>() {

    companion object {
        /**
         * This key differs from the type name GuestAction, so JSON for this type carries the name
         * under "HomesGuestAction".
         */
        private val TAG = "HomesGuestAction"
        /**
         * Empty, so every successful read goes through namesToClasses and Gson decoding.
         */
        private val namesToObjects: Map<String, GuestAction> = mapOf()
        private val namesToClasses: Map<String, KClass<out GuestAction>> = mapOf(
            "select" to Action.Native.FlightsAction.HomesGuestAction.GuestAction.HomesSelect::class
        )
        private val classesToNames: Map<KClass<out GuestAction>, String> = mapOf(
            Action.Native.FlightsAction.HomesGuestAction.GuestAction.HomesSelect::class to "select"
        )
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): GuestAction? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val jsonElement = JsonParser.parseReader(reader)
        // The subtype name is stored under the TAG property of the JSON object
        val tag = innerClassTagFromJson(TAG, jsonElement)
        // With namesToObjects empty, obj is always null here and this branch never returns.
        val obj = namesToObjects[tag]
        if (obj != null) {
            return obj
        }
        namesToClasses[tag]?.let {
            // For "select", Gson decodes the whole element, including the name property, as
            // HomesSelect.
            gson.fromJson(jsonElement, it.java)?.let { return it}
        }
        // Any name other than "select" ends here, for example "book" gives "No matching class was
        // found for: book in HomesGuestAction".
        throw JsonParseException("No matching class was found for: $tag in $TAG")
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: GuestAction?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // Only one branch exists, so this when is exhaustive only while HomesSelect is the sole
        // GuestAction subtype.
        val jsonObject = when (value) {
            is Action.Native.FlightsAction.HomesGuestAction.GuestAction.HomesSelect -> gson.toJsonTree(value, Action.Native.FlightsAction.HomesGuestAction.GuestAction.HomesSelect::class.java).asJsonObject.apply{addProperty(TAG, classesToNames[Action.Native.FlightsAction.HomesGuestAction.GuestAction.HomesSelect::class])}
        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }
}

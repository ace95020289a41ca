/*
 * Converts ShopReason values to and from JSON for Gson, tagging the subtype under the "ShopReason"
 * key. Read parses the value into a tree, builds MissedConnection when the tag matches and
 * otherwise wraps the tree in Unknown; write adds the tag to MissedConnection's fields and emits
 * an Unknown's stored tree as it was read.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.air.selfserve.missedconnection.ShopReason

class SealedClassTypeAdapter_com_eldevan_mountainview_air_selfserve_missedconnection_ShopReason(private val gson: Gson): TypeAdapter<ShopReason>() {

    override fun read(reader: JsonReader): ShopReason? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        val jsonTree = JsonParser.parseReader(reader);
        val classTag = innerClassTagFromJson(tag="ShopReason",json = jsonTree);
        val byObject = namesToObjects[classTag]
        if (byObject != null) { return byObject }
        namesToClasses[classTag]?.let { kClass ->
            gson.fromJson(jsonTree, kClass.java)?.run { return this }
        }
        // Also reached when Gson returns null for a matched class, so unreadable input is kept
        // rather than rejected.
        return ShopReason.Unknown(jsonTree)
    }

    override fun write(writer: JsonWriter, value: ShopReason?) {
        value ?: run { writer.nullValue(); return };
        val jsonElement = when (value) {
                is ShopReason.MissedConnection -> value::class.let { klass -> gson.toJsonTree(value, klass.java).asJsonObject.apply { addProperty("ShopReason", classesToNames[klass]) } }
                is ShopReason.Unknown -> value.value
        }
        gson.getAdapter(JsonElement::class.java).write(writer, jsonElement)
    }

    companion object {
        val namesToObjects = mapOf<String, ShopReason>(
        )

        val namesToClasses = mapOf(
                "MissedConnection" to ShopReason.MissedConnection::class,
        )

        val classesToNames = mapOf(
                ShopReason.MissedConnection::class to "MissedConnection",
        )
    }
}

/*
 * Converts ShopUserDisplay values to and from JSON for Gson with a subtype tag under the
 * "ShopUserDisplay" key. Reading checks the empty object map, then the class map, and keeps
 * unmatched input as Unknown holding the parsed tree; writing tags MissedConnection by looking up
 * its runtime class in classesToNames.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.air.selfserve.missedconnection.ShopUserDisplay

class SealedClassTypeAdapter_com_eldevan_mountainview_air_selfserve_missedconnection_ShopUserDisplay(private val gson: Gson): TypeAdapter<ShopUserDisplay>() {

    override fun read(reader: JsonReader): ShopUserDisplay? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // The whole value is parsed first because the tag must be known before Gson can pick a
        // target class, and the same tree is then deserialized or stored.
        val jsonTree = JsonParser.parseReader(reader);
        val classTag = innerClassTagFromJson(tag="ShopUserDisplay",json = jsonTree);
        val byObject = namesToObjects[classTag]
        if (byObject != null) { return byObject }
        namesToClasses[classTag]?.let { kClass ->
            gson.fromJson(jsonTree, kClass.java)?.run { return this }
        }
        return ShopUserDisplay.Unknown(jsonTree)
    }

    override fun write(writer: JsonWriter, value: ShopUserDisplay?) {
        value ?: run { writer.nullValue(); return };
        val jsonElement = when (value) {
                is ShopUserDisplay.MissedConnection -> value::class.let { klass -> gson.toJsonTree(value, klass.java).asJsonObject.apply { addProperty("ShopUserDisplay", classesToNames[klass]) } }
                is ShopUserDisplay.Unknown -> value.value
        }
        // The JsonElement adapter streams the built tree to the writer, so known and Unknown
        // values share one output path.
        gson.getAdapter(JsonElement::class.java).write(writer, jsonElement)
    }

    companion object {
        val namesToObjects = mapOf<String, ShopUserDisplay>(
        )

        val namesToClasses = mapOf(
                "MissedConnection" to ShopUserDisplay.MissedConnection::class,
        )

        val classesToNames = mapOf(
                ShopUserDisplay.MissedConnection::class to "MissedConnection",
        )
    }
}

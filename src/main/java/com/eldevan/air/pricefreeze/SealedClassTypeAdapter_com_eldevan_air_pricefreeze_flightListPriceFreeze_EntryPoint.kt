/*
 * Converts the sealed EntryPoint type to and from JSON with Gson, storing a type tag under the key
 * "EntryPoint". Reading resolves the tag through the companion maps and decodes the tree as the
 * matching subtype, and it throws when nothing matches. Writing serializes the subtype and adds
 * its tag from classesToNames, so the two name maps must hold the same names.
 */
package com.eldevan.air.pricefreeze

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.air.pricefreeze.flightListPriceFreeze.EntryPoint
import java.io.IOException
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_pricefreeze_flightListPriceFreeze_EntryPoint(
    @JvmField val gson: Gson
) : TypeAdapter<EntryPoint>() {
    @Throws(IOException::class)
    override fun read(reader: JsonReader): EntryPoint? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // The whole value is read into a tree first, because the tag must be known before the
        // subtype to decode it as can be chosen.
        val tree = JsonParser.parseReader(reader)
        val className = innerClassTagFromJson("EntryPoint", tree)
        namesToObjects[className]?.let { return it }
        namesToClasses[className]?.let {
            // A null result from Gson falls through to the exception below. So does any tag found
            // in neither map, since the keys match exactly: "List" does not match "list".
            gson.fromJson(tree, it.java)?.let { point -> return point }
        }
        throw JsonParseException(
            "No matching class was found for: $className in ${EntryPoint::class.simpleName}",
        )
    }

    @Throws(IOException::class)
    override fun write(
        writer: JsonWriter,
        value: EntryPoint?,
    ) {
        if (value == null) {
            writer.nullValue()
        } else {
            val jsonElement: JsonElement =
                when (value) {
                    is EntryPoint.List ->
                        gson.toJsonTree(value, EntryPoint.List::class.java).asJsonObject.apply {
                            // The concrete subtype must serialize to a JSON object so the tag can
                            // be added to it. If that object already has a field with the same
                            // name, the tag replaces it.
                            addProperty("EntryPoint", classesToNames[EntryPoint.List::class])
                        }
                }

            gson.getAdapter(JsonElement::class.java).write(writer, jsonElement)
        }
    }

    companion object {
        @JvmField
        val namesToObjects: Map<String, EntryPoint> =
            mapOf()

        @JvmField
        val namesToClasses: Map<String, KClass<out EntryPoint>> =
            mapOf(
                "list" to EntryPoint.List::class,
            )

        @JvmField
        val classesToNames: Map<KClass<out EntryPoint>, String> =
            mapOf(
                EntryPoint.List::class to "list",
            )
    }
}

/*
 * Converts the sealed ListEntryPoint type, with its three concrete subtypes, to and from JSON with
 * Gson, telling them apart by a tag under the key "ListEntryPoint". Reading parses the value into
 * a tree, maps the tag to a class and decodes the tree as that class, and it throws when no class
 * matches. Writing serializes each subtype and adds its tag. Adding a subtype needs a new when
 * branch and an entry in both name maps.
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
import com.eldevan.air.pricefreeze.flightListPriceFreeze.ListEntryPoint
import java.io.IOException
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_pricefreeze_flightListPriceFreeze_ListEntryPoint(
    @JvmField val gson: Gson
) : TypeAdapter<ListEntryPoint>() {
    @Throws(IOException::class)
    override fun read(reader: JsonReader): ListEntryPoint? {
        // A JSON null is consumed so the reader moves past it, and it yields null rather than an
        // exception.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val tree = JsonParser.parseReader(reader)
        val className = innerClassTagFromJson("ListEntryPoint", tree)
        // Singleton objects are checked before classes. This map is empty, so each tag is resolved
        // through namesToClasses; for example, "outbound" selects Outbound.
        namesToObjects[className]?.let { return it }
        namesToClasses[className]?.let {
            gson.fromJson(tree, it.java)?.let { point -> return point }
        }
        // This is reached for a tag that neither map contains, or when Gson returns null for the
        // chosen class.
        throw JsonParseException(
            "No matching class was found for: $className in ${ListEntryPoint::class.simpleName}",
        )
    }

    @Throws(IOException::class)
    override fun write(
        writer: JsonWriter,
        value: ListEntryPoint?,
    ) {
        if (value == null) {
            writer.nullValue()
        } else {
            // Used as an expression, the when must cover every subtype to compile. Each branch
            // adds its own tag, so a OneWay value gains "ListEntryPoint": "oneWay" next to its
            // fields.
            val jsonElement: JsonElement =
                when (value) {
                    is ListEntryPoint.OneWay ->
                        gson.toJsonTree(value, ListEntryPoint.OneWay::class.java).asJsonObject.apply {
                            addProperty("ListEntryPoint", classesToNames[ListEntryPoint.OneWay::class])
                        }

                    is ListEntryPoint.Outbound ->
                        gson.toJsonTree(value, ListEntryPoint.Outbound::class.java).asJsonObject.apply {
                            addProperty("ListEntryPoint", classesToNames[ListEntryPoint.Outbound::class])
                        }

                    is ListEntryPoint.ReturnWay ->
                        gson.toJsonTree(value, ListEntryPoint.ReturnWay::class.java).asJsonObject.apply {
                            addProperty("ListEntryPoint", classesToNames[ListEntryPoint.ReturnWay::class])
                        }
                }

            // The finished tree, tag and fields together, is streamed to the writer through Gson's
            // JsonElement adapter.
            gson.getAdapter(JsonElement::class.java).write(writer, jsonElement)
        }
    }

    companion object {
        @JvmField
        val namesToObjects: Map<String, ListEntryPoint> =
            mapOf()

        @JvmField
        val namesToClasses: Map<String, KClass<out ListEntryPoint>> =
            mapOf(
                "oneWay" to ListEntryPoint.OneWay::class,
                "outbound" to ListEntryPoint.Outbound::class,
                "returnWay" to ListEntryPoint.ReturnWay::class,
            )

        @JvmField
        val classesToNames: Map<KClass<out ListEntryPoint>, String> =
            mapOf(
                ListEntryPoint.OneWay::class to "oneWay",
                ListEntryPoint.Outbound::class to "outbound",
                ListEntryPoint.ReturnWay::class to "returnWay",
            )
    }
}

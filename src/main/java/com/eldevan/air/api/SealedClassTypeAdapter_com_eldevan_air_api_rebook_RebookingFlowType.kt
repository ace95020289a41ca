/*
 * Serializes RebookingFlowType as a JSON object that names its subclass in a "RebookingFlowType"
 * property. The only subclass handled is ChfarRebook. Read turns the input into a tree, looks up
 * the tag, and lets Gson parse the tree as that class, while write serializes the value and
 * appends the tag. The companion maps pair the tag string with the class in both directions.
 */
package com.eldevan.air.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_api_rebook_RebookingFlowType(
    private val gson: Gson
) : TypeAdapter<com.eldevan.air.api.rebook.RebookingFlowType>() {

    override fun read(`in`: JsonReader): com.eldevan.air.api.rebook.RebookingFlowType? {

        // Null is consumed and returned as null instead of being treated as an object.
        if (`in`.peek() === JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        // Buffering the value as a tree allows the tag to be read and the same data to be reparsed
        // as the subclass.
        val element = JsonParser.parseReader(`in`)!!

        val name = innerClassTagFromJson("RebookingFlowType", element)
        val result = namesToObjects[name]
        // With no singleton entries, this lookup always misses and control moves to the class map.
        if (result != null) return result

        val clazz = namesToClasses[name]
        if (clazz != null) {
            // The tag "ChfarRebook" selects ChfarRebook::class, and Gson parses the tree as that
            // class.
            val parsed = gson.fromJson(element, clazz.java)
            if (parsed != null) return parsed
        }
        throw JsonParseException("No matching class was found for: $name in RebookingFlowType")
    }

    override fun write(out: JsonWriter, value: com.eldevan.air.api.rebook.RebookingFlowType?) {
        if (value == null) {
            out.nullValue()
            return
        }
        when (value) {
            is com.eldevan.air.api.rebook.RebookingFlowType.ChfarRebook -> {
                val obj = gson.toJsonTree(value, com.eldevan.air.api.rebook.RebookingFlowType.ChfarRebook::class.java)
                        .asJsonObject
                // The output is ChfarRebook's Gson fields followed by "RebookingFlowType":
                // "ChfarRebook", which read needs to pick the class again.
                obj.addProperty("RebookingFlowType", classesToNames[com.eldevan.air.api.rebook.RebookingFlowType.ChfarRebook::class])
                gson.getAdapter(JsonElement::class.java).write(out, obj)
            }
        }
    }

    companion object {
        private val typeTag = "RebookingFlowType"
        private val namesToObjects: Map<String, com.eldevan.air.api.rebook.RebookingFlowType> = mapOf()
        /**
         * This map and classesToNames hold the same pair in opposite directions, and both must
         * change together.
         */
        private val namesToClasses: Map<String, KClass<out com.eldevan.air.api.rebook.RebookingFlowType>> = mapOf(
            "ChfarRebook" to com.eldevan.air.api.rebook.RebookingFlowType.ChfarRebook::class
        )
        private val classesToNames: Map<KClass<out com.eldevan.air.api.rebook.RebookingFlowType>, String> = mapOf(
            com.eldevan.air.api.rebook.RebookingFlowType.ChfarRebook::class to "ChfarRebook"
        )
    }
}

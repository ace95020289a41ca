/*
 * Reads and writes TripsHubAction subtypes as Gson JSON, tagging each object with its subtype name
 * under a TripsHubAction property. read parses the whole element and turns the tag into a subtype
 * through the companion maps. write serialises the value and adds that tag. A new subtype needs
 * entries in all three maps and a branch in write.
 */
package com.eldevan.progmerch

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_progmerch_TripsHubAction(val gson: Gson): TypeAdapter<TripsHubAction>() {

    override fun read(`in`: JsonReader): TripsHubAction? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        } else {
            val json = JsonParser.parseReader(`in`)
            // The tag is matched against the same names that write stores under the TripsHubAction
            // property.
            val type = innerClassTagFromJson("TripsHubAction", json)

            // Singleton objects are tried before classes; namesToObjects is empty, so any tag goes
            // on to namesToClasses.
            namesToObjects[type]?.let { return it }
            namesToClasses[type]?.let { kclass ->
                return gson.fromJson(json, kclass.java) ?: throw JsonParseException("No matching class was found for: $type in TripsHubAction")
            }

            // An unknown or absent tag ends here rather than returning null.
            throw JsonParseException("No matching class was found for: $type in TripsHubAction")
        }
    }

    override fun write(out: JsonWriter, value: TripsHubAction?) {
        when(value) {
            null -> out.nullValue()
            is TripsHubAction.Start  ->
                gson.toJsonTree(value, TripsHubAction.Start::class.java).asJsonObject.also { json ->
                    json.addProperty("TripsHubAction", classesToNames[TripsHubAction.Start::class])
                    // Writing the tree keeps the added tag together with the object's own fields.
                    gson.getAdapter(JsonElement::class.java).write(out, json)
                }
        }
    }

    companion object {

        private val namesToObjects: Map<String, TripsHubAction> = mapOf<String, TripsHubAction>()

        private val namesToClasses: Map<String, KClass<out TripsHubAction>> = mapOf(
            "Start" to TripsHubAction.Start::class
        )

        /**
         * This must mirror namesToClasses so written tags can be read back.
         */
        private val classesToNames: Map<KClass<out TripsHubAction>, String> = mapOf(
            TripsHubAction.Start::class to "Start"
        )

    }
}

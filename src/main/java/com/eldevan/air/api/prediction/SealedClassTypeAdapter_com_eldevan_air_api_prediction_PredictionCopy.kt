/*
 * Converts PredictionCopy to and from JSON using a PredictionCopy string property that names the
 * subtype. Writing serializes the value as its concrete class and then adds the tag. Reading
 * parses the whole value into a tree and reads the tag through innerClassTagFromJson. It then
 * returns the shared Generic object, or hands the tree back to Gson as a Forecast.
 */
package com.eldevan.air.api.prediction

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_api_prediction_PredictionCopy(private val gson: Gson) : TypeAdapter<PredictionCopy>() {

    companion object {
        private const val typeTag: String = "PredictionCopy"
        /**
         * Generic maps to its single instance, so reading it ignores every other field in the
         * JSON.
         */
        private val namesToObjects: Map<String, PredictionCopy> = mapOf("Generic" to PredictionCopy.Generic)
        private val namesToClasses: Map<String, KClass<out PredictionCopy>> = mapOf("Forecast" to PredictionCopy.Forecast::class)
        private val classesToNames: Map<KClass<out PredictionCopy>, String> = mapOf(PredictionCopy.Forecast::class to "Forecast", PredictionCopy.Generic::class to "Generic")
    }

    override fun read(`in`: JsonReader): PredictionCopy? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // Parsing the whole tree first lets the tag be found wherever it sits among the fields.
        val element = JsonParser.parseReader(`in`)
        val className = innerClassTagFromJson(typeTag, element)
        namesToObjects[className]?.let { return it }
        namesToClasses[className]?.let { kClass ->
            gson.fromJson(element, kClass.java)?.let { return it }
        }
        // Reached for an unknown tag, or when Gson yields null for a Forecast tree.
        throw JsonParseException("No matching class was found for: $className in $typeTag")
    }

    override fun write(out: JsonWriter, value: PredictionCopy?) {
        if (value == null) {
            out.nullValue()
            return
        }
        val jsonElement = when (value) {
            is PredictionCopy.Forecast -> {
                // Asking for the concrete class gets Gson's ordinary adapter rather than this one,
                // because the factory matches only PredictionCopy itself.
                val jsonObject = gson.toJsonTree(value, PredictionCopy.Forecast::class.java).asJsonObject
                // addProperty adds the tag after the serialized fields and replaces any field that
                // already has that name.
                jsonObject.addProperty(typeTag, classesToNames[PredictionCopy.Forecast::class])
                jsonObject
            }
            is PredictionCopy.Generic -> {
                val jsonObject = gson.toJsonTree(value, PredictionCopy.Generic::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[PredictionCopy.Generic::class])
                jsonObject
            }
        }
        // The finished tree is streamed into the same writer that holds the surrounding JSON.
        gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
    }

}

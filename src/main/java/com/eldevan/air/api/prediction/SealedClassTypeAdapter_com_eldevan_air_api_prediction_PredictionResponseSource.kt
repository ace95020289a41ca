/*
 * Converts PredictionResponseSource values to and from Gson JSON by marking each object with a
 * "PredictionResponse" property that holds a subtype name. Reading parses the whole value into a
 * tree and gets the name through innerClassTagFromJson. It then checks the singleton-object map
 * and the class map, and hands the tree to Gson for the matching subclass. Writing serializes the
 * value as its own subclass and adds the name property. The two name maps in the companion must
 * stay exact inverses, or a written value will not read back.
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

class SealedClassTypeAdapter_com_eldevan_air_api_prediction_PredictionResponseSource(private val gson: Gson) :
        TypeAdapter<PredictionResponseSource>() {
    /**
     * A JSON null is consumed so the reader moves past it, then becomes a Kotlin null.
     */
    override fun read(`in`: JsonReader): PredictionResponseSource? {
        if (`in`.peek() == JsonToken.NULL) {
           `in`.nextNull()
           return null
        }
        
        // The whole value is parsed into a tree first, so the tag can be inspected and the same
        // tree passed on to Gson afterwards.
        val jsonElement = JsonParser.parseReader(`in`)
        val tagKey = "PredictionResponse"
        val className = innerClassTagFromJson(tagKey, jsonElement)

        // look up className in objects
        val obj = namesToObjects[className]
        // namesToObjects is empty here, so this lookup always gives null and only the class map
        // can match.
        if (obj != null) {
            return obj
        }

        // look up className in classes
        val cls = namesToClasses[className]
        if (cls != null) {
            // The tree still holds the tag property when it is deserialized as the concrete
            // subclass.
            val result = gson.fromJson(jsonElement, cls.java)
            if (result != null) {
                return result
            }
        }
        // Reached when the tag names no known subtype or Gson returns null for the tree.
        throw JsonParseException("No matching class was found for: $className in $tagKey")
    }

    override fun write(out: JsonWriter, value: PredictionResponseSource?) {
        if (null == value) {
            out.nullValue()
            return
        }

        val jsonObj: JsonObject = when (value) {
            is PredictionResponseSource.Failure -> {
                // asJsonObject throws unless the subtype serializes to a JSON object.
                val tree = gson.toJsonTree(value, PredictionResponseSource.Failure::class.java).asJsonObject
                // For a Failure value this adds "PredictionResponse": "Failure", the name that
                // read() looks up.
                tree.addProperty("PredictionResponse", classesToNames[PredictionResponseSource.Failure::class])
                tree
            }
            is PredictionResponseSource.NotAvailable -> {
                val tree = gson.toJsonTree(value, PredictionResponseSource.NotAvailable::class.java).asJsonObject
                tree.addProperty("PredictionResponse", classesToNames[PredictionResponseSource.NotAvailable::class])
                tree
            }
            is PredictionResponseSource.Success -> {
                val tree = gson.toJsonTree(value, PredictionResponseSource.Success::class.java).asJsonObject
                tree.addProperty("PredictionResponse", classesToNames[PredictionResponseSource.Success::class])
                tree
            }
        }
        val jsonElement = jsonObj
        gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
    }

    companion object {
        /**
         * Matches the literal key used in read and write, so changing one and not the others
         * breaks round trips.
         */
        private const val typeTag = "PredictionResponse"

        private val namesToObjects = mapOf<String, PredictionResponseSource>()

        /**
         * Adding a subtype needs an entry here, in classesToNames and a branch in write, whose
         * when expression must cover every subtype to compile.
         */
        private val namesToClasses = mapOf<String, kotlin.reflect.KClass<out PredictionResponseSource>>("Failure" to PredictionResponseSource.Failure::class, "NotAvailable" to PredictionResponseSource.NotAvailable::class, "Success" to PredictionResponseSource.Success::class)

        private val classesToNames = mapOf<kotlin.reflect.KClass<out PredictionResponseSource>, String>(PredictionResponseSource.Failure::class to "Failure", PredictionResponseSource.NotAvailable::class to "NotAvailable", PredictionResponseSource.Success::class to "Success")
    }
}

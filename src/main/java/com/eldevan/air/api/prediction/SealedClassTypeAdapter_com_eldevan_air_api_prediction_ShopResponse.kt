/*
 * Does the same subtype-tagged Gson conversion for ShopResponse, with "ShopResponse" as the tag
 * key. read() consumes a null token and otherwise parses a tree. It resolves the tag through
 * innerClassTagFromJson and maps it to Error, NoSolutions or Success. write() serializes the value
 * as its concrete class and adds the tag, so output from write() can be read back by read().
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

class SealedClassTypeAdapter_com_eldevan_air_api_prediction_ShopResponse(private val gson: Gson) :
        TypeAdapter<ShopResponse>() {
    override fun read(`in`: JsonReader): ShopResponse? {
        if (`in`.peek() == JsonToken.NULL) {
           `in`.nextNull()
           return null
        }
        
        // Parsing to a tree lets the tag be read without losing the rest of the object, which is
        // then used for the subclass.
        val jsonElement = JsonParser.parseReader(`in`)
        val tagKey = "ShopResponse"
        val className = innerClassTagFromJson(tagKey, jsonElement)

        // look up className in objects
        val obj = namesToObjects[className]
        // No singleton subtypes are registered, so control always falls through to the class
        // lookup.
        if (obj != null) {
            return obj
        }

        // look up className in classes
        val cls = namesToClasses[className]
        if (cls != null) {
            val result = gson.fromJson(jsonElement, cls.java)
            if (result != null) {
                return result
            }
        }
        // An unknown or missing tag name, or a null result from Gson, ends here instead of
        // returning null.
        throw JsonParseException("No matching class was found for: $className in $tagKey")
    }

    override fun write(out: JsonWriter, value: ShopResponse?) {
        if (null == value) {
            out.nullValue()
            return
        }

        val jsonObj: JsonObject = when (value) {
            is ShopResponse.Error -> {
                val tree = gson.toJsonTree(value, ShopResponse.Error::class.java).asJsonObject
                // A NoSolutions value would get "ShopResponse": "NoSolutions" in the same way.
                tree.addProperty("ShopResponse", classesToNames[ShopResponse.Error::class])
                tree
            }
            is ShopResponse.NoSolutions -> {
                val tree = gson.toJsonTree(value, ShopResponse.NoSolutions::class.java).asJsonObject
                tree.addProperty("ShopResponse", classesToNames[ShopResponse.NoSolutions::class])
                tree
            }
            is ShopResponse.Success -> {
                val tree = gson.toJsonTree(value, ShopResponse.Success::class.java).asJsonObject
                tree.addProperty("ShopResponse", classesToNames[ShopResponse.Success::class])
                tree
            }
        }
        val jsonElement = jsonObj
        // The finished tree is written through Gson's JsonElement adapter, so it goes into the
        // caller's writer.
        gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
    }

    companion object {
        private const val typeTag = "ShopResponse"

        private val namesToObjects = mapOf<String, ShopResponse>()

        private val namesToClasses = mapOf<String, kotlin.reflect.KClass<out ShopResponse>>("Error" to ShopResponse.Error::class, "NoSolutions" to ShopResponse.NoSolutions::class, "Success" to ShopResponse.Success::class)

        /**
         * Must mirror namesToClasses entry for entry, so a written name always resolves on read.
         */
        private val classesToNames = mapOf<kotlin.reflect.KClass<out ShopResponse>, String>(ShopResponse.Error::class to "Error", ShopResponse.NoSolutions::class to "NoSolutions", ShopResponse.Success::class to "Success")
    }
}

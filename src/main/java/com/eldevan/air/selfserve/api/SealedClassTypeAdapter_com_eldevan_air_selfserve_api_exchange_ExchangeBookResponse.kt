/*
 * Reads and writes the sealed ExchangeBookResponse hierarchy as JSON objects whose
 * "AppBookResponse" property names the subclass. On read, the whole value is parsed into a tree,
 * and its tag is looked up first among singleton objects and then among data classes. Any other
 * tag is rejected with JsonParseException. On write, the value is serialized with its concrete
 * class and the tag is added to the resulting object. The three maps must agree so that a written
 * value reads back as the same subclass.
 */
package com.eldevan.air.selfserve.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.air.selfserve.api.exchange.ExchangeBookResponse
import kotlin.reflect.KClass

/**
 * A custom type adapter for the sealed class `ExchangeBookResponse` and its subclasses.
 */
class SealedClassTypeAdapter_com_eldevan_air_selfserve_api_exchange_ExchangeBookResponse(
    private val gson: Gson
) : TypeAdapter<ExchangeBookResponse>() {

    companion object {
        private const val typeTag: String = "AppBookResponse"
        /**
         * Tags that map to a singleton; reading one returns that instance directly, and the
         * object's other fields are not read.
         */
        private val namesToObjects : Map<String,ExchangeBookResponse> = mapOf(
            "Schedule" to ExchangeBookResponse.Schedule
        )
        // the Success subclass is tagged as "Poll"
        private val namesToClasses : Map<String,KClass<out ExchangeBookResponse>> = mapOf(
            "Poll" to ExchangeBookResponse.Success::class
        )
        /**
         * Inverse of both maps above, used only by write; Success maps to "Poll", so it reads back
         * through namesToClasses.
         */
        private val classesToNames : Map<KClass<out ExchangeBookResponse>, String> = mapOf(
            ExchangeBookResponse.Schedule::class to "Schedule",
            ExchangeBookResponse.Success::class to "Poll"
        )
    }

    override fun read(`in`: JsonReader): ExchangeBookResponse? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // read the JSON and its type tag
        val element = JsonParser.parseReader(`in`)
        // The tree is parsed first so the tag can be inspected, and the same element is then
        // handed to Gson for the chosen class.
        val className = innerClassTagFromJson(typeTag, element)
        // look up in the "registry"
        val adapter = namesToObjects[className]
        if (adapter != null) {
            return adapter
        }
        // otherwise deserialize as the registered subclass
        val innerClass = namesToClasses[className]
        if (innerClass != null) {
            val result = gson.fromJson(element, innerClass.java)
            if (result != null) {
                return result
            }
        }
        
        // Reached for a tag in neither map, or when Gson yields null for the matched class.
        throw JsonParseException("No matching class was found for: $className in ${typeTag}")
    }

    override fun write(out: JsonWriter, value: ExchangeBookResponse?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // add the type tag and serialize according to the actual class
        val element = when (value) {
            is ExchangeBookResponse.Schedule -> gson.toJsonTree(value, ExchangeBookResponse.Schedule::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[ExchangeBookResponse.Schedule::class])
            }
            is ExchangeBookResponse.Success -> gson.toJsonTree(value, ExchangeBookResponse.Success::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[ExchangeBookResponse.Success::class])
            }
        }
        gson.getAdapter(JsonElement::class.java).write(out, element)
    }
}

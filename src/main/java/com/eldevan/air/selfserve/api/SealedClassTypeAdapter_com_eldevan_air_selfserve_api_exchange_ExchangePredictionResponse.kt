/*
 * Converts the sealed ExchangePredictionResponse hierarchy to and from JSON objects that carry a
 * "ShopResponse" tag property naming the subclass. Reading parses the value into a tree and
 * resolves the tag against singleton objects first and data classes second. Anything unresolved is
 * wrapped in Unknown instead of failing. Writing serializes each known subclass by its concrete
 * class and adds its tag, while an Unknown is written back as the element it holds.
 */
package com.eldevan.air.selfserve.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.air.selfserve.api.exchange.ExchangePredictionResponse
import kotlin.reflect.KClass

/**
 * A custom type adapter for the sealed class `ExchangePredictionResponse` and its subclasses.
 */
class SealedClassTypeAdapter_com_eldevan_air_selfserve_api_exchange_ExchangePredictionResponse(
    private val gson: Gson
) : TypeAdapter<ExchangePredictionResponse>() {

    companion object {
        private const val typeTag: String = "ShopResponse"
        /**
         * Error and Failed are singletons: their tag returns the shared instance, and no fields
         * are read.
         */
        private val namesToObjects : Map<String,ExchangePredictionResponse> = mapOf(
            "Error" to ExchangePredictionResponse.Error,
            "Failed" to ExchangePredictionResponse.Failed
        )
        private val namesToClasses : Map<String,KClass<out ExchangePredictionResponse>> = mapOf(
            "NoSolutions" to ExchangePredictionResponse.NoSolutions::class,
            "Success" to ExchangePredictionResponse.Success::class
        )
        /**
         * Used only by write; Unknown has no entry, since its stored element is emitted without
         * adding a tag.
         */
        private val classesToNames : Map<KClass<out ExchangePredictionResponse>, String> = mapOf(
            ExchangePredictionResponse.Error::class to "Error",
            ExchangePredictionResponse.Failed::class to "Failed",
            ExchangePredictionResponse.NoSolutions::class to "NoSolutions",
            ExchangePredictionResponse.Success::class to "Success"
        )
    }

    override fun read(`in`: JsonReader): ExchangePredictionResponse? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // read the JSON and its type tag
        val element = JsonParser.parseReader(`in`)
        val className = innerClassTagFromJson(typeTag, element)
        // look up in the "registry"
        val adapter = namesToObjects[className]
        // For example, a tag of "Failed" returns the Failed object here without consulting
        // namesToClasses.
        if (adapter != null) {
            return adapter
        }
        // otherwise deserialize as the registered subclass
        val innerClass = namesToClasses[className]
        // A tag in neither map, or a null from Gson, falls through to the Unknown fallback below;
        // e.g. a tag of "Refund" yields Unknown holding the whole parsed element, tag included.
        if (innerClass != null) {
            val result = gson.fromJson(element, innerClass.java)
            if (result != null) {
                return result
            }
        }
        
        // For Unknown subclass, we keep also the raw JSON element
        return ExchangePredictionResponse.Unknown(element)
    }

    override fun write(out: JsonWriter, value: ExchangePredictionResponse?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // add the type tag and serialize according to the actual class
        val element: JsonElement = when (value) {
            is ExchangePredictionResponse.Error -> gson.toJsonTree(value, ExchangePredictionResponse.Error::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[ExchangePredictionResponse.Error::class])
            }
            is ExchangePredictionResponse.Failed -> gson.toJsonTree(value, ExchangePredictionResponse.Failed::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[ExchangePredictionResponse.Failed::class])
            }
            is ExchangePredictionResponse.NoSolutions -> gson.toJsonTree(value, ExchangePredictionResponse.NoSolutions::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[ExchangePredictionResponse.NoSolutions::class])
            }
            is ExchangePredictionResponse.Success -> gson.toJsonTree(value, ExchangePredictionResponse.Success::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[ExchangePredictionResponse.Success::class])
            }
            is ExchangePredictionResponse.Unknown -> value.value
        }
        // The raw element of an Unknown passes through unchanged, so an unrecognized response read
        // earlier is written back with its original tag and fields.
        gson.getAdapter(JsonElement::class.java).write(out, element)
    }
}

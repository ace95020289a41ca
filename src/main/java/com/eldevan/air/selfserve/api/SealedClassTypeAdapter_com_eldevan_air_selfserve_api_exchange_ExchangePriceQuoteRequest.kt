/*
 * Serializes the sealed ExchangePriceQuoteRequest hierarchy as JSON objects tagged with a
 * "PriceQuoteRequest" property naming the subclass, and reads them back by that tag. Read parses
 * the whole value into a tree, takes its tag, and deserializes the element as the class registered
 * for it. Any other tag makes read throw JsonParseException. Write serializes with the value's
 * concrete class and adds the tag. The tag strings in namesToClasses and classesToNames must match
 * for a written request to read back as the same subclass.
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
import com.eldevan.air.selfserve.api.exchange.ExchangePriceQuoteRequest
import kotlin.reflect.KClass

/**
 * A custom type adapter for the sealed class `ExchangePriceQuoteRequest` and its subclasses.
 */
class SealedClassTypeAdapter_com_eldevan_air_selfserve_api_exchange_ExchangePriceQuoteRequest(
    private val gson: Gson
) : TypeAdapter<ExchangePriceQuoteRequest>() {

    companion object {
        private const val typeTag: String = "PriceQuoteRequest"
        /**
         * No subclass is a singleton, so the object lookup in read never matches and every tag
         * goes through namesToClasses.
         */
        private val namesToObjects : Map<String,ExchangePriceQuoteRequest> = emptyMap()
        private val namesToClasses : Map<String,KClass<out ExchangePriceQuoteRequest>> = mapOf(
            "Close" to ExchangePriceQuoteRequest.Close::class,
            "Poll" to ExchangePriceQuoteRequest.Poll::class,
            "Schedule" to ExchangePriceQuoteRequest.Schedule::class
        )
        private val classesToNames : Map<KClass<out ExchangePriceQuoteRequest>, String> = mapOf(
            ExchangePriceQuoteRequest.Close::class to "Close",
            ExchangePriceQuoteRequest.Poll::class to "Poll",
            ExchangePriceQuoteRequest.Schedule::class to "Schedule"
        )
    }

    override fun read(`in`: JsonReader): ExchangePriceQuoteRequest? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // read the JSON and its type tag
        val element = JsonParser.parseReader(`in`)
        // For example, a tree whose tag is "Poll" skips the empty object map and is deserialized
        // as ExchangePriceQuoteRequest.Poll.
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
        
        // Raised for a tag not in namesToClasses, or when Gson returns null for the registered
        // class, so an unrecognized request is rejected rather than kept.
        throw JsonParseException("No matching class was found for: $className in ${typeTag}")
    }

    override fun write(out: JsonWriter, value: ExchangePriceQuoteRequest?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // add the type tag and serialize according to the actual class
        val element = when (value) {
            is ExchangePriceQuoteRequest.Close -> gson.toJsonTree(value, ExchangePriceQuoteRequest.Close::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[ExchangePriceQuoteRequest.Close::class])
            }
            is ExchangePriceQuoteRequest.Poll -> gson.toJsonTree(value, ExchangePriceQuoteRequest.Poll::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[ExchangePriceQuoteRequest.Poll::class])
            }
            is ExchangePriceQuoteRequest.Schedule -> gson.toJsonTree(value, ExchangePriceQuoteRequest.Schedule::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[ExchangePriceQuoteRequest.Schedule::class])
            }
        }
        // Writes the finished tree through Gson's JsonElement adapter, so the tagged object is
        // emitted as-is rather than re-entering this adapter.
        gson.getAdapter(JsonElement::class.java).write(out, element)
    }
}

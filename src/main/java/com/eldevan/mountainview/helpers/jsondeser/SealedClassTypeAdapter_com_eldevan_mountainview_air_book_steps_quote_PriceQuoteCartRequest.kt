/*
 * Converts PriceQuoteCartRequest values to and from JSON, picking the concrete subclass from a
 * string tag stored under the "PriceQuoteRequest" key. Reading buffers the whole value into a
 * tree, gets the tag from it and lets Gson decode that tree as the matching subclass. Writing
 * serializes the subclass to a tree and then stamps the tag onto it. Both directions depend on the
 * companion's name-to-class map and its reverse staying consistent.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteCartRequest
import kotlin.jvm.java
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_quote_PriceQuoteCartRequest (
    private val gson: Gson
) : TypeAdapter<PriceQuoteCartRequest>() {

    override fun read(`in`: JsonReader): PriceQuoteCartRequest? {
        // A JSON null is consumed before returning Kotlin null, so the reader is left just past
        // that token.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // The value is parsed into a tree first so the tag can be read before the concrete class
        // is known; the same tree is decoded a second time below.
        val jsonElement = JsonParser.parseReader(`in`)
        val tag = innerClassTagFromJson("PriceQuoteRequest", jsonElement)

        namesToObjects[tag]?.let { pqcr ->
            return pqcr
        }

        // Example: {"PriceQuoteRequest":"Poll", ...} gives the tag "Poll", which maps to
        // Poll::class, and Gson decodes the tree as Poll.
        namesToClasses[tag]?.let { klass ->
            gson.fromJson(jsonElement, klass.java)?.let { pqcr ->
                return pqcr
            }
        }

        // Reached for a tag with no entry in either map, and also when Gson returns null for the
        // tree.
        throw JsonParseException("No matching class was found for: $tag in PriceQuoteRequest")
    }

    override fun write(out: JsonWriter, value: PriceQuoteCartRequest?) {
        if (value == null) {
            out.nullValue()
            return
        }

        // This when is an expression over PriceQuoteCartRequest with no else branch, so it
        // compiles only while it covers every subclass; a new subclass needs a branch here and an
        // entry in namesToClasses.
        val jsonTree: JsonObject = when (value) {
            is PriceQuoteCartRequest.Poll -> {
                // Passing the subclass type makes Gson serialize that class's own fields, and
                // asJsonObject requires the result to be a JSON object. The tag is added
                // afterwards, so it replaces any field of the same name.
                gson.toJsonTree(value, PriceQuoteCartRequest.Poll::class.java).asJsonObject.apply {
                    addProperty("PriceQuoteRequest", classesToNames[PriceQuoteCartRequest.Poll::class])
                }
            }
            is PriceQuoteCartRequest.PollPassengerValidation -> {
                gson.toJsonTree(value, PriceQuoteCartRequest.PollPassengerValidation::class.java).asJsonObject.apply {
                    addProperty("PriceQuoteRequest", classesToNames[PriceQuoteCartRequest.PollPassengerValidation::class])
                }
            }
            is PriceQuoteCartRequest.Schedule -> {
                gson.toJsonTree(value, PriceQuoteCartRequest.Schedule::class.java).asJsonObject.apply {
                    addProperty("PriceQuoteRequest", classesToNames[PriceQuoteCartRequest.Schedule::class])
                }
            }
        }

        // Streams the finished tree to the writer through Gson's JsonElement adapter.
        gson.getAdapter(JsonElement::class.java).write(out, jsonTree)
    }

    companion object {
        private val namesToObjects: Map<String, PriceQuoteCartRequest> = mapOf(
        )
        private val namesToClasses: Map<String, KClass<out PriceQuoteCartRequest>> = mapOf(
            "Poll" to PriceQuoteCartRequest.Poll::class,
            "PollPassengerValidation" to PriceQuoteCartRequest.PollPassengerValidation::class,
            "Schedule" to PriceQuoteCartRequest.Schedule::class,
        )
        /**
         * Reverse lookup, for example Poll::class to "Poll". It is a true inverse only while each
         * class appears once in namesToClasses.
         */
        private val classesToNames = namesToClasses.entries.associate { (k,  v) -> v to k }
    }
}

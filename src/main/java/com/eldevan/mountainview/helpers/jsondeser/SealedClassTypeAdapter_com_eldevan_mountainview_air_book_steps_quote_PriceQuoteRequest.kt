/*
 * Serializes PriceQuoteRequest subclasses to JSON and back, using a string tag under the
 * "PriceQuoteRequest" key to say which subclass a value is. Reading parses the input into a tree,
 * looks up the tag and delegates decoding of the tree to Gson with the matching class. Writing
 * lets Gson serialize the concrete subclass and then adds the tag. Tag names for reading and
 * writing are kept in one companion map and its derived reverse.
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
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteRequest
import kotlin.jvm.java
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_quote_PriceQuoteRequest (
    private val gson: Gson
) : TypeAdapter<PriceQuoteRequest>() {

    override fun read(`in`: JsonReader): PriceQuoteRequest? {
        // A null token is read off and mapped to a null result.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // The tree holds the whole value so the tag can be found before choosing which class to
        // decode into.
        val jsonElement = JsonParser.parseReader(`in`)
        val tag = innerClassTagFromJson("PriceQuoteRequest", jsonElement)

        namesToObjects[tag]?.let { pqcr ->
            return pqcr
        }

        // Example: the tag "PollPassengerValidation" selects PollPassengerValidation::class, and
        // the tree is decoded as that subclass.
        namesToClasses[tag]?.let { klass ->
            gson.fromJson(jsonElement, klass.java)?.let { pqcr ->
                return pqcr
            }
        }

        // Covers unknown tags and a null result from Gson's decoding.
        throw JsonParseException("No matching class was found for: $tag in PriceQuoteRequest")
    }

    override fun write(out: JsonWriter, value: PriceQuoteRequest?) {
        if (value == null) {
            out.nullValue()
            return
        }

        // Because this expression has no else branch, it compiles only while it lists every
        // subclass; adding a subclass requires a branch here and a tag in namesToClasses.
        val jsonTree: JsonObject = when (value) {
            is PriceQuoteRequest.Poll -> {
                // Gson serializes the value as its concrete subclass, and the result must be a
                // JSON object. Adding the tag afterwards replaces any same-named field.
                gson.toJsonTree(value, PriceQuoteRequest.Poll::class.java).asJsonObject.apply {
                    addProperty("PriceQuoteRequest", classesToNames[PriceQuoteRequest.Poll::class])
                }
            }
            is PriceQuoteRequest.PollPassengerValidation -> {
                gson.toJsonTree(value, PriceQuoteRequest.PollPassengerValidation::class.java).asJsonObject.apply {
                    addProperty("PriceQuoteRequest", classesToNames[PriceQuoteRequest.PollPassengerValidation::class])
                }
            }
            is PriceQuoteRequest.Schedule -> {
                gson.toJsonTree(value, PriceQuoteRequest.Schedule::class.java).asJsonObject.apply {
                    addProperty("PriceQuoteRequest", classesToNames[PriceQuoteRequest.Schedule::class])
                }
            }
        }

        // Writes the tagged object through Gson's JsonElement adapter.
        gson.getAdapter(JsonElement::class.java).write(out, jsonTree)
    }

    companion object {
        private val namesToObjects: Map<String, PriceQuoteRequest> = mapOf(
        )
        private val namesToClasses: Map<String, KClass<out PriceQuoteRequest>> = mapOf(
            "Poll" to PriceQuoteRequest.Poll::class,
            "PollPassengerValidation" to PriceQuoteRequest.PollPassengerValidation::class,
            "Schedule" to PriceQuoteRequest.Schedule::class,
        )
        /**
         * Reverse of namesToClasses, for example Schedule::class to "Schedule". It stays a true
         * inverse only while each class is listed once.
         */
        private val classesToNames = namesToClasses.entries.associate { (k,  v) -> v to k }
    }
}

/*
 * Reads and writes PriceQuoteCartResponse values as JSON, choosing the subclass by a tag held
 * under the "PriceQuoteResponse" key. On input the value is turned into a tree, the tag is
 * extracted, and the tree is decoded with Gson as the class the tag names. On output the
 * subclass's own JSON tree gets the tag added before it is written. The tag strings used in each
 * direction come from the same companion map.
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
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteCartResponse
import kotlin.jvm.java
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_quote_PriceQuoteCartResponse (
    private val gson: Gson
) : TypeAdapter<PriceQuoteCartResponse>() {

    override fun read(`in`: JsonReader): PriceQuoteCartResponse? {
        // Consumes a JSON null and yields null instead of parsing a tree.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // Buffering the value as a tree lets the tag be inspected and the same content decoded
        // afterwards.
        val jsonElement = JsonParser.parseReader(`in`)
        val tag = innerClassTagFromJson("PriceQuoteResponse", jsonElement)

        namesToObjects[tag]?.let { pqcr ->
            return pqcr
        }

        // For example, a tag of "Schedule" resolves to Schedule::class, and Gson builds that
        // subclass from the buffered tree.
        namesToClasses[tag]?.let { klass ->
            gson.fromJson(jsonElement, klass.java)?.let { pqcr ->
                return pqcr
            }
        }

        // Thrown for tags missing from both maps, and when decoding produced null.
        throw JsonParseException("No matching class was found for: $tag in PriceQuoteResponse")
    }

    override fun write(out: JsonWriter, value: PriceQuoteCartResponse?) {
        if (value == null) {
            out.nullValue()
            return
        }

        // There is no else branch, so this expression compiles only while every subclass of the
        // sealed type has a branch; each new subclass also needs a tag in namesToClasses.
        val jsonTree: JsonObject = when (value) {
            is PriceQuoteCartResponse.Poll -> {
                // Serializing with the explicit subclass type captures that subclass's fields. The
                // tag is then set on the object and overwrites any field already named
                // "PriceQuoteResponse".
                gson.toJsonTree(value, PriceQuoteCartResponse.Poll::class.java).asJsonObject.apply {
                    addProperty("PriceQuoteResponse", classesToNames[PriceQuoteCartResponse.Poll::class])
                }
            }
            is PriceQuoteCartResponse.PollPassengerValidation -> {
                gson.toJsonTree(value, PriceQuoteCartResponse.PollPassengerValidation::class.java).asJsonObject.apply {
                    addProperty("PriceQuoteResponse", classesToNames[PriceQuoteCartResponse.PollPassengerValidation::class])
                }
            }
            is PriceQuoteCartResponse.Schedule -> {
                gson.toJsonTree(value, PriceQuoteCartResponse.Schedule::class.java).asJsonObject.apply {
                    addProperty("PriceQuoteResponse", classesToNames[PriceQuoteCartResponse.Schedule::class])
                }
            }
        }

        // The tagged tree is emitted through Gson's JsonElement adapter.
        gson.getAdapter(JsonElement::class.java).write(out, jsonTree)
    }

    companion object {
        private val namesToObjects: Map<String, PriceQuoteCartResponse> = mapOf(
        )
        private val namesToClasses: Map<String, KClass<out PriceQuoteCartResponse>> = mapOf(
            "Poll" to PriceQuoteCartResponse.Poll::class,
            "PollPassengerValidation" to PriceQuoteCartResponse.PollPassengerValidation::class,
            "Schedule" to PriceQuoteCartResponse.Schedule::class,
        )
        /**
         * Class-to-tag map derived from namesToClasses, for example PollPassengerValidation::class
         * to "PollPassengerValidation". It is a true inverse only while no class is listed under
         * two tags.
         */
        private val classesToNames = namesToClasses.entries.associate { (k,  v) -> v to k }
    }
}

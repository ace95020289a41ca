/*
 * Converts PriceQuoteResponse values to and from JSON by storing each subtype's name inside the
 * JSON object. On read, the whole value is parsed into a tree and innerClassTagFromJson yields a
 * name. That name selects either a singleton from namesToObjects or a class from namesToClasses
 * that Gson then binds the tree to, and an unmatched name raises JsonParseException. On write, the
 * shared gson serializes each subtype into a JsonObject, its name from classesToNames is added
 * under the "PriceQuoteResponse" key, and the tree is written out. The three maps must stay in
 * step, because a subtype missing from classesToNames would be written with a null tag.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteResponse
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_quote_PriceQuoteResponse(private val gson: Gson)
    : TypeAdapter<PriceQuoteResponse>() {

    companion object {
        /**
         * Names of the data subtypes; only these are built by Gson from the parsed tree.
         */
        private val namesToClasses = mapOf<String, KClass<out PriceQuoteResponse>>(
            "Poll" to PriceQuoteResponse.Poll::class
            ,
            "PollPassengerValidation" to PriceQuoteResponse.PollPassengerValidation::class
        )
        // Object subtypes are tagged too, though they are read from namesToObjects
        private val classesToNames = namesToClasses.entries.associateBy({ it.value }) { it.key } +
            (PriceQuoteResponse.Schedule::class to "Schedule")
        /**
         * Singleton subtypes are returned as they are, so no fields from the JSON are read into
         * them.
         */
        private val namesToObjects = mapOf<String, PriceQuoteResponse>(
            "Schedule" to PriceQuoteResponse.Schedule
        )
    }

    override fun read(reader: JsonReader): PriceQuoteResponse? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        // The value is buffered as a tree so the same data can be inspected for the name and then
        // bound to the chosen subtype.
        val json = JsonParser.parseReader(reader)

        // This key matches the property name that write adds, so written output reads back to the
        // same subtype.
        val name = innerClassTagFromJson("PriceQuoteResponse", json)

        // namesToObjects is checked first. For example, "Schedule" returns the Schedule singleton
        // without calling Gson, while "Poll" goes to gson.fromJson with Poll's class.
        return namesToObjects[name] ?: namesToClasses[name]?.java?.let {
            gson.fromJson(json, it)
        } ?: throw JsonParseException("No matching class was found for: $name in PriceQuoteResponse")
    }

    override fun write(writer: JsonWriter, value: PriceQuoteResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        // Each branch must serialize to a JSON object, since asJsonObject fails for any other
        // element. The when has no else, so every subtype needs its own branch.
        gson.getAdapter(JsonElement::class.java)
                .write(writer, when(value) {
                    is PriceQuoteResponse.Poll -> {
                        val json = gson.toJsonTree(value, PriceQuoteResponse.Poll::class.java).asJsonObject
                        val atClassTag = classesToNames[PriceQuoteResponse.Poll::class]
                        json.addProperty("PriceQuoteResponse", atClassTag)
                        json
                    }
                    is PriceQuoteResponse.PollPassengerValidation -> {
                        val json = gson.toJsonTree(value, PriceQuoteResponse.PollPassengerValidation::class.java).asJsonObject
                        val atClassTag = classesToNames[PriceQuoteResponse.PollPassengerValidation::class]
                        json.addProperty("PriceQuoteResponse", atClassTag)
                        json
                    }
                    is PriceQuoteResponse.Schedule -> {
                        val json = gson.toJsonTree(value, PriceQuoteResponse.Schedule::class.java).asJsonObject
                        val atClassTag = classesToNames[PriceQuoteResponse.Schedule::class]
                        json.addProperty("PriceQuoteResponse", atClassTag)
                        json
                    }
                })
    }

}

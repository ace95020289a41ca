/*
 * Converts the RebookDetailsRequest sealed type to and from JSON, storing each subtype's name
 * inside its JSON object under the "RebookDetailsRequest" key. Writing turns the value into a tree
 * as its concrete subclass and adds the tag from classesToNames. Reading parses the whole value
 * into a tree and uses its tag to find a class in namesToClasses, which gson then builds from the
 * same tree. The singleton map is empty here, so every subtype is deserialized by gson.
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
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookDetailsRequest
import java.io.IOException
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_air_selfserve_missedconnection_RebookDetailsRequest(private val gson: Gson) :
    TypeAdapter<RebookDetailsRequest?>() {
    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: RebookDetailsRequest?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        // All three subtypes are classes. Each is serialized as itself, and the tree must be a
        // JSON object to take the tag property.
        val jsonObject = when (value) {
            is RebookDetailsRequest.PollConfirmationDetails -> gson.toJsonTree(value, RebookDetailsRequest.PollConfirmationDetails::class.java).asJsonObject
                .also { it.addProperty("RebookDetailsRequest", classesToNames[RebookDetailsRequest.PollConfirmationDetails::class]) }
            is RebookDetailsRequest.PricePollQuote -> gson.toJsonTree(value, RebookDetailsRequest.PricePollQuote::class.java).asJsonObject
                .also { it.addProperty("RebookDetailsRequest", classesToNames[RebookDetailsRequest.PricePollQuote::class]) }
            is RebookDetailsRequest.Schedule -> gson.toJsonTree(value, RebookDetailsRequest.Schedule::class.java).asJsonObject
                .also { it.addProperty("RebookDetailsRequest", classesToNames[RebookDetailsRequest.Schedule::class]) }
        }

        gson.getAdapter(JsonElement::class.java).write(writer, jsonObject);
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): RebookDetailsRequest? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        // The tree is parsed once and reused, because the reader has moved past the value after
        // parsing.
        val json = JsonParser.parseReader(reader)
        val name = innerClassTagFromJson("RebookDetailsRequest", json)

        // Singleton subtypes are resolved first, then class subtypes are deserialized by gson
        return namesToObjects[name] ?: namesToClasses[name]?.let {
            gson.fromJson<RebookDetailsRequest?>(json, it.java)
        } ?: throw JsonParseException("No matching class was found for: $name in RebookDetailsRequest")
    }

    companion object {
        /**
         * Empty, so the namesToObjects lookup in read always misses and control falls through to
         * namesToClasses.
         */
        private val namesToObjects = emptyMap<String, RebookDetailsRequest>()

        /**
         * The tag "PollPriceQuote" differs from the class name PricePollQuote. Writing a
         * PricePollQuote emits "PollPriceQuote" through classesToNames, and reading that tag here
         * maps it back to PricePollQuote. Changing the string in only one map breaks this round
         * trip with a JsonParseException.
         */
        private val namesToClasses = mapOf<String, KClass<out RebookDetailsRequest>>(
            "PollConfirmationDetails" to RebookDetailsRequest.PollConfirmationDetails::class,
            "PollPriceQuote" to RebookDetailsRequest.PricePollQuote::class,
            "Schedule" to RebookDetailsRequest.Schedule::class,
        )

        private val classesToNames = mapOf<KClass<out RebookDetailsRequest>, String>(
            RebookDetailsRequest.PollConfirmationDetails::class to "PollConfirmationDetails",
            RebookDetailsRequest.PricePollQuote::class to "PollPriceQuote",
            RebookDetailsRequest.Schedule::class to "Schedule",
        )
    }
}

/*
 * Converts ChfarFulfillResponse to and from JSON, using the "FulfillResponse" string member to
 * choose between PollFulfillResult and Schedule. read parses a whole tree, resolves the tag
 * through the companion tables and delegates decoding to Gson. write encodes the concrete subclass
 * through Gson, then stamps the tag on before output.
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
import com.eldevan.mountainview.air.book.rebooking.ChfarFulfillResponse
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_mountainview_air_book_rebooking_ChfarFulfillResponse(
        private val gson: Gson
) : TypeAdapter<ChfarFulfillResponse?>() {

    override fun read(reader: JsonReader): com.eldevan.mountainview.air.book.rebooking.ChfarFulfillResponse? {
        // Null is passed through in both directions: read returns null here, and write emits
        // nullValue.
        if(reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val jsonElement = JsonParser.parseReader(reader)
        // A top-level array or primitive fails in asJsonObject before any tag check, with
        // IllegalStateException rather than JsonParseException.
        var stringType = jsonElement.asJsonObject.getAsJsonPrimitive("FulfillResponse")
            ?: throw JsonParseException("expected tag FulfillResponse not found in json $jsonElement")
        if(!stringType.isString) {
            throw JsonParseException ("expected tag FulfillResponse is not a json string in json $jsonElement")
        }
        val typeStr = stringType.run { asString }
        // With the tag "PollFulfillResult", this empty singleton table misses and the class table
        // below supplies the subclass.
        namesToObjects[typeStr]?.let {
            return it
        }
        namesToClasses[typeStr]?.let {
            gson.fromJson(jsonElement, it.java)?.let {
                return it
            }
        }
        // The message names the offending tag value and the tag key, so a bad payload shows which
        // subclass name was missing from namesToClasses.
        throw JsonParseException ("No matching class was found for: "+typeStr+" in FulfillResponse")
    }

    override fun write(writer: JsonWriter, value: com.eldevan.mountainview.air.book.rebooking.ChfarFulfillResponse?) {
        if (value == null) {
            writer.nullValue()
            return;
        }
        var jsonElement: JsonObject;
        if (value is com.eldevan.mountainview.air.book.rebooking.ChfarFulfillResponse.PollFulfillResult) {
            jsonElement = gson.toJsonTree(value, ChfarFulfillResponse.PollFulfillResult::class.java).run { asJsonObject }
            jsonElement.addProperty("FulfillResponse", classesToNames[ChfarFulfillResponse.PollFulfillResult::class])
        } else {
            // Any subclass other than these two reaches NoWhenBranchMatchedException, so adding
            // one means extending this chain and both tables.
            if (value !is ChfarFulfillResponse.Schedule) {
                throw NoWhenBranchMatchedException()
            }
            jsonElement = gson.toJsonTree(value, ChfarFulfillResponse.Schedule::class.java).run { asJsonObject }
            jsonElement.addProperty("FulfillResponse", classesToNames[ChfarFulfillResponse.Schedule::class])
        }
        // The finished tree is streamed into the caller's writer through Gson's JsonElement
        // adapter, so output starts only after the tag is in place.
        gson.getAdapter(JsonElement::class.java).write(writer, jsonElement);
    }

    companion object {
        @JvmField
        public val namesToObjects: Map<String, com.eldevan.mountainview.air.book.rebooking.ChfarFulfillResponse> = mapOf()
        @JvmField
        public val namesToClasses: Map<String, KClass<out com.eldevan.mountainview.air.book.rebooking.ChfarFulfillResponse>> = mapOf(
            "PollFulfillResult" to com.eldevan.mountainview.air.book.rebooking.ChfarFulfillResponse.PollFulfillResult::class,
            "Schedule" to com.eldevan.mountainview.air.book.rebooking.ChfarFulfillResponse.Schedule::class
        )
        /**
         * This table must mirror namesToClasses, because the name written here is the one read
         * must find again. A Schedule value writes "Schedule" and reads back as Schedule.
         */
        @JvmField
        public val classesToNames: Map<KClass<out com.eldevan.mountainview.air.book.rebooking.ChfarFulfillResponse>, String> = mapOf(
            com.eldevan.mountainview.air.book.rebooking.ChfarFulfillResponse.PollFulfillResult::class to "PollFulfillResult",
            com.eldevan.mountainview.air.book.rebooking.ChfarFulfillResponse.Schedule::class to "Schedule"
        )
    }
}

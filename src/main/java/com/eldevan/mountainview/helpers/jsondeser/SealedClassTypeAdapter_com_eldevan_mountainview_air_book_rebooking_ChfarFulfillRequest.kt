/*
 * Reads and writes ChfarFulfillRequest as a JSON object whose "FulfillRequest" string names the
 * subclass, PollFulfillResult or Schedule. Reading looks the tag up in the companion's tables and
 * lets Gson decode that subclass. Writing serializes the concrete subclass and adds the tag. The
 * tables are shared by every instance.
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
import com.eldevan.mountainview.air.book.rebooking.ChfarFulfillRequest
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_mountainview_air_book_rebooking_ChfarFulfillRequest(
        private val gson: Gson
) : TypeAdapter<ChfarFulfillRequest?>() {

    override fun read(reader: JsonReader): com.eldevan.mountainview.air.book.rebooking.ChfarFulfillRequest? {
        // A JSON null is consumed so the reader moves past it, and it maps to a null value.
        if(reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // The whole value is parsed first because the tag may come after the other fields.
        val jsonElement = JsonParser.parseReader(reader)
        var stringType = jsonElement.asJsonObject.getAsJsonPrimitive("FulfillRequest")
            ?: throw JsonParseException("expected tag FulfillRequest not found in json $jsonElement")
        if(!stringType.isString) {
            throw JsonParseException ("expected tag FulfillRequest is not a json string in json $jsonElement")
        }
        val typeStr = stringType.run { asString }
        // namesToObjects is empty here, so this lookup never returns and the class table decides.
        namesToObjects[typeStr]?.let {
            return it
        }
        namesToClasses[typeStr]?.let {
            // For example, {"FulfillRequest":"Schedule", ...} is handed to Gson as Schedule, with
            // the whole tree, tag included.
            gson.fromJson(jsonElement, it.java)?.let {
                return it
            }
        }
        // An unknown or differently cased tag, or a null result from Gson, ends here.
        throw JsonParseException ("No matching class was found for: "+typeStr+" in FulfillRequest")
    }

    override fun write(writer: JsonWriter, value: com.eldevan.mountainview.air.book.rebooking.ChfarFulfillRequest?) {
        if (value == null) {
            writer.nullValue()
            return;
        }
        var jsonElement: JsonObject;
        // Passing the concrete class makes Gson use the subclass's own adapter instead of this
        // one. The tag is added afterwards and replaces any field of the same name.
        if (value is com.eldevan.mountainview.air.book.rebooking.ChfarFulfillRequest.PollFulfillResult) {
            jsonElement = gson.toJsonTree(value, ChfarFulfillRequest.PollFulfillResult::class.java).run { asJsonObject }
            jsonElement.addProperty("FulfillRequest", classesToNames[ChfarFulfillRequest.PollFulfillResult::class])
        } else {
            // A new subclass needs its own branch here and entries in both name tables, or writing
            // it throws.
            if (value !is ChfarFulfillRequest.Schedule) {
                throw NoWhenBranchMatchedException()
            }
            jsonElement = gson.toJsonTree(value, ChfarFulfillRequest.Schedule::class.java).run { asJsonObject }
            jsonElement.addProperty("FulfillRequest", classesToNames[ChfarFulfillRequest.Schedule::class])
        }
        gson.getAdapter(JsonElement::class.java).write(writer, jsonElement);
    }

    companion object {
        @JvmField
        public val namesToObjects: Map<String, com.eldevan.mountainview.air.book.rebooking.ChfarFulfillRequest> = mapOf()
        @JvmField
        public val namesToClasses: Map<String, KClass<out com.eldevan.mountainview.air.book.rebooking.ChfarFulfillRequest>> = mapOf(
            "PollFulfillResult" to com.eldevan.mountainview.air.book.rebooking.ChfarFulfillRequest.PollFulfillResult::class,
            "Schedule" to com.eldevan.mountainview.air.book.rebooking.ChfarFulfillRequest.Schedule::class
        )
        @JvmField
        public val classesToNames: Map<KClass<out com.eldevan.mountainview.air.book.rebooking.ChfarFulfillRequest>, String> = mapOf(
            com.eldevan.mountainview.air.book.rebooking.ChfarFulfillRequest.PollFulfillResult::class to "PollFulfillResult",
            com.eldevan.mountainview.air.book.rebooking.ChfarFulfillRequest.Schedule::class to "Schedule"
        )
    }
}

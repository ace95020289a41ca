/*
 * Converts PurchaseCartResponse values to and from JSON objects that carry a subtype tag under the
 * "PurchaseResponse" key. Reading parses the whole value into a tree and takes the tag from it. It
 * looks the tag up first in namesToObjects and then in namesToClasses, and hands the tree to the
 * shared Gson to build the matched subclass. Writing lets Gson turn the value into a tree for its
 * runtime subclass, adds the tag taken from classesToNames, and emits that tree. For a written
 * value to read back as the same subtype, namesToClasses and classesToNames must stay mirror
 * images of each other.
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
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseCartResponse
import java.io.IOException
import kotlin.reflect.KClass

/**
 * This is a sealed class TypeAdapter that will support serialization & deserialization of sealed class
 * subclasses for: com.eldevan.mountainview.air.book.steps.purchase.PurchaseCartResponse
 * The subtype tag is stored under the "PurchaseResponse" key.
 */
class SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_purchase_PurchaseCartResponse(@JvmField val gson: Gson) : TypeAdapter<PurchaseCartResponse?>() {


    @Throws(IOException::class)
    override fun read(reader: JsonReader): PurchaseCartResponse? {

        // A JSON null is consumed with nextNull so the reader moves past it, and it becomes a
        // Kotlin null without reaching the tag lookup.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }


        //Take out the JsonElement
        val jsonElement = JsonParser.parseReader(reader)

        //Read the subtype tag from the json
        val tagName = innerClassTagFromJson("PurchaseResponse", jsonElement)

        //Check if the tag names one of the object subtypes
        val topLevelObject = namesToObjects[tagName]

        // Singleton subtypes are checked before class subtypes, so a tag present in both maps
        // resolves to the shared instance. namesToObjects is empty here, so this branch never
        // returns.
        if (topLevelObject != null) {
            return topLevelObject
        }

        //Find if the requested subtype is existing in the class mapping
        val obj: PurchaseCartResponse? = namesToClasses[tagName]?.let { gson.fromJson(jsonElement, it.java) }
        // Example: a tree holding "PurchaseResponse": "Schedule" selects
        // PurchaseCartResponse.Schedule, and Gson builds it from the same tree. For an unknown tag
        // the let is skipped, obj stays null and the read fails below.
        if (obj != null) {
            return obj
        }
        // Thrown for any tag found in neither map; the message names the tag and the key it was
        // read from.
        throw JsonParseException("No matching class was found for: $tagName in PurchaseResponse")
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: PurchaseCartResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        // Assigned exactly once, by whichever when branch matches the runtime type.
        val returnObject: JsonObject

        when (value) {
            is PurchaseCartResponse.PollPurchaseResult -> {
                // Passing the subclass type makes Gson serialize that subtype's own fields.
                // asJsonObject requires the result to be a JSON object, because the tag is added
                // to it as a member.
                returnObject = gson.toJsonTree(value, PurchaseCartResponse.PollPurchaseResult::class.java).asJsonObject
                // addProperty replaces any member already named "PurchaseResponse", so the written
                // tag is the one from classesToNames.
                returnObject.addProperty("PurchaseResponse", classesToNames[PurchaseCartResponse.PollPurchaseResult::class])
            }
            is PurchaseCartResponse.Schedule -> {
                returnObject = gson.toJsonTree(value, PurchaseCartResponse.Schedule::class.java).asJsonObject
                returnObject.addProperty("PurchaseResponse", classesToNames[PurchaseCartResponse.Schedule::class])
            }
            is PurchaseCartResponse.PollUserActionRequired -> {
                returnObject = gson.toJsonTree(value, PurchaseCartResponse.PollUserActionRequired::class.java).asJsonObject
                returnObject.addProperty("PurchaseResponse", classesToNames[PurchaseCartResponse.PollUserActionRequired::class])
            }
            is PurchaseCartResponse.UserActionCompleted -> {
                returnObject = gson.toJsonTree(value, PurchaseCartResponse.UserActionCompleted::class.java).asJsonObject
                returnObject.addProperty("PurchaseResponse", classesToNames[PurchaseCartResponse.UserActionCompleted::class])
            }
        }

        // The finished tree goes out through Gson's JsonElement adapter, so the output is the
        // subtype's fields plus the tag member.
        gson.getAdapter(JsonElement::class.java).write(writer, returnObject)
    }

    companion object {

        /**
         * Maps a tag to a singleton instance; read checks it first and returns that instance
         * without building a new object.
         */
        @JvmField
        val namesToObjects: Map<String, PurchaseCartResponse> = emptyMap()
        /**
         * Maps a tag to its subclass for read; the tag member must hold one of these keys exactly,
         * e.g. "PollUserActionRequired".
         */
        @JvmField
        val namesToClasses: Map<String, KClass<out PurchaseCartResponse>> = mapOf(
            "PollPurchaseResult" to PurchaseCartResponse.PollPurchaseResult::class,
            "Schedule" to PurchaseCartResponse.Schedule::class,
            "PollUserActionRequired" to PurchaseCartResponse.PollUserActionRequired::class,
            "UserActionCompleted" to PurchaseCartResponse.UserActionCompleted::class,
        )
        /**
         * Maps a subclass back to its tag for write. Every pair here matches a pair in
         * namesToClasses, which is what lets a value round-trip.
         */
        @JvmField
        val classesToNames: Map<KClass<out PurchaseCartResponse>, String> = mapOf(
            PurchaseCartResponse.PollPurchaseResult::class to "PollPurchaseResult",
            PurchaseCartResponse.Schedule::class to "Schedule",
            PurchaseCartResponse.PollUserActionRequired::class to "PollUserActionRequired",
            PurchaseCartResponse.UserActionCompleted::class to "UserActionCompleted",
        )

    }
}

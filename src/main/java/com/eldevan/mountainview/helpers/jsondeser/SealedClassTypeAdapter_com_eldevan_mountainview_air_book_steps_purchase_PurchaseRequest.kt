/*
 * Converts PurchaseRequest values to and from tagged JSON objects. The tag key is the class's
 * simple name, "PurchaseRequest". On read, the tag chooses a subclass through the companion maps
 * and Gson fills it from the same parsed tree. On write, the subtype's tree gets the tag added
 * before output. Two subclasses use tags that differ from their own names: PurchaseResult is
 * tagged "PollPurchaseResult" and UserActionRequired is tagged "PollUserActionRequired". Both maps
 * apply the same pairing.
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
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseRequest
import java.io.IOException
import kotlin.reflect.KClass

/**
 * This is a sealed class TypeAdapter that will support serialization & deserialization of sealed class
 * subclasses for: com.eldevan.mountainview.air.book.steps.purchase.PurchaseRequest
 */
class SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_purchase_PurchaseRequest(@JvmField val gson: Gson) : TypeAdapter<PurchaseRequest?>() {


    @Throws(IOException::class)
    override fun read(reader: JsonReader): PurchaseRequest? {

        // Consumes a JSON null so the reader advances past it, and returns null without parsing a
        // tree.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }


        //Take out the JsonElement
        val jsonElement = JsonParser.parseReader(reader)

        //Read the subtype tag from the json
        val tagName = innerClassTagFromJson(PurchaseRequest::class.java.simpleName, jsonElement)

        //Check if the tag names one of the object subtypes
        val topLevelObject = namesToObjects[tagName]

        // namesToObjects is empty for this type, so every non-null tag goes on to the class
        // lookup.
        if (topLevelObject != null) {
            return topLevelObject
        }

        //Find if the requested subtype is existing in the class mapping
        val obj: PurchaseRequest? = namesToClasses[tagName]?.let { gson.fromJson(jsonElement, it.java) }
        // Example: tag "PollPurchaseResult" resolves to PurchaseRequest.PurchaseResult, not to a
        // class of that name. Tags such as "PurchaseResult" match nothing and end in the exception
        // below.
        if (obj != null) {
            return obj
        }
        // Raised when the tag is in neither map; the message uses the same simpleName key that the
        // lookup read.
        throw JsonParseException("No matching class was found for: $tagName in ${PurchaseRequest::class.java.simpleName}")
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: PurchaseRequest?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        // Set once in the matching branch below, then written out after the when.
        val returnObject: JsonObject

        when (value) {
            is PurchaseRequest.PurchaseResult -> {
                // Serializing with the concrete subclass type captures that subtype's fields.
                // asJsonObject needs an object tree so the tag can be attached.
                returnObject = gson.toJsonTree(value, PurchaseRequest.PurchaseResult::class.java).asJsonObject
                // Writes "PollPurchaseResult" for this subclass, the same string namesToClasses
                // maps back to PurchaseResult.
                returnObject.addProperty(PurchaseRequest::class.java.simpleName, classesToNames[PurchaseRequest.PurchaseResult::class])
            }
            is PurchaseRequest.Schedule -> {
                returnObject = gson.toJsonTree(value, PurchaseRequest.Schedule::class.java).asJsonObject
                returnObject.addProperty(PurchaseRequest::class.java.simpleName, classesToNames[PurchaseRequest.Schedule::class])
            }
            is PurchaseRequest.UserActionCompleted -> {
                returnObject = gson.toJsonTree(value, PurchaseRequest.UserActionCompleted::class.java).asJsonObject
                returnObject.addProperty(PurchaseRequest::class.java.simpleName, classesToNames[PurchaseRequest.UserActionCompleted::class])
            }
            is PurchaseRequest.UserActionRequired -> {
                returnObject = gson.toJsonTree(value, PurchaseRequest.UserActionRequired::class.java).asJsonObject
                returnObject.addProperty(PurchaseRequest::class.java.simpleName, classesToNames[PurchaseRequest.UserActionRequired::class])
            }
        }

        // Emits the tagged tree through Gson's JsonElement adapter.
        gson.getAdapter(JsonElement::class.java).write(writer, returnObject)
    }

    companion object {

        /**
         * No singleton subtypes are registered, so read never returns early from this map.
         */
        @JvmField
        val namesToObjects: Map<String, PurchaseRequest> = emptyMap()
        /**
         * The keys are the exact strings expected in the "PurchaseRequest" member.
         */
        @JvmField
        val namesToClasses: Map<String, KClass<out PurchaseRequest>> = mapOf(
            "PollPurchaseResult" to PurchaseRequest.PurchaseResult::class,
            "Schedule" to PurchaseRequest.Schedule::class,
            "UserActionCompleted" to PurchaseRequest.UserActionCompleted::class,
            "PollUserActionRequired" to PurchaseRequest.UserActionRequired::class,
        )
        /**
         * The inverse of namesToClasses. Changing a tag in one map without the other would make
         * written values fail to read back.
         */
        @JvmField
        val classesToNames: Map<KClass<out PurchaseRequest>, String> = mapOf(
            PurchaseRequest.PurchaseResult::class to "PollPurchaseResult",
            PurchaseRequest.Schedule::class to "Schedule",
            PurchaseRequest.UserActionCompleted::class to "UserActionCompleted",
            PurchaseRequest.UserActionRequired::class to "PollUserActionRequired",
        )

    }
}

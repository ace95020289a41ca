/*
 * Reads and writes PostBookingPurchaseApiRequest as JSON objects whose subclass name sits under
 * "PurchaseRequest" rather than under the type's own name. write builds the subclass tree, adds
 * the tag from classesToNames and writes it out. read parses the element, takes the tag and has
 * gson decode the element as the class found in namesToClasses. Poll and Schedule are the only
 * tagged cases.
 */
package com.eldevan.air.protection

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_protection_PostBookingPurchaseApiRequest(
        @JvmField val gson: Gson
) : TypeAdapter<PostBookingPurchaseApiRequest?>() {
    override fun read(reader: JsonReader): PostBookingPurchaseApiRequest? {
        return if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            val jsonElement: JsonElement = JsonParser.parseReader(reader)
            // This key must equal the one write adds. If only one of them changed, previously
            // written JSON would no longer resolve and read would throw.
            val elementType: String = innerClassTagFromJson("PurchaseRequest", jsonElement)

            // Poll and Schedule both map to classes, so every read builds a new instance. An
            // unknown tag ends in JsonParseException.
            namesToObjects[elementType] ?: namesToClasses[elementType]?.let {
                gson.fromJson<PostBookingPurchaseApiRequest>(jsonElement, it.java as Type)
            } ?: throw JsonParseException("No matching class was found for: $elementType in PurchaseRequest")
        }
    }

    override fun write(writer: JsonWriter, value: PostBookingPurchaseApiRequest?) {
        if (value == null) {
            writer.nullValue()
        } else {
            val jsonObject = when (value) {
                is PostBookingPurchaseApiRequest.Poll -> gson.toJsonTree(value, PostBookingPurchaseApiRequest.Poll::class.java).asJsonObject.apply {
                    addProperty("PurchaseRequest", classesToNames[PostBookingPurchaseApiRequest.Poll::class])
                }
                is PostBookingPurchaseApiRequest.Schedule -> gson.toJsonTree(value, PostBookingPurchaseApiRequest.Schedule::class.java).asJsonObject.apply {
                    addProperty("PurchaseRequest", classesToNames[PostBookingPurchaseApiRequest.Schedule::class])
                }
            }
            // With the tag attached, the tree is streamed to the writer through gson's JsonElement
            // adapter.
            gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
        }
    }

    companion object SealedClasses {
        @JvmField
        val namesToClasses = mapOf<String, KClass<out PostBookingPurchaseApiRequest>>("Poll" to PostBookingPurchaseApiRequest.Poll::class,
                "Schedule" to PostBookingPurchaseApiRequest.Schedule::class)
        @JvmField
        val namesToObjects = mapOf<String, PostBookingPurchaseApiRequest>()
        @JvmField
        val classesToNames = mapOf<KClass<out PostBookingPurchaseApiRequest>, String>(PostBookingPurchaseApiRequest.Poll::class to "Poll",
                PostBookingPurchaseApiRequest.Schedule::class to "Schedule")

    }
}

/*
 * Maps PostBookingPurchaseApiResponse to and from JSON, storing the subclass name under
 * "PurchaseResponse". Writing tags both subclasses, but reading splits by tag. "Schedule" is found
 * in namesToObjects and returns the single Schedule object without any decoding. "Poll" goes
 * through namesToClasses and is built by gson from the parsed element.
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

class SealedClassTypeAdapter_com_eldevan_air_protection_PostBookingPurchaseApiResponse(
        @JvmField val gson: Gson
) : TypeAdapter<PostBookingPurchaseApiResponse?>() {
    override fun read(reader: JsonReader): PostBookingPurchaseApiResponse? {
        return if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            val jsonElement: JsonElement = JsonParser.parseReader(reader)
            val elementType: String = innerClassTagFromJson("PurchaseResponse", jsonElement)

            // namesToObjects is checked first. Any fields serialized with a Schedule are therefore
            // ignored on read, and the shared instance comes back.
            namesToObjects[elementType] ?: namesToClasses[elementType]?.let {
                gson.fromJson<PostBookingPurchaseApiResponse>(jsonElement, it.java as Type)
            } ?: throw JsonParseException("No matching class was found for: $elementType in PurchaseResponse")
        }
    }

    override fun write(writer: JsonWriter, value: PostBookingPurchaseApiResponse?) {
        if (value == null) {
            writer.nullValue()
        } else {
            val jsonObject = when (value) {
                is PostBookingPurchaseApiResponse.Poll -> gson.toJsonTree(value, PostBookingPurchaseApiResponse.Poll::class.java).asJsonObject.apply {
                    addProperty("PurchaseResponse", classesToNames[PostBookingPurchaseApiResponse.Poll::class])
                }
                is PostBookingPurchaseApiResponse.Schedule -> gson.toJsonTree(value, PostBookingPurchaseApiResponse.Schedule::class.java).asJsonObject.apply {
                    addProperty("PurchaseResponse", classesToNames[PostBookingPurchaseApiResponse.Schedule::class])
                }
            }
            gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
        }
    }

    companion object SealedClasses {
        @JvmField
        val namesToClasses = mapOf<String, KClass<out PostBookingPurchaseApiResponse>>("Poll" to PostBookingPurchaseApiResponse.Poll::class)
        /**
         * Schedule sits here instead of in namesToClasses because it is a single object. A name
         * present in both maps would resolve to the object.
         */
        @JvmField
        val namesToObjects = mapOf<String, PostBookingPurchaseApiResponse>("Schedule" to PostBookingPurchaseApiResponse.Schedule)
        @JvmField
        val classesToNames = mapOf<KClass<out PostBookingPurchaseApiResponse>, String>(PostBookingPurchaseApiResponse.Poll::class to "Poll",
                PostBookingPurchaseApiResponse.Schedule::class to "Schedule")

    }
}

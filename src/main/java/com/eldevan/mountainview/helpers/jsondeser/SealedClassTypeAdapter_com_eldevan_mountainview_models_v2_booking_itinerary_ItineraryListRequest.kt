package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.models.v2.booking.itinerary.ItineraryListRequest
import kotlin.reflect.KClass

/**
 * Both subtypes are objects, so reading returns the shared instance from namesToObjects and
 * ignores every other property in the JSON. namesToClasses stays empty.
 */
class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_booking_itinerary_ItineraryListRequest
    (@JvmField val gson: Gson) : TypeAdapter<ItineraryListRequest>() {
    
    companion object {
        /**
         * A static map of class names corresponding to sealed class derived objects.
         * Note that the object instances of the sealed class hierarchy are statically initialized and will always be the same.
         */
        @JvmField
        val namesToObjects: Map<String, ItineraryListRequest> = mapOf(
            "Past" to ItineraryListRequest.Past,
            "Upcoming" to ItineraryListRequest.Upcoming
        )
        
        /**
         * A static map of class names corresponding to sealed class derived classes.
         * It is accessed during deserialization.
         */
        @JvmField
        val namesToClasses: Map<String, KClass<out ItineraryListRequest>> = mapOf<String, KClass<out ItineraryListRequest>>()
        
        /**
         * A static map of sealed class derived classes to their names.
         * It is accessed during serialization.
         */
        @JvmField
        val classesToNames: Map<KClass<out ItineraryListRequest>, String> = mapOf(
            ItineraryListRequest.Past::class to "Past",
            ItineraryListRequest.Upcoming::class to "Upcoming"
        )
    }
    
    override fun read(reader: JsonReader) : ItineraryListRequest? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        
        val jsonObject = JsonParser.parseReader(reader)
        val className = innerClassTagFromJson("ItineraryListRequest", jsonObject)
        
        // Unlike adapters with an Unknown subtype, an unmatched tag fails the whole parse with
        // JsonParseException.
        return namesToObjects[className]
        ?: namesToClasses[className]?.let { gson.fromJson<ItineraryListRequest>(jsonObject, it.java) }
        ?: throw JsonParseException("No matching class was found for: $className in ItineraryListRequest")
    }
    
    override fun write(writer: JsonWriter, itineraryListRequest: ItineraryListRequest?) {
        if (itineraryListRequest == null) {
            writer.nullValue()
            return
        }
        
        // The when must stay exhaustive over the sealed type, so a new subtype will not compile
        // until it gets a branch. It also needs a classesToNames entry, or its tag is written as
        // null.
        val jsonElement = when (itineraryListRequest) {
                
            is ItineraryListRequest.Past ->
                gson.toJsonTree(itineraryListRequest, ItineraryListRequest.Past::class.java).asJsonObject.apply {
                // The tag is added after toJsonTree, so it replaces any field of the same name. A
                // fieldless object writes as {"ItineraryListRequest":"Past"}.
                addProperty("ItineraryListRequest", classesToNames[ItineraryListRequest.Past::class])
            }
                
            is ItineraryListRequest.Upcoming ->
                gson.toJsonTree(itineraryListRequest, ItineraryListRequest.Upcoming::class.java).asJsonObject.apply {
                addProperty("ItineraryListRequest", classesToNames[ItineraryListRequest.Upcoming::class])
            }
                
        }
        
        gson.getAdapter(JsonElement::class.java).write(writer, jsonElement)
    }
}

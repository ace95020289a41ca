package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.models.v2.booking.itinerary.ItineraryListResponse
import kotlin.reflect.KClass

/**
 * Past and Upcoming are classes here, unlike the same-named objects of ItineraryListRequest. They
 * are built through namesToClasses and gson.fromJson, and namesToObjects stays empty.
 */
class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_booking_itinerary_ItineraryListResponse
    (@JvmField val gson: Gson) : TypeAdapter<ItineraryListResponse>() {
    
    companion object {
        /**
         * A static map of class names corresponding to sealed class derived objects.
         * Note that the object instances of the sealed class hierarchy are statically initialized and will always be the same.
         */
        @JvmField
        val namesToObjects: Map<String, ItineraryListResponse> = mapOf<String, ItineraryListResponse>()
        
        /**
         * A static map of class names corresponding to sealed class derived classes.
         * It is accessed during deserialization.
         */
        @JvmField
        val namesToClasses: Map<String, KClass<out ItineraryListResponse>> = mapOf(
            "Past" to ItineraryListResponse.Past::class,
            "Upcoming" to ItineraryListResponse.Upcoming::class
        )
        
        /**
         * A static map of sealed class derived classes to their names.
         * It is accessed during serialization.
         */
        @JvmField
        val classesToNames: Map<KClass<out ItineraryListResponse>, String> = mapOf(
            ItineraryListResponse.Past::class to "Past",
            ItineraryListResponse.Upcoming::class to "Upcoming"
        )
    }
    
    override fun read(reader: JsonReader) : ItineraryListResponse? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        
        // Parsing to a tree first lets the tag be read before the subtype is known. That same
        // tree, tag included, is then handed to gson.fromJson.
        val jsonObject = JsonParser.parseReader(reader)
        val className = innerClassTagFromJson("ItineraryListResponse", jsonObject)
        
        // An unmatched tag throws JsonParseException; there is no Unknown fallback for this type.
        return namesToObjects[className]
        ?: namesToClasses[className]?.let { gson.fromJson<ItineraryListResponse>(jsonObject, it.java) }
        ?: throw JsonParseException("No matching class was found for: $className in ItineraryListResponse")
    }
    
    override fun write(writer: JsonWriter, itineraryListResponse: ItineraryListResponse?) {
        if (itineraryListResponse == null) {
            writer.nullValue()
            return
        }
        
        // Each branch serializes by its concrete class and then adds the tag, overwriting any
        // field with that name, so read can route the object back to the same subtype.
        val jsonElement = when (itineraryListResponse) {
                
            is ItineraryListResponse.Past ->
                gson.toJsonTree(itineraryListResponse, ItineraryListResponse.Past::class.java).asJsonObject.apply {
                addProperty("ItineraryListResponse", classesToNames[ItineraryListResponse.Past::class])
            }
                
            is ItineraryListResponse.Upcoming ->
                gson.toJsonTree(itineraryListResponse, ItineraryListResponse.Upcoming::class.java).asJsonObject.apply {
                addProperty("ItineraryListResponse", classesToNames[ItineraryListResponse.Upcoming::class])
            }
                
        }
        
        gson.getAdapter(JsonElement::class.java).write(writer, jsonElement)
    }
}

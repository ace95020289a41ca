/*
 * Converts AppItineraryResult values to and from JSON, tagging each written subtype with its name
 * under an "AppItineraryResult" property. Unlike adapters that keep unmatched input, read here
 * throws when the tag is unknown. Writing serializes each of the three subtypes with its own class
 * and adds the tag.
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
import com.eldevan.mountainview.models.v2.booking.itinerary.AppItineraryResult
import java.lang.reflect.Type
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_booking_itinerary_AppItineraryResult(@JvmField val gson: Gson) : TypeAdapter<AppItineraryResult>() {
    override fun read(reader: JsonReader): AppItineraryResult? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()                // consume the NULL token
            return null
        }
        // The element is parsed whole so the tag can pick the class the same tree is parsed as.
        val element = JsonParser.parseReader(reader)
        return with (element) {
        val className = innerClassTagFromJson("AppItineraryResult", this)
        // namesToObjects is empty, so this lookup always misses and every tag goes on to the class
        // table.
        namesToObjects[className]?.let { return it }

        val theClass = namesToClasses[className]
        // A tag of "ValidItinerary" makes Gson parse the tree as ValidItinerary::class; any other
        // unlisted tag leaves fromJson null.
        val fromJson: Any? = theClass?.let { gson.fromJson<Any>(this, it.java as Type) }

        (fromJson ?: throw JsonParseException("No matching class was found for: $className in AppItineraryResult")) as AppItineraryResult
        }
    }

    override fun write(writer: JsonWriter, value: AppItineraryResult?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // The when has no else, so it compiles only while these three branches cover every
        // subtype; a new subtype needs a branch here and entries in both maps below.
        val element: JsonObject =
        when (value) {
            is AppItineraryResult.BadStateItinerary -> 
                    gson.toJsonTree(value, AppItineraryResult.BadStateItinerary::class.java).asJsonObject.apply {
                    addProperty("AppItineraryResult", classesToNames[AppItineraryResult.BadStateItinerary::class])
                    }
            is AppItineraryResult.BrokenItinerary -> 
                    gson.toJsonTree(value, AppItineraryResult.BrokenItinerary::class.java).asJsonObject.apply {
                    addProperty("AppItineraryResult", classesToNames[AppItineraryResult.BrokenItinerary::class])
                    }
            is AppItineraryResult.ValidItinerary -> 
                    gson.toJsonTree(value, AppItineraryResult.ValidItinerary::class.java).asJsonObject.apply {
                    addProperty("AppItineraryResult", classesToNames[AppItineraryResult.ValidItinerary::class])
                    }
        }
        // The tagged object is written through Gson's JsonElement adapter, using this writer's
        // settings.
        gson.getAdapter(JsonElement::class.java).write(writer, element)
    }

    companion object {
        /**
         * Kept empty: every subtype goes through Gson parsing.
         */
        @JvmField
        val namesToObjects: Map<String, AppItineraryResult> = mapOf<String, AppItineraryResult>(
                )
        /**
         * The only tags read accepts; any other tag throws.
         */
        @JvmField
        val namesToClasses: Map<String, KClass<out AppItineraryResult>> = mapOf(
                "BadStateItinerary" to AppItineraryResult.BadStateItinerary::class,
                "BrokenItinerary" to AppItineraryResult.BrokenItinerary::class,
                "ValidItinerary" to AppItineraryResult.ValidItinerary::class,
                )
        /**
         * Tags written for each subtype; they match the keys of namesToClasses so written values
         * read back as the same subtype.
         */
        @JvmField
        val classesToNames: Map<KClass<out AppItineraryResult>, String> = mapOf(
                AppItineraryResult.BadStateItinerary::class to "BadStateItinerary",
                AppItineraryResult.BrokenItinerary::class to "BrokenItinerary",
                AppItineraryResult.ValidItinerary::class to "ValidItinerary",
                )
    }
}

/*
 * Converts GroundRequest.CodeContext values to and from JSON objects that carry their subtype name
 * under the key CodeContext. Reading parses the whole element into a tree, takes the tag from it,
 * and lets Gson build the matching subclass from that same tree. Writing goes the other way: it
 * serializes the subclass and then adds the tag. The companion maps are the single source of those
 * names, so read and write stay in step only while the maps agree.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.models.v2.booking.itinerary.GroundRequest
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_booking_itinerary_GroundRequest_CodeContext
    (@JvmField val gson: Gson) : TypeAdapter<GroundRequest.CodeContext>() {
    
    // namesToObjects is empty here, so every known tag resolves through namesToClasses.
    companion object {
        /**
         * A static map of class names corresponding to sealed class derived objects.
         * Note that the object instances of the sealed class hierarchy are statically initialized and will always be the same.
         */
        @JvmField
        val namesToObjects: Map<String, GroundRequest.CodeContext> = mapOf<String, GroundRequest.CodeContext>()
        
        /**
         * A static map of class names corresponding to sealed class derived classes.
         * It is accessed during deserialization.
         */
        @JvmField
        val namesToClasses: Map<String, KClass<out GroundRequest.CodeContext>> = mapOf(
            "AppGroundSelection" to GroundRequest.CodeContext.AppGroundSelection::class,
            "Iata" to GroundRequest.CodeContext.Iata::class,
            "Location" to GroundRequest.CodeContext.Location::class
        )
        
        /**
         * A static map of sealed class derived classes to their names.
         * It is accessed during serialization.
         */
        @JvmField
        val classesToNames: Map<KClass<out GroundRequest.CodeContext>, String> = mapOf(
            GroundRequest.CodeContext.AppGroundSelection::class to "AppGroundSelection",
            GroundRequest.CodeContext.Iata::class to "Iata",
            GroundRequest.CodeContext.Location::class to "Location"
        )
    }
    
    override fun read(reader: JsonReader) : GroundRequest.CodeContext? {
        // Consuming the null token advances the reader so the caller's stream stays aligned.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        
        // The full tree is needed up front because the tag must be known before choosing a class,
        // and the same tree is then handed to Gson.
        val jsonObject = JsonParser.parseReader(reader)
        val className = innerClassTagFromJson("CodeContext", jsonObject)
        
        // Example: a tag of Iata maps to the Iata class and is deserialized from the same object,
        // while an unlisted tag falls to Unknown holding the raw JSON instead of failing.
        return namesToObjects[className]
        ?: namesToClasses[className]?.let { gson.fromJson<GroundRequest.CodeContext>(jsonObject, it.java) }
        ?: GroundRequest.CodeContext.Unknown(jsonObject)
    }
    
    override fun write(writer: JsonWriter, codeContext: GroundRequest.CodeContext?) {
        if (codeContext == null) {
            writer.nullValue()
            return
        }
        
        // Unknown writes its stored element back unchanged, so an unrecognised payload read
        // earlier round-trips as it came.
        val jsonElement = when (codeContext) {
                
            is GroundRequest.CodeContext.AppGroundSelection ->
                gson.toJsonTree(codeContext, GroundRequest.CodeContext.AppGroundSelection::class.java).asJsonObject.apply {
                // The tag is added after Gson serializes the fields, using the key that read()
                // looks for.
                addProperty("CodeContext", classesToNames[GroundRequest.CodeContext.AppGroundSelection::class])
            }
                
            is GroundRequest.CodeContext.Iata ->
                gson.toJsonTree(codeContext, GroundRequest.CodeContext.Iata::class.java).asJsonObject.apply {
                addProperty("CodeContext", classesToNames[GroundRequest.CodeContext.Iata::class])
            }
                
            is GroundRequest.CodeContext.Location ->
                gson.toJsonTree(codeContext, GroundRequest.CodeContext.Location::class.java).asJsonObject.apply {
                addProperty("CodeContext", classesToNames[GroundRequest.CodeContext.Location::class])
            }
                
            is GroundRequest.CodeContext.Unknown ->
                codeContext.value
        }
        
        // The JsonElement adapter streams the built tree to the writer.
        gson.getAdapter(JsonElement::class.java).write(writer, jsonElement)
    }
}

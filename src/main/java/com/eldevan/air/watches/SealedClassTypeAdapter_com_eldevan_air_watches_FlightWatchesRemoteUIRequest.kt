/*
 * Writes each FlightWatchesRemoteUIRequest as its subtype's own JSON object plus a
 * "FlightWatchesRequest" string tag that names the subtype. Reading parses the whole object, looks
 * the tag up first among object instances and then among classes, and lets Gson decode the fields.
 * The three companion maps must stay in step with the sealed subtypes and with each other.
 */
package com.eldevan.air.watches

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_watches_FlightWatchesRemoteUIRequest(val gson: Gson) : TypeAdapter<FlightWatchesRemoteUIRequest>() {

    companion object {
        /**
         * Maps tags to object subtypes; it is empty because the only subtype is a data class, so
         * read always falls through to namesToClasses.
         */
        @JvmField
        val namesToObjects: Map<String, FlightWatchesRemoteUIRequest> = mapOf()

        @JvmField
        val namesToClasses: Map<String, KClass<out FlightWatchesRemoteUIRequest>> = mapOf(
                "InitialLoad" to FlightWatchesRemoteUIRequest.InitialLoad::class,
        )

        /**
         * Reverse of namesToClasses, used by write to get the tag for a value's class.
         */
        @JvmField
        val classesToNames : Map<KClass<out FlightWatchesRemoteUIRequest>, String> = mapOf(
                FlightWatchesRemoteUIRequest.InitialLoad::class to "InitialLoad",
        )

    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: FlightWatchesRemoteUIRequest?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        
        when (value) {
            is FlightWatchesRemoteUIRequest.InitialLoad -> {
                // Serializing with the concrete class writes the subtype's own fields; the factory
                // does not match InitialLoad, so this does not loop back into this adapter.
                val tree = gson.toJsonTree(value, FlightWatchesRemoteUIRequest.InitialLoad::class.java).asJsonObject
                // The tag is added after the fields, so InitialLoad("x") gains
                // "FlightWatchesRequest":"InitialLoad" next to its source field.
                tree.addProperty("FlightWatchesRequest", classesToNames[FlightWatchesRemoteUIRequest.InitialLoad::class])
                gson.getAdapter(JsonElement::class.java).write(writer, tree)
            }
        }
    }

    override fun read(reader: JsonReader): FlightWatchesRemoteUIRequest? {
        // A JSON null is consumed and read back as null, mirroring write.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        // The subtype is chosen by the "FlightWatchesRequest" tag field in the json object
        val jsonElement = JsonParser.parseReader(reader)
        // Input that is not a JSON object makes asJsonObject throw IllegalStateException rather
        // than JsonParseException.
        val flightwatchesrequestTag = jsonElement.asJsonObject.getAsJsonPrimitive("FlightWatchesRequest")
                ?: throw JsonParseException("expected tag FlightWatchesRequest not found in json $jsonElement")

        if (!flightwatchesrequestTag.isString) {
            throw JsonParseException("expected tag FlightWatchesRequest is not a json string in json $jsonElement")
        }

        val className: String = flightwatchesrequestTag.asString

        // An unknown tag, for example "Refresh", matches neither map and raises
        // JsonParseException; on a match the tag stays in the element that Gson decodes.
        return namesToObjects[className] ?: (
            namesToClasses[className]?.java?.let {klass ->
                gson.fromJson(jsonElement, klass)
            } ?: throw JsonParseException("No matching class was found for: $className in FlightWatchesRequest")
        )
        
    }
}

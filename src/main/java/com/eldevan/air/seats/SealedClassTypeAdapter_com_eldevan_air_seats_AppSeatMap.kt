/*
 * Converts AppSeatMap values to and from JSON objects that carry their variant name under the key
 * "AppSeatMap", the class's simple name. Reading looks the name up first in a table of singletons,
 * then in a table of classes decoded by Gson, and otherwise wraps the JSON in Unknown. Writing
 * serializes a known variant with Gson and adds its name from classesToNames. JSON null and Kotlin
 * null map to each other in both directions.
 */
package com.eldevan.air.seats

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

// custom TypeAdapter for sealed classes.
// Allows for deserialization of polymorphic sealed classes using a tag field.
class SealedClassTypeAdapter_com_eldevan_air_seats_AppSeatMap(val gson: Gson) : TypeAdapter<AppSeatMap?>() {
    override fun read(reader: JsonReader): AppSeatMap? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // The whole value is parsed into a tree so the tag can be read before a type is chosen; a
        // value that is not an object, such as an array, fails in asJsonObject before any tag
        // check.
        val jsonElement = JsonParser.parseReader(reader)

        // Get the built in tag used for serialization/deserialization by looking at AppSeatMap field
        val jsonPrimitive = jsonElement
            .asJsonObject
            .getAsJsonPrimitive(AppSeatMap::class.java.simpleName)
            ?: throw JsonParseException("expected tag ${AppSeatMap::class.java.simpleName} not found in json $jsonElement")

        if (!jsonPrimitive.isString) throw JsonParseException("expected tag ${AppSeatMap::class.java.simpleName} is not a json string in json $jsonElement")
        val tagValue: String = jsonPrimitive.asString

        // return from Objects map if it exists
        namesToObjects[tagValue]?.let {
            // A name found here returns the shared object as it is, and any other fields in the
            // JSON are ignored.
            return it
        }

        // fall back to the gson deserializer of the tagged class
        return namesToClasses[tagValue]?.java?.let {
            // Example: {"AppSeatMap":"WebView",…} is decoded by Gson's own adapter for
            // AppSeatMap.WebView, which the factory leaves alone because that raw type is not
            // AppSeatMap; an unlisted tag yields Unknown holding the original tree.
            gson.fromJson(jsonElement, it)
        } ?: AppSeatMap.Unknown(jsonElement) // or return Unknown
    }

    override fun write(writer: JsonWriter, value: AppSeatMap?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // Known variants get their tag added after Gson builds the tree; Unknown is written
            // exactly as it was read, so an unrecognised variant round-trips unchanged.
            val jsonElement: JsonElement = when (value) {
                                    is AppSeatMap.SeatMapUnavailable -> {
                        gson.toJsonTree(value, AppSeatMap.SeatMapUnavailable::class.java)
                            .also { json->
                                json.asJsonObject.addProperty(AppSeatMap::class.java.simpleName, classesToNames[AppSeatMap.SeatMapUnavailable::class])
                        }
                    }
                                    is AppSeatMap.WebView -> {
                        gson.toJsonTree(value, AppSeatMap.WebView::class.java)
                            .also { json->
                                json.asJsonObject.addProperty(AppSeatMap::class.java.simpleName, classesToNames[AppSeatMap.WebView::class])
                        }
                    }
                                    is AppSeatMap.Unknown -> value.value
            }
            gson.getAdapter(JsonElement::class.java).write(writer, jsonElement)
        }
    }

    companion object {
        /**
         * These names must match the tags written through classesToNames, or written JSON would
         * read back as Unknown.
         */
        val namesToObjects: Map<String, AppSeatMap> = arrayOf("SeatMapUnavailable" to AppSeatMap.SeatMapUnavailable).toMap()
        val namesToClasses: Map<String, KClass<out AppSeatMap>> = arrayOf("WebView" to AppSeatMap.WebView::class).toMap()
        val classesToNames = arrayOf(
            AppSeatMap.SeatMapUnavailable::class to "SeatMapUnavailable",
            AppSeatMap.WebView::class to "WebView"
        ).toMap()
    }
}

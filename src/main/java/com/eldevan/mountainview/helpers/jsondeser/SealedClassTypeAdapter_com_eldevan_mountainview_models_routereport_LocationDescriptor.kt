/*
 * Reads and writes LocationDescriptor values as JSON objects whose "LocationDescriptor" property
 * names the concrete subtype. A read consumes exactly one JSON value: null becomes null, and
 * anything else is parsed into a tree. Its tag then chooses BoundingBox or BoundingCircle, and
 * Gson fills in the fields. A write does the reverse, serialising the subtype and adding its tag,
 * so output from write is valid input for read.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.models.routereport.LocationDescriptor
import com.eldevan.mountainview.models.routereport.LocationDescriptor.BoundingBox
import com.eldevan.mountainview.models.routereport.LocationDescriptor.BoundingCircle
import kotlin.reflect.KClass

// Reads and writes LocationDescriptor subtypes, tagged by the "LocationDescriptor" property.
class SealedClassTypeAdapter_com_eldevan_mountainview_models_routereport_LocationDescriptor(
    val gson: Gson
    ) : TypeAdapter<LocationDescriptor>() {
    override fun read(reader: JsonReader): LocationDescriptor? {
        var result: LocationDescriptor? = 
            (
                if (reader.peek() == JsonToken.NULL) {
                    // Consuming the null keeps the reader aligned for the value that follows.
                    reader.nextNull()
                    null
                } else {
                    val json = JsonParser.parseReader(reader)
                    // The tag is read from the already parsed tree, so the same tree can then be
                    // deserialised as the chosen class.
                    val discriminator = innerClassTagFromJson("LocationDescriptor", json)
                    val obj = namesToObjects.get(discriminator)
                    if (obj != null) {
                        obj
                    } else {
                        // No singleton descriptors exist here, so the lookup in namesToObjects
                        // always misses and this class map decides the result.
                        val clazz = namesToClasses.get(discriminator)
                        if (clazz != null) {
                            // A tag of "BoundingCircle" deserialises the whole tree as
                            // BoundingCircle. A null result from Gson is rejected with the same
                            // message as an unknown tag.
                            gson.fromJson(json, clazz.java)
                                ?: throw JsonParseException("No matching class was found for: $discriminator in LocationDescriptor")
                        } else {
                            // Unknown tags are fatal for this type, and the exception message
                            // names both the tag and the property.
                            throw JsonParseException("No matching class was found for: $discriminator in LocationDescriptor")
                        }
                    }
                    
                }
            )
        return result
    }
    override fun write(writer: JsonWriter, value: LocationDescriptor?) {
        if (value == null) {
            writer.nullValue()
        } else {
            var json =             when (value) {
                is BoundingBox -> gson
                    .toJsonTree(value, BoundingBox::class.java)
                    .asJsonObject
                    .also {
                        // The subtype is passed explicitly to toJsonTree, and asJsonObject
                        // requires that result to be a JSON object before the tag can be added.
                        it.addProperty("LocationDescriptor", classesToNames.get(BoundingBox::class))
                    }
                is BoundingCircle -> gson
                    .toJsonTree(value, BoundingCircle::class.java)
                    .asJsonObject
                    .also {
                        it.addProperty("LocationDescriptor", classesToNames.get(BoundingCircle::class))
                    }
            }
            // Writing the tree through Gson's JsonElement adapter sends it to the caller's writer
            // as part of the enclosing output.
            gson.getAdapter(JsonElement::class.java).write(writer, json)
        }
    }
    companion object {
        private val namesToObjects: Map<String, LocationDescriptor> = mapOf(
        )
        private val namesToClasses: Map<String, KClass<out LocationDescriptor>> = mapOf(
            "BoundingBox" to BoundingBox::class,
            "BoundingCircle" to BoundingCircle::class,
        )
        /**
         * Its names must match namesToClasses exactly, or written descriptors would fail on the
         * next read.
         */
        private val classesToNames: Map<KClass<out LocationDescriptor>, String> = mapOf(
            BoundingBox::class to "BoundingBox",
            BoundingCircle::class to "BoundingCircle",
        )
    }
}

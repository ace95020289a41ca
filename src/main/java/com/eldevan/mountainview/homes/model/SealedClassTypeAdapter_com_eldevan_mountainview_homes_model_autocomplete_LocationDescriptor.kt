/*
 * Reads and writes LocationDescriptor as one flat JSON object that holds the subtype's fields plus
 * a "LocationDescriptor" property naming BoundingBox or BoundingCircle. Serialization goes to Gson
 * for the concrete class before the tag is added. Reading takes the tag from a parsed tree before
 * Gson decodes that tree as the named class. Both name tables must stay in step for output to read
 * back.
 */
package com.eldevan.mountainview.homes.model

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.homes.model.autocomplete.LocationDescriptor
import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_mountainview_homes_model_autocomplete_LocationDescriptor(private val gson: Gson) : TypeAdapter<LocationDescriptor>() {
    companion object {
        /**
         * Property name for the tag; write overwrites any subtype field serialized under this
         * name.
         */
        private const val typeTag: String = "LocationDescriptor"
        
        private val namesToObjects: Map<String, LocationDescriptor> = mapOf(
        )
        
        /**
         * For example, {"LocationDescriptor":"BoundingCircle", ...} is decoded as
         * LocationDescriptor.BoundingCircle.
         */
        private val namesToClasses: Map<String, KClass<out LocationDescriptor>> = mapOf(
            "BoundingBox" to LocationDescriptor.BoundingBox::class,
            "BoundingCircle" to LocationDescriptor.BoundingCircle::class,
        )
        
        private val classesToNames: Map<KClass<out LocationDescriptor>, String> = mapOf(
            LocationDescriptor.BoundingBox::class to "BoundingBox",
            LocationDescriptor.BoundingCircle::class to "BoundingCircle",
        )
        
    }
    
    override fun read(reader: JsonReader): LocationDescriptor? {
        // JSON null reads back as null, mirroring write.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        
        val jsonElement: JsonElement = JsonParser.parseReader(reader)
        val typeName: String = innerClassTagFromJson(typeTag, jsonElement)
        
        val obj: LocationDescriptor? = namesToObjects[typeName]
        // Never taken while namesToObjects is empty.
        if (obj != null) return obj
        
        val clazz: KClass<out LocationDescriptor>? = namesToClasses[typeName]
        if (clazz != null) {
            val inner: LocationDescriptor? = gson.fromJson(jsonElement, clazz.java)
            if (inner != null) return inner
        }
        
        // Reached for a tag outside namesToClasses, such as a misspelled subtype name.
        throw com.google.gson.JsonParseException("No matching class was found for: $typeName in $typeTag")
    }
    
    override fun write(
        writer: JsonWriter,
        value: LocationDescriptor?
    ) {
        if (value == null) {
            writer.nullValue()
            return
        }
        
        // Exhaustive without else, so a new subtype needs a branch here and entries in both
        // tables.
        val jsonObject = when (value) {
            is LocationDescriptor.BoundingBox -> {
                val jsonObj = gson.toJsonTree(value, LocationDescriptor.BoundingBox::class.java).asJsonObject

                @Suppress("DEPRECATION")
                jsonObj.addProperty(
                    typeTag,
                    classesToNames[LocationDescriptor.BoundingBox::class]
                )

                jsonObj
            }
            is LocationDescriptor.BoundingCircle -> {
                val jsonObj = gson.toJsonTree(value, LocationDescriptor.BoundingCircle::class.java).asJsonObject

                @Suppress("DEPRECATION")
                jsonObj.addProperty(
                    typeTag,
                    classesToNames[LocationDescriptor.BoundingCircle::class]
                )

                jsonObj
            }
        }
        
        // The finished tree, tag included, is streamed out through Gson's JsonElement adapter.
        gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
    }
}

/*
 * Reads and writes LocationDescriptor values as JSON objects whose "LocationDescriptor" string
 * property names the subclass, either BoundingBox or BoundingCircle. Reading parses a tree, takes
 * out the tag, and has Gson decode the tree as the named subclass. Writing lets Gson build the
 * subclass tree, then adds the tag. Both name maps must list the same pairs in opposite
 * directions.
 */
package com.eldevan.mountainview.homes.model.api.model

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.homes.model.api.model.response.funnel.search.LocationDescriptor
import kotlin.reflect.KClass

/**
 * TypeAdapter to serialize/deserialize sealed class.
 */
class SealedClassTypeAdapter_com_eldevan_mountainview_homes_model_api_model_response_funnel_search_LocationDescriptor(
    private val gson: Gson,
): TypeAdapter<LocationDescriptor>() {

    companion object {
        private const val typeTag = "LocationDescriptor"
        private val namesToObjects = mapOf<String, LocationDescriptor>()
        private val namesToClasses: Map<String, KClass<out LocationDescriptor>> = mapOf(
	        "BoundingBox" to LocationDescriptor.BoundingBox::class,
	        "BoundingCircle" to LocationDescriptor.BoundingCircle::class
        )
        private val classesToNames: Map<KClass<out LocationDescriptor>, String> = mapOf(
	        LocationDescriptor.BoundingBox::class to "BoundingBox",
	        LocationDescriptor.BoundingCircle::class to "BoundingCircle"
        )
    }

    /**
     * JSON null gives null. A missing, non-string or unknown tag, or a null subclass result,
     * throws JsonParseException.
     */
    override fun read(`in`: JsonReader): LocationDescriptor? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        // The tree is needed because the tag may come after other properties, and the same tree is
        // reused for the subclass parse.
        val asObject: JsonElement = JsonParser.parseReader(`in`)
        val tag = innerClassTagFromJson(typeTag,asObject)

        namesToObjects[tag]?.let { ret -> return ret }
      
        namesToClasses[tag]?.let {
            clazz -> gson.fromJson(asObject, clazz.java)?.let {
				return it
		    }
        }

        throw JsonParseException("No matching class was found for: $tag in $typeTag")
    }

    override fun write(out: JsonWriter, value: LocationDescriptor?) {
        if (value == null) {
            out.nullValue()
            return
        }
        
        when (value) {
		    is LocationDescriptor.BoundingBox -> {
		        // Example: a BoundingBox is written as Gson's object for BoundingBox plus
		        // "LocationDescriptor": "BoundingBox", which read maps back through
		        // namesToClasses.
		        val tree = gson.toJsonTree(value, LocationDescriptor.BoundingBox::class.java).asJsonObject
		        tree.addProperty(typeTag, classesToNames[LocationDescriptor.BoundingBox::class])
			    gson.getAdapter(JsonElement::class.java).write(out, tree)
		    }
            is LocationDescriptor.BoundingCircle -> {
		        val tree = gson.toJsonTree(value, LocationDescriptor.BoundingCircle::class.java).asJsonObject
		        tree.addProperty(typeTag, classesToNames[LocationDescriptor.BoundingCircle::class])
			    gson.getAdapter(JsonElement::class.java).write(out, tree)
		    }
       }
    }
}

/*
 * Reads and writes ListingSelection values as JSON objects that carry a "ListingSelection" string
 * property naming the concrete subclass. On read, the whole value is parsed into a tree, the tag
 * is taken out with innerClassTagFromJson, and the tree is passed back to Gson as the matching
 * subclass. On write, Gson turns the subclass into a tree and the tag is added before output.
 * namesToClasses and classesToNames must stay exact inverses so that written tags read back.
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
import com.eldevan.mountainview.homes.model.api.model.response.funnel.search.ListingSelection
import kotlin.reflect.KClass

/**
 * TypeAdapter to serialize/deserialize sealed class.
 */
class SealedClassTypeAdapter_com_eldevan_mountainview_homes_model_api_model_response_funnel_search_ListingSelection(
    private val gson: Gson,
): TypeAdapter<ListingSelection>() {

    companion object {
        private const val typeTag = "ListingSelection"
        private val namesToObjects = mapOf<String, ListingSelection>()
        private val namesToClasses: Map<String, KClass<out ListingSelection>> = mapOf(
	        "ListingIds" to ListingSelection.ListingIds::class,
	        "Location" to ListingSelection.Location::class,
	        "Place" to ListingSelection.Place::class
        )
        private val classesToNames: Map<KClass<out ListingSelection>, String> = mapOf(
	        ListingSelection.ListingIds::class to "ListingIds",
	        ListingSelection.Location::class to "Location",
	        ListingSelection.Place::class to "Place"
        )
    }

    /**
     * JSON null gives null. A missing or non-string tag, an unknown tag, or a subclass parse that
     * yields null all end in JsonParseException.
     */
    override fun read(`in`: JsonReader): ListingSelection? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        // Parsing into a tree first lets the tag be found wherever it sits among the object's
        // properties.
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

    override fun write(out: JsonWriter, value: ListingSelection?) {
        if (value == null) {
            out.nullValue()
            return
        }
        
        // Adding a subclass needs entries in both maps and a branch here.
        when (value) {
		    is ListingSelection.ListingIds -> {
		        // Example: a Place value is written as Gson's object for Place with
		        // "ListingSelection": "Place" added.
		        val tree = gson.toJsonTree(value, ListingSelection.ListingIds::class.java).asJsonObject
		        tree.addProperty(typeTag, classesToNames[ListingSelection.ListingIds::class])
			    gson.getAdapter(JsonElement::class.java).write(out, tree)
		    }
            is ListingSelection.Location -> {
		        val tree = gson.toJsonTree(value, ListingSelection.Location::class.java).asJsonObject
		        tree.addProperty(typeTag, classesToNames[ListingSelection.Location::class])
			    gson.getAdapter(JsonElement::class.java).write(out, tree)
		    }
            is ListingSelection.Place -> {
		        val tree = gson.toJsonTree(value, ListingSelection.Place::class.java).asJsonObject
		        tree.addProperty(typeTag, classesToNames[ListingSelection.Place::class])
			    gson.getAdapter(JsonElement::class.java).write(out, tree)
		    }
       }
    }
}

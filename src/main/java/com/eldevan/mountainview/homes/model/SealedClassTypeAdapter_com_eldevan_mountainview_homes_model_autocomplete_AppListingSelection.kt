/*
 * Reads and writes AppListingSelection as one flat JSON object: the subtype's fields plus an
 * "AppListingSelection" property that names the subtype. write lets Gson serialize the concrete
 * class and then adds the tag. read parses a tree, takes the tag via innerClassTagFromJson and has
 * Gson decode the same tree as the named class. The factory matches only the exact sealed type, so
 * these subtype lookups do not loop back here.
 */
package com.eldevan.mountainview.homes.model

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.homes.model.autocomplete.AppListingSelection
import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_mountainview_homes_model_autocomplete_AppListingSelection(private val gson: Gson) : TypeAdapter<AppListingSelection>() {
    companion object {
        private const val typeTag: String = "AppListingSelection"
        
        /**
         * Empty, so read always goes on to the class table.
         */
        private val namesToObjects: Map<String, AppListingSelection> = mapOf(
        )
        
        /**
         * Maps a tag to the class read decodes into; for example, "Place" decodes the tree as
         * AppListingSelection.Place.
         */
        private val namesToClasses: Map<String, KClass<out AppListingSelection>> = mapOf(
            "ListingIds" to AppListingSelection.ListingIds::class,
            "Location" to AppListingSelection.Location::class,
            "Place" to AppListingSelection.Place::class,
        )
        
        /**
         * Must mirror namesToClasses so that written tags read back to the same class.
         */
        private val classesToNames: Map<KClass<out AppListingSelection>, String> = mapOf(
            AppListingSelection.ListingIds::class to "ListingIds",
            AppListingSelection.Location::class to "Location",
            AppListingSelection.Place::class to "Place",
        )
        
    }
    
    override fun read(reader: JsonReader): AppListingSelection? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        
        // Parsing the whole value first lets the tag sit anywhere in the object and lets the same
        // tree be decoded a second time.
        val jsonElement: JsonElement = JsonParser.parseReader(reader)
        val typeName: String = innerClassTagFromJson(typeTag, jsonElement)
        
        val obj: AppListingSelection? = namesToObjects[typeName]
        if (obj != null) return obj
        
        val clazz: KClass<out AppListingSelection>? = namesToClasses[typeName]
        if (clazz != null) {
            // An unknown tag, or a null from Gson, falls through to the exception below.
            val inner: AppListingSelection? = gson.fromJson(jsonElement, clazz.java)
            if (inner != null) return inner
        }
        
        throw com.google.gson.JsonParseException("No matching class was found for: $typeName in $typeTag")
    }
    
    override fun write(
        writer: JsonWriter,
        value: AppListingSelection?
    ) {
        if (value == null) {
            writer.nullValue()
            return
        }
        
        // The when has no else, so adding a subtype forces a new branch here plus entries in both
        // tables.
        val jsonObject = when (value) {
            is AppListingSelection.ListingIds -> {
                val jsonObj = gson.toJsonTree(value, AppListingSelection.ListingIds::class.java).asJsonObject

                // The tag is added after serialization, so it replaces any same-named field the
                // subtype wrote.
                @Suppress("DEPRECATION")
                jsonObj.addProperty(
                    typeTag,
                    classesToNames[AppListingSelection.ListingIds::class]
                )

                jsonObj
            }
            is AppListingSelection.Location -> {
                val jsonObj = gson.toJsonTree(value, AppListingSelection.Location::class.java).asJsonObject

                @Suppress("DEPRECATION")
                jsonObj.addProperty(
                    typeTag,
                    classesToNames[AppListingSelection.Location::class]
                )

                jsonObj
            }
            is AppListingSelection.Place -> {
                val jsonObj = gson.toJsonTree(value, AppListingSelection.Place::class.java).asJsonObject

                @Suppress("DEPRECATION")
                jsonObj.addProperty(
                    typeTag,
                    classesToNames[AppListingSelection.Place::class]
                )

                jsonObj
            }
        }
        
        gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
    }
}

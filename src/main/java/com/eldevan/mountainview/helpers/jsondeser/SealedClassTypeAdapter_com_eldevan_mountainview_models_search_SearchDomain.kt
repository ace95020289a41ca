/*
 * Converts SearchDomain values to and from JSON, tagging each written subtype with its name under
 * a "SearchDomain" property. Reading looks the tag up in the singleton table, then the class
 * table, and falls back to an Unknown holding the raw tree. Writing serializes each subtype with
 * its own class and adds the tag; an Unknown writes its stored tree back unchanged.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.models.search.SearchDomain
import java.lang.reflect.Type
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_models_search_SearchDomain(@JvmField val gson: Gson) : TypeAdapter<SearchDomain>() {
    override fun read(reader: JsonReader): SearchDomain? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()                // consume the NULL token
            return null
        }
        // The tree is parsed once so the tag can be checked before the same tree is parsed as a
        // concrete class.
        val element = JsonParser.parseReader(reader)
        return with (element) {
        val className = innerClassTagFromJson("SearchDomain", this)
        // A tag of "Homes" or "Lodging" returns that shared instance straight from read.
        namesToObjects[className]?.let { return it }

        val theClass = namesToClasses[className]
        // A tag of "Flight" makes Gson parse the tree as Flight::class; an unmatched tag leaves
        // fromJson null, giving an Unknown that keeps the tree.
        val fromJson: Any? = theClass?.let { gson.fromJson<Any>(this, it.java as Type) }

        (fromJson ?: SearchDomain.Unknown(this)) as SearchDomain
        }
    }

    override fun write(writer: JsonWriter, value: SearchDomain?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // Singletons are also written through Gson with their tag, so on read they map back to the
        // same shared instance.
        val element: JsonElement =
        when (value) {
            is SearchDomain.Flight -> 
                    gson.toJsonTree(value, SearchDomain.Flight::class.java).asJsonObject.apply {
                    addProperty("SearchDomain", classesToNames[SearchDomain.Flight::class])
                    }
            is SearchDomain.Ground -> 
                    gson.toJsonTree(value, SearchDomain.Ground::class.java).asJsonObject.apply {
                    addProperty("SearchDomain", classesToNames[SearchDomain.Ground::class])
                    }
            is SearchDomain.Homes -> 
                    gson.toJsonTree(value, SearchDomain.Homes::class.java).asJsonObject.apply {
                    addProperty("SearchDomain", classesToNames[SearchDomain.Homes::class])
                    }
            is SearchDomain.Lodging -> 
                    gson.toJsonTree(value, SearchDomain.Lodging::class.java).asJsonObject.apply {
                    addProperty("SearchDomain", classesToNames[SearchDomain.Lodging::class])
                    }
            is SearchDomain.Unknown -> { value.value }
        }
        gson.getAdapter(JsonElement::class.java).write(writer, element)
    }

    companion object {
        /**
         * Instances returned as they are, with no parsing.
         */
        @JvmField
        val namesToObjects: Map<String, SearchDomain> = mapOf(
                "Homes" to SearchDomain.Homes,
                "Lodging" to SearchDomain.Lodging,
                )
        /**
         * Subtypes whose trees Gson parses on read.
         */
        @JvmField
        val namesToClasses: Map<String, KClass<out SearchDomain>> = mapOf(
                "Flight" to SearchDomain.Flight::class,
                "Ground" to SearchDomain.Ground::class,
                )
        /**
         * Names written as tags; all four are keys in the two maps above, so every written subtype
         * reads back as itself.
         */
        @JvmField
        val classesToNames: Map<KClass<out SearchDomain>, String> = mapOf(
                SearchDomain.Flight::class to "Flight",
                SearchDomain.Ground::class to "Ground",
                SearchDomain.Homes::class to "Homes",
                SearchDomain.Lodging::class to "Lodging",
                )
    }
}

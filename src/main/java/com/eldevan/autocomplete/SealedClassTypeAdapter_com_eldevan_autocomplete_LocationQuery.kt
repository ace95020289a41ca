/*
 * Converts the sealed LocationQuery type by adding a "LocationQuery" property that names the
 * subtype. Label and Coordinate are built from their fields with Gson. LodgingFeaturedMarkets and
 * Empty are singletons, so reading returns the existing instance without parsing any fields.
 * Unlike the Id adapter, an unrecognised tag is an error and is not kept.
 */
package com.eldevan.autocomplete

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_autocomplete_LocationQuery(private val gson: Gson): TypeAdapter<LocationQuery?>() {
    override fun write(out: JsonWriter, value: LocationQuery?) {
        // Every branch serializes the subtype with its own class, so Gson's default handling
        // produces the fields. The tag is then appended, as in {"LocationQuery":"Empty"} for an
        // object without fields.
        when(value) {
            null -> out.nullValue()
            is LocationQuery.Label -> gson.getAdapter(JsonElement::class.java).write(out, gson.toJsonTree(value,LocationQuery.Label::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[LocationQuery.Label::class])
            })
            is LocationQuery.Coordinate -> gson.getAdapter(JsonElement::class.java).write(out, gson.toJsonTree(value,LocationQuery.Coordinate::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[LocationQuery.Coordinate::class])
            })
            is LocationQuery.LodgingFeaturedMarkets -> gson.getAdapter(JsonElement::class.java).write(out, gson.toJsonTree(value,LocationQuery.LodgingFeaturedMarkets::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[LocationQuery.LodgingFeaturedMarkets::class])
            })
            is LocationQuery.Empty -> gson.getAdapter(JsonElement::class.java).write(out, gson.toJsonTree(value,LocationQuery.Empty::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[LocationQuery.Empty::class])
            })
        }
    }

    override fun read(`in`: JsonReader): LocationQuery? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val innerClassJson = JsonParser.parseReader(`in`)
        val innerClassName = innerClassTagFromJson(typeTag, innerClassJson)
        // Singleton names are checked first. "Empty" returns LocationQuery.Empty itself, while
        // "Label" goes to gson.fromJson, which ignores the leftover tag property as an unknown
        // field.
        val innerClassObject: LocationQuery? = namesToObjects[innerClassName]
                ?: (namesToClasses[innerClassName])?.java?.let { gson.fromJson(innerClassJson, it) }
        // A tag missing from both maps, such as "Region", throws here instead of producing a
        // fallback value.
        return innerClassObject ?: throw JsonParseException(
                "No matching class was found for: $innerClassName in LocationQuery")
    }

    companion object {
        private const val typeTag = "LocationQuery"
        /**
         * Only object subtypes belong here, because each read hands back this same shared
         * instance.
         */
        private val namesToObjects: Map<String, LocationQuery> = mapOf(    "LodgingFeaturedMarkets" to LocationQuery.LodgingFeaturedMarkets,
    "Empty" to LocationQuery.Empty
        )

        private val namesToClasses: Map<String, KClass<out LocationQuery>> = mapOf(
            "Label" to LocationQuery.Label::class,
            "Coordinate" to LocationQuery.Coordinate::class
        )

        /**
         * All four subtypes need a name here, since write looks up the tag for every branch,
         * singletons included.
         */
        private val classesToNames: Map<KClass<out LocationQuery>, String> = mapOf(
            LocationQuery.Label::class to "Label",
        LocationQuery.Coordinate::class to "Coordinate",
        LocationQuery.LodgingFeaturedMarkets::class to "LodgingFeaturedMarkets",
        LocationQuery.Empty::class to "Empty"
        )
    }
}

/*
 * Converts the sealed MarketplaceOffer to and from JSON as one of its subclasses External, Large
 * or Small. On write, the value is serialized as its concrete subclass and a "MarketplaceOffer"
 * property holding its short name from classesToNames is added. On read, that tag is taken from
 * the parsed tree and resolved first through namesToObjects, then through namesToClasses. The two
 * name maps must mirror each other, or a written value could not be read back.
 */
package com.eldevan.air.protection

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_protection_MarketplaceOffer(@JvmField val gson: Gson) :
    TypeAdapter<MarketplaceOffer>() {
    override fun write(writer: JsonWriter, value: MarketplaceOffer?) {
        // A null offer is written as JSON null and gets no tag.
        if (value == null) {
            writer.nullValue()
            return
        }
        // Passing the concrete class makes Gson write that subclass's own fields; asJsonObject
        // requires the result to be a JSON object, which then gains the tag, e.g. a Small value
        // gets "MarketplaceOffer": "Small".
        val json = when (value) {
            is MarketplaceOffer.External -> gson.toJsonTree(value, MarketplaceOffer.External::class.java).asJsonObject.apply { addProperty("MarketplaceOffer", classesToNames[MarketplaceOffer.External::class]) }
            is MarketplaceOffer.Large -> gson.toJsonTree(value, MarketplaceOffer.Large::class.java).asJsonObject.apply { addProperty("MarketplaceOffer", classesToNames[MarketplaceOffer.Large::class]) }
            is MarketplaceOffer.Small -> gson.toJsonTree(value, MarketplaceOffer.Small::class.java).asJsonObject.apply { addProperty("MarketplaceOffer", classesToNames[MarketplaceOffer.Small::class]) }
        }
        gson.getAdapter(JsonElement::class.java).write(writer, json)
    }

    override fun read(reader: JsonReader): MarketplaceOffer? {
        // A JSON null is consumed so the reader moves past it, and it maps to a null offer.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // The whole value is parsed into a tree first, because the tag has to be read before the
        // target class is known.
        val jsonElement = JsonParser.parseReader(reader)
        val typeName = innerClassTagFromJson("MarketplaceOffer", jsonElement)
        // With namesToObjects empty, every tag resolves through namesToClasses, e.g. "Large" is
        // deserialized as MarketplaceOffer.Large; an unmatched tag or a null result throws a
        // JsonParseException naming the tag.
        return namesToObjects[typeName] ?: namesToClasses[typeName]?.let { gson.fromJson<MarketplaceOffer?>(jsonElement, it.java as Type) }
        ?: throw JsonParseException("No matching class was found for: $typeName in MarketplaceOffer")
    }

    companion object {
        /**
         * Empty, so the object lookup in read never matches.
         */
        @JvmField
        val namesToObjects: Map<String, MarketplaceOffer> = emptyMap()

        @JvmField
        val namesToClasses: Map<String, KClass<out MarketplaceOffer>> = mapOf(
            "External" to MarketplaceOffer.External::class,
            "Large" to MarketplaceOffer.Large::class,
            "Small" to MarketplaceOffer.Small::class,
        )

        @JvmField
        val classesToNames: Map<KClass<out MarketplaceOffer>, String> = mapOf(
            MarketplaceOffer.External::class to "External",
            MarketplaceOffer.Large::class to "Large",
            MarketplaceOffer.Small::class to "Small",
        )
    }
}

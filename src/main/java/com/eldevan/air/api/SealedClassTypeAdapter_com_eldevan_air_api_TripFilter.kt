/*
 * Gson adapter for the sealed TripFilter that tags each value with a "TripFilter" property naming
 * its subtype. Four subtypes are singletons and one, AndFilter, is a class. read returns the
 * stored singleton for a singleton tag and otherwise has Gson build AndFilter from the tree. write
 * emits the subclass's serialized fields plus the tag.
 */
package com.eldevan.air.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_air_api_TripFilter(
    private val gson: Gson
) : TypeAdapter<TripFilter>() {

    /**
     * For a singleton tag, read returns the existing object rather than a reflectively built copy,
     * so comparisons such as == TripFilter.NonStopFilter keep working.
     */
    companion object {
        /**
         * What to look for in json to know that we're parsing [TripFilter]
         */
        private const val typeTag = "TripFilter"

        /**
         * Singleton objects by their [String] name in json.
         */
        private val namesToObjects: Map<String, TripFilter> = mapOf(
            "NoFilter" to TripFilter.NoFilter,
            "NoLowCostCarrierFilter" to TripFilter.NoLowCostCarrierFilter,
            "NonStopFilter" to TripFilter.NonStopFilter,
            "ShortLayoverFilter" to TripFilter.ShortLayoverFilter,
        )

        /**
         * What [String] value is in json for each sealed inner class of [TripFilter]
         */
        private val namesToClasses: Map<String, KClass<out TripFilter>> = mapOf(
            "AndFilter" to TripFilter.AndFilter::class
        )

        /**
         * classesToNames covers all five subtypes because write tags singletons too. Its names
         * must match the keys in the two read maps for a value to round-trip.
         */
        private val classesToNames: Map<KClass<out TripFilter>, String> =
            mapOf(
                TripFilter.AndFilter::class to "AndFilter",
                TripFilter.NoFilter::class to "NoFilter",
                TripFilter.NoLowCostCarrierFilter::class to "NoLowCostCarrierFilter",
                TripFilter.NonStopFilter::class to "NonStopFilter",
                TripFilter.ShortLayoverFilter::class to "ShortLayoverFilter",
            )
    }

    override fun read(`in`: JsonReader): TripFilter? {
        // A JSON null is consumed so the reader advances past it, and it maps to a null
        // TripFilter.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        return JsonParser.parseReader(`in`).let { jsonElement ->
            val className = innerClassTagFromJson(typeTag, jsonElement)
            // Singletons are checked first. Example: tag "NonStopFilter" returns
            // TripFilter.NonStopFilter at once, while "AndFilter" misses that map and is parsed by
            // Gson as TripFilter.AndFilter. An unlisted tag throws JsonParseException naming it.
            namesToObjects[className]
                ?: namesToClasses[className]?.let { clazz ->
                    gson.fromJson(jsonElement, clazz.java)
                }
                ?: throw JsonParseException("No matching class was found for: $className in $typeTag")
        }
    }

    override fun write(out: JsonWriter, value: TripFilter?) {
        if (value == null) {
            out.nullValue()
        } else {
            // Singletons also go through toJsonTree, so their output is whatever Gson writes for
            // the object's fields, with the tag added. asJsonObject requires each subtype to
            // serialize as a JSON object.
            val json = when (value) {
                is TripFilter.AndFilter -> gson.toJsonTree(value, TripFilter.AndFilter::class.java).asJsonObject.also { json ->
                    json.addProperty(typeTag, classesToNames[TripFilter.AndFilter::class])
                }
                is TripFilter.NoFilter -> gson.toJsonTree(value, TripFilter.NoFilter::class.java).asJsonObject.also { json ->
                    json.addProperty(typeTag, classesToNames[TripFilter.NoFilter::class])
                }
                is TripFilter.NoLowCostCarrierFilter -> gson.toJsonTree(value, TripFilter.NoLowCostCarrierFilter::class.java).asJsonObject.also { json ->
                    json.addProperty(typeTag, classesToNames[TripFilter.NoLowCostCarrierFilter::class])
                }
                is TripFilter.NonStopFilter -> gson.toJsonTree(value, TripFilter.NonStopFilter::class.java).asJsonObject.also { json ->
                    json.addProperty(typeTag, classesToNames[TripFilter.NonStopFilter::class])
                }
                is TripFilter.ShortLayoverFilter -> gson.toJsonTree(value, TripFilter.ShortLayoverFilter::class.java).asJsonObject.also { json ->
                    json.addProperty(typeTag, classesToNames[TripFilter.ShortLayoverFilter::class])
                }
            }

            // The finished tree, tag included, is streamed to out through Gson's JsonElement
            // adapter.
            gson.getAdapter(JsonElement::class.java).write(out, json)
        }
    }
}

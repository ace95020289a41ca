/*
 * Serializes HomesFlightsBannerImage subtypes with an "Image" property that names the subtype, and
 * reads that property back to choose the class. write serializes the concrete subtype and then
 * adds the tag to the tree. read parses the whole value into a tree, extracts the tag, and checks
 * the object map and then the class map. If neither map gives a value, read fails.
 */
package com.eldevan.mountainview.homes.cross.sell.api.model

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.homes.cross.sell.api.model.response.flights.HomesFlightsBannerImage
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_homes_cross_sell_api_model_response_flights_HomesFlightsBannerImage(
    private val gson: Gson,
) : TypeAdapter<HomesFlightsBannerImage>() {
    companion object {
        private val typeTag = "Image"

        /**
         * This map is empty, so the object lookup in read never matches and every tag goes on to
         * namesToClasses.
         */
        private val namesToObjects: Map<String, HomesFlightsBannerImage> = emptyMap()

        private val namesToClasses: Map<String, KClass<out HomesFlightsBannerImage>> = mapOf(
            "Icon" to HomesFlightsBannerImage.Icon::class,
            "Illustration" to HomesFlightsBannerImage.Illustration::class,
        )

        /**
         * This is the inverse of namesToClasses. The two maps must stay in step, or written tags
         * will not read back.
         */
        private val classesToNames: Map<KClass<out HomesFlightsBannerImage>, String> = mapOf(
            HomesFlightsBannerImage.Icon::class to "Icon",
            HomesFlightsBannerImage.Illustration::class to "Illustration",
        )
    }

    override fun write(out: JsonWriter, value: HomesFlightsBannerImage?) {
        if (value == null) {
            out.nullValue()
        } else {
            // Serializing with the concrete subtype class reaches Gson's adapter for that class.
            // The factory matches only the base type, so this does not loop back here. For
            // example, an Icon becomes its fields plus "Image": "Icon".
            val tree = when (value) {
                is HomesFlightsBannerImage.Icon -> gson.toJsonTree(value, HomesFlightsBannerImage.Icon::class.java)
                    .also { it.asJsonObject.addProperty(typeTag, classesToNames[HomesFlightsBannerImage.Icon::class]) }
                is HomesFlightsBannerImage.Illustration -> gson.toJsonTree(value, HomesFlightsBannerImage.Illustration::class.java)
                    .also { it.asJsonObject.addProperty(typeTag, classesToNames[HomesFlightsBannerImage.Illustration::class]) }
            }
            gson.getAdapter(JsonElement::class.java).write(out, tree)
        }
    }

    override fun read(`in`: JsonReader): HomesFlightsBannerImage? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        } else {
            val json = JsonParser.parseReader(`in`)
            val typeName = innerClassTagFromJson(typeTag, json)

            val fromUncheckedKnownType = namesToObjects[typeName]
            if (fromUncheckedKnownType != null) {
                return fromUncheckedKnownType
            }

            val klass = namesToClasses[typeName]

            if (klass != null) {
                val deserialized = gson.fromJson(json, klass.java)
                if (deserialized != null) {
                    return deserialized
                }
            }

            // Reached for an unknown tag, or when Gson returns null for the tree.
            throw JsonParseException("No matching class was found for: $typeName in Image")
        }
    }
}

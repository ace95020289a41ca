/*
 * Reads and writes BadgeType values as JSON objects whose "BadgeType" property names the variant.
 * read turns the input into a tree, takes its tag from innerClassTagFromJson, and tries the
 * singleton map, then the class map, then wraps the tree in Unknown. write does the reverse
 * through the injected Gson, so a decoded Unknown is written back with the same tree it was read
 * with.
 */
package com.eldevan.mountainview.lodging.adapter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.BadgeType
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_impossiblyfast_api_models_BadgeType(
    private val gson: Gson
) : TypeAdapter<BadgeType>() {

    public companion object {
        public val namesToObjects: Map<String, BadgeType> = mapOf(
            "HopperPick" to BadgeType.HopperPick,
            "RecommendedHotelSavings" to BadgeType.RecommendedHotelSavings
        )

        public val namesToClasses: Map<String, KClass<out BadgeType>> = mapOf(
            "Promoted" to BadgeType.Promoted::class
        )

        public val classesToNames: Map<KClass<out BadgeType>, String> = mapOf(
            BadgeType.HopperPick::class to "HopperPick",
            BadgeType.Promoted::class to "Promoted",
            BadgeType.RecommendedHotelSavings::class to "RecommendedHotelSavings"
        )
    }

    override fun read(reader: JsonReader): BadgeType? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        // The whole value is parsed up front so that one tree serves the tag lookup, the Gson
        // delegation and the Unknown fallback.
        val element = JsonParser.parseReader(reader)
        val tag = innerClassTagFromJson("BadgeType", element)

        // For example, "HopperPick" returns the singleton directly, "Promoted" is deserialized as
        // BadgeType.Promoted, and any other tag ends in Unknown.
        return namesToObjects[tag]
            ?: namesToClasses[tag]?.let { gson.fromJson(element, it.java) }
            ?: BadgeType.Unknown(value = element)
    }

    override fun write(writer: JsonWriter, badgeType: BadgeType?) {
        if (badgeType == null) {
            writer.nullValue()
            return
        }

        val json = when (badgeType) {
            is BadgeType.HopperPick -> gson
                .toJsonTree(badgeType, BadgeType.HopperPick::class.java)
                .asJsonObject
                .apply {
                    // The tag is added after the fields are serialized; if HopperPick has no
                    // serialized fields, the output is {"BadgeType":"HopperPick"}.
                    addProperty("BadgeType", classesToNames[BadgeType.HopperPick::class])
                }
            is BadgeType.Promoted -> gson
                .toJsonTree(badgeType, BadgeType.Promoted::class.java)
                .asJsonObject
                .apply {
                    addProperty("BadgeType", classesToNames[BadgeType.Promoted::class])
                }
            is BadgeType.RecommendedHotelSavings -> gson
                .toJsonTree(badgeType, BadgeType.RecommendedHotelSavings::class.java)
                .asJsonObject
                .apply {
                    addProperty("BadgeType", classesToNames[BadgeType.RecommendedHotelSavings::class])
                }
            is BadgeType.Unknown -> badgeType.value
        }
        // Every branch yields a JsonElement, so a single JsonElement adapter writes all cases,
        // including Unknown's raw value.
        gson.getAdapter(JsonElement::class.java).write(writer, json)
    }

}

/*
 * Reads and writes the AppTipConfig hierarchy with Gson, using a JSON property named
 * "AppTipConfig" as the subtype tag. Reading parses the value into a tree, finds the tag, and
 * tries the singleton table, then the class table, then wraps the raw JSON in Unknown. Writing
 * serializes a known subtype and adds its tag, while Unknown writes back its saved JSON. The three
 * companion maps must use the same tag strings, or written values will not read back as the same
 * subtype.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_booking_pricequote_api_AppTipConfig(@JvmField val gson: Gson) : TypeAdapter<com.eldevan.mountainview.booking.pricequote.api.AppTipConfig?>() {
    override fun read(reader: com.google.gson.stream.JsonReader): com.eldevan.mountainview.booking.pricequote.api.AppTipConfig? {
        // The null token is consumed so the reader moves past it before returning null.
        if (reader.peek() === com.google.gson.stream.JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        // The whole value becomes a tree, so the tag can be checked and the same tree handed to
        // Gson without reading the stream twice.
        val json: JsonElement = com.google.gson.JsonParser.parseReader(reader)
        val varName: String? =
            innerClassTagFromJson("AppTipConfig", json)

        // Singletons win first: "AppNoTip" returns the shared object with no deserialization. A
        // null or unmatched tag finds nothing here.
        namesToObjects.get(varName)?.let { return it }

        val classString = namesToClasses.get(varName)
        // For example, a tag of "AppToggleTip" deserializes the tree as AppToggleTip. A null
        // result from Gson falls through to Unknown.
        if (classString != null) {
            gson.fromJson(json, classString.java)?.let { return it }
        }

        // return Unknown for missing or bad class type
        return com.eldevan.mountainview.booking.pricequote.api.AppTipConfig.Unknown(json)
    }

    override fun write(writer: com.google.gson.stream.JsonWriter, value: com.eldevan.mountainview.booking.pricequote.api.AppTipConfig?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // The when has no else branch, so each new subtype needs its own branch here.
            val result: com.google.gson.JsonElement = when (value) {
                is com.eldevan.mountainview.booking.pricequote.api.AppTipConfig.AppNoTip ->
                    gson.toJsonTree(value, com.eldevan.mountainview.booking.pricequote.api.AppTipConfig.AppNoTip::class.java).asJsonObject
                        .apply {
                            // The tag is added after serialization and overwrites any field
                            // already named "AppTipConfig".
                            addProperty("AppTipConfig", classesToNames[com.eldevan.mountainview.booking.pricequote.api.AppTipConfig.AppNoTip::class])
                        }
                is com.eldevan.mountainview.booking.pricequote.api.AppTipConfig.AppToggleTip ->
                    gson.toJsonTree(value, com.eldevan.mountainview.booking.pricequote.api.AppTipConfig.AppToggleTip::class.java).asJsonObject
                        .apply {
                            addProperty("AppTipConfig", classesToNames[com.eldevan.mountainview.booking.pricequote.api.AppTipConfig.AppToggleTip::class])
                        }
                is com.eldevan.mountainview.booking.pricequote.api.AppTipConfig.Unknown ->
                    value.value
            }

            gson.getAdapter(com.google.gson.JsonElement::class.java).write(writer, result)
        }
    }

    /**
     * namesToObjects holds only objects, and namesToClasses holds only types that Gson builds.
     * classesToNames covers both, for writing.
     */
    companion object {
        @JvmField
        val namesToObjects: Map<String, com.eldevan.mountainview.booking.pricequote.api.AppTipConfig> =
            mapOf("AppNoTip" to com.eldevan.mountainview.booking.pricequote.api.AppTipConfig.AppNoTip,
            )
        @JvmField
        val namesToClasses: Map<String, KClass<out com.eldevan.mountainview.booking.pricequote.api.AppTipConfig>> = mapOf(
            "AppToggleTip" to com.eldevan.mountainview.booking.pricequote.api.AppTipConfig.AppToggleTip::class,
        )
        @JvmField
        val classesToNames: Map<KClass<out com.eldevan.mountainview.booking.pricequote.api.AppTipConfig>, String> =
            mapOf(com.eldevan.mountainview.booking.pricequote.api.AppTipConfig.AppNoTip::class to "AppNoTip",
            com.eldevan.mountainview.booking.pricequote.api.AppTipConfig.AppToggleTip::class to "AppToggleTip",
            )
    }
}

/*
 * Converts ContentModelData values to and from JSON objects that name their variant under a
 * "ContentModel" key. On write, a known variant is turned into a JSON object as its concrete
 * class, the name from classesToNames is added, and the object is passed to Gson's JsonElement
 * adapter. On read, the whole element is parsed, innerClassTagFromJson takes the name, and
 * namesToClasses picks the class to deserialize into. Any other name gives
 * ContentModelData.Unknown holding the raw element, which is written back unchanged.
 */
package com.eldevan.hopper_ui.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_hopper__ui_api_ContentModelData(private val gson: Gson):
    TypeAdapter<ContentModelData>() {
    companion object {
        /**
         * The key is "ContentModel" rather than the type's own name, so incoming JSON must name
         * its variant under that key.
         */
        private val typeTag = "ContentModel"

        /**
         * No variant here is a single instance, so each recognised name is deserialized through
         * namesToClasses and builds a new value on every read.
         */
        private val namesToObjects: Map<String, ContentModelData> = emptyMap()
        private val namesToClasses: Map<String, KClass<out ContentModelData>> = mapOf(
            "Component" to ContentModelData.Component::class,
            "HomeScreenHeader" to ContentModelData.HomeScreenHeader::class,
            "PostBookingBunnyBundlePrompt" to ContentModelData.PostBookingBunnyBundlePrompt::class,
            "WalletDetails" to ContentModelData.WalletDetails::class,
        )
        private val classesToNames: Map<KClass<out ContentModelData>, String> = mapOf(
            ContentModelData.Component::class to "Component",
            ContentModelData.HomeScreenHeader::class to "HomeScreenHeader",
            ContentModelData.PostBookingBunnyBundlePrompt::class to "PostBookingBunnyBundlePrompt",
            ContentModelData.WalletDetails::class to "WalletDetails",
        )
    }

    override fun write(out: JsonWriter, value: ContentModelData?) {
        if (value == null) {
            out.nullValue()
            return
        }

        // The when covers the four named variants and Unknown; a WalletDetails value, for
        // instance, is written as its fields plus "ContentModel": "WalletDetails", and
        // asJsonObject throws if a variant's tree is not an object.
        gson.getAdapter(JsonElement::class.java).write(out, when (value) {
            is ContentModelData.Component -> gson.toJsonTree(value, ContentModelData.Component::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[ContentModelData.Component::class])
            }
            is ContentModelData.HomeScreenHeader -> gson.toJsonTree(value, ContentModelData.HomeScreenHeader::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[ContentModelData.HomeScreenHeader::class])
            }
            is ContentModelData.PostBookingBunnyBundlePrompt -> gson.toJsonTree(value, ContentModelData.PostBookingBunnyBundlePrompt::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[ContentModelData.PostBookingBunnyBundlePrompt::class])
            }
            is ContentModelData.WalletDetails -> gson.toJsonTree(value, ContentModelData.WalletDetails::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[ContentModelData.WalletDetails::class])
            }
            is ContentModelData.Unknown -> value.value
        })
    }

    override fun read(`in`: JsonReader): ContentModelData? {
        // A JSON null token is consumed so the reader moves past it, and null is returned instead
        // of an Unknown.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        val jsonElement = JsonParser.parseReader(`in`)
        val className = innerClassTagFromJson(typeTag, jsonElement)

        // With namesToObjects empty, the first lookup always misses; for example "Component" is
        // deserialized as ContentModelData.Component, while an unlisted name falls through to
        // Unknown.
        return namesToObjects[className] ?:
               namesToClasses[className]?.let { gson.fromJson(jsonElement, it.java) } ?:
               ContentModelData.Unknown(jsonElement)
    }

}

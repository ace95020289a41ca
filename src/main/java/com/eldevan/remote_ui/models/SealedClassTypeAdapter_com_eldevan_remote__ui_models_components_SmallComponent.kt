/*
 * Reads and writes SmallComponent values as JSON objects tagged with a "SmallComponent" property.
 * Badge is the only subtype handled. write serializes it with Gson as Badge and adds
 * "SmallComponent": "Badge". read parses the element, resolves the tag and deserializes the tree
 * as Badge.
 */
package com.eldevan.remote_ui.models

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.models.components.SmallComponent
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_SmallComponent(private val gson: Gson) :
    TypeAdapter<SmallComponent?>() {
    override fun write(out: JsonWriter, value: SmallComponent?) {
        if (value == null) {
            out.nullValue()
            return
        }

        // Because this when is an expression without an else branch, it compiles only while Badge
        // covers every subtype; adding a subtype means adding a branch here plus entries in
        // namesToClasses and classesToNames.
        val json: JsonObject = when (value) {
            is SmallComponent.Badge -> gson.toJsonTree(
                value,
                SmallComponent.Badge::class.java
            ).asJsonObject.also {
                it.addProperty(typeTag, classesToNames[SmallComponent.Badge::class])
            }
        }

        gson.getAdapter(JsonElement::class.java).write(out, json)
    }

    // Resolves the subtype from the tag property: singleton objects first, then classes.
    override fun read(`in`: JsonReader): SmallComponent? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val json = JsonParser.parseReader(`in`)
        val name = innerClassTagFromJson(typeTag, json)

        // Any tag other than "Badge" throws JsonParseException, since both maps know only that one
        // name.
        return namesToObjects[name]
            ?: namesToClasses[name]?.let { gson.fromJson(json, it.java) }
            ?: throw JsonParseException("No matching class was found for: $name in $typeTag")
    }

    companion object {
        private val typeTag = "SmallComponent"
        private val namesToClasses: Map<String, KClass<out SmallComponent>> =
            mapOf(
                "Badge" to SmallComponent.Badge::class
            )
        private val classesToNames: Map<KClass<out SmallComponent>, String> =
            mapOf(
                SmallComponent.Badge::class to "Badge"
            )
        /**
         * Empty, so every lookup here misses and read relies on namesToClasses alone.
         */
        private val namesToObjects: Map<String, SmallComponent> =
            mapOf(

            )
    }
}

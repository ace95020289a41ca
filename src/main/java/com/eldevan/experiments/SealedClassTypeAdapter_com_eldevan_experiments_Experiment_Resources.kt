/*
 * Converts Experiment.Resources to and from JSON objects that carry a "Resources" string property
 * naming the subtype. Writing serializes the subtype with Gson's default handling and then adds
 * the tag. Reading looks the tag up first among singletons, then among classes, and keeps any
 * unrecognized JSON as Unknown with its raw value. The three companion maps must agree on names
 * for a round trip to restore the same subtype.
 */
package com.eldevan.experiments

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_experiments_Experiment_Resources(private val gson: Gson) : TypeAdapter<Experiment.Resources>() {
    companion object {
        /**
         * This is the property name added on write; read passes the same literal to
         * innerClassTagFromJson, so the two must change together.
         */
        private val typeTag = "Resources"

        /**
         * These tags belong to object subtypes, which are returned as the existing instance
         * without reading the rest of the JSON.
         */
        private val namesToObjects: Map<String, Experiment.Resources> = mapOf(
            "NoResources" to Experiment.Resources.NoResources,
        )

        /**
         * These tags belong to data-carrying subtypes, which Gson builds from the whole JSON
         * element, tag included.
         */
        private val namesToClasses: Map<String, KClass<out Experiment.Resources>> = mapOf<String, KClass<out Experiment.Resources>>(
            "ContentModel" to Experiment.Resources.ContentModel::class,
            "Text" to Experiment.Resources.Text::class,
        )

        /**
         * Used only on write; Unknown has no entry because it is written back as its stored JSON
         * unchanged.
         */
        private val classesToNames: Map<KClass<out Experiment.Resources>, String> = mapOf<KClass<out Experiment.Resources>, String>(
            Experiment.Resources.ContentModel::class to "ContentModel",
            Experiment.Resources.NoResources::class to "NoResources",
            Experiment.Resources.Text::class to "Text",
        )
    }

    override fun write(out: JsonWriter, value: Experiment.Resources?) {
        if (value == null) {
            out.nullValue()
            return
        }

        // If the serialized subtype already has a "Resources" field, addProperty replaces it with
        // the tag.
        return gson.getAdapter(JsonElement::class.java).write(out, when (value) {
            is Experiment.Resources.ContentModel -> gson.toJsonTree(value, Experiment.Resources.ContentModel::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames[Experiment.Resources.ContentModel::class]) }
            is Experiment.Resources.NoResources -> gson.toJsonTree(value, Experiment.Resources.NoResources::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames[Experiment.Resources.NoResources::class]) }
            is Experiment.Resources.Text -> gson.toJsonTree(value, Experiment.Resources.Text::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames[Experiment.Resources.Text::class]) }
            is Experiment.Resources.Unknown -> value.value
        })
    }

    /**
     * A JSON null reads as null. {"Resources":"Text",...} becomes Text via Gson,
     * {"Resources":"Other"} becomes Unknown holding that object, and a missing tag throws.
     */
    override fun read(`in`: JsonReader): Experiment.Resources? {
        if (`in`.peek() === JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        val json: JsonElement = JsonParser.parseReader(`in`)
        val tagValue = innerClassTagFromJson("Resources", json)
        return namesToObjects[tagValue]
            ?: namesToClasses[tagValue]
                ?.let { gson.fromJson(json, it.java) }
            ?: Experiment.Resources.Unknown(json)
    }
}

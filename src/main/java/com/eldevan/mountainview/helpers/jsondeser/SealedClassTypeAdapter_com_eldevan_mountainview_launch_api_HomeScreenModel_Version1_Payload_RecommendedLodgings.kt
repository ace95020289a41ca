/*
 * Converts HomeScreenModel.Version1.Payload.RecommendedLodgings to and from JSON with Gson, using
 * an "AppResult" property as the case marker. write serializes Success through Gson as an object
 * and adds "AppResult": "Success". read checks the empty singleton map first, then namesToClasses.
 * A matching tag makes Gson build a Success from the same element. Any other tag wraps the parsed
 * JSON in Unknown, which write re-emits unchanged.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.launch.api.HomeScreenModel.Version1.Payload.RecommendedLodgings
import java.lang.reflect.Type
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_launch_api_HomeScreenModel_Version1_Payload_RecommendedLodgings(
    private val gson: Gson,
) : TypeAdapter<RecommendedLodgings>() {
    companion object {
        private val namesToObjects: Map<String, RecommendedLodgings> =
            mapOf()

        private val namesToClasses: Map<String, KClass<out RecommendedLodgings>> =
            mapOf(
                "Success" to RecommendedLodgings.Success::class,
            )

        private val classesToNames: Map<KClass<out RecommendedLodgings>, String> =
            mapOf(
                RecommendedLodgings.Success::class to "Success",
            )

        /**
         * The tag property name differs from the type name, so JSON for this type must carry
         * "AppResult", not "RecommendedLodgings".
         */
        private const val typeTag: String = "AppResult"
    }

    override fun write(out: JsonWriter, value: RecommendedLodgings?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // asJsonObject requires Success to serialize to a JSON object, and the tag is then added
        // beside its own fields.
        val jsonElement: JsonElement = when (value) {
            is RecommendedLodgings.Success -> gson.toJsonTree(value, RecommendedLodgings.Success::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[RecommendedLodgings.Success::class])
            }
            is RecommendedLodgings.Unknown -> value.value
        }

        gson
            .getAdapter(JsonElement::class.java)
            .write(out, jsonElement)
    }

    override fun read(`in`: JsonReader): RecommendedLodgings? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val json = JsonParser.parseReader(`in`)
        // For example, "AppResult": "Success" goes to gson.fromJson with Success::class.java,
        // while "Failure" gives Unknown(json).
        val tag = innerClassTagFromJson(typeTag, json)
        // Known objects first, then known classes, otherwise keep the raw JSON as Unknown
        return namesToObjects[tag]
            ?: namesToClasses[tag]?.let { gson.fromJson<RecommendedLodgings>(json, it.java as Type) }
            ?: RecommendedLodgings.Unknown(json)
    }
}

/*
 * Converts LodgingRecommendationsApiRequest values to and from JSON through Gson and marks each
 * known subclass with a name property. On write, an Initial becomes a JSON object with a tag
 * added, and an Unknown writes back the element it holds. On read, the whole value is parsed into
 * a tree, its tag is extracted and mapped back to a subclass, and anything unmatched becomes
 * Unknown. The companion maps link tag names and subclasses in both directions.
 */
package com.eldevan.progmerch

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.progmerch.api.LodgingRecommendationsApiRequest
import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_progmerch_api_LodgingRecommendationsApiRequest(val gson: Gson) :
        TypeAdapter<Any?>() {

    companion object {
        val namesToObjects: Map<String, LodgingRecommendationsApiRequest> =
                listOf<LodgingRecommendationsApiRequest>()
                        .associateBy { it::class.simpleName!! }

        val namesToClasses: Map<String, KClass<out LodgingRecommendationsApiRequest>> =
                mapOf("Initial" to LodgingRecommendationsApiRequest.Initial::class)

        val classesToNames: Map<KClass<out LodgingRecommendationsApiRequest>, String> =
                mapOf(LodgingRecommendationsApiRequest.Initial::class to "Initial")
    }

    override fun write(out: JsonWriter, value: Any?) {
        // Any non-null value of another type makes this cast throw ClassCastException.
        value as LodgingRecommendationsApiRequest?
        if (value == null) {
            out.nullValue()
            return
        }
        val jsonElement = when (value) {
            is LodgingRecommendationsApiRequest.Initial -> gson.toJsonTree(value, LodgingRecommendationsApiRequest.Initial::class.java).asJsonObject.also {
                // For example, an Initial becomes its own field object plus
                // "LodgingRecommendationsEntryPointRequest": "Initial"; asJsonObject throws if the
                // tree is not a JSON object.
                it.addProperty("LodgingRecommendationsEntryPointRequest", classesToNames[LodgingRecommendationsApiRequest.Initial::class])
            }
            is LodgingRecommendationsApiRequest.Unknown -> value.value
        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
    }

    override fun read(`in`: JsonReader): Any? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val jsonElement = JsonParser.parseReader(`in`)

        val name = innerClassTagFromJson(
                "LodgingRecommendationsEntryPointRequest",
                jsonElement
        )
        namesToObjects[name]?.let { return it }
        namesToClasses[name]?.let {
            // If Gson returns null, control falls through to Unknown instead of returning null.
            gson.fromJson(jsonElement, it.java)?.let { return it }
        }

        return LodgingRecommendationsApiRequest.Unknown(jsonElement)
    }

}

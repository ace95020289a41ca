/*
 * Converts Content.Chart.YAxis values to and from JSON objects that carry a discriminator property
 * named by typeTag. read buffers the incoming value as a tree and gets its tag through
 * innerClassTagFromJson. It then answers from namesToObjects for the singleton Linear, or decodes
 * Root through Gson via namesToClasses. write does the reverse: it serializes the subclass and
 * adds its name from classesToNames. The companion maps must stay in step, because a name present
 * in only one direction breaks the round trip.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.lodging.api.lodging.model.Content
import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_lodging_model_Content_Chart_YAxis(private val gson: Gson) : TypeAdapter<Content.Chart.YAxis>() {

    override fun read(`in`: JsonReader): Content.Chart.YAxis? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val element = JsonParser.parseReader(`in`)
        val unionTagValue = innerClassTagFromJson(Companion.typeTag, element)
        // Linear is returned as the shared instance without decoding any fields. This lookup runs
        // first, so a name placed in both maps would never reach namesToClasses.
        namesToObjects[unionTagValue]?.let { return it }
        namesToClasses[unionTagValue]?.let { clz ->
                    gson.fromJson(element, clz.java)?.let { return it }
        }
        // Also reached when Gson decodes a known tag's tree to null, not only for unknown tags.
        throw JsonParseException("No matching class was found for: $unionTagValue in ${Companion.typeTag}")
    }

    override fun write(`out`: JsonWriter, value: Content.Chart.YAxis?) {
        if (value == null) {
            `out`.nullValue()
            return
        }
        val jsonObject = when(value) {
            is Content.Chart.YAxis.Linear -> {
                gson.toJsonTree(value, Content.Chart.YAxis.Linear::class.java).asJsonObject.apply {
                    addProperty(Companion.typeTag, classesToNames[Content.Chart.YAxis.Linear::class])
                }
            }
            is Content.Chart.YAxis.Root -> {
                gson.toJsonTree(value, Content.Chart.YAxis.Root::class.java).asJsonObject.apply {
                    // For example, a Root value is written as its own fields plus "YAxis": "Root".
                    addProperty(Companion.typeTag, classesToNames[Content.Chart.YAxis.Root::class])
                }
            }
        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }

    companion object {
        private const val typeTag = "YAxis"
        private val namesToObjects = mapOf<String, Content.Chart.YAxis>(
            "Linear" to Content.Chart.YAxis.Linear
        )
        private val namesToClasses = mapOf<String, KClass<out Content.Chart.YAxis>>(
            "Root" to Content.Chart.YAxis.Root::class
        )
        private val classesToNames = mapOf(
            Content.Chart.YAxis.Linear::class to "Linear",
            Content.Chart.YAxis.Root::class to "Root"
        )
    }
}

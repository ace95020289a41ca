/*
 * Converts AppAvailabilityRequest values to and from JSON, marking each object with a property
 * named by typeTag whose value names the subclass. read parses the whole value into a tree first,
 * so the tag can be looked up before a class is chosen, then hands that same tree to Gson for the
 * matching class. write serializes the subclass to a tree, adds the tag and streams the result
 * out. Only FromSelection is mapped, so any other tag ends in a JsonParseException.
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
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.AppAvailabilityRequest
import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_impossiblyfast_api_models_AppAvailabilityRequest(private val gson: Gson) : TypeAdapter<AppAvailabilityRequest>() {

    override fun read(`in`: JsonReader): AppAvailabilityRequest? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // parseReader consumes the entire value from the reader, so this tree is what the later
        // fromJson call must decode.
        val element = JsonParser.parseReader(`in`)
        val unionTagValue = innerClassTagFromJson(Companion.typeTag, element)
        namesToObjects[unionTagValue]?.let { return it }
        namesToClasses[unionTagValue]?.let { clz ->
                    gson.fromJson(element, clz.java)?.let { return it }
        }
        throw JsonParseException("No matching class was found for: $unionTagValue in ${Companion.typeTag}")
    }

    override fun write(`out`: JsonWriter, value: AppAvailabilityRequest?) {
        if (value == null) {
            `out`.nullValue()
            return
        }
        // This when is an expression and must cover every subtype. A new subclass therefore needs
        // a branch here plus entries in namesToClasses and classesToNames.
        val jsonObject = when(value) {
            is AppAvailabilityRequest.FromSelection -> {
                gson.toJsonTree(value, AppAvailabilityRequest.FromSelection::class.java).asJsonObject.apply {
                    addProperty(Companion.typeTag, classesToNames[AppAvailabilityRequest.FromSelection::class])
                }
            }
        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }

    companion object {
        private const val typeTag = "AppAvailabilityRequest"
        private val namesToObjects = mapOf<String, AppAvailabilityRequest>(
        )
        private val namesToClasses = mapOf<String, KClass<out AppAvailabilityRequest>>(
            "FromSelection" to AppAvailabilityRequest.FromSelection::class
        )
        private val classesToNames = mapOf(
            AppAvailabilityRequest.FromSelection::class to "FromSelection"
        )
    }
}

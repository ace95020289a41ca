/*
 * Converts AppLodgingSelection values to and from tagged JSON objects, choosing among
 * AirportRegion, Location and LodgingIds by the name stored under the typeTag property. read turns
 * a JSON null into null; otherwise it parses the value to a tree, maps its tag through
 * namesToClasses and lets Gson decode the tree as that class. write picks the branch for the
 * runtime subclass, serializes it with Gson and adds the name from classesToNames. namesToClasses
 * and classesToNames are inverses of each other and must be edited together.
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
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.AppLodgingSelection
import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_impossiblyfast_api_models_AppLodgingSelection(private val gson: Gson) : TypeAdapter<AppLodgingSelection>() {

    override fun read(`in`: JsonReader): AppLodgingSelection? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val element = JsonParser.parseReader(`in`)
        val unionTagValue = innerClassTagFromJson(Companion.typeTag, element)
        // namesToObjects has no entries here, so every tag resolves through namesToClasses.
        namesToObjects[unionTagValue]?.let { return it }
        namesToClasses[unionTagValue]?.let { clz ->
                    gson.fromJson(element, clz.java)?.let { return it }
        }
        // A tag with no entry, or a tree that Gson decodes to null, ends here. The message names
        // both the tag and typeTag.
        throw JsonParseException("No matching class was found for: $unionTagValue in ${Companion.typeTag}")
    }

    override fun write(`out`: JsonWriter, value: AppLodgingSelection?) {
        if (value == null) {
            `out`.nullValue()
            return
        }
        val jsonObject = when(value) {
            is AppLodgingSelection.AirportRegion -> {
                gson.toJsonTree(value, AppLodgingSelection.AirportRegion::class.java).asJsonObject.apply {
                    addProperty(Companion.typeTag, classesToNames[AppLodgingSelection.AirportRegion::class])
                }
            }
            is AppLodgingSelection.Location -> {
                gson.toJsonTree(value, AppLodgingSelection.Location::class.java).asJsonObject.apply {
                    // For example, a Location value is written as its own fields plus
                    // "AppLodgingSelection": "Location". asJsonObject requires each subclass to
                    // serialize to a JSON object; otherwise Gson throws IllegalStateException.
                    addProperty(Companion.typeTag, classesToNames[AppLodgingSelection.Location::class])
                }
            }
            is AppLodgingSelection.LodgingIds -> {
                gson.toJsonTree(value, AppLodgingSelection.LodgingIds::class.java).asJsonObject.apply {
                    addProperty(Companion.typeTag, classesToNames[AppLodgingSelection.LodgingIds::class])
                }
            }
        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }

    companion object {
        private const val typeTag = "AppLodgingSelection"
        private val namesToObjects = mapOf<String, AppLodgingSelection>(
        )
        private val namesToClasses = mapOf<String, KClass<out AppLodgingSelection>>(
            "AirportRegion" to AppLodgingSelection.AirportRegion::class,
            "Location" to AppLodgingSelection.Location::class,
            "LodgingIds" to AppLodgingSelection.LodgingIds::class
        )
        private val classesToNames = mapOf(
            AppLodgingSelection.AirportRegion::class to "AirportRegion",
            AppLodgingSelection.Location::class to "Location",
            AppLodgingSelection.LodgingIds::class to "LodgingIds"
        )
    }
}

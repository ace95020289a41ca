/*
 * Maps AppCancellationSessionResponse to and from JSON tagged by an
 * "AppCancelBookingSessionResponse" field. The tag names here differ from the Kotlin names: the
 * Close object uses lowercase "close", and the ResponseStatus branch uses "Open". Lookups are
 * exact string matches, so "Close" on input matches neither map and throws. Writing adds the tag,
 * and reading looks the tag up and then delegates to Gson, as in the sibling adapters.
 */
package com.eldevan.mountainview.lodging.api.room.adapterfactory

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationSessionResponse

@Suppress("UNUSED_EXPRESSION")
class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_cancel_models_AppCancellationSessionResponse(private val gson: Gson) : TypeAdapter<AppCancellationSessionResponse>() {
    override fun write(out: JsonWriter, value: AppCancellationSessionResponse?) {
        if (value == null) {
            out.nullValue(); return
        }

        val jsonElement = when (value) {
            is AppCancellationSessionResponse.ResponseStatus -> gson.toJsonTree(value, AppCancellationSessionResponse.ResponseStatus::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[AppCancellationSessionResponse.ResponseStatus::class])
            }
            is AppCancellationSessionResponse.Close -> gson.toJsonTree(value, AppCancellationSessionResponse.Close::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[AppCancellationSessionResponse.Close::class])
            }
        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
    }

    override fun read(reader: JsonReader): AppCancellationSessionResponse? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val json = JsonParser.parseReader(reader)
        val innerClassName = innerClassTagFromJson(typeTag, json)

        namesToObjects[innerClassName]?.let { return it }
        // An "Open" tag hands the same tree to Gson as ResponseStatus, a sealed type whose
        // concrete variant must then be chosen from that tree.
        namesToClasses[innerClassName]?.let { gson.fromJson(json, it.java)?.let { return it } }

        throw JsonParseException("No matching class was found for: $innerClassName in $typeTag")
    }

    companion object {
        private const val typeTag = "AppCancelBookingSessionResponse"

        private val namesToObjects = mapOf<String, AppCancellationSessionResponse>(
            "close" to AppCancellationSessionResponse.Close
        )
        private val namesToClasses = mapOf(
            "Open" to AppCancellationSessionResponse.ResponseStatus::class
        )
        private val classesToNames = mapOf(
            AppCancellationSessionResponse.ResponseStatus::class to "Open",
            AppCancellationSessionResponse.Close::class to "close"
        )
    }
}

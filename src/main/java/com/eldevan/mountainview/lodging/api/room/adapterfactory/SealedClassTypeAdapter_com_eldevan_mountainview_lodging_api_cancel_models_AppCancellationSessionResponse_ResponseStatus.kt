/*
 * Serializes the nested sealed type AppCancellationSessionResponse.ResponseStatus, using a field
 * named "Open" as its variant tag. Success and Failure are written with the tag and read back by
 * class lookup. Unknown carries a raw JsonElement: read wraps any tree whose tag matches nothing,
 * and write emits that tree unchanged. Unlike the other adapters here, an unmatched tag does not
 * raise JsonParseException, so payloads with other variants survive a read-then-write round trip.
 */
package com.eldevan.mountainview.lodging.api.room.adapterfactory

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationSessionResponse

@Suppress("UNUSED_EXPRESSION")
class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_cancel_models_AppCancellationSessionResponse_ResponseStatus(private val gson: Gson) : TypeAdapter<AppCancellationSessionResponse.ResponseStatus>() {
    override fun write(out: JsonWriter, value: AppCancellationSessionResponse.ResponseStatus?) {
        if (value == null) {
            out.nullValue(); return
        }

        // The explicit JsonElement type is needed because the Unknown branch yields a raw element
        // rather than the JsonObject that the other branches build.
        val jsonElement: JsonElement = when (value) {
            is AppCancellationSessionResponse.ResponseStatus.Success -> gson.toJsonTree(value, AppCancellationSessionResponse.ResponseStatus.Success::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[AppCancellationSessionResponse.ResponseStatus.Success::class])
            }
            is AppCancellationSessionResponse.ResponseStatus.Failure -> gson.toJsonTree(value, AppCancellationSessionResponse.ResponseStatus.Failure::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[AppCancellationSessionResponse.ResponseStatus.Failure::class])
            }
            is AppCancellationSessionResponse.ResponseStatus.Unknown -> value.value
        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
    }

    override fun read(reader: JsonReader): AppCancellationSessionResponse.ResponseStatus? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val json = JsonParser.parseReader(reader)
        val innerClassName = innerClassTagFromJson(typeTag, json)

        namesToObjects[innerClassName]?.let { return it }
        namesToClasses[innerClassName]?.let { gson.fromJson(json, it.java)?.let { return it } }

        // namesToObjects is empty, so every match comes from namesToClasses. A name found in
        // neither map, or a null result from fromJson, lands here.
        return AppCancellationSessionResponse.ResponseStatus.Unknown(json)
    }

    companion object {
        private const val typeTag = "Open"

        private val namesToObjects = mapOf<String, AppCancellationSessionResponse.ResponseStatus>(
        )
        private val namesToClasses = mapOf(
            "Success" to AppCancellationSessionResponse.ResponseStatus.Success::class,
            "Failure" to AppCancellationSessionResponse.ResponseStatus.Failure::class
        )
        private val classesToNames = mapOf(
            AppCancellationSessionResponse.ResponseStatus.Success::class to "Success",
            AppCancellationSessionResponse.ResponseStatus.Failure::class to "Failure"
        )
    }
}

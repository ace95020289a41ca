/*
 * Reads and writes AppCancellationSessionRequest as a JSON object whose
 * "AppCancelBookingSessionRequest" field names the variant, either "Open" or "Close". Writing
 * serializes the variant's fields and appends that name. Reading parses the whole tree and looks
 * the name up first among singleton objects, then among classes. It throws JsonParseException when
 * neither map has the name.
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
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationSessionRequest

@Suppress("UNUSED_EXPRESSION")
class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_cancel_models_AppCancellationSessionRequest(private val gson: Gson) : TypeAdapter<AppCancellationSessionRequest>() {
    override fun write(out: JsonWriter, value: AppCancellationSessionRequest?) {
        if (value == null) {
            out.nullValue(); return
        }

        val jsonElement = when (value) {
            is AppCancellationSessionRequest.Open -> gson.toJsonTree(value, AppCancellationSessionRequest.Open::class.java).asJsonObject.apply {
                // Open is a singleton, so its JSON holds whatever Gson emits for the object plus
                // the tag. On read it comes back as the same instance regardless of those fields.
                addProperty(typeTag, classesToNames[AppCancellationSessionRequest.Open::class])
            }
            is AppCancellationSessionRequest.Close -> gson.toJsonTree(value, AppCancellationSessionRequest.Close::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[AppCancellationSessionRequest.Close::class])
            }
        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
    }

    override fun read(reader: JsonReader): AppCancellationSessionRequest? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val json = JsonParser.parseReader(reader)
        val innerClassName = innerClassTagFromJson(typeTag, json)

        namesToObjects[innerClassName]?.let { return it }
        // For "Close", the same parsed tree is given to Gson with the Close class. For example,
        // {"AppCancelBookingSessionRequest":"Close", ...} yields a Close built by Gson from that
        // object.
        namesToClasses[innerClassName]?.let { gson.fromJson(json, it.java)?.let { return it } }

        throw JsonParseException("No matching class was found for: $innerClassName in $typeTag")
    }

    companion object {
        private const val typeTag = "AppCancelBookingSessionRequest"

        private val namesToObjects = mapOf<String, AppCancellationSessionRequest>(
            "Open" to AppCancellationSessionRequest.Open
        )
        private val namesToClasses = mapOf(
            "Close" to AppCancellationSessionRequest.Close::class
        )
        private val classesToNames = mapOf(
            AppCancellationSessionRequest.Open::class to "Open",
            AppCancellationSessionRequest.Close::class to "Close"
        )
    }
}

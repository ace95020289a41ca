/*
 * Converts AppCancellationResponsePolling values to and from JSON objects that carry a "Response"
 * field naming the concrete subtype. write serializes the subtype's own fields through Gson and
 * then adds the name taken from classesToNames. read parses the whole element, extracts the name,
 * and resolves it against namesToObjects before namesToClasses. The three companion maps must stay
 * in step: a name that write emits has to appear in one of the read maps, or reading it back
 * throws.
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
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationResponsePolling

@Suppress("UNUSED_EXPRESSION")
class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_cancel_models_AppCancellationResponsePolling(private val gson: Gson) : TypeAdapter<AppCancellationResponsePolling>() {
    override fun write(out: JsonWriter, value: AppCancellationResponsePolling?) {
        if (value == null) {
            out.nullValue(); return
        }

        val jsonElement = when (value) {
            is AppCancellationResponsePolling.Pending -> gson.toJsonTree(value, AppCancellationResponsePolling.Pending::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[AppCancellationResponsePolling.Pending::class])
            }
            is AppCancellationResponsePolling.Failed -> gson.toJsonTree(value, AppCancellationResponsePolling.Failed::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[AppCancellationResponsePolling.Failed::class])
            }
            is AppCancellationResponsePolling.Success -> gson.toJsonTree(value, AppCancellationResponsePolling.Success::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[AppCancellationResponsePolling.Success::class])
            }
        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
    }

    override fun read(reader: JsonReader): AppCancellationResponsePolling? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // The tree is parsed in full so the tag can be read from it and the same tree then handed
        // to Gson for the chosen subtype.
        val json = JsonParser.parseReader(reader)
        val innerClassName = innerClassTagFromJson(typeTag, json)

        // Pending is a singleton, so a "Pending" tag returns the shared instance and ignores any
        // other fields. For "Failed" or "Success", a null result from fromJson falls through to
        // the exception.
        namesToObjects[innerClassName]?.let { return it }
        namesToClasses[innerClassName]?.let { gson.fromJson(json, it.java)?.let { return it } }

        throw JsonParseException("No matching class was found for: $innerClassName in $typeTag")
    }

    companion object {
        private const val typeTag = "Response"

        private val namesToObjects = mapOf<String, AppCancellationResponsePolling>(
            "Pending" to AppCancellationResponsePolling.Pending
        )
        private val namesToClasses = mapOf(
            "Failed" to AppCancellationResponsePolling.Failed::class,
            "Success" to AppCancellationResponsePolling.Success::class
        )
        private val classesToNames = mapOf(
            AppCancellationResponsePolling.Pending::class to "Pending",
            AppCancellationResponsePolling.Failed::class to "Failed",
            AppCancellationResponsePolling.Success::class to "Success"
        )
    }
}

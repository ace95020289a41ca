/*
 * Round-trips AppCancellationStatus through JSON objects tagged with an "AppCancellationStatus"
 * property, keeping unrecognised payloads instead of rejecting them. Available is decoded by Gson
 * from the object, and Unavailable resolves to its single stored value. Any other string tag wraps
 * the parsed element in Unknown, which write emits back unchanged.
 */
package com.eldevan.mountainview.lodging.api.room.adapterfactory

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppCancellationStatus
import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_booking_quote_model_AppCancellationStatus
/**
 * TypeAdapter for [AppCancellationStatus] that writes the AppCancellationStatus subclass instances tagged with the [typeTag] property,
 * and allows for polymorphic deserialization of json objects containing the [typeTag] property, with [AppCancellationStatus.Unknown]
 * returned if no matching class was found.
 */
(
        private val gson: Gson
) : TypeAdapter<AppCancellationStatus>() {

    override fun write(writer: JsonWriter, value: AppCancellationStatus?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        val jsonElement = when (value) {
            is AppCancellationStatus.Available -> {
                val jsonObject = gson.toJsonTree(value, AppCancellationStatus.Available::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[AppCancellationStatus.Available::class])
                jsonObject
            }
            is AppCancellationStatus.Unavailable -> {
                val jsonObject = gson.toJsonTree(value, AppCancellationStatus.Unavailable::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[AppCancellationStatus.Unavailable::class])
                jsonObject
            }
            is AppCancellationStatus.Unknown -> {
                // No tag is added here, because the element held by Unknown already carries
                // whatever tag it was read with. So {"AppCancellationStatus":"Refunded","x":1} is
                // written out as it was read.
                value.value
            }
        }
        gson.getAdapter(JsonElement::class.java).write(writer, jsonElement)
    }

    override fun read(reader: JsonReader): AppCancellationStatus? {
        // Parsing comes before the null check, so a JSON null is consumed by the parser and shows
        // up here as a JsonNull rather than being peeked.
        val innerObject = JsonParser.parseReader(reader)
        if (innerObject.isJsonNull) return null
        val innerClassTag = innerClassTagFromJson(typeTag, innerObject)
        val innerClassValue = namesToObjects[innerClassTag]
        if (innerClassValue != null) return innerClassValue

        // A tag that is present but matches neither map becomes Unknown. A missing or non-string
        // tag still throws in innerClassTagFromJson.
        val appCancellationStatus = namesToClasses[innerClassTag]?.let { gson.fromJson(innerObject, it.java) }
                ?: AppCancellationStatus.Unknown(innerObject)
        return appCancellationStatus
    }

    companion object {
        private const val typeTag = "AppCancellationStatus"

        private val namesToObjects: Map<String, AppCancellationStatus> = mutableMapOf<String, AppCancellationStatus>().apply {
            put("Unavailable", AppCancellationStatus.Unavailable)
        }

        private val namesToClasses: Map<String, KClass<out AppCancellationStatus>> = mutableMapOf<String, KClass<out AppCancellationStatus>>().apply {
            put("Available", AppCancellationStatus.Available::class)
        }

        /**
         * Unavailable's name here must equal its key in namesToObjects for written values to read
         * back. Unknown needs no entry, since write adds no tag for it.
         */
        private val classesToNames: Map<KClass<out AppCancellationStatus>, String> = mutableMapOf<KClass<out AppCancellationStatus>, String>().apply {
            put(AppCancellationStatus.Available::class, "Available")
            put(AppCancellationStatus.Unavailable::class, "Unavailable")
        }
    }
}

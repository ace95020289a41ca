/*
 * Converts AppCancellationConfirmRequest to and from JSON objects whose
 * "AppCancelBookingConfirmRequest" property holds "Schedule" or "Poll". Writing serialises the
 * subclass through Gson and adds that property. Reading turns a null token into null; otherwise it
 * parses the object, reads the tag and lets Gson decode the named subclass. Any other tag throws
 * JsonParseException, so unknown subtypes are rejected.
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
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationConfirmRequest
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_cancel_models_AppCancellationConfirmRequest
(
        private val gson: Gson
) : TypeAdapter<AppCancellationConfirmRequest>() {
    override fun write(writer: JsonWriter, value: AppCancellationConfirmRequest?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // Both subclasses go through the same tree-then-tag steps. Each needs an entry in
        // classesToNames, because a missing one writes the tag as JSON null, which then fails to
        // read back.
        val jsonElement = when (value) {
            is AppCancellationConfirmRequest.Schedule -> {
                val jsonObject = gson.toJsonTree(value, AppCancellationConfirmRequest.Schedule::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[AppCancellationConfirmRequest.Schedule::class])
                jsonObject
            }
            is AppCancellationConfirmRequest.Poll -> {
                val jsonObject = gson.toJsonTree(value, AppCancellationConfirmRequest.Poll::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[AppCancellationConfirmRequest.Poll::class])
                jsonObject
            }
        }
        gson.getAdapter(JsonElement::class.java).write(writer, jsonElement)
    }

    override fun read(reader: JsonReader): AppCancellationConfirmRequest? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val innerObject = JsonParser.parseReader(reader)
        val innerClassTag = innerClassTagFromJson(typeTag, innerObject)
        val innerClassValue = namesToObjects[innerClassTag]
        if (innerClassValue != null) return innerClassValue

        // For example, {"AppCancelBookingConfirmRequest":"Poll",...} picks Poll::class, and Gson
        // fills it from the same object; Gson's reflective reading skips names with no matching
        // field, tag included.
        val appCancellationConfirmRequest = namesToClasses[innerClassTag]?.let { gson.fromJson(innerObject, it.java) }
                ?: throw JsonParseException("No matching class was found for: $innerClassTag in $typeTag")

        return appCancellationConfirmRequest
    }

    companion object {
        /**
         * The JSON key differs from the Kotlin class name. Write and read share this constant, so
         * only outside producers of the JSON need to know it.
         */
        private const val typeTag = "AppCancelBookingConfirmRequest"

        /**
         * Empty, so the stored-value lookup in read always misses and every tag goes on to
         * namesToClasses.
         */
        private val namesToObjects: Map<String, AppCancellationConfirmRequest> = mutableMapOf<String, AppCancellationConfirmRequest>().apply {
        }

        private val namesToClasses: Map<String, KClass<out AppCancellationConfirmRequest>> = mutableMapOf<String, KClass<out AppCancellationConfirmRequest>>().apply {
            put("Schedule", AppCancellationConfirmRequest.Schedule::class)
            put("Poll", AppCancellationConfirmRequest.Poll::class)
        }

        private val classesToNames: Map<KClass<out AppCancellationConfirmRequest>, String> = mutableMapOf<KClass<out AppCancellationConfirmRequest>, String>().apply {
            put(AppCancellationConfirmRequest.Schedule::class, "Schedule")
            put(AppCancellationConfirmRequest.Poll::class, "Poll")
        }
    }
}

/*
 * Converts AppCancellationConfirmResponse values to and from JSON with Gson, and labels each
 * object with its subtype name under the property "AppCancelBookingConfirmResponse". write
 * serializes the concrete subtype and then adds that label. read parses the whole element, gets
 * the label through innerClassTagFromJson and maps it back to a subtype using the companion
 * tables. Every name that classesToNames writes must also be a key in namesToObjects or
 * namesToClasses, or reading that output fails.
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
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationConfirmResponse
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_cancel_models_AppCancellationConfirmResponse(
    private val gson: Gson,
) : TypeAdapter<AppCancellationConfirmResponse>() {
    /**
     * A null value becomes a JSON null and nothing more is written, which mirrors the null branch
     * in read.
     */
    public override fun write(out: JsonWriter, value: AppCancellationConfirmResponse?) {
        if(value == null) {
            out.nullValue()
        return
        } else {
            val jsonObj = when(value) {
            is AppCancellationConfirmResponse.Schedule -> {
            val typeName = classesToNames.get(AppCancellationConfirmResponse.Schedule::class)
            // Serializing against the concrete subtype class makes Gson use that subtype's
            // adapter. asJsonObject requires the result to be a JSON object.
            val jsonObj = gson.toJsonTree(value, AppCancellationConfirmResponse.Schedule::class.java).asJsonObject
            jsonObj.addProperty(typeTag, typeName)
            jsonObj
            }
            is AppCancellationConfirmResponse.Poll -> {
            val typeName = classesToNames.get(AppCancellationConfirmResponse.Poll::class)
            val jsonObj = gson.toJsonTree(value, AppCancellationConfirmResponse.Poll::class.java).asJsonObject
            jsonObj.addProperty(typeTag, typeName)
            jsonObj
            }
            }
            // Streams the finished tree into out, so the caller's writer settings still apply.
            gson.getAdapter(JsonElement::class.java).write(out, jsonObj)
        }
    }

    public override fun read(`in`: JsonReader): AppCancellationConfirmResponse? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val element = JsonParser.parseReader(`in`)
        // Singleton subtypes are returned as-is; other subtypes are deserialized from the tagged class
        val innerClassTag: String = innerClassTagFromJson(typeTag, element)
        // A "Schedule" label matches namesToObjects and returns the shared instance. "Poll" misses
        // that table and is built by gson.fromJson from the full element, label included.
        val result = namesToObjects[innerClassTag] ?: namesToClasses[innerClassTag]?.let { gson.fromJson(element, it.java) }
        return result ?: throw JsonParseException("No matching class was found for: $innerClassTag in $typeTag")
    }

    private companion object {
        /**
         * write adds this property name and read passes it to innerClassTagFromJson, so changing
         * it leaves earlier output unreadable.
         */
        val typeTag: String = "AppCancelBookingConfirmResponse"

        val namesToObjects: Map<String, AppCancellationConfirmResponse> = mapOf(
            "Schedule" to AppCancellationConfirmResponse.Schedule,
        )

        val namesToClasses: Map<String, KClass<out AppCancellationConfirmResponse>> = mapOf(
            "Poll" to AppCancellationConfirmResponse.Poll::class,
        )

        val classesToNames: Map<KClass<out AppCancellationConfirmResponse>, String> = mapOf(
            AppCancellationConfirmResponse.Schedule::class to "Schedule",
            AppCancellationConfirmResponse.Poll::class to "Poll",
        )
    }
}

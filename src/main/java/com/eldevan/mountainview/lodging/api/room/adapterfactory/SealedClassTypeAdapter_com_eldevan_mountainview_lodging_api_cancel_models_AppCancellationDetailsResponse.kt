/*
 * Converts AppCancellationDetailsResponse values to and from JSON with Gson, and labels each
 * object with its subtype name under the property "AppCancelBookingDetailsResponse". write
 * serializes the concrete subtype and adds the label. read parses one element, obtains the label
 * via innerClassTagFromJson and resolves it in the companion tables. There, Schedule maps to a
 * stored instance and Poll to a class that Gson rebuilds. Names in classesToNames must match keys
 * in those lookup maps or reads of written output fail.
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
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationDetailsResponse
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_cancel_models_AppCancellationDetailsResponse(
    private val gson: Gson,
) : TypeAdapter<AppCancellationDetailsResponse>() {
    public override fun write(out: JsonWriter, value: AppCancellationDetailsResponse?) {
        // A null value is written as a JSON null, matching the null check in read.
        if(value == null) {
            out.nullValue()
        return
        } else {
            val jsonObj = when(value) {
            is AppCancellationDetailsResponse.Schedule -> {
            val typeName = classesToNames.get(AppCancellationDetailsResponse.Schedule::class)
            // Serializing against Schedule's own class uses that subtype's adapter, and
            // asJsonObject requires the result to be an object so the label can be attached.
            val jsonObj = gson.toJsonTree(value, AppCancellationDetailsResponse.Schedule::class.java).asJsonObject
            jsonObj.addProperty(typeTag, typeName)
            jsonObj
            }
            is AppCancellationDetailsResponse.Poll -> {
            val typeName = classesToNames.get(AppCancellationDetailsResponse.Poll::class)
            val jsonObj = gson.toJsonTree(value, AppCancellationDetailsResponse.Poll::class.java).asJsonObject
            jsonObj.addProperty(typeTag, typeName)
            jsonObj
            }
            }
            // Writes the labelled tree into out through Gson's JsonElement adapter.
            gson.getAdapter(JsonElement::class.java).write(out, jsonObj)
        }
    }

    public override fun read(`in`: JsonReader): AppCancellationDetailsResponse? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val element = JsonParser.parseReader(`in`)
        // Singleton subtypes are returned as-is; other subtypes are deserialized from the tagged class
        val innerClassTag: String = innerClassTagFromJson(typeTag, element)
        // namesToObjects is checked first: "Schedule" returns the stored instance. "Poll" is
        // deserialized from the whole element, and any other label leaves result null.
        val result = namesToObjects[innerClassTag] ?: namesToClasses[innerClassTag]?.let { gson.fromJson(element, it.java) }
        return result ?: throw JsonParseException("No matching class was found for: $innerClassTag in $typeTag")
    }

    private companion object {
        /**
         * Property name used by write and passed to innerClassTagFromJson in read, so renaming it
         * breaks reading earlier output.
         */
        val typeTag: String = "AppCancelBookingDetailsResponse"

        val namesToObjects: Map<String, AppCancellationDetailsResponse> = mapOf(
            "Schedule" to AppCancellationDetailsResponse.Schedule,
        )

        val namesToClasses: Map<String, KClass<out AppCancellationDetailsResponse>> = mapOf(
            "Poll" to AppCancellationDetailsResponse.Poll::class,
        )

        val classesToNames: Map<KClass<out AppCancellationDetailsResponse>, String> = mapOf(
            AppCancellationDetailsResponse.Schedule::class to "Schedule",
            AppCancellationDetailsResponse.Poll::class to "Poll",
        )
    }
}

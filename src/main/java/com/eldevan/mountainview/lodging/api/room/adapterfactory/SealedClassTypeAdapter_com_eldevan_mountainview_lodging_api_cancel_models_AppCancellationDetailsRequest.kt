/*
 * Converts AppCancellationDetailsRequest values to and from JSON with Gson, and labels each object
 * with its subtype name under the property "AppCancelBookingDetailsRequest". write serializes the
 * concrete Schedule or Poll object and then adds the label. read parses one element, gets the
 * label through innerClassTagFromJson, and has Gson deserialize the class that namesToClasses maps
 * it to. No subtype here is kept as a shared instance, so both are rebuilt on every read.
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
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationDetailsRequest
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_cancel_models_AppCancellationDetailsRequest(
    private val gson: Gson,
) : TypeAdapter<AppCancellationDetailsRequest>() {
    public override fun write(out: JsonWriter, value: AppCancellationDetailsRequest?) {
        // A null value is written as a JSON null and mirrored by read's null branch.
        if(value == null) {
            out.nullValue()
        return
        } else {
            val jsonObj = when(value) {
            is AppCancellationDetailsRequest.Schedule -> {
            val typeName = classesToNames.get(AppCancellationDetailsRequest.Schedule::class)
            // Passing the concrete class makes Gson serialize with Schedule's own adapter, and
            // asJsonObject needs an object result to hold the label.
            val jsonObj = gson.toJsonTree(value, AppCancellationDetailsRequest.Schedule::class.java).asJsonObject
            jsonObj.addProperty(typeTag, typeName)
            jsonObj
            }
            is AppCancellationDetailsRequest.Poll -> {
            val typeName = classesToNames.get(AppCancellationDetailsRequest.Poll::class)
            val jsonObj = gson.toJsonTree(value, AppCancellationDetailsRequest.Poll::class.java).asJsonObject
            jsonObj.addProperty(typeTag, typeName)
            jsonObj
            }
            }
            // Sends the labelled tree through Gson's JsonElement adapter into out.
            gson.getAdapter(JsonElement::class.java).write(out, jsonObj)
        }
    }

    public override fun read(`in`: JsonReader): AppCancellationDetailsRequest? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val element = JsonParser.parseReader(`in`)
        // Singleton subtypes are returned as-is; other subtypes are deserialized from the tagged class
        val innerClassTag: String = innerClassTagFromJson(typeTag, element)
        // namesToObjects is empty here, so every label goes to namesToClasses. For example, "Poll"
        // yields gson.fromJson(element, Poll), and an unknown label falls through to the
        // exception.
        val result = namesToObjects[innerClassTag] ?: namesToClasses[innerClassTag]?.let { gson.fromJson(element, it.java) }
        return result ?: throw JsonParseException("No matching class was found for: $innerClassTag in $typeTag")
    }

    private companion object {
        /**
         * write adds this property and read passes its name to innerClassTagFromJson, so both
         * directions must agree on it.
         */
        val typeTag: String = "AppCancelBookingDetailsRequest"

        /**
         * Left empty because neither subtype is kept as a shared instance.
         */
        val namesToObjects: Map<String, AppCancellationDetailsRequest> = mapOf(
        )

        val namesToClasses: Map<String, KClass<out AppCancellationDetailsRequest>> = mapOf(
            "Schedule" to AppCancellationDetailsRequest.Schedule::class,
            "Poll" to AppCancellationDetailsRequest.Poll::class,
        )

        /**
         * Must hold a name for each subtype handled by write, and each name must be a key of
         * namesToClasses.
         */
        val classesToNames: Map<KClass<out AppCancellationDetailsRequest>, String> = mapOf(
            AppCancellationDetailsRequest.Schedule::class to "Schedule",
            AppCancellationDetailsRequest.Poll::class to "Poll",
        )
    }
}

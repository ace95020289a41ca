/*
 * Converts AppCancellationDetailsPolling values to and from JSON with Gson, and labels each object
 * with its subtype name under the property "Response". write picks one of three branches (Pending,
 * Failed or Success), serializes that concrete subtype and adds the label. read parses one
 * element, gets the label through innerClassTagFromJson and resolves it in the companion tables.
 * Pending is treated as a shared instance, while Failed and Success are rebuilt by Gson. The names
 * in classesToNames must match the keys of the two lookup maps for output to read back.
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
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationDetailsPolling
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_cancel_models_AppCancellationDetailsPolling(
    private val gson: Gson,
) : TypeAdapter<AppCancellationDetailsPolling>() {
    public override fun write(out: JsonWriter, value: AppCancellationDetailsPolling?) {
        // A null value produces a JSON null, which read turns back into null.
        if(value == null) {
            out.nullValue()
        return
        } else {
            val jsonObj = when(value) {
            is AppCancellationDetailsPolling.Pending -> {
            val typeName = classesToNames.get(AppCancellationDetailsPolling.Pending::class)
            // Using the subtype's own class for toJsonTree gives Gson that subtype's adapter.
            // asJsonObject then requires the output to be a JSON object so the label can be added.
            val jsonObj = gson.toJsonTree(value, AppCancellationDetailsPolling.Pending::class.java).asJsonObject
            // If the subtype already serialized a member with this name, this call replaces its
            // value with the subtype name.
            jsonObj.addProperty(typeTag, typeName)
            jsonObj
            }
            is AppCancellationDetailsPolling.Failed -> {
            val typeName = classesToNames.get(AppCancellationDetailsPolling.Failed::class)
            val jsonObj = gson.toJsonTree(value, AppCancellationDetailsPolling.Failed::class.java).asJsonObject
            jsonObj.addProperty(typeTag, typeName)
            jsonObj
            }
            is AppCancellationDetailsPolling.Success -> {
            val typeName = classesToNames.get(AppCancellationDetailsPolling.Success::class)
            val jsonObj = gson.toJsonTree(value, AppCancellationDetailsPolling.Success::class.java).asJsonObject
            jsonObj.addProperty(typeTag, typeName)
            jsonObj
            }
            }
            // Writes the assembled tree through Gson's JsonElement adapter into the existing
            // writer.
            gson.getAdapter(JsonElement::class.java).write(out, jsonObj)
        }
    }

    public override fun read(`in`: JsonReader): AppCancellationDetailsPolling? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val element = JsonParser.parseReader(`in`)
        // Singleton subtypes are returned as-is; other subtypes are deserialized from the tagged class
        val innerClassTag: String = innerClassTagFromJson(typeTag, element)
        // Example: a label of "Failed" misses namesToObjects, finds Failed in namesToClasses and
        // is deserialized from the element. "Pending" returns the stored instance without
        // consulting Gson. Any other label leaves result null.
        val result = namesToObjects[innerClassTag] ?: namesToClasses[innerClassTag]?.let { gson.fromJson(element, it.java) }
        return result ?: throw JsonParseException("No matching class was found for: $innerClassTag in $typeTag")
    }

    private companion object {
        /**
         * Name of the label property, shared by write and read.
         */
        val typeTag: String = "Response"

        val namesToObjects: Map<String, AppCancellationDetailsPolling> = mapOf(
            "Pending" to AppCancellationDetailsPolling.Pending,
        )

        /**
         * Only subtypes listed here are rebuilt by Gson, and each needs a matching entry in
         * classesToNames.
         */
        val namesToClasses: Map<String, KClass<out AppCancellationDetailsPolling>> = mapOf(
            "Failed" to AppCancellationDetailsPolling.Failed::class,
            "Success" to AppCancellationDetailsPolling.Success::class,
        )

        val classesToNames: Map<KClass<out AppCancellationDetailsPolling>, String> = mapOf(
            AppCancellationDetailsPolling.Pending::class to "Pending",
            AppCancellationDetailsPolling.Failed::class to "Failed",
            AppCancellationDetailsPolling.Success::class to "Success",
        )
    }
}

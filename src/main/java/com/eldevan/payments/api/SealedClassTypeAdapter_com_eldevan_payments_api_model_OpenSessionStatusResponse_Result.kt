/*
 * Converts OpenSessionStatusResponse.Result to and from JSON polymorphically, keyed by a name
 * under the "Result" property. Reading parses a tree, derives a name from it, and returns the
 * matching singleton or an Unknown wrapping the tree. Writing stamps Pending or Success with their
 * name and writes Unknown's tree back unchanged, so unrecognized payloads round-trip.
 */
package com.eldevan.payments.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.payments.api.model.OpenSessionStatusResponse
import kotlin.reflect.KClass

/**
 * Serialize sealed classes & objects polymorphically.
 */
class SealedClassTypeAdapter_com_eldevan_payments_api_model_OpenSessionStatusResponse_Result(private val gson: Gson) : TypeAdapter<OpenSessionStatusResponse.Result>() {

    override fun read(`in`: JsonReader): OpenSessionStatusResponse.Result? {
        // Consumes the null token so the reader moves past it.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        // Buffered as a tree so the tag can be inspected before the target type is chosen.
        val json: JsonElement = JsonParser.parseReader(`in`)

        val name = innerClassTagFromJson(typeTag, json)

        // A name of "Pending" or "Success" returns the shared instance, and any other fields in
        // the object are ignored.
        namesToObjects[name]?.also { return it }

        namesToClasses[name]?.also { clazz ->
            gson.fromJson<OpenSessionStatusResponse.Result>(json, clazz.java)?.also { inner ->
                return inner
            }
        }

        // A name matched by neither map keeps the raw JSON instead of failing.
        return OpenSessionStatusResponse.Result.Unknown(json)
    }

    override fun write(out: JsonWriter, value: OpenSessionStatusResponse.Result?) {
        if (value == null) {
            out.nullValue()
            return
        }

        // For example, Success becomes its Gson tree plus "Result": "Success". The serialized tree
        // must be a JSON object.
        val json: JsonElement = when (value) {
            is OpenSessionStatusResponse.Result.Pending -> gson.toJsonTree(value, OpenSessionStatusResponse.Result.Pending::class.java)
                .asJsonObject.apply { addProperty(typeTag, classesToNames[OpenSessionStatusResponse.Result.Pending::class]) }

            is OpenSessionStatusResponse.Result.Success -> gson.toJsonTree(value, OpenSessionStatusResponse.Result.Success::class.java)
                .asJsonObject.apply { addProperty(typeTag, classesToNames[OpenSessionStatusResponse.Result.Success::class]) }

            is OpenSessionStatusResponse.Result.Unknown -> value.value
        }

        gson.getAdapter(JsonElement::class.java).write(out, json)
    }

    companion object {
        private const val typeTag: String = "Result"

        private val namesToClasses: Map<String, KClass<out OpenSessionStatusResponse.Result>> = mapOf()

        /**
         * These names match the namesToObjects keys, so tags written here read back as the same
         * singletons.
         */
        private val classesToNames: Map<KClass<out OpenSessionStatusResponse.Result>, String> = mapOf(
            OpenSessionStatusResponse.Result.Pending::class to "Pending",
            OpenSessionStatusResponse.Result.Success::class to "Success")

        private val namesToObjects: Map<String, OpenSessionStatusResponse.Result> = mapOf(
            "Pending" to OpenSessionStatusResponse.Result.Pending,
            "Success" to OpenSessionStatusResponse.Result.Success)
    }
}

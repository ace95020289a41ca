/*
 * Converts AppResponse values to and from JSON with Gson, using a string tag under the
 * "AppResponse" property to pick the subclass. read parses the value into a tree, maps the key
 * from innerClassTagFromJson to Error or Ok, and lets Gson deserialize the tree as that class.
 * write serializes the concrete subclass and adds its tag. There is no Unknown case here, so an
 * unrecognised tag is rejected with an exception.
 */
package com.eldevan.mountainview.models.v2

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type

public class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_AppResponse(private val gson: Gson) : TypeAdapter<AppResponse>() {

    companion object {

        private const val typeTag = "AppResponse"

        private val namesToObjects = mapOf<String, AppResponse>(

        )

        /**
         * These entries must mirror classesToNames so that a written value reads back as the same
         * subclass.
         */
        private val namesToClasses = mapOf(
            "Error" to AppResponse.Error::class,
            "Ok" to AppResponse.Ok::class
        )

        private val classesToNames = mapOf(
            AppResponse.Error::class to "Error",
            AppResponse.Ok::class to "Ok"
        )
    }

    override fun read(`in`: JsonReader): AppResponse? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        val jsonElement = JsonParser.parseReader(`in`)
        val key = innerClassTagFromJson(typeTag, jsonElement)

        // Handle object cases
        namesToObjects[key]?.let { return it }

        // Handle class cases
        namesToClasses[key]?.let { kClass ->
            val classCase = gson.fromJson<AppResponse>(jsonElement, kClass.java as Type)
            if (classCase != null) return classCase
        }
        // A key other than "Error" or "Ok", or a null result from Gson, ends here, so a single
        // unknown response kind fails the whole parse.
        throw JsonParseException("No matching class was found for: $key in AppResponse")
    }

    override fun write(out: JsonWriter, value: AppResponse?) {
        if (value == null) {
            out.nullValue()
            return
        }

        val json = when (value) {
            is AppResponse.Error -> {
                // The tag is added after serialization, so it replaces any field of the same name
                // that the subclass produced itself.
                val jsonObject = gson.toJsonTree(value, AppResponse.Error::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[AppResponse.Error::class])
                jsonObject
            }
            is AppResponse.Ok -> {
                val jsonObject = gson.toJsonTree(value, AppResponse.Ok::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[AppResponse.Ok::class])
                jsonObject
            }
        }
        gson.getAdapter(JsonElement::class.java).write(out, json)
    }
}

/*
 * Converts ExerciseRawResponse values to and from JSON objects that name their subtype in a string
 * property keyed "ExerciseRawResponse". read buffers one value as a tree, gets the tag through
 * innerClassTagFromJson, and returns either a shared singleton or a subclass decoded by Gson.
 * write serializes the concrete subclass and appends its tag. The companion maps tie tags to
 * subtypes and must agree, since a tag that write produces can only be read back if read finds it
 * in namesToObjects or namesToClasses.
 */
package com.eldevan.mountainview.lodging.adapter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.lodging.api.pricefreeze.models.ExerciseRawResponse
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_ExerciseRawResponse(val gson: Gson) : TypeAdapter<ExerciseRawResponse?>() {
    companion object {
        /**
         * Singleton subtypes are returned as they are on read, so any other properties next to the
         * tag are ignored.
         */
        val namesToObjects: Map<String, ExerciseRawResponse?> = mapOf(
                "NoAvailability" to ExerciseRawResponse.NoAvailability,
        )
        val namesToClasses: Map<String, KClass<out ExerciseRawResponse>> = mapOf(
                "InexactMatch" to ExerciseRawResponse.InexactMatch::class,
                "Success" to ExerciseRawResponse.Success::class,
        )
        val classesToNames: Map<KClass<out ExerciseRawResponse>, String> = mapOf(
                ExerciseRawResponse.InexactMatch::class to "InexactMatch",
                ExerciseRawResponse.NoAvailability::class to "NoAvailability",
                ExerciseRawResponse.Success::class to "Success",
        )
    }

    override fun read(reader: JsonReader): ExerciseRawResponse? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // The stream cannot be rewound, so the whole value is parsed into a tree before the tag
        // decides the class.
        val jsonElement = JsonParser.parseReader(reader)
        val tag = innerClassTagFromJson("ExerciseRawResponse", jsonElement)
        namesToObjects[tag]?.let { return it }
        namesToClasses[tag]?.let {
            gson.fromJson(jsonElement, it.java)?.let { return it }
        }
        // Reached for a tag found in neither map, and also when fromJson yields null.
        throw JsonParseException("No matching class was found for: $tag in ExerciseRawResponse")
    }

    override fun write(writer: JsonWriter, value: ExerciseRawResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // The when has no else branch, so adding a subtype fails to compile until a branch and map
        // entries exist for it. Each branch needs an object-shaped tree, or asJsonObject throws;
        // for example, a Success value becomes its own fields plus "ExerciseRawResponse":
        // "Success".
        val jsonObject = when (value) {
            is ExerciseRawResponse.InexactMatch -> {
                gson.toJsonTree(value, ExerciseRawResponse.InexactMatch::class.java)
                    .asJsonObject.apply {
                        addProperty(
                            "ExerciseRawResponse",
                            classesToNames[ExerciseRawResponse.InexactMatch::class]
                        )
                    }
            }
            is ExerciseRawResponse.NoAvailability -> {
                gson.toJsonTree(value, ExerciseRawResponse.NoAvailability::class.java)
                    .asJsonObject.apply {
                        addProperty(
                            "ExerciseRawResponse",
                            classesToNames[ExerciseRawResponse.NoAvailability::class]
                        )
                    }
            }
            is ExerciseRawResponse.Success -> {
                gson.toJsonTree(value, ExerciseRawResponse.Success::class.java)
                    .asJsonObject.apply {
                        addProperty(
                            "ExerciseRawResponse",
                            classesToNames[ExerciseRawResponse.Success::class]
                        )
                    }
            }
        }
        gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
    }
}

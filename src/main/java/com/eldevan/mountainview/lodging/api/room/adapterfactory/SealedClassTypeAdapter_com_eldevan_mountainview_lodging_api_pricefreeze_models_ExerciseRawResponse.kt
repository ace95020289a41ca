/*
 * Converts ExerciseRawResponse values to and from JSON by marking each serialized object with a
 * property whose key is typeTag and whose value is the subclass name. write serializes the
 * concrete subclass through the shared Gson, adds that property and then emits the tree. read
 * parses one whole element, asks innerClassTagFromJson for the tag and resolves it through the
 * companion maps. The maps must stay in step: every name in classesToNames needs a matching entry
 * in namesToObjects or namesToClasses, or read throws.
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
import com.eldevan.mountainview.lodging.api.pricefreeze.models.ExerciseRawResponse

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_ExerciseRawResponse(private val gson: Gson) :
    TypeAdapter<ExerciseRawResponse>() {

    override fun write(out: JsonWriter, value: ExerciseRawResponse?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // Serializing against the concrete class rather than ExerciseRawResponse keeps the
        // subclass's own fields in the tree. The when has no else branch, so a new subclass needs
        // a branch here.
        val jsonElement = when (value) {
            is ExerciseRawResponse.NoAvailability -> gson.toJsonTree(value, ExerciseRawResponse.NoAvailability::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[ExerciseRawResponse.NoAvailability::class])
            }
            is ExerciseRawResponse.Success -> gson.toJsonTree(value, ExerciseRawResponse.Success::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[ExerciseRawResponse.Success::class])
            }
            is ExerciseRawResponse.InexactMatch -> gson.toJsonTree(value, ExerciseRawResponse.InexactMatch::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[ExerciseRawResponse.InexactMatch::class])
            }
        }

        gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
    }

    override fun read(input: JsonReader): ExerciseRawResponse? {
        if (input.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        }
        val jsonElement = JsonParser.parseReader(input)
        val tag = innerClassTagFromJson(typeTag, jsonElement)
        // Singleton tags return the shared instance. Class tags are deserialized: for example, tag
        // "Success" maps to Success::class and gson.fromJson builds it. Any unmatched tag throws.
        return namesToObjects[tag] ?: namesToClasses[tag]?.java?.let {
            gson.fromJson(jsonElement, it)
        } ?: throw JsonParseException("No matching class was found for: $tag in ExerciseRawResponse")
    }

    companion object {
        private const val typeTag = "ExerciseRawResponse"

        private val namesToObjects = mapOf<String, ExerciseRawResponse>(
            "NoAvailability" to ExerciseRawResponse.NoAvailability
        )

        private val namesToClasses = mapOf(
            "Success" to ExerciseRawResponse.Success::class,
            "InexactMatch" to ExerciseRawResponse.InexactMatch::class
        )

        private val classesToNames = mapOf(
            ExerciseRawResponse.NoAvailability::class to "NoAvailability",
            ExerciseRawResponse.Success::class to "Success",
            ExerciseRawResponse.InexactMatch::class to "InexactMatch"
        )
    }
}

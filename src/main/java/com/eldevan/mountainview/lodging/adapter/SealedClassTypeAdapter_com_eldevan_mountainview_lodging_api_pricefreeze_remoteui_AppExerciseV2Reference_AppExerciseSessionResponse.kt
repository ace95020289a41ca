/*
 * Handles the nested AppExerciseSessionResponse sealed type with the same tagging scheme, under
 * the property key "ExerciseSessionResponse", which matches neither the outer nor the inner class
 * name. read turns one JSON value into a tree, asks innerClassTagFromJson for the tag under that
 * key, and resolves the tag against the companion maps. write builds a tree for the concrete
 * subclass and stamps its tag under the same key. The two methods each hold that literal
 * separately, so changing it in only one of them breaks round trips.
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
import com.eldevan.mountainview.lodging.api.pricefreeze.remoteui.AppExerciseV2Reference
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_remoteui_AppExerciseV2Reference_AppExerciseSessionResponse(val gson: Gson) : TypeAdapter<AppExerciseV2Reference.AppExerciseSessionResponse?>() {
    companion object {
        /**
         * NoAvailability maps to its instance rather than its class, so read never calls Gson for
         * it and callers get the one shared object.
         */
        val namesToObjects: Map<String, AppExerciseV2Reference.AppExerciseSessionResponse?> = mapOf(
                "NoAvailability" to AppExerciseV2Reference.AppExerciseSessionResponse.NoAvailability,
        )
        /**
         * Only the subtypes that carry data are decoded through Gson with their concrete class.
         */
        val namesToClasses: Map<String, KClass<out AppExerciseV2Reference.AppExerciseSessionResponse>> = mapOf(
                "InexactMatch" to AppExerciseV2Reference.AppExerciseSessionResponse.InexactMatch::class,
                "Success" to AppExerciseV2Reference.AppExerciseSessionResponse.Success::class,
        )
        val classesToNames: Map<KClass<out AppExerciseV2Reference.AppExerciseSessionResponse>, String> = mapOf(
                AppExerciseV2Reference.AppExerciseSessionResponse.InexactMatch::class to "InexactMatch",
                AppExerciseV2Reference.AppExerciseSessionResponse.NoAvailability::class to "NoAvailability",
                AppExerciseV2Reference.AppExerciseSessionResponse.Success::class to "Success",
        )
    }

    override fun read(reader: JsonReader): AppExerciseV2Reference.AppExerciseSessionResponse? {
        // A JSON null must be consumed with nextNull; otherwise the reader stays on that token for
        // the caller's next read.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val jsonElement = JsonParser.parseReader(reader)
        val tag = innerClassTagFromJson("ExerciseSessionResponse", jsonElement)
        namesToObjects[tag]?.let { return it }
        namesToClasses[tag]?.let {
            // Gson decodes into the concrete class taken from the map; a null result skips the
            // return and ends at the exception.
            gson.fromJson(jsonElement, it.java)?.let { return it }
        }
        throw JsonParseException("No matching class was found for: $tag in ExerciseSessionResponse")
    }

    override fun write(writer: JsonWriter, value: AppExerciseV2Reference.AppExerciseSessionResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        val jsonObject = when (value) {
            is AppExerciseV2Reference.AppExerciseSessionResponse.InexactMatch -> {
                gson.toJsonTree(value, AppExerciseV2Reference.AppExerciseSessionResponse.InexactMatch::class.java)
                    .asJsonObject.apply {
                        addProperty(
                            "ExerciseSessionResponse",
                            classesToNames[AppExerciseV2Reference.AppExerciseSessionResponse.InexactMatch::class]
                        )
                    }
            }
            is AppExerciseV2Reference.AppExerciseSessionResponse.NoAvailability -> {
                gson.toJsonTree(value, AppExerciseV2Reference.AppExerciseSessionResponse.NoAvailability::class.java)
                    .asJsonObject.apply {
                        addProperty(
                            "ExerciseSessionResponse",
                            classesToNames[AppExerciseV2Reference.AppExerciseSessionResponse.NoAvailability::class]
                        )
                    }
            }
            is AppExerciseV2Reference.AppExerciseSessionResponse.Success -> {
                gson.toJsonTree(value, AppExerciseV2Reference.AppExerciseSessionResponse.Success::class.java)
                    .asJsonObject.apply {
                        // The tag is added after the subclass fields are already in the tree, so a
                        // field with the same name would be overwritten.
                        addProperty(
                            "ExerciseSessionResponse",
                            classesToNames[AppExerciseV2Reference.AppExerciseSessionResponse.Success::class]
                        )
                    }
            }
        }
        // The finished tree is written through Gson's JsonElement adapter into the writer the
        // caller supplied.
        gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
    }
}

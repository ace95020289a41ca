/*
 * Maps the AppRefundOptions sealed type to JSON objects tagged under the key "RefundOptions". The
 * tags on the wire differ from the Kotlin names: AppNoRefund is "NoRefund" and AppVariant is
 * "Variants". read buffers the value as a tree, gets the tag through innerClassTagFromJson, then
 * returns the singleton or lets Gson decode the variant class. write serializes the subtype and
 * adds the tag taken from classesToNames.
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

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_remoteui_AppExerciseV2Reference_AppExerciseSessionResponse_AppRefundOptions(val gson: Gson) : TypeAdapter<AppExerciseV2Reference.AppExerciseSessionResponse.AppRefundOptions?>() {
    companion object {
        /**
         * The only singleton subtype; its tag resolves straight to the AppNoRefund instance.
         */
        val namesToObjects: Map<String, AppExerciseV2Reference.AppExerciseSessionResponse.AppRefundOptions?> = mapOf(
                "NoRefund" to AppExerciseV2Reference.AppExerciseSessionResponse.AppRefundOptions.AppNoRefund,
        )
        val namesToClasses: Map<String, KClass<out AppExerciseV2Reference.AppExerciseSessionResponse.AppRefundOptions>> = mapOf(
                "Variants" to AppExerciseV2Reference.AppExerciseSessionResponse.AppRefundOptions.AppVariant::class,
        )
        /**
         * Only write uses this map; each entry must be the inverse of an entry in one of the two
         * maps above, or the JSON it writes cannot be read back.
         */
        val classesToNames: Map<KClass<out AppExerciseV2Reference.AppExerciseSessionResponse.AppRefundOptions>, String> = mapOf(
                AppExerciseV2Reference.AppExerciseSessionResponse.AppRefundOptions.AppNoRefund::class to "NoRefund",
                AppExerciseV2Reference.AppExerciseSessionResponse.AppRefundOptions.AppVariant::class to "Variants",
        )
    }

    override fun read(reader: JsonReader): AppExerciseV2Reference.AppExerciseSessionResponse.AppRefundOptions? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val jsonElement = JsonParser.parseReader(reader)
        val tag = innerClassTagFromJson("RefundOptions", jsonElement)
        // Example: an object with "RefundOptions": "Variants" misses this map, then matches
        // AppVariant below, which Gson decodes from the same tree.
        namesToObjects[tag]?.let { return it }
        namesToClasses[tag]?.let {
            gson.fromJson(jsonElement, it.java)?.let { return it }
        }
        // A tag such as "Variant" or "AppVariant" matches nothing and ends here, with the tag in
        // the message.
        throw JsonParseException("No matching class was found for: $tag in RefundOptions")
    }

    override fun write(writer: JsonWriter, value: AppExerciseV2Reference.AppExerciseSessionResponse.AppRefundOptions?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        val jsonObject = when (value) {
            is AppExerciseV2Reference.AppExerciseSessionResponse.AppRefundOptions.AppNoRefund -> {
                // Even the singleton goes through Gson, so it yields an object with whatever
                // fields it has plus "RefundOptions": "NoRefund".
                gson.toJsonTree(value, AppExerciseV2Reference.AppExerciseSessionResponse.AppRefundOptions.AppNoRefund::class.java)
                    .asJsonObject.apply {
                        addProperty(
                            "RefundOptions",
                            classesToNames[AppExerciseV2Reference.AppExerciseSessionResponse.AppRefundOptions.AppNoRefund::class]
                        )
                    }
            }
            is AppExerciseV2Reference.AppExerciseSessionResponse.AppRefundOptions.AppVariant -> {
                gson.toJsonTree(value, AppExerciseV2Reference.AppExerciseSessionResponse.AppRefundOptions.AppVariant::class.java)
                    .asJsonObject.apply {
                        addProperty(
                            "RefundOptions",
                            classesToNames[AppExerciseV2Reference.AppExerciseSessionResponse.AppRefundOptions.AppVariant::class]
                        )
                    }
            }
        }
        gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
    }
}

/*
 * Converts AppPriceFreezePurchaseSessionResponse to and from tagged JSON objects under the key
 * "AppPfSessionResponse", using lowercase subclass names. write asks Gson for the subclass's tree
 * and adds the tag. read parses the input, gets the tag through innerClassTagFromJson, and returns
 * the Close singleton or has Gson deserialize Open. The names in the companion maps are compared
 * exactly, so case matters in both directions.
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
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchaseSessionResponse
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_AppPriceFreezePurchaseSessionResponse(
    private val gson: Gson
) : TypeAdapter<AppPriceFreezePurchaseSessionResponse>() {
    override fun read(reader: JsonReader): AppPriceFreezePurchaseSessionResponse? {
        // A JSON null is consumed and returned as null before any tag handling.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val jsonElement = JsonParser.parseReader(reader)
        val classType = innerClassTagFromJson(typeTag, jsonElement)
        // Matching is case-sensitive. "close" returns the Close singleton and "open" deserializes
        // Open, but "Open" matches nothing and throws JsonParseException.
        return namesToObjects[classType] ?: namesToClasses[classType]?.let {
            gson.fromJson<AppPriceFreezePurchaseSessionResponse?>(
                jsonElement,
                it.java
            )
        }
        ?: throw JsonParseException("No matching class was found for: $classType in $typeTag")
    }

    override fun write(
        writer: JsonWriter,
        value: AppPriceFreezePurchaseSessionResponse?
    ) {
        if (value == null) {
            writer.nullValue()
            return
        }

        // asJsonObject requires each subclass to serialize to a JSON object, or the call throws.
        val jsonObject = when (value) {
            is AppPriceFreezePurchaseSessionResponse.Open -> {
                gson.toJsonTree(value, AppPriceFreezePurchaseSessionResponse.Open::class.java)
                    .asJsonObject.apply {

                        // For example, Open is written as its fields plus "AppPfSessionResponse":
                        // "open".
                        addProperty(typeTag, classesToNames[AppPriceFreezePurchaseSessionResponse.Open::class])
                    }
            }
            is AppPriceFreezePurchaseSessionResponse.Close -> {
                gson.toJsonTree(value, AppPriceFreezePurchaseSessionResponse.Close::class.java)
                    .asJsonObject.apply {

                        addProperty(typeTag, classesToNames[AppPriceFreezePurchaseSessionResponse.Close::class])
                    }
            }
        }

        gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
    }

    companion object {
        /**
         * This is the property name the tag is written under, and the key given to
         * innerClassTagFromJson on read.
         */
        private const val typeTag = "AppPfSessionResponse"

        private val namesToClasses: Map<String?, KClass<out AppPriceFreezePurchaseSessionResponse>> =
            mapOf(
                "open" to AppPriceFreezePurchaseSessionResponse.Open::class
            )

        /**
         * These lowercase values are what write emits. They must equal the keys in namesToClasses
         * and namesToObjects for output to read back.
         */
        private val classesToNames: Map<KClass<out AppPriceFreezePurchaseSessionResponse>, String?> =
            mapOf(
                AppPriceFreezePurchaseSessionResponse.Open::class to "open",
                AppPriceFreezePurchaseSessionResponse.Close::class to "close"
            )
        /**
         * Close is matched here before namesToClasses is consulted, so it never needs an entry
         * there.
         */
        private val namesToObjects: Map<String, AppPriceFreezePurchaseSessionResponse> =
            mapOf(
                "close" to AppPriceFreezePurchaseSessionResponse.Close
            )

    }
}

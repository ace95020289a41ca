/*
 * Reads and writes AppPriceFreezePurchaseResponse as a tagged JSON object, in the same way as the
 * request adapter. Schedule is read as a shared singleton and Poll as a class that Gson
 * deserializes. write adds the tag from classesToNames to the tree Gson builds for either
 * subclass. read turns the tag back into a value through namesToObjects or namesToClasses.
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
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchaseResponse
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_AppPriceFreezePurchaseResponse(
    private val gson: Gson
) : TypeAdapter<AppPriceFreezePurchaseResponse>() {
    override fun read(reader: JsonReader): AppPriceFreezePurchaseResponse? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val jsonElement = JsonParser.parseReader(reader)
        val classType = innerClassTagFromJson(typeTag, jsonElement)
        // A "Schedule" tag returns the singleton from namesToObjects, so the element's other
        // fields are ignored. A "Poll" tag makes Gson deserialize the whole element as Poll.
        return namesToObjects[classType] ?: namesToClasses[classType]?.let {
            gson.fromJson<AppPriceFreezePurchaseResponse?>(
                jsonElement,
                it.java
            )
        }
        ?: throw JsonParseException("No matching class was found for: $classType in $typeTag")
    }

    override fun write(
        writer: JsonWriter,
        value: AppPriceFreezePurchaseResponse?
    ) {
        if (value == null) {
            writer.nullValue()
            return
        }

        // Schedule still goes through toJsonTree before it gets its tag, even though reading never
        // looks at its fields.
        val jsonObject = when (value) {
            is AppPriceFreezePurchaseResponse.Schedule -> {
                gson.toJsonTree(value, AppPriceFreezePurchaseResponse.Schedule::class.java)
                    .asJsonObject.apply {
                        addProperty(typeTag, classesToNames[AppPriceFreezePurchaseResponse.Schedule::class])
                    }
            }
            is AppPriceFreezePurchaseResponse.Poll -> {
                gson.toJsonTree(value, AppPriceFreezePurchaseResponse.Poll::class.java)
                    .asJsonObject.apply {
                        addProperty(typeTag, classesToNames[AppPriceFreezePurchaseResponse.Poll::class])
                    }
            }
        }

        // The tag and the fields are written together as one JSON object through Gson's
        // JsonElement adapter.
        gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
    }

    companion object {
        private const val typeTag = "AppPriceFreezePurchaseResponse"

        /**
         * Schedule is left out here on purpose. It is found in namesToObjects, which read checks
         * first.
         */
        private val namesToClasses: Map<String?, KClass<out AppPriceFreezePurchaseResponse>> =
            mapOf(
                "Poll" to AppPriceFreezePurchaseResponse.Poll::class
            )

        private val classesToNames: Map<KClass<out AppPriceFreezePurchaseResponse>, String?> =
            mapOf(
                AppPriceFreezePurchaseResponse.Schedule::class to "Schedule",
                AppPriceFreezePurchaseResponse.Poll::class to "Poll"
            )
        /**
         * If a name were in both maps, this singleton would win, because read tries this map
         * first.
         */
        private val namesToObjects: Map<String, AppPriceFreezePurchaseResponse> =
            mapOf(
                "Schedule" to AppPriceFreezePurchaseResponse.Schedule
            )

    }
}

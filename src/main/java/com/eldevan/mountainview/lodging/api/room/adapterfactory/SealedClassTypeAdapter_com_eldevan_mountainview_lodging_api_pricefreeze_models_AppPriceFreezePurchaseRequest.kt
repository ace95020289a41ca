/*
 * Converts AppPriceFreezePurchaseRequest values to and from JSON objects that carry a tag naming
 * their subclass. Writing serializes a ScheduleProduct or Poll with the shared Gson and adds the
 * tag. Reading parses the element, gets the tag through innerClassTagFromJson, and maps it back to
 * a subclass for Gson to fill in. A written value reads back only if its name in classesToNames is
 * also a key in namesToClasses or namesToObjects.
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
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchaseRequest
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_AppPriceFreezePurchaseRequest(
    private val gson: Gson
) : TypeAdapter<AppPriceFreezePurchaseRequest>() {
    override fun read(reader: JsonReader): AppPriceFreezePurchaseRequest? {
        // A JSON null is consumed and returned as null, so it never reaches the tag lookup.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val jsonElement = JsonParser.parseReader(reader)
        val classType = innerClassTagFromJson(typeTag, jsonElement)
        // Singletons are checked before classes. namesToObjects is empty here, so a tag of "Poll"
        // resolves to Poll and is deserialized from the element already parsed. A tag in neither
        // map throws JsonParseException.
        return namesToObjects[classType] ?: namesToClasses[classType]?.let {
            gson.fromJson<AppPriceFreezePurchaseRequest?>(
                jsonElement,
                it.java
            )
        }
        ?: throw JsonParseException("No matching class was found for: $classType in $typeTag")
    }

    override fun write(
        writer: JsonWriter,
        value: AppPriceFreezePurchaseRequest?
    ) {
        if (value == null) {
            writer.nullValue()
            return
        }

        // asJsonObject throws if a subclass serializes to anything other than a JSON object.
        val jsonObject = when (value) {
            is AppPriceFreezePurchaseRequest.ScheduleProduct -> {
                gson.toJsonTree(value, AppPriceFreezePurchaseRequest.ScheduleProduct::class.java)
                    .asJsonObject.apply {
                        // For example, a ScheduleProduct is written as its own fields plus
                        // "AppPriceFreezePurchaseRequest": "ScheduleProduct". addProperty replaces
                        // any member already stored under that key.
                        addProperty(typeTag, classesToNames[AppPriceFreezePurchaseRequest.ScheduleProduct::class])
                    }
            }
            is AppPriceFreezePurchaseRequest.Poll -> {
                gson.toJsonTree(value, AppPriceFreezePurchaseRequest.Poll::class.java)
                    .asJsonObject.apply {
                        addProperty(typeTag, classesToNames[AppPriceFreezePurchaseRequest.Poll::class])
                    }
            }
        }

        gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
    }

    companion object {
        /**
         * This string is the property name written by write and the key passed to
         * innerClassTagFromJson when reading.
         */
        private const val typeTag = "AppPriceFreezePurchaseRequest"

        private val namesToClasses: Map<String?, KClass<out AppPriceFreezePurchaseRequest>> =
            mapOf(
                "ScheduleProduct" to AppPriceFreezePurchaseRequest.ScheduleProduct::class,
                "Poll" to AppPriceFreezePurchaseRequest.Poll::class
            )

        private val classesToNames: Map<KClass<out AppPriceFreezePurchaseRequest>, String?> =
            mapOf(
                AppPriceFreezePurchaseRequest.ScheduleProduct::class to "ScheduleProduct",
                AppPriceFreezePurchaseRequest.Poll::class to "Poll"
            )
        private val namesToObjects: Map<String, AppPriceFreezePurchaseRequest> =
            mapOf(

            )

    }
}

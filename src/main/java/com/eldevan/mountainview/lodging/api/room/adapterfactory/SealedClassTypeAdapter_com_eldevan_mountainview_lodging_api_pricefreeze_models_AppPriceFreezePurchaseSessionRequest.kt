/*
 * Serializes AppPriceFreezePurchaseSessionRequest as a JSON object whose subclass is named under
 * the key "AppPfSessionRequest", not under the type's own name. Open is a singleton looked up by
 * name when reading. Close is rebuilt by Gson from the parsed element. Both directions share the
 * companion maps, so renaming a subclass tag means changing classesToNames and the matching read
 * map together.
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
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchaseSessionRequest
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_AppPriceFreezePurchaseSessionRequest(
    private val gson: Gson
) : TypeAdapter<AppPriceFreezePurchaseSessionRequest>() {
    override fun read(reader: JsonReader): AppPriceFreezePurchaseSessionRequest? {
        // Null input gives null output, with nothing parsed and no tag lookup.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val jsonElement = JsonParser.parseReader(reader)
        val classType = innerClassTagFromJson(typeTag, jsonElement)
        // "Open" gives the Open singleton and "Close" gives a deserialized Close. Any other tag
        // throws JsonParseException, and the message names both the tag and "AppPfSessionRequest".
        return namesToObjects[classType] ?: namesToClasses[classType]?.let {
            gson.fromJson<AppPriceFreezePurchaseSessionRequest?>(
                jsonElement,
                it.java
            )
        }
        ?: throw JsonParseException("No matching class was found for: $classType in $typeTag")
    }

    override fun write(
        writer: JsonWriter,
        value: AppPriceFreezePurchaseSessionRequest?
    ) {
        if (value == null) {
            writer.nullValue()
            return
        }

        val jsonObject = when (value) {
            is AppPriceFreezePurchaseSessionRequest.Open -> {
                gson.toJsonTree(value, AppPriceFreezePurchaseSessionRequest.Open::class.java)
                    .asJsonObject.apply {
                        // For example, Open is written as its serialized tree plus
                        // "AppPfSessionRequest": "Open".
                        addProperty(typeTag, classesToNames[AppPriceFreezePurchaseSessionRequest.Open::class])
                    }
            }
            is AppPriceFreezePurchaseSessionRequest.Close -> {
                gson.toJsonTree(value, AppPriceFreezePurchaseSessionRequest.Close::class.java)
                    .asJsonObject.apply {
                        addProperty(typeTag, classesToNames[AppPriceFreezePurchaseSessionRequest.Close::class])
                    }
            }
        }

        // The finished tree goes through Gson's JsonElement adapter, so it is written the same way
        // as any other tree.
        gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
    }

    companion object {
        /**
         * This key differs from the sealed type's name. Data must carry the tag under
         * "AppPfSessionRequest" to be read back.
         */
        private const val typeTag = "AppPfSessionRequest"

        private val namesToClasses: Map<String?, KClass<out AppPriceFreezePurchaseSessionRequest>> =
            mapOf(
                "Close" to AppPriceFreezePurchaseSessionRequest.Close::class
            )

        /**
         * Each subclass in the when of write needs an entry here; without one, addProperty would
         * store a JSON null as the tag.
         */
        private val classesToNames: Map<KClass<out AppPriceFreezePurchaseSessionRequest>, String?> =
            mapOf(
                AppPriceFreezePurchaseSessionRequest.Open::class to "Open",
                AppPriceFreezePurchaseSessionRequest.Close::class to "Close"
            )
        private val namesToObjects: Map<String, AppPriceFreezePurchaseSessionRequest> =
            mapOf(
                "Open" to AppPriceFreezePurchaseSessionRequest.Open
            )

    }
}

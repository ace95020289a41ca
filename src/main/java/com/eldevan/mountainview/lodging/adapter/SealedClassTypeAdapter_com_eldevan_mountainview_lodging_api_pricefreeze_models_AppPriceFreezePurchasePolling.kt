/*
 * Converts AppPriceFreezePurchasePolling values to and from JSON using a "Response" tag. Pending
 * is a single shared instance: read returns it directly from namesToObjects without parsing any
 * fields. Failed and Success are built by Gson from namesToClasses. write serializes every
 * subtype, Pending included, and then adds the tag from classesToNames, so all three names appear
 * there.
 */
package com.eldevan.mountainview.lodging.adapter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchasePolling
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_AppPriceFreezePurchasePolling(
    private val gson: Gson
) : TypeAdapter<AppPriceFreezePurchasePolling>() {
    override fun read(`in`: JsonReader): AppPriceFreezePurchasePolling? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull();
            return null
        }
        val json = JsonParser.parseReader(`in`)
        // The "Response" key passed here is the same key that write adds.
        val tag = innerClassTagFromJson("Response", json)
        // Only "Pending" hits this map. Its stored instance is returned as is, and any other
        // fields in the JSON are ignored.
        var innerInstance: AppPriceFreezePurchasePolling? = namesToObjects[tag]
        if (innerInstance != null) {
            return innerInstance
        }
        // Only "Failed" and "Success" are listed here. "Pending" is resolved by the earlier lookup
        // and never gets this far.
        val innerClass = namesToClasses[tag]
        if (innerClass != null) {
            val innerInstanceMaybe: AppPriceFreezePurchasePolling? =
                gson.fromJson(json, innerClass.java)
            if (innerInstanceMaybe != null)
                return innerInstanceMaybe
        }
        // Reached for tags other than "Pending", "Failed" and "Success", or when Gson returns
        // null.
        throw JsonParseException("No matching class was found for: $tag in Response")
    }

    override fun write(`out`: JsonWriter, value: AppPriceFreezePurchasePolling?) {
        if (value == null) {
            `out`.nullValue();
            return;
        }
        // All three subtypes need a branch because the when is used as a value.
        val json: JsonObject = when (value) {
            is AppPriceFreezePurchasePolling.Failed -> gson.toJsonTree(
                value,
                AppPriceFreezePurchasePolling.Failed::class.java
            )
                .asJsonObject
                .apply {
                    this.addProperty(
                        "Response",
                        classesToNames[AppPriceFreezePurchasePolling.Failed::class]
                    )
                }

            is AppPriceFreezePurchasePolling.Pending -> gson.toJsonTree(
                value,
                AppPriceFreezePurchasePolling.Pending::class.java
            )
                .asJsonObject
                .apply {
                    // Pending is still passed through toJsonTree, so any fields it has are
                    // written. Read ignores them and returns the shared instance.
                    this.addProperty(
                        "Response",
                        classesToNames[AppPriceFreezePurchasePolling.Pending::class]
                    )
                }

            is AppPriceFreezePurchasePolling.Success -> gson.toJsonTree(
                value,
                AppPriceFreezePurchasePolling.Success::class.java
            )
                .asJsonObject
                .apply {
                    this.addProperty(
                        "Response",
                        classesToNames[AppPriceFreezePurchasePolling.Success::class]
                    )
                }
        }
        gson.getAdapter(JsonElement::class.java).write(`out`, json)
    }

    companion object {
        /**
         * Lookup here runs before namesToClasses, so a tag listed in both maps would resolve to
         * the stored instance.
         */
        private val namesToObjects = mapOf<String, AppPriceFreezePurchasePolling>(
            "Pending" to AppPriceFreezePurchasePolling.Pending,
        )

        private val namesToClasses = mapOf<String, KClass<out AppPriceFreezePurchasePolling>>(
            "Failed" to AppPriceFreezePurchasePolling.Failed::class,
            "Success" to AppPriceFreezePurchasePolling.Success::class,
        )

        /**
         * This map covers all three subtypes, including Pending, which is absent from
         * namesToClasses, so every subtype gets a non-null tag.
         */
        private val classesToNames = mapOf<KClass<out AppPriceFreezePurchasePolling>, String>(
            AppPriceFreezePurchasePolling.Failed::class to "Failed",
            AppPriceFreezePurchasePolling.Pending::class to "Pending",
            AppPriceFreezePurchasePolling.Success::class to "Success",
        )
    }
}

/*
 * Converts AppPriceFreezePurchasePolling values to and from JSON with Gson, using a "Response"
 * property to record which of the three subtypes the JSON holds. write serializes the value with
 * its concrete class, adds the tag named by classesToNames, and streams the tree. read parses the
 * whole value, takes the name from innerClassTagFromJson, and returns the Pending singleton
 * directly or builds Failed or Success from the JSON fields. All three companion maps must agree
 * on the names, or a written value will not read back.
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
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchasePolling
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_AppPriceFreezePurchasePolling(
    private val gson: Gson
) : TypeAdapter<AppPriceFreezePurchasePolling>() {

    companion object {
        /**
         * read and write share this key for the subtype name, whose value is "Pending", "Failed"
         * or "Success".
         */
        private const val typeTag = "Response"
        /**
         * Pending is looked up first and returned as its single instance rather than rebuilt by
         * Gson.
         */
        private val namesToObjects: Map<String, AppPriceFreezePurchasePolling> = mapOf(
            "Pending" to AppPriceFreezePurchasePolling.Pending
        )
        /**
         * Failed and Success carry data, so read deserializes them from the JSON with their
         * concrete classes.
         */
        private val namesToClasses: Map<String, KClass<out AppPriceFreezePurchasePolling>> = mapOf(
            "Failed" to AppPriceFreezePurchasePolling.Failed::class,
            "Success" to AppPriceFreezePurchasePolling.Success::class
        )
        private val classesToNames: Map<KClass<out AppPriceFreezePurchasePolling>, String> = mapOf(
            AppPriceFreezePurchasePolling.Pending::class to "Pending",
            AppPriceFreezePurchasePolling.Failed::class to "Failed",
            AppPriceFreezePurchasePolling.Success::class to "Success"
        )
    }

    override fun write(out: JsonWriter, value: AppPriceFreezePurchasePolling?) {
        if (value == null) {
            out.nullValue()
            // a nullable object doesn't have a class name, we just write an explicit "null" instead
            return
        }
        // The when is exhaustive over the sealed type, so a new subtype needs a branch here and
        // entries in the maps; for example, a Failed value becomes its fields plus "Response":
        // "Failed".
        val jsonElement = when (value) {
            is AppPriceFreezePurchasePolling.Pending -> {
                gson.toJsonTree(value, AppPriceFreezePurchasePolling.Pending::class.java).asJsonObject
                    .also {
                        it.addProperty(
                            typeTag,
                            classesToNames[AppPriceFreezePurchasePolling.Pending::class]
                        )
                    }
            }
            is AppPriceFreezePurchasePolling.Failed -> {
                gson.toJsonTree(value, AppPriceFreezePurchasePolling.Failed::class.java).asJsonObject
                    .also {
                        it.addProperty(
                            typeTag,
                            classesToNames[AppPriceFreezePurchasePolling.Failed::class]
                        )
                    }
            }
            is AppPriceFreezePurchasePolling.Success -> {
                gson.toJsonTree(value, AppPriceFreezePurchasePolling.Success::class.java).asJsonObject
                    .also {
                        it.addProperty(
                            typeTag,
                            classesToNames[AppPriceFreezePurchasePolling.Success::class]
                        )
                    }
            }
        }
        // The tagged tree is streamed out only after the when has built it.
        gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
    }

    override fun read(`in`: JsonReader): AppPriceFreezePurchasePolling? {
        // A JSON null is consumed and returned as null, so the reader moves past it.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val json = JsonParser.parseReader(`in`)
        val name = innerClassTagFromJson(typeTag, json)
        // Any "Response" value that is neither "Pending" nor in namesToClasses throws
        // JsonParseException naming the value and the tag key.
        return namesToObjects[name] ?: namesToClasses[name]?.let { gson.fromJson(json, it.java) }
        ?: throw JsonParseException("No matching class was found for: $name in $typeTag")
    }
}

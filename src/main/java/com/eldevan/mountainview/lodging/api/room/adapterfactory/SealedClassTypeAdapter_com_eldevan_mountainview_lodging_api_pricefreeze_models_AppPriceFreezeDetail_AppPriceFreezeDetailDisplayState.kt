/*
 * Converts AppPriceFreezeDetailDisplayState values to and from JSON with Gson, and tags each value
 * with its subtype under the key "PriceFreezeDetailDisplayState". Three of the four subtypes are
 * held as single instances in namesToObjects, and only MaximumSavings is rebuilt from JSON fields
 * through namesToClasses. classesToNames covers all four and supplies the tag that write adds.
 * read parses the tree, resolves the name through innerClassTagFromJson, and checks the object
 * table before the class table. A new subtype therefore needs a branch in the when, an entry in
 * classesToNames, and an entry in one of the two lookup tables.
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
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_AppPriceFreezeDetail_AppPriceFreezeDetailDisplayState(
    private val gson: Gson
) : TypeAdapter<AppPriceFreezeDetailDisplayState>() {

    companion object {
        /**
         * The key differs from the Kotlin type name; read and write share it, so changing it
         * breaks reading JSON written before.
         */
        private const val typeTag = "PriceFreezeDetailDisplayState"
        /**
         * For these singletons read hands back the existing instance instead of having Gson build
         * a new one, so comparisons against them still hold; any fields in their JSON are ignored
         * on read.
         */
        private val namesToObjects: Map<String, AppPriceFreezeDetailDisplayState> = mapOf(
            "HasSavings" to AppPriceFreezeDetailDisplayState.HasSavings,
            "EqualToCurrentRate" to AppPriceFreezeDetailDisplayState.EqualToCurrentRate,
            "LosesToCurrentRate" to AppPriceFreezeDetailDisplayState.LosesToCurrentRate
        )
        /**
         * Only MaximumSavings is listed, since it is the subtype read rebuilds with gson.fromJson
         * on its concrete class.
         */
        private val namesToClasses: Map<String, KClass<out AppPriceFreezeDetailDisplayState>> = mapOf(
            "MaximumSavings" to AppPriceFreezeDetailDisplayState.MaximumSavings::class
        )
        private val classesToNames: Map<KClass<out AppPriceFreezeDetailDisplayState>, String> = mapOf(
            AppPriceFreezeDetailDisplayState.MaximumSavings::class to "MaximumSavings",
            AppPriceFreezeDetailDisplayState.HasSavings::class to "HasSavings",
            AppPriceFreezeDetailDisplayState.EqualToCurrentRate::class to "EqualToCurrentRate",
            AppPriceFreezeDetailDisplayState.LosesToCurrentRate::class to "LosesToCurrentRate"
        )
    }

    override fun write(out: JsonWriter, value: AppPriceFreezeDetailDisplayState?) {
        if (value == null) {
            out.nullValue()
            // a nullable object doesn't have a class name, we just write an explicit "null" instead
            return
        }

        // The singleton branches still go through toJsonTree; a HasSavings with no serialized
        // fields becomes just {"PriceFreezeDetailDisplayState": "HasSavings"}.
        val jsonElement = when (value) {
            is AppPriceFreezeDetailDisplayState.MaximumSavings -> {
                gson.toJsonTree(
                    value,
                    AppPriceFreezeDetailDisplayState.MaximumSavings::class.java
                ).asJsonObject.also {
                    it.addProperty(
                        typeTag,
                        classesToNames[AppPriceFreezeDetailDisplayState.MaximumSavings::class]
                    )
                }
            }

            is AppPriceFreezeDetailDisplayState.HasSavings -> {
                gson.toJsonTree(
                    value,
                    AppPriceFreezeDetailDisplayState.HasSavings::class.java
                ).asJsonObject.also {
                    it.addProperty(
                        typeTag,
                        classesToNames[AppPriceFreezeDetailDisplayState.HasSavings::class]
                    )
                }
            }

            is AppPriceFreezeDetailDisplayState.EqualToCurrentRate -> {
                gson.toJsonTree(
                    value,
                    AppPriceFreezeDetailDisplayState.EqualToCurrentRate::class.java
                ).asJsonObject.also {
                    it.addProperty(
                        typeTag,
                        classesToNames[AppPriceFreezeDetailDisplayState.EqualToCurrentRate::class]
                    )
                }
            }
            is AppPriceFreezeDetailDisplayState.LosesToCurrentRate -> {
                gson.toJsonTree(
                    value,
                    AppPriceFreezeDetailDisplayState.LosesToCurrentRate::class.java
                ).asJsonObject.also {
                    it.addProperty(
                        typeTag,
                        classesToNames[AppPriceFreezeDetailDisplayState.LosesToCurrentRate::class]
                    )
                }
            }
        }
        // The finished tree is written to the stream in one step.
        gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
    }

    override fun read(`in`: JsonReader): AppPriceFreezeDetailDisplayState? {
        // A JSON null is consumed and returned as null, so the reader moves past it.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val json = JsonParser.parseReader(`in`)
        val name = innerClassTagFromJson(typeTag, json)
        // For example, the tag "EqualToCurrentRate" returns the object directly, while
        // "MaximumSavings" misses the first map and is built from json. Any other name throws
        // JsonParseException.
        return namesToObjects[name] ?: namesToClasses[name]?.let { gson.fromJson(json, it.java) }
        ?: throw JsonParseException("No matching class was found for: $name in $typeTag")
    }
}

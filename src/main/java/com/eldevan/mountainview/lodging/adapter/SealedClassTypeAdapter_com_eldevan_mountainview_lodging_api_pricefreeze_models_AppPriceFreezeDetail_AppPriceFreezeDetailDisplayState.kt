/*
 * Converts the sealed price-freeze display state to and from JSON by adding a name under typeTag
 * to each subtype's own JSON object. write serializes a value against its concrete class, adds the
 * name from classesToNames and streams the tree out. read parses one element, takes the name and
 * resolves it through namesToObjects for object states or namesToClasses for states with data. A
 * new subtype needs a when branch plus entries in classesToNames and one lookup map.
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
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezeDetail
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_AppPriceFreezeDetail_AppPriceFreezeDetailDisplayState(
    private val gson: Gson
) : TypeAdapter<AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState>() {

    /**
     * Each branch passes the concrete class to toJsonTree instead of the sealed type, and
     * asJsonObject requires the subtype to serialize as a JSON object; a primitive or array throws
     * there.
     */
    override fun write(out: JsonWriter, value: AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState?) {
        when (value) {
            // A null value becomes JSON null, which read turns back into null.
            null -> out.nullValue()
            is AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState.EqualToCurrentRate -> {
                val jsonObject = gson.toJsonTree(value, AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState.EqualToCurrentRate::class.java).asJsonObject
                // The name is added after serialization, so it sits beside the subtype's own
                // properties; an object state like this one may have no other properties.
                jsonObject.addProperty(typeTag, classesToNames[AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState.EqualToCurrentRate::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState.HasSavings -> {
                val jsonObject = gson.toJsonTree(value, AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState.HasSavings::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState.HasSavings::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState.LosesToCurrentRate -> {
                val jsonObject = gson.toJsonTree(value, AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState.LosesToCurrentRate::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState.LosesToCurrentRate::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState.MaximumSavings -> {
                val jsonObject = gson.toJsonTree(value, AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState.MaximumSavings::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState.MaximumSavings::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
        }
    }

    override fun read(reader: JsonReader): AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState? {
        // The null token is consumed with nextNull so the reader moves past it before returning.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // The whole element is buffered as a tree so the name can be read before a target class is
        // chosen.
        val jsonElement: JsonElement = JsonParser.parseReader(reader)
        val typeName = innerClassTagFromJson(typeTag, jsonElement)
        // Singleton states are looked up directly, data-carrying states are deserialized by class
        return namesToObjects[typeName] ?: namesToClasses[typeName]?.let {
            // The buffered element, name property included, goes to Gson for the mapped class; a
            // name in neither map ends in a JsonParseException quoting the name and typeTag.
            gson.fromJson(jsonElement, it.java)
        } ?: throw JsonParseException("No matching class was found for: $typeName in $typeTag")
    }

    companion object {
        /**
         * JSON property that holds the subtype name; renaming it stops JSON already written from
         * being read back.
         */
        private val typeTag = "PriceFreezeDetailDisplayState"
        /**
         * Object subtypes map to their single instance, so read returns that instance instead of
         * building a new one.
         */
        private val namesToObjects: Map<String, AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState> = mapOf(
            "EqualToCurrentRate" to AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState.EqualToCurrentRate,
            "HasSavings" to AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState.HasSavings,
            "LosesToCurrentRate" to AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState.LosesToCurrentRate,
        )
        private val namesToClasses: Map<String, KClass<out AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState>> = mapOf(
            "MaximumSavings" to AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState.MaximumSavings::class,
        )
        private val classesToNames: Map<KClass<out AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState>, String>
                = mapOf(
            AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState.EqualToCurrentRate::class to "EqualToCurrentRate",
            AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState.HasSavings::class to "HasSavings",
            AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState.LosesToCurrentRate::class to "LosesToCurrentRate",
            AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState.MaximumSavings::class to "MaximumSavings",
        )
    }
}

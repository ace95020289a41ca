/*
 * Maps FareDetailsRequest.FareFlowType to and from JSON objects tagged by a "FlowType" property.
 * Both subclasses, PriceFreezeExercise and RegularShop, are Kotlin objects. For that reason,
 * reading matches the tag against namesToObjects and returns the shared instance, and it never
 * asks Gson to build one. Writing still serializes the object through Gson and adds the tag from
 * classesToNames. A new subclass has to be added to the maps and to the when in write.
 */
package com.eldevan.air.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_api_fare_models_FareDetailsRequest_FareFlowType(
    private val gson: Gson
) : TypeAdapter<com.eldevan.air.api.fare.models.FareDetailsRequest.FareFlowType>() {

    override fun read(`in`: JsonReader): com.eldevan.air.api.fare.models.FareDetailsRequest.FareFlowType? {

        // Null input is consumed and mapped to a null flow type.
        if (`in`.peek() === JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        // The value is parsed into a tree only so its tag can be extracted, and the other fields
        // in it are not used for these singletons.
        val element = JsonParser.parseReader(`in`)!!

        val name = innerClassTagFromJson("FlowType", element)
        val result = namesToObjects[name]
        // For a tag of "RegularShop", this returns the RegularShop object itself, so identity
        // comparisons against it hold after a read.
        if (result != null) return result

        // namesToClasses is empty, so any tag that is not one of the two object names reaches the
        // exception below.
        val clazz = namesToClasses[name]
        if (clazz != null) {
            val parsed = gson.fromJson(element, clazz.java)
            if (parsed != null) return parsed
        }
        // The message includes the unmatched tag, which may be null if no tag was found.
        throw JsonParseException("No matching class was found for: $name in FlowType")
    }

    override fun write(out: JsonWriter, value: com.eldevan.air.api.fare.models.FareDetailsRequest.FareFlowType?) {
        if (value == null) {
            out.nullValue()
            return
        }
        when (value) {
            is com.eldevan.air.api.fare.models.FareDetailsRequest.FareFlowType.PriceFreezeExercise -> {
                // The object is first turned into a JSON object holding whatever fields Gson
                // finds, and then the tag is added. For example, PriceFreezeExercise gets
                // "FlowType": "PriceFreezeExercise".
                val obj = gson.toJsonTree(value, com.eldevan.air.api.fare.models.FareDetailsRequest.FareFlowType.PriceFreezeExercise::class.java)
                        .asJsonObject
                obj.addProperty("FlowType", classesToNames[com.eldevan.air.api.fare.models.FareDetailsRequest.FareFlowType.PriceFreezeExercise::class])
                gson.getAdapter(JsonElement::class.java).write(out, obj)
            }
            is com.eldevan.air.api.fare.models.FareDetailsRequest.FareFlowType.RegularShop -> {
                val obj = gson.toJsonTree(value, com.eldevan.air.api.fare.models.FareDetailsRequest.FareFlowType.RegularShop::class.java)
                        .asJsonObject
                obj.addProperty("FlowType", classesToNames[com.eldevan.air.api.fare.models.FareDetailsRequest.FareFlowType.RegularShop::class])
                gson.getAdapter(JsonElement::class.java).write(out, obj)
            }
        }
    }

    companion object {
        private val typeTag = "FlowType"
        /**
         * The keys here must equal the values in classesToNames, so a written tag reads back as
         * the same instance.
         */
        private val namesToObjects: Map<String, com.eldevan.air.api.fare.models.FareDetailsRequest.FareFlowType> = mapOf(
            "PriceFreezeExercise" to com.eldevan.air.api.fare.models.FareDetailsRequest.FareFlowType.PriceFreezeExercise,
            "RegularShop" to com.eldevan.air.api.fare.models.FareDetailsRequest.FareFlowType.RegularShop
        )
        private val namesToClasses: Map<String, KClass<out com.eldevan.air.api.fare.models.FareDetailsRequest.FareFlowType>> = mapOf()
        private val classesToNames: Map<KClass<out com.eldevan.air.api.fare.models.FareDetailsRequest.FareFlowType>, String> = mapOf(
            com.eldevan.air.api.fare.models.FareDetailsRequest.FareFlowType.PriceFreezeExercise::class to "PriceFreezeExercise",
            com.eldevan.air.api.fare.models.FareDetailsRequest.FareFlowType.RegularShop::class to "RegularShop"
        )
    }
}

/*
 * Converts AppRefundVariant values to and from JSON with Gson, using a tag under the key
 * RefundVariant to choose the subtype. read buffers the value, passes it to innerClassTagFromJson,
 * looks the tag up in namesToObjects and then namesToClasses, and has gson decode the tree as that
 * class. write serializes through the concrete class and adds the tag from classesToNames, so the
 * two class maps must stay inverse of each other.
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
import com.eldevan.mountainview.lodging.api.pricefreeze.remoteui.AppExerciseV2Reference.AppExerciseSessionResponse.AppRefundOptions.AppRefundVariant
import com.eldevan.mountainview.lodging.api.pricefreeze.remoteui.AppExerciseV2Reference.AppExerciseSessionResponse.AppRefundOptions.AppRefundVariant.AppDepositCashRefund
import com.eldevan.mountainview.lodging.api.pricefreeze.remoteui.AppExerciseV2Reference.AppExerciseSessionResponse.AppRefundOptions.AppRefundVariant.AppOfferRefunds
import java.lang.reflect.Type

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_remoteui_AppExerciseV2Reference_AppExerciseSessionResponse_AppRefundOptions_AppRefundVariant(@JvmField val gson: Gson) :
    TypeAdapter<AppRefundVariant?>() {

    companion object {
        @JvmField
        val namesToObjects: Map<String, AppRefundVariant> = emptyMap()

        @JvmField
        val namesToClasses = mapOf(
            "DepositCashRefund" to AppDepositCashRefund::class,
            "OfferRefund" to AppOfferRefunds::class,
        )

        @JvmField
        val classesToNames = mapOf(
            AppDepositCashRefund::class to "DepositCashRefund",
            AppOfferRefunds::class to "OfferRefund",
        )
    }

    override fun read(reader: JsonReader): AppRefundVariant? {
        // A JSON null is consumed with nextNull so the reader moves past it, and it yields a null
        // result.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // Parsing the whole value into a tree first lets the tag be read before the target type is
        // known, and Gson then decodes that same tree.
        val json = JsonParser.parseReader(reader)
        val innerClassName = innerClassTagFromJson("RefundVariant", json)
        val obj = namesToObjects[innerClassName]
        if (obj != null) {
            return obj
        }
        val clazz = namesToClasses[innerClassName]
        if (clazz != null) {
            val gsonClass: AppRefundVariant? = gson.fromJson(json, clazz.java as Type)
            if (gsonClass != null) {
                return gsonClass
            }
        }
        // Unlike the other adapters here, which fall back to an Unknown subtype, an unrecognized
        // tag makes this parse fail.
        throw JsonParseException("No matching class was found for: $innerClassName in RefundVariant")
    }

    override fun write(writer: JsonWriter, value: AppRefundVariant?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // The when has no else branch, so a new subtype needs a case here plus entries in both
        // maps; asJsonObject requires each subtype to serialize to a JSON object.
        val jsonElement = when (value) {
            is AppDepositCashRefund -> gson.toJsonTree(value, AppDepositCashRefund::class.java).asJsonObject.apply {
                addProperty(
                    "RefundVariant",
                    classesToNames[AppDepositCashRefund::class])
            }

            is AppOfferRefunds -> gson.toJsonTree(value, AppOfferRefunds::class.java).asJsonObject.apply {
                addProperty(
                    "RefundVariant",
                    classesToNames[AppOfferRefunds::class])
            }

        }
        gson.getAdapter(JsonElement::class.java).write(writer, jsonElement)
    }
}

/*
 * Converts RefundableType values to and from JSON with Gson, using a tag under the key
 * AppRefundableType to tell the subtypes apart. read resolves the tag through namesToClasses and
 * has gson decode the tree as CFAR, NonRefundable or Refundable. Any other tag yields Unknown,
 * which wraps the raw tree. write reverses this by serializing the concrete class and adding the
 * tag from classesToNames.
 */
package com.eldevan.mountainview.lodging.adapter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.lodging.api.room.model.AppCancellationPolicy.RefundableType
import com.eldevan.mountainview.lodging.api.room.model.AppCancellationPolicy.RefundableType.CFAR
import com.eldevan.mountainview.lodging.api.room.model.AppCancellationPolicy.RefundableType.NonRefundable
import com.eldevan.mountainview.lodging.api.room.model.AppCancellationPolicy.RefundableType.Refundable
import java.lang.reflect.Type

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_room_model_AppCancellationPolicy_RefundableType(@JvmField val gson: Gson) :
    TypeAdapter<RefundableType?>() {

    companion object {
        @JvmField
        val namesToObjects: Map<String, RefundableType> = emptyMap()

        @JvmField
        val namesToClasses = mapOf(
            "Cfar" to CFAR::class,
            "NonRefundable" to NonRefundable::class,
            "Refundable" to Refundable::class,
        )

        @JvmField
        val classesToNames = mapOf(
            CFAR::class to "Cfar",
            NonRefundable::class to "NonRefundable",
            Refundable::class to "Refundable",
        )
    }

    override fun read(reader: JsonReader): RefundableType? {
        // A null token gives a null result, and nextNull consumes it so the stream stays
        // positioned after it.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val json = JsonParser.parseReader(reader)
        val innerClassName = innerClassTagFromJson("AppRefundableType", json)
        val obj = namesToObjects[innerClassName]
        if (obj != null) {
            return obj
        }
        val clazz = namesToClasses[innerClassName]
        if (clazz != null) {
            // The cast to Type selects the fromJson overload whose result type comes from the
            // declared RefundableType? variable.
            val gsonClass: RefundableType? = gson.fromJson(json, clazz.java as Type)
            if (gsonClass != null) {
                return gsonClass
            }
        }
        return RefundableType.Unknown(json)
    }

    override fun write(writer: JsonWriter, value: RefundableType?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        val jsonElement = when (value) {
            is CFAR -> gson.toJsonTree(value, CFAR::class.java).asJsonObject.apply {
                addProperty(
                    "AppRefundableType",
                    classesToNames[CFAR::class])
            }

            is NonRefundable -> gson.toJsonTree(value, NonRefundable::class.java).asJsonObject.apply {
                addProperty(
                    "AppRefundableType",
                    classesToNames[NonRefundable::class])
            }

            is Refundable -> gson.toJsonTree(value, Refundable::class.java).asJsonObject.apply {
                addProperty(
                    "AppRefundableType",
                    classesToNames[Refundable::class])
            }

            is RefundableType.Unknown -> value.value
        }
        // The finished tree goes through Gson's JsonElement adapter so that it is written to the
        // same writer.
        gson.getAdapter(JsonElement::class.java).write(writer, jsonElement)
    }
}

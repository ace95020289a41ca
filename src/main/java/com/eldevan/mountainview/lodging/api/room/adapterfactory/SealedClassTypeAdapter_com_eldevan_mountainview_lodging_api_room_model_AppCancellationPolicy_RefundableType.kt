/*
 * Converts AppCancellationPolicy.RefundableType values to and from JSON, tagging each serialized
 * object with an "AppRefundableType" property that names its subclass. write serializes the
 * concrete subclass through the shared Gson and adds the tag, while Unknown writes back the
 * element it holds untouched. read parses one whole element, gets its tag through
 * innerClassTagFromJson and resolves it through the companion maps. Any unmatched element is
 * wrapped in Unknown instead of failing, so unfamiliar values survive a read and write round trip.
 */
package com.eldevan.mountainview.lodging.api.room.adapterfactory

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.lodging.api.room.model.AppCancellationPolicy

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_room_model_AppCancellationPolicy_RefundableType(private val gson: Gson) :
    TypeAdapter<AppCancellationPolicy.RefundableType>() {

    override fun write(out: JsonWriter, value: AppCancellationPolicy.RefundableType?) {
        if (value == null) {
            out.nullValue()
            return
        }
        val jsonElement = when (value) {
            is AppCancellationPolicy.RefundableType.NonRefundable -> gson.toJsonTree(value, AppCancellationPolicy.RefundableType.NonRefundable::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[AppCancellationPolicy.RefundableType.NonRefundable::class])
            }
            is AppCancellationPolicy.RefundableType.Refundable -> gson.toJsonTree(value, AppCancellationPolicy.RefundableType.Refundable::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[AppCancellationPolicy.RefundableType.Refundable::class])
            }
            is AppCancellationPolicy.RefundableType.CFAR -> gson.toJsonTree(value, AppCancellationPolicy.RefundableType.CFAR::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[AppCancellationPolicy.RefundableType.CFAR::class])
            }
            is AppCancellationPolicy.RefundableType.Unknown -> value.value
        }

        gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
    }

    override fun read(input: JsonReader): AppCancellationPolicy.RefundableType? {
        if (input.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        }
        val jsonElement = JsonParser.parseReader(input)
        val tag = innerClassTagFromJson(typeTag, jsonElement)
        // namesToObjects is empty, so every known tag is deserialized. For example, "Cfar" selects
        // CFAR::class, while a tag such as "Partial", or no tag at all, ends in Unknown holding
        // the full element.
        return namesToObjects[tag] ?: namesToClasses[tag]?.java?.let {
            gson.fromJson(jsonElement, it)
        } ?: AppCancellationPolicy.RefundableType.Unknown(jsonElement)
    }

    companion object {
        private const val typeTag = "AppRefundableType"

        private val namesToObjects = mapOf<String, AppCancellationPolicy.RefundableType>(

        )

        private val namesToClasses = mapOf(
            "NonRefundable" to AppCancellationPolicy.RefundableType.NonRefundable::class,
            "Refundable" to AppCancellationPolicy.RefundableType.Refundable::class,
            "Cfar" to AppCancellationPolicy.RefundableType.CFAR::class
        )

        private val classesToNames = mapOf(
            AppCancellationPolicy.RefundableType.NonRefundable::class to "NonRefundable",
            AppCancellationPolicy.RefundableType.Refundable::class to "Refundable",
            AppCancellationPolicy.RefundableType.CFAR::class to "Cfar"
        )
    }
}

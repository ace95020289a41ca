/*
 * Converts PaymentMethodApiModel to and from JSON polymorphically, keyed by a name under the
 * "AppAvailablePaymentMethod" property. Reading parses a tree, derives a name from it, and either
 * decodes the tree as the mapped subclass or wraps it in Unknown. Writing adds the subclass's name
 * to its serialized object and writes Unknown's tree back unchanged, so unrecognized payloads
 * round-trip.
 */
package com.eldevan.payments.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.payments.api.model.PaymentMethodApiModel
import kotlin.reflect.KClass

/**
 * Serialize sealed classes & objects polymorphically.
 */
class SealedClassTypeAdapter_com_eldevan_payments_api_model_PaymentMethodApiModel(private val gson: Gson) : TypeAdapter<PaymentMethodApiModel>() {

    override fun read(`in`: JsonReader): PaymentMethodApiModel? {
        // Consumes the null token so the reader moves past it.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        // Buffered as a tree so the tag can be inspected before a class is chosen, then reused for
        // decoding.
        val json: JsonElement = JsonParser.parseReader(`in`)

        val name = innerClassTagFromJson(typeTag, json)

        namesToObjects[name]?.also { return it }

        // For example, the name "CreditCard" decodes the whole tree as CreditCardApiModel. If Gson
        // yields null, control falls through to Unknown.
        namesToClasses[name]?.also { clazz ->
            gson.fromJson<PaymentMethodApiModel>(json, clazz.java)?.also { inner ->
                return inner
            }
        }

        return PaymentMethodApiModel.Unknown(json)
    }

    override fun write(out: JsonWriter, value: PaymentMethodApiModel?) {
        if (value == null) {
            out.nullValue()
            return
        }

        // Each subclass is serialized as its own class and then tagged, for example with
        // "AppAvailablePaymentMethod": "Apm". The serialized tree must be a JSON object.
        val json: JsonElement = when (value) {
            is PaymentMethodApiModel.ApmApiModel -> gson.toJsonTree(value, PaymentMethodApiModel.ApmApiModel::class.java)
                .asJsonObject.apply { addProperty(typeTag, classesToNames[PaymentMethodApiModel.ApmApiModel::class]) }

            is PaymentMethodApiModel.CreditCardApiModel -> gson.toJsonTree(value, PaymentMethodApiModel.CreditCardApiModel::class.java)
                .asJsonObject.apply { addProperty(typeTag, classesToNames[PaymentMethodApiModel.CreditCardApiModel::class]) }

            is PaymentMethodApiModel.Unknown -> value.value
        }

        gson.getAdapter(JsonElement::class.java).write(out, json)
    }

    companion object {
        private const val typeTag: String = "AppAvailablePaymentMethod"

        private val namesToClasses: Map<String, KClass<out PaymentMethodApiModel>> = mapOf(
            "Apm" to PaymentMethodApiModel.ApmApiModel::class,
            "CreditCard" to PaymentMethodApiModel.CreditCardApiModel::class)

        /**
         * This is the inverse of namesToClasses, and the two must stay in step for round trips to
         * work.
         */
        private val classesToNames: Map<KClass<out PaymentMethodApiModel>, String> = mapOf(
            PaymentMethodApiModel.ApmApiModel::class to "Apm",
            PaymentMethodApiModel.CreditCardApiModel::class to "CreditCard")

        private val namesToObjects: Map<String, PaymentMethodApiModel> = mapOf()
    }
}

/*
 * Converts OpenSessionRequestV2.AdyenApmParameters.Cart.LineItem.ProductDetails values to and from
 * JSON by tagging each object with the name of its concrete class. On write, Gson builds a tree
 * from the value's concrete class, a property named by typeTag is added holding the name from
 * classesToNames, and the tree is streamed out. On read, the value is parsed to a tree,
 * innerClassTagFromJson yields a tag from it, and namesToClasses picks the class Gson decodes
 * into.
 */
package com.eldevan.payments.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.payments.api.model.OpenSessionRequestV2
import kotlin.reflect.KClass

/**
 * TypeAdapter that handles classes & objects that implement
 * ProductDetails.
 */
class SealedClassTypeAdapter_com_eldevan_payments_api_model_OpenSessionRequestV2_AdyenApmParameters_Cart_LineItem_ProductDetails(
    private val gson: Gson) :
    TypeAdapter<OpenSessionRequestV2.AdyenApmParameters.Cart.LineItem.ProductDetails>() {
    /**
     * typeTag is the property name that write adds, so changing it changes the JSON this adapter
     * produces.
     */
    companion object {
        private const val typeTag = "ProductDetails"
        /**
         * Holds no entries, so every read goes on to the namesToClasses lookup.
         */
        private val namesToObjects: Map<String,
            OpenSessionRequestV2.AdyenApmParameters.Cart.LineItem.ProductDetails> = emptyMap()
        /**
         * Must mirror classesToNames, so that a name written for a class maps back to that same
         * class on read.
         */
        private val namesToClasses: Map<String, KClass<
            out OpenSessionRequestV2.AdyenApmParameters.Cart.LineItem.ProductDetails>> =
            mapOf(
                "LodgingDetails" to com.eldevan.payments.api.model.OpenSessionRequestV2.AdyenApmParameters.Cart.LineItem.LodgingDetails::class
            )
        private val classesToNames: Map<KClass<
            out OpenSessionRequestV2.AdyenApmParameters.Cart.LineItem.ProductDetails>, String> =
            mapOf(
                com.eldevan.payments.api.model.OpenSessionRequestV2.AdyenApmParameters.Cart.LineItem.LodgingDetails::class to "LodgingDetails"
            )
    }

    override fun read(`in`: JsonReader):
        OpenSessionRequestV2.AdyenApmParameters.Cart.LineItem.ProductDetails? {
        // Consuming the null with nextNull moves the reader past it before a null value is
        // returned.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val tree: JsonElement = JsonParser.parseReader(`in`)
        val maybeTag = innerClassTagFromJson(typeTag, tree)
        namesToObjects[maybeTag]?.let {
            return it
        }
        // If the tag is LodgingDetails, Gson decodes the tree as LodgingDetails; an unmapped tag,
        // or a null from Gson, reaches the exception.
        namesToClasses[maybeTag]?.let { klass ->
            gson.fromJson(tree, klass.java)?.let { return it }
        }
        throw JsonParseException("No matching class was found for: $maybeTag in $typeTag")
    }

    override fun write(
        out: JsonWriter,
        value: OpenSessionRequestV2.AdyenApmParameters.Cart.LineItem.ProductDetails?
    ) {
        if (value == null) {
            out.nullValue()
            return
        }
        // The when has one branch per subtype, so a new subtype needs a branch here as well as
        // entries in both maps.
        val toRead = when (value) {
            is com.eldevan.payments.api.model.OpenSessionRequestV2.AdyenApmParameters.Cart.LineItem.LodgingDetails -> gson
                .toJsonTree(
                    value,
                    com.eldevan.payments.api.model.OpenSessionRequestV2.AdyenApmParameters.Cart.LineItem.LodgingDetails::class.java
                )
                .asJsonObject.apply {
                    addProperty(
                        typeTag,
                        classesToNames[com.eldevan.payments.api.model.OpenSessionRequestV2.AdyenApmParameters.Cart.LineItem.LodgingDetails::class]
                    )
                }
        }
        gson.getAdapter(JsonElement::class.java).write(out, toRead)
    }
}

/*
 * Converts AppPriceFreezeOffer.AppDiscount values to and from JSON using a "discountType" tag. The
 * tag strings differ from the class names: "carrotCash" maps to CarrotCash and
 * "saleDiscountsApplied" maps to SaleDiscount. read resolves the tag through the companion maps
 * and lets Gson fill the chosen subclass. write serializes the subclass and then adds the tag.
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
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezeOffer
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_AppPriceFreezeOffer_AppDiscount(
    private val gson: Gson
) : TypeAdapter<AppPriceFreezeOffer.AppDiscount>() {
    override fun read(`in`: JsonReader): AppPriceFreezeOffer.AppDiscount? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull();
            return null
        }
        val json = JsonParser.parseReader(`in`)
        // The same "discountType" key is added in write, so JSON this adapter writes can be read
        // back by it.
        val tag = innerClassTagFromJson("discountType", json)
        // namesToObjects is empty, so every known tag is resolved through namesToClasses instead.
        var innerInstance: AppPriceFreezeOffer.AppDiscount? = namesToObjects[tag]
        if (innerInstance != null) {
            return innerInstance
        }
        val innerClass = namesToClasses[tag]
        if (innerClass != null) {
            // For example, the tag "saleDiscountsApplied" leads Gson to build a SaleDiscount from
            // the parsed tree.
            val innerInstanceMaybe: AppPriceFreezeOffer.AppDiscount? =
                gson.fromJson(json, innerClass.java)
            if (innerInstanceMaybe != null)
                return innerInstanceMaybe
        }
        // Unknown tags fail here. A tag that matches the class name, such as "SaleDiscount", also
        // fails because only "saleDiscountsApplied" is listed.
        throw JsonParseException("No matching class was found for: $tag in discountType")
    }

    override fun write(`out`: JsonWriter, value: AppPriceFreezeOffer.AppDiscount?) {
        if (value == null) {
            `out`.nullValue();
            return;
        }
        // Each subtype must have a branch here, since the when is used as a value.
        val json: JsonObject = when (value) {
            is AppPriceFreezeOffer.AppDiscount.CarrotCash -> gson.toJsonTree(
                value,
                AppPriceFreezeOffer.AppDiscount.CarrotCash::class.java
            )
                .asJsonObject
                .apply {
                    // The tag is taken from classesToNames, so CarrotCash is written with
                    // "discountType": "carrotCash" alongside its own fields.
                    this.addProperty(
                        "discountType",
                        classesToNames[AppPriceFreezeOffer.AppDiscount.CarrotCash::class]
                    )
                }

            is AppPriceFreezeOffer.AppDiscount.SaleDiscount -> gson.toJsonTree(
                value,
                AppPriceFreezeOffer.AppDiscount.SaleDiscount::class.java
            )
                .asJsonObject
                .apply {
                    this.addProperty(
                        "discountType",
                        classesToNames[AppPriceFreezeOffer.AppDiscount.SaleDiscount::class]
                    )
                }
        }
        gson.getAdapter(JsonElement::class.java).write(`out`, json)
    }

    companion object {
        private val namesToObjects = mapOf<String, AppPriceFreezeOffer.AppDiscount>(
        )

        /**
         * This map and classesToNames must stay exact inverses, or written JSON will no longer
         * read back to the same subclass.
         */
        private val namesToClasses = mapOf<String, KClass<out AppPriceFreezeOffer.AppDiscount>>(
            "carrotCash" to AppPriceFreezeOffer.AppDiscount.CarrotCash::class,
            "saleDiscountsApplied" to AppPriceFreezeOffer.AppDiscount.SaleDiscount::class,
        )

        private val classesToNames = mapOf<KClass<out AppPriceFreezeOffer.AppDiscount>, String>(
            AppPriceFreezeOffer.AppDiscount.CarrotCash::class to "carrotCash",
            AppPriceFreezeOffer.AppDiscount.SaleDiscount::class to "saleDiscountsApplied",
        )
    }
}

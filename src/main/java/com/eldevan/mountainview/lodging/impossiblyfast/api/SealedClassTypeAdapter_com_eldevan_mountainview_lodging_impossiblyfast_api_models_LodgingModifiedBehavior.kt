/*
 * Converts LodgingModifiedBehavior values to and from JSON objects tagged under the typeTag
 * property, with a fallback for tags this adapter does not know. read parses the value into a
 * tree, looks up its tag and decodes UnderTaxesAndFees or UseProminentTotalPrice through Gson. Any
 * other tag yields Unknown wrapping the tree. write adds the tag for the two known subclasses and
 * emits an Unknown's stored element as it stands, so unrecognised input survives a read and write
 * round trip.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.LodgingModifiedBehavior
import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_impossiblyfast_api_models_LodgingModifiedBehavior(private val gson: Gson) : TypeAdapter<LodgingModifiedBehavior>() {

    override fun read(`in`: JsonReader): LodgingModifiedBehavior? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val element = JsonParser.parseReader(`in`)
        val unionTagValue = innerClassTagFromJson(Companion.typeTag, element)
        namesToObjects[unionTagValue]?.let { return it }
        // If Gson decodes a known tag's tree to null, control also falls through to Unknown
        // instead of failing.
        namesToClasses[unionTagValue]?.let { clz ->
                    gson.fromJson(element, clz.java)?.let { return it }
        }
        // Unrecognised tags are kept as raw JSON so they can be written back unchanged
        return LodgingModifiedBehavior.Unknown(element)
    }

    override fun write(`out`: JsonWriter, value: LodgingModifiedBehavior?) {
        if (value == null) {
            `out`.nullValue()
            return
        }
        val jsonObject = when(value) {
            is LodgingModifiedBehavior.UnderTaxesAndFees -> {
                gson.toJsonTree(value, LodgingModifiedBehavior.UnderTaxesAndFees::class.java).asJsonObject.apply {
                    addProperty(Companion.typeTag, classesToNames[LodgingModifiedBehavior.UnderTaxesAndFees::class])
                }
            }
            is LodgingModifiedBehavior.UseProminentTotalPrice -> {
                gson.toJsonTree(value, LodgingModifiedBehavior.UseProminentTotalPrice::class.java).asJsonObject.apply {
                    // For example, UseProminentTotalPrice is written as its own fields plus
                    // "LodgingModifiedBehavior": "UseProminentTotalPrice".
                    addProperty(Companion.typeTag, classesToNames[LodgingModifiedBehavior.UseProminentTotalPrice::class])
                }
            }
            is LodgingModifiedBehavior.Unknown -> {
                // The element is written unchanged, with no tag added. One built by read still
                // holds whatever tag it arrived with.
                value.value
            }
        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }

    companion object {
        private const val typeTag = "LodgingModifiedBehavior"
        private val namesToObjects = mapOf<String, LodgingModifiedBehavior>(
        )
        private val namesToClasses = mapOf<String, KClass<out LodgingModifiedBehavior>>(
            "UnderTaxesAndFees" to LodgingModifiedBehavior.UnderTaxesAndFees::class,
            "UseProminentTotalPrice" to LodgingModifiedBehavior.UseProminentTotalPrice::class
        )
        private val classesToNames = mapOf(
            LodgingModifiedBehavior.UnderTaxesAndFees::class to "UnderTaxesAndFees",
            LodgingModifiedBehavior.UseProminentTotalPrice::class to "UseProminentTotalPrice"
        )
    }
}

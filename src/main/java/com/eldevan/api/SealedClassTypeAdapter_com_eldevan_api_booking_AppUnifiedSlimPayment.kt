/*
 * Converts AppUnifiedSlimPayment to and from JSON for Gson, keyed by a "SlimPayment" tag property.
 * Reading takes the value in as a tree, gets the tag name from innerClassTagFromJson and
 * deserializes SlimApm or SlimCreditCard by class. Any other tag becomes Unknown wrapping the raw
 * element. Writing serializes a known subclass and adds its tag name, and it emits Unknown's
 * stored element as is, so unknown payment kinds survive a read and write unchanged. The adapter
 * is internal, so only code in this module can register it.
 */
package com.eldevan.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.api.booking.AppUnifiedSlimPayment
import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_api_booking_AppUnifiedSlimPayment(
    private val gson: Gson
) : TypeAdapter<AppUnifiedSlimPayment>() {

    override fun read(`in`: JsonReader): AppUnifiedSlimPayment? {
        if (`in`.peek() == JsonToken.NULL) {
            return `in`.nextNull().let { null }
        }
        
        // Reading the whole value first lets the tag pick the class before any field is bound.
        val jsonElement = JsonParser.parseReader(`in`)
        val name = innerClassTagFromJson(typeTag, jsonElement)
        // No subclass here is a singleton, so namesToObjects is empty and this lookup always
        // misses.
        val obj = namesToObjects[name]
        if (obj != null) {
            return obj
        }
        
        val clazz = namesToClasses[name]
        if (clazz != null) {
            val item = gson.fromJson<AppUnifiedSlimPayment>(jsonElement, clazz.java)
            // If Gson yields null for a known tag, the element is kept as Unknown rather than
            // lost.
            if (item != null) {
                return item
            }
        }
        
        // Unrecognised tags keep the raw JSON
        return AppUnifiedSlimPayment.Unknown(jsonElement)
    }
    
    override fun write(out: JsonWriter, `object`: AppUnifiedSlimPayment?) {
        if (`object` == null) {
            out.nullValue()
            return
        }
        val jsonElement = when (`object`) {
            is AppUnifiedSlimPayment.Unknown -> {
                `object`.value
            }
            is AppUnifiedSlimPayment.SlimApm -> {
                // asJsonObject requires the subclass to serialize to a JSON object. The tag is
                // then added as one more property, so a SlimApm is written with "SlimPayment":
                // "SlimApm" beside its own fields.
                gson.toJsonTree(`object`, AppUnifiedSlimPayment.SlimApm::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[AppUnifiedSlimPayment.SlimApm::class])
                }
            }
            is AppUnifiedSlimPayment.SlimCreditCard -> {
                gson.toJsonTree(`object`, AppUnifiedSlimPayment.SlimCreditCard::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[AppUnifiedSlimPayment.SlimCreditCard::class])
                }
            }
        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
    }
    

    
    companion object {
        private const val typeTag = "SlimPayment"

        private val namesToObjects = mapOf<String, AppUnifiedSlimPayment>(
        )
        
        private val namesToClasses = mapOf<String, KClass<out AppUnifiedSlimPayment>>(
            "SlimApm" to AppUnifiedSlimPayment.SlimApm::class,
            "SlimCreditCard" to AppUnifiedSlimPayment.SlimCreditCard::class
        )
        
        private val classesToNames = mapOf<KClass<out AppUnifiedSlimPayment>, String>(
            AppUnifiedSlimPayment.SlimApm::class to "SlimApm",
            AppUnifiedSlimPayment.SlimCreditCard::class to "SlimCreditCard"
        )
    }
}

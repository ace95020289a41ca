/*
 * Converts DetailedServerError.Severity to and from JSON for Gson. Reading first takes in the
 * whole value as a tree. It then gets a tag name from innerClassTagFromJson with the "Severity"
 * property and returns the matching singleton, or Unknown holding the raw element. Writing
 * serializes a known subclass and adds its tag name, and it writes Unknown's element back as is,
 * so unrecognised input round-trips. The companion maps are the only link between tag names and
 * subclasses, so a new subclass needs entries there and a branch in write.
 */
package com.eldevan.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_api_DetailedServerError_Severity(
    private val gson: Gson
) : TypeAdapter<DetailedServerError.Severity>() {

    override fun read(`in`: JsonReader): DetailedServerError.Severity? {
        if (`in`.peek() == JsonToken.NULL) {
            // nextNull consumes the null token so the reader moves past it, and then null is
            // returned.
            return `in`.nextNull().let { null }
        }
        
        // The value is parsed whole so the tag can be inspected before a target type is chosen.
        val jsonElement = JsonParser.parseReader(`in`)
        val name = innerClassTagFromJson(typeTag, jsonElement)
        val obj = namesToObjects[name]
        if (obj != null) {
            return obj
        }
        
        // namesToClasses is empty here, so this branch is never taken and any tag other than Fatal
        // or Warning ends in Unknown.
        val clazz = namesToClasses[name]
        if (clazz != null) {
            val item = gson.fromJson<DetailedServerError.Severity>(jsonElement, clazz.java)
            if (item != null) {
                return item
            }
        }
        
        // Unrecognised tags keep the raw JSON
        return DetailedServerError.Severity.Unknown(jsonElement)
    }
    
    override fun write(out: JsonWriter, `object`: DetailedServerError.Severity?) {
        if (`object` == null) {
            out.nullValue()
            return
        }
        val jsonElement = when (`object`) {
            is DetailedServerError.Severity.Unknown -> {
                `object`.value
            }
            is DetailedServerError.Severity.Fatal -> {
                gson.toJsonTree(`object`, DetailedServerError.Severity.Fatal::class.java).asJsonObject.apply {
                    // A Warning is written as its serialized fields plus "Severity": "Warning",
                    // and read then returns the Warning object from namesToObjects.
                    addProperty(typeTag, classesToNames[DetailedServerError.Severity.Fatal::class])
                }
            }
            is DetailedServerError.Severity.Warning -> {
                gson.toJsonTree(`object`, DetailedServerError.Severity.Warning::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[DetailedServerError.Severity.Warning::class])
                }
            }
        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
    }
    

    
    companion object {
        private const val typeTag = "Severity"

        private val namesToObjects = mapOf<String, DetailedServerError.Severity>(
            "Fatal" to DetailedServerError.Severity.Fatal,
            "Warning" to DetailedServerError.Severity.Warning
        )
        
        private val namesToClasses = mapOf<String, KClass<out DetailedServerError.Severity>>(
        )
        
        private val classesToNames = mapOf<KClass<out DetailedServerError.Severity>, String>(
            DetailedServerError.Severity.Fatal::class to "Fatal",
            DetailedServerError.Severity.Warning::class to "Warning"
        )
    }
}

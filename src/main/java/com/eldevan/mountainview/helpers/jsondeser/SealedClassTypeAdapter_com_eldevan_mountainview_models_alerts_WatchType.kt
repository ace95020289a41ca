/*
 * Turns WatchType values into tagged JSON objects and back, using the "AppWatchType" property as
 * the tag. Reading parses one whole JSON value into a tree, takes its tag, and resolves it first
 * against singleton objects and then against classes, throwing JsonParseException when neither
 * matches. Writing serialises the concrete subtype with the shared Gson and appends the tag from
 * classesToNames. The names in namesToObjects and classesToNames must match, or a written value
 * cannot be read back.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.models.alerts.WatchType
import com.eldevan.mountainview.models.alerts.WatchType.NewUserAutoWatch
import com.eldevan.mountainview.models.alerts.WatchType.ShoppingAutoWatch
import com.eldevan.mountainview.models.alerts.WatchType.Standard
import kotlin.reflect.KClass

// Reads and writes WatchType subtypes, tagged by the "AppWatchType" property.
class SealedClassTypeAdapter_com_eldevan_mountainview_models_alerts_WatchType(
    val gson: Gson
    ) : TypeAdapter<WatchType>() {
    override fun read(reader: JsonReader): WatchType? {
        var result: WatchType? = 
            (
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed so the reader moves past it before null is
                    // returned.
                    reader.nextNull()
                    null
                } else {
                    val json = JsonParser.parseReader(reader)
                    val discriminator = innerClassTagFromJson("AppWatchType", json)
                    // When the tag found is "Standard", this lookup returns the shared Standard
                    // object directly, and no fields of the tree are used.
                    val obj = namesToObjects.get(discriminator)
                    if (obj != null) {
                        obj
                    } else {
                        // namesToClasses is empty here, so any tag missing from namesToObjects
                        // ends in the throw below.
                        val clazz = namesToClasses.get(discriminator)
                        if (clazz != null) {
                            gson.fromJson(json, clazz.java)
                                ?: throw JsonParseException("No matching class was found for: $discriminator in AppWatchType")
                        } else {
                            throw JsonParseException("No matching class was found for: $discriminator in AppWatchType")
                        }
                    }
                    
                }
            )
        return result
    }
    override fun write(writer: JsonWriter, value: WatchType?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // The when is an expression over a sealed type, so a new subtype will not compile
            // without its own branch here.
            var json =             when (value) {
                is NewUserAutoWatch -> gson
                    .toJsonTree(value, NewUserAutoWatch::class.java)
                    .asJsonObject
                    .also {
                        // The tag is added after the fields are serialised, so it replaces any
                        // existing property of that name; a missing classesToNames entry would
                        // pass null here.
                        it.addProperty("AppWatchType", classesToNames.get(NewUserAutoWatch::class))
                    }
                is ShoppingAutoWatch -> gson
                    .toJsonTree(value, ShoppingAutoWatch::class.java)
                    .asJsonObject
                    .also {
                        it.addProperty("AppWatchType", classesToNames.get(ShoppingAutoWatch::class))
                    }
                is Standard -> gson
                    .toJsonTree(value, Standard::class.java)
                    .asJsonObject
                    .also {
                        it.addProperty("AppWatchType", classesToNames.get(Standard::class))
                    }
            }
            // The finished tree is streamed through Gson's JsonElement adapter into the same
            // writer as the surrounding document.
            gson.getAdapter(JsonElement::class.java).write(writer, json)
        }
    }
    companion object {
        private val namesToObjects: Map<String, WatchType> = mapOf(
            "NewUserAutoWatch" to NewUserAutoWatch,
            "ShoppingAutoWatch" to ShoppingAutoWatch,
            "Standard" to Standard,
        )
        private val namesToClasses: Map<String, KClass<out WatchType>> = mapOf(
        )
        private val classesToNames: Map<KClass<out WatchType>, String> = mapOf(
            NewUserAutoWatch::class to "NewUserAutoWatch",
            ShoppingAutoWatch::class to "ShoppingAutoWatch",
            Standard::class to "Standard",
        )
    }
}

/*
 * Converts the RefinementSelections sealed hierarchy, with subclasses Choice and Selection, to and
 * from JSON using the same tag scheme as the Content adapter, except that the subclass name is
 * stored under the "Output" key. Reading gets that key's value through innerClassTagFromJson and
 * decodes the buffered tree as the named subclass, and writing serializes the concrete subclass
 * and then adds the key.
 */
package com.eldevan.mountainview.homes.search.list.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.homes.search.list.api.model.response.RefinementSelections
import java.io.IOException
import kotlin.jvm.java
import kotlin.reflect.KClass

/**
 * A TypeAdapter for the 'RefinementSelections' sealed class.
 */
class SealedClassTypeAdapter_com_eldevan_mountainview_homes_search_list_api_model_response_RefinementSelections(private val gson: Gson) : TypeAdapter<RefinementSelections>() {
    @Throws(IOException::class)
    override fun read(`in`: JsonReader): RefinementSelections? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        val jsonElement = JsonParser.parseReader(`in`)
        // An object tagged "Output": "Choice" is decoded as RefinementSelections.Choice, and a tag
        // missing from namesToClasses falls through to the exception below.
        val className = innerClassTagFromJson(typeTag, jsonElement)
        namesToObjects[className]?.let { return it }
        val clazz = namesToClasses[className]
        clazz?.let {
            val decoded = gson.fromJson(jsonElement, it.java)
            if (decoded != null) {
                return decoded
            }
        }
        throw JsonParseException("No matching class was found for: $className in $typeTag")
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: RefinementSelections?) {
        if (value == null) {
            out.nullValue()
            return
        }
        val jsonObject = when (value) {
            is RefinementSelections.Choice -> {
                // The tag is added after serialization, so if Choice has its own field serialized
                // as "Output", the subclass name replaces that field's value.
                gson.toJsonTree(value, RefinementSelections.Choice::class.java)
                    .asJsonObject.apply {
                        addProperty(typeTag, classesToNames[RefinementSelections.Choice::class])
                    }
            }
            is RefinementSelections.Selection -> {
                gson.toJsonTree(value, RefinementSelections.Selection::class.java)
                    .asJsonObject.apply {
                        addProperty(typeTag, classesToNames[RefinementSelections.Selection::class])
                    }
            }
        }

        // The tagged tree is written through Gson's JsonElement adapter, which emits it to the
        // same stream this adapter was given.
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }

    companion object {
        private const val typeTag = "Output"

        private val namesToObjects = mapOf<String, RefinementSelections>(

        )
        private val namesToClasses = mapOf<String, KClass<out RefinementSelections>>(
            "Choice" to RefinementSelections.Choice::class,
            "Selection" to RefinementSelections.Selection::class,
        )
        private val classesToNames = mapOf<KClass<out RefinementSelections>, String>(
            RefinementSelections.Choice::class to "Choice",
            RefinementSelections.Selection::class to "Selection",
        )
    }
}

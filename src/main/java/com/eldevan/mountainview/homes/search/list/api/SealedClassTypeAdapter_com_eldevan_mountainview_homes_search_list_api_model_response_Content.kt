/*
 * Converts the Content sealed hierarchy to and from JSON with Gson, and marks each object with its
 * subclass name under the "Content" key. Writing serializes a value as its concrete subclass and
 * then adds that name. Reading buffers the whole value as a tree, gets the name for that key
 * through innerClassTagFromJson, and decodes the tree as the matching subclass. The two companion
 * maps hold the same five name-to-class pairs in opposite directions, and they must stay in step
 * with each other and with the branches in write.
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
import com.eldevan.mountainview.homes.search.list.api.model.response.Content
import java.io.IOException
import kotlin.jvm.java
import kotlin.reflect.KClass

/**
 * A TypeAdapter for the 'Content' sealed class.
 */
class SealedClassTypeAdapter_com_eldevan_mountainview_homes_search_list_api_model_response_Content(private val gson: Gson) : TypeAdapter<Content>() {
    @Throws(IOException::class)
    override fun read(`in`: JsonReader): Content? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        // The whole value is parsed into a tree first because the subclass can only be chosen
        // after the tag is read, and the same tree is then decoded again.
        val jsonElement = JsonParser.parseReader(`in`)
        val className = innerClassTagFromJson(typeTag, jsonElement)
        namesToObjects[className]?.let { return it }
        val clazz = namesToClasses[className]
        clazz?.let {
            // Decoding uses the concrete subclass type, so Gson applies that class's own adapter;
            // for example, a tag of "Toggle" decodes into Content.Toggle.
            val decoded = gson.fromJson(jsonElement, it.java)
            if (decoded != null) {
                return decoded
            }
        }
        // This is reached for an unknown tag or when Gson yields null for the tree, so a missing
        // or misspelled tag fails here instead of returning null.
        throw JsonParseException("No matching class was found for: $className in $typeTag")
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Content?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // The when is exhaustive over the sealed class, so a new subclass will not compile until
        // it has a branch here and entries in both maps.
        val jsonObject = when (value) {
            is Content.NestedSections -> {
                // asJsonObject needs the subclass to serialize to a JSON object, and Gson throws
                // IllegalStateException otherwise, since the tag needs an object to be added to.
                gson.toJsonTree(value, Content.NestedSections::class.java)
                    .asJsonObject.apply {
                        addProperty(typeTag, classesToNames[Content.NestedSections::class])
                    }
            }
            is Content.Selection -> {
                gson.toJsonTree(value, Content.Selection::class.java)
                    .asJsonObject.apply {
                        addProperty(typeTag, classesToNames[Content.Selection::class])
                    }
            }
            is Content.SliderExperimental -> {
                gson.toJsonTree(value, Content.SliderExperimental::class.java)
                    .asJsonObject.apply {
                        addProperty(typeTag, classesToNames[Content.SliderExperimental::class])
                    }
            }
            is Content.StepperExperimental -> {
                gson.toJsonTree(value, Content.StepperExperimental::class.java)
                    .asJsonObject.apply {
                        addProperty(typeTag, classesToNames[Content.StepperExperimental::class])
                    }
            }
            is Content.Toggle -> {
                gson.toJsonTree(value, Content.Toggle::class.java)
                    .asJsonObject.apply {
                        addProperty(typeTag, classesToNames[Content.Toggle::class])
                    }
            }
        }

        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }

    companion object {
        private const val typeTag = "Content"

        private val namesToObjects = mapOf<String, Content>(

        )
        private val namesToClasses = mapOf<String, KClass<out Content>>(
            "NestedSections" to Content.NestedSections::class,
            "Selection" to Content.Selection::class,
            "SliderExperimental" to Content.SliderExperimental::class,
            "StepperExperimental" to Content.StepperExperimental::class,
            "Toggle" to Content.Toggle::class,
        )
        private val classesToNames = mapOf<KClass<out Content>, String>(
            Content.NestedSections::class to "NestedSections",
            Content.Selection::class to "Selection",
            Content.SliderExperimental::class to "SliderExperimental",
            Content.StepperExperimental::class to "StepperExperimental",
            Content.Toggle::class to "Toggle",
        )
    }
}

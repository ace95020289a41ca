/*
 * Gson adapter that writes a sealed response type with a tag property naming its subclass, and
 * reads it back by that tag. When writing, the subclass is turned into a JSON tree, the tag is
 * added and the tree is written. When reading, the whole element is parsed, the tag is pulled out
 * and looked up first among singleton objects and then among registered classes. Generic arguments
 * are filled in from the types map, keyed by type-variable name.
 */
package com.eldevan.mountainview.models.v2

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type
import kotlin.reflect.KClass

/**
 * Reads and writes [CrudResponse] subclasses, storing the subclass name in the JSON object under [typeTag].
 */
class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_CrudResponse<T>(private val gson: Gson, private val types: Map<String, Type>) : TypeAdapter<CrudResponse<T>>() {
        override fun read(reader: JsonReader): CrudResponse<T>? {
            // A JSON null token is consumed so the reader moves past it, and the result is a null
            // response.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            // The whole element is buffered because the tag must be read before the target class
            // is known.
            val element = JsonParser.parseReader(reader)
            val tag = innerClassTagFromJson(typeTag, element)
            // If the tag matches neither map, the error names both the tag and the property it
            // came from.
            return tag.run {
                (namesToObjects[this] as CrudResponse<T>?) ?: namesToClasses[this]?.let { clazz ->
                    TypeToken.getParameterized(
                        clazz.java, *clazz.java.typeParameters.mapNotNull { types[it.name] }.toTypedArray()
                    ).type.let {
                        gson.fromJson<CrudResponse<T>>(element, it)
                    }
                }
            } ?: throw JsonParseException("No matching class was found for: $tag in $typeTag")
        }

        @Suppress("RemoveExplicitTypeArguments")
        override fun write(out: JsonWriter, response: CrudResponse<T>?) {
            when (response) {
                null -> out.nullValue()
            is CrudResponse.Listed<T> -> gson.toJsonTree(
                response,
                TypeToken.getParameterized(
                    CrudResponse.Listed::class.java,
                    *CrudResponse.Listed::class.java.typeParameters.mapNotNull { types[it.name] }.toTypedArray()
                ).type
            ).asJsonObject.let {
                // The tag is added after serialization, so a Listed response gains "CrudResponse":
                // "Listed".
                it.addProperty(typeTag, classesToNames[CrudResponse.Listed::class])
                gson.getAdapter(JsonElement::class.java).write(out, it)
            }
            }
        }

    companion object {

        private const val typeTag = "CrudResponse"
        /**
         * This map is empty, so every read falls through to the class lookup.
         */
        private val namesToObjects: Map<String, CrudResponse<*>> = mapOf()

        /**
         * Keep this map and classesToNames in step, so a written tag resolves back to the same
         * class.
         */
        private val namesToClasses: Map<String, KClass<out CrudResponse<*>>> = mapOf(
            "Listed" to CrudResponse.Listed::class
        )

        private val classesToNames: Map<KClass<out CrudResponse<*>>, String> = mapOf(
            CrudResponse.Listed::class to "Listed"
        )
    }
}

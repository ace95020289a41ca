/*
 * Converts generic CrudRequest<T> values to and from JSON with Gson, choosing the subclass by a
 * string tag under the "CrudRequest" property. The types map supplied at construction resolves
 * each subclass's type-parameter names to concrete types. With those types, read and write build a
 * parameterized type for Gson rather than a raw class. read parses a tree, looks up the key from
 * innerClassTagFromJson and deserializes into the chosen subclass. write serializes the concrete
 * case and adds its tag, and unrecognised tags raise JsonParseException.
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

/**
 * types is keyed by the type-parameter names that the subclasses declare, for example "T". A name
 * with no entry is silently dropped when types are resolved.
 */
public class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_CrudRequest<T>(private val gson: Gson, private val types: Map<String, Type>) : TypeAdapter<CrudRequest<T>>() {

    companion object {

        private const val typeTag = "CrudRequest"

        private val namesToObjects = mapOf<String, CrudRequest<*>>(

        )

        /**
         * Each tag here must be the name that classesToNames gives for the same class, or a
         * written request would read back as a different case.
         */
        private val namesToClasses = mapOf(
            "Update" to CrudRequest.Create::class,
            "Delete" to CrudRequest.Delete::class,
            "List" to CrudRequest.List::class
        )

        private val classesToNames = mapOf(
            CrudRequest.Create::class to "Update",
            CrudRequest.Delete::class to "Delete",
            CrudRequest.List::class to "List"
        )
    }

    override fun read(`in`: JsonReader): CrudRequest<T>? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        val jsonElement = JsonParser.parseReader(`in`)
        val key = innerClassTagFromJson(typeTag, jsonElement)

        // Handle object cases
        @Suppress("UNCHECKED_CAST")
        namesToObjects[key]?.let { return it as CrudRequest<T> }

        // Handle class cases
        namesToClasses[key]?.let { kClass ->
            val rawType: Class<*> = kClass.java
            // Each type parameter of the subclass is looked up by name. For a subclass declaring
            // T, with types holding "T" to String, this gives the argument list [String].
            val newTypes = rawType.typeParameters
                .mapNotNull { parameter -> types[parameter.name] }
                .toTypedArray()
            // Combining the subclass and the resolved arguments into one parameterized type lets
            // Gson deserialize generic fields as the concrete types from types rather than as
            // their erasure.
            val classCase: CrudRequest<T>? = gson.fromJson<CrudRequest<T>>(jsonElement, TypeToken.getParameterized(rawType, *newTypes).type)
            if (classCase != null) return classCase
        }
        // Reached for a key outside namesToClasses, or when Gson returns null for the tree.
        throw JsonParseException("No matching class was found for: $key in CrudRequest")
    }

    override fun write(out: JsonWriter, value: CrudRequest<T>?) {
        if (value == null) {
            out.nullValue()
            return
        }

        val json = when (value) {
            is CrudRequest.Create<*> -> {
                // This repeats the name-based lookup from read, so writing and reading use the
                // same parameterized type for a case.
                val newTypes = CrudRequest.Create::class.java.typeParameters
                    .mapNotNull { parameter -> types[parameter.name] }
                    .toTypedArray()
                val jsonObject = gson.toJsonTree(value, TypeToken.getParameterized(CrudRequest.Create::class.java, *newTypes).type).asJsonObject
                // Adding the tag after serialization replaces any field with that name and gives
                // read the key it looks up.
                jsonObject.addProperty(typeTag, classesToNames[CrudRequest.Create::class])
                jsonObject
            }
            is CrudRequest.Delete -> {
                val newTypes = CrudRequest.Delete::class.java.typeParameters
                    .mapNotNull { parameter -> types[parameter.name] }
                    .toTypedArray()
                val jsonObject = gson.toJsonTree(value, TypeToken.getParameterized(CrudRequest.Delete::class.java, *newTypes).type).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[CrudRequest.Delete::class])
                jsonObject
            }
            is CrudRequest.List -> {
                val newTypes = CrudRequest.List::class.java.typeParameters
                    .mapNotNull { parameter -> types[parameter.name] }
                    .toTypedArray()
                val jsonObject = gson.toJsonTree(value, TypeToken.getParameterized(CrudRequest.List::class.java, *newTypes).type).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[CrudRequest.List::class])
                jsonObject
            }
        }
        // The finished tree, with its tag, is written through Gson's JsonElement adapter.
        gson.getAdapter(JsonElement::class.java).write(out, json)
    }
}

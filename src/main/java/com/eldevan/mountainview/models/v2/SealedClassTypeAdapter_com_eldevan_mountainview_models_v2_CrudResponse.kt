/*
 * Converts CrudResponse values to and from JSON with Gson, marking each object with a
 * "CrudResponse" property that names its subclass. write serializes the value as a tree and adds
 * that property, while read parses the value into a tree, takes the name back out and deserializes
 * the tree as the mapped subclass. Generic parameters are resolved by name through types.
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

class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_CrudResponse<T>(private val gson: Gson,
                                 private val types: Map<String, Type>
) : TypeAdapter<CrudResponse<T>>() {

    companion object {

        private const val typeTag = "CrudResponse"

        private val namesToObjects: Map<String, CrudResponse<*>> = mapOf()

        private val namesToClasses: Map<String, KClass<out CrudResponse<*>>> = mapOf(
            "Listed" to CrudResponse.Listed::class,
        )

        private val classesToNames: Map<KClass<out CrudResponse<*>>, String> = mapOf(
            CrudResponse.Listed::class to "Listed",
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun read(reader: JsonReader): CrudResponse<T>? {

        // A JSON null gives a null result, and nextNull consumes it so the reader stays in step.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        // The whole value is read into a tree first, because the tag must be found before the
        // target class is known.
        val jsonTree = JsonParser.parseReader(reader)
        val className = innerClassTagFromJson(typeTag, jsonTree)

        namesToObjects[className]?.also {
            return@read it as CrudResponse<T>?
        }

        namesToClasses[className]?.also { kClass ->

            val typeArgs = kClass.java.typeParameters.mapNotNull { types[it.name] }.toTypedArray()
            // Type parameters are looked up in types by name and unmatched names are skipped; if
            // the subclass declares T and types maps T to String, this gives Listed<String>.
            val type = TypeToken.getParameterized(kClass.java, *typeArgs).type
            gson.fromJson<CrudResponse<T>>(jsonTree, type)?.let {
                return@read it
            }
        }

        // Reached for an unregistered tag or when Gson yields null.
        throw JsonParseException("No matching class was found for: $className in CrudResponse")
    }

    override fun write(writer: JsonWriter, value: CrudResponse<T>?) {

        if (value == null) {
            writer.nullValue()
            return
        }

        // Built from Listed alone, since Listed is the only case the when below handles.
        val genericArgument = CrudResponse.Listed::class.java.typeParameters.mapNotNull { types[it.name] }.toTypedArray()
        val objectType = TypeToken.getParameterized(CrudResponse.Listed::class.java, *genericArgument).type
        val asJson = when (value) {
            is CrudResponse.Listed -> {
                gson.toJsonTree(
                    value,
                    objectType,
                )
            }
        }.asJsonObject
        // This tag is what read uses to pick the subclass again.
        asJson.addProperty(typeTag, classesToNames[value::class])

        gson.getAdapter(JsonElement::class.java).write(writer, asJson)
    }
}

/*
 * Serializes AppResult values as JSON objects that carry an "AppResult" property naming the
 * concrete subclass. Reading parses the value into a tree and reads that tag. It then returns the
 * Unauthorized singleton, or lets Gson deserialize the matching class with type arguments rebuilt
 * from the types map. Writing serializes the value as its concrete class and adds the tag. Every
 * subclass that is written needs an entry in classesToNames, and every tag that is read needs one
 * in namesToObjects or namesToClasses.
 */
package com.eldevan.api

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

public class SealedClassTypeAdapter_com_eldevan_api_AppResult <T>(
    private val gson: Gson,
    private val types: Map<String, Type>
) : TypeAdapter<AppResult<T>>() {

    override fun read(`in`: JsonReader): AppResult<T>? {
        return when {
            `in`.peek() === JsonToken.NULL -> 
                `in`.nextNull().let { null }
            else -> 
                JsonParser.parseReader(`in`).let { element ->
                    val tag = innerClassTagFromJson(typeTag, element)
                    // Objects are checked before classes, so "Unauthorized" returns the shared
                    // instance instead of building one. An unknown tag reaches the
                    // JsonParseException.
                    namesToObjects[tag] as AppResult<T>? ?: namesToClasses[tag]?.let {
                        // Type arguments are matched by variable name, so a subclass parameter
                        // whose name differs from AppResult's is dropped.
                        gson.fromJson<AppResult<T>>(element, TypeToken.getParameterized(it.java, *it.java.typeParameters.mapNotNull { types[it.name] }.toTypedArray()).type)
                    } ?: throw JsonParseException("No matching class was found for: ${tag} in ${typeTag}")
                }
        }
    }

    override fun write(out: JsonWriter, result: AppResult<T>?) {
        when (result) {
            null -> 
                out.nullValue()
            else -> 
                gson.getAdapter(JsonElement::class.java).write(out, when (result) {
                        is com.eldevan.api.AppResult.DetailedError -> 
                            gson.toJsonTree(result, com.eldevan.api.AppResult.DetailedError::class.java).asJsonObject.apply { 
                                // Passing the concrete subclass type makes the factory's identity
                                // check on AppResult fail, so Gson uses another adapter instead of
                                // re-entering this one. The tag is then added to that object.
                                addProperty(typeTag, com.eldevan.api.AppResult.DetailedError::class.let { classesToNames[it] })
                            }
                        is com.eldevan.api.AppResult.SimpleError -> 
                            gson.toJsonTree(result, com.eldevan.api.AppResult.SimpleError::class.java).asJsonObject.apply { 
                                addProperty(typeTag, com.eldevan.api.AppResult.SimpleError::class.let { classesToNames[it] })
                            }
                        is com.eldevan.api.AppResult.Success<T> -> 
                            gson.toJsonTree(result, TypeToken.getParameterized(com.eldevan.api.AppResult.Success::class.java, *com.eldevan.api.AppResult.Success::class.java.typeParameters.mapNotNull { types[it.name] }.toTypedArray()).type).asJsonObject.apply { 
                                addProperty(typeTag, com.eldevan.api.AppResult.Success::class.let { classesToNames[it] })
                            }
                        is com.eldevan.api.AppResult.Unauthorized -> 
                            gson.toJsonTree(result, com.eldevan.api.AppResult.Unauthorized::class.java).asJsonObject.apply { 
                                // Unauthorized is written through the same path, but on reading it
                                // comes back as the shared object without its fields being parsed.
                                addProperty(typeTag, com.eldevan.api.AppResult.Unauthorized::class.let { classesToNames[it] })
                            }
                    })
        }
    }

    public companion object {
        /**
         * A subclass field with this name would be replaced by addProperty when writing.
         */
        private const val typeTag: String = "AppResult"

        private val namesToObjects: Map<String, AppResult<*>> = mapOf(
            "Unauthorized" to com.eldevan.api.AppResult.Unauthorized
        )

        private val namesToClasses: Map<String, KClass<out AppResult<*>>> = mapOf(
            "DetailedError" to com.eldevan.api.AppResult.DetailedError::class,
            "SimpleError" to com.eldevan.api.AppResult.SimpleError::class,
            "Success" to com.eldevan.api.AppResult.Success::class
        )

        private val classesToNames: Map<KClass<out AppResult<*>>, String> = mapOf(
            com.eldevan.api.AppResult.DetailedError::class to "DetailedError",
            com.eldevan.api.AppResult.SimpleError::class to "SimpleError",
            com.eldevan.api.AppResult.Success::class to "Success",
            com.eldevan.api.AppResult.Unauthorized::class to "Unauthorized"
        )
    }
}

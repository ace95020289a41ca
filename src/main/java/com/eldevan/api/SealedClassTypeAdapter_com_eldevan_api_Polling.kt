/*
 * Converts the generic Polling<T> hierarchy to and from JSON, using "Response" as the tag
 * property. The types map is keyed by type-parameter name and supplies the concrete Types Gson
 * needs for generic subclasses, because T is erased at runtime. Reading parses the whole value and
 * returns the Pending singleton for its tag. It deserializes Failed or Success with a
 * parameterized type and throws JsonParseException for any other tag. Writing serializes each
 * subclass and adds its tag name.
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

class SealedClassTypeAdapter_com_eldevan_api_Polling<T>(
    private val gson: Gson,
    private val types: Map<String, Type>
) : TypeAdapter<Polling<T>>() {

    override fun read(`in`: JsonReader): Polling<T>? {
        if (`in`.peek() == JsonToken.NULL) {
            return `in`.nextNull().let { null }
        }
        
        val jsonElement = JsonParser.parseReader(`in`)
        val name = innerClassTagFromJson(typeTag, jsonElement)
        val obj = namesToObjects[name]
        if (obj != null) {
            // The cast to Polling<T> is unchecked for T, so the one Pending object is returned for
            // every T.
            return obj as? Polling<T>
        }
        
        val clazz = namesToClasses[name]
        // If Success declares one parameter T and the map holds T to String, getParameterized
        // yields Success<String>, so Gson reads the payload as a String. Names missing from the
        // map are dropped by mapNotNull.
        if (clazz != null) {
            // Resolve the subclass's type parameters from the supplied type map
            val item = gson.fromJson<Polling<T>>(
                jsonElement, 
                TypeToken.getParameterized(
                    clazz.java, 
                    *clazz.java.typeParameters.mapNotNull { types[it.name] }
                        .toTypedArray()
                ).type
            )
            if (item != null) {
                return item
            }
        }
        
        // Unlike the adapters that fall back to Unknown, an unrecognised tag here fails the whole
        // read.
        throw JsonParseException("No matching class was found for: $name in $typeTag")
    }
    
    override fun write(out: JsonWriter, `object`: Polling<T>?) {
        if (`object` == null) {
            out.nullValue()
            return
        }
        val jsonElement = when (`object`) {
            is Polling.Failed -> {
                gson.toJsonTree(`object`, Polling.Failed::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Polling.Failed::class])
                }
            }
            is Polling.Pending -> {
                gson.toJsonTree(`object`, Polling.Pending::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Polling.Pending::class])
                }
            }
            is Polling.Success<*> -> {
                // Success is serialized with the same parameterized type as on read, so fields
                // declared as T are written with the adapter for the Type taken from the types
                // map.
                gson.toJsonTree(`object`, TypeToken.getParameterized(
                    (Polling.Success::class.java),
                    *(Polling.Success::class.java).typeParameters.mapNotNull { types[it.name] }
                        .toTypedArray()
                ).type).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Polling.Success::class])
                }
            }
        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
    }
    

    
    companion object {
        private const val typeTag = "Response"

        private val namesToObjects = mapOf<String, Polling<*>>(
            "Pending" to Polling.Pending
        )
        
        private val namesToClasses = mapOf<String, KClass<out Polling<*>>>(
            "Failed" to Polling.Failed::class,
            "Success" to Polling.Success::class
        )
        
        private val classesToNames = mapOf<KClass<out Polling<*>>, String>(
            Polling.Failed::class to "Failed",
            Polling.Pending::class to "Pending",
            Polling.Success::class to "Success"
        )
    }
}

/*
 * Converts FareLockStoreOperation.Request to and from JSON with Gson, marking each value with a
 * "CrudRequest" property that names its subclass. Writing serializes the value's fields into an
 * object and adds that tag. Reading parses the whole element, gets the tag through
 * innerClassTagFromJson, then returns the List singleton or builds Delete from the same element.
 * Null is written and read as JSON null.
 */
package com.eldevan.air.pricefreeze

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class SealedClassTypeAdapter_com_eldevan_air_pricefreeze_FareLockStoreOperation_Request(private val gson: Gson) : TypeAdapter<FareLockStoreOperation.Request>() {
    companion object {
        private const val typeTag = "CrudRequest"
        /**
         * Singletons are returned as they are instead of being built by Gson, so reading List
         * gives back its single instance.
         */
        private val namesToObjects = mapOf(
            "List" to FareLockStoreOperation.Request.List
        )
        private val namesToClasses = mapOf(
            "Delete" to FareLockStoreOperation.Request.Delete::class
        )
        private val classesToNames = mapOf(
            FareLockStoreOperation.Request.List::class to "List",
            FareLockStoreOperation.Request.Delete::class to "Delete"
        )
    }

    override fun write(out: JsonWriter, value: FareLockStoreOperation.Request?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // Delete(fareLockId = "x") becomes {"id":"x","CrudRequest":"Delete"}, and List becomes
        // {"CrudRequest":"List"}.
        val result = when (value) {
            is FareLockStoreOperation.Request.List -> gson.toJsonTree(value, FareLockStoreOperation.Request.List::class.java).asJsonObject.also {
                it.addProperty(typeTag, classesToNames[FareLockStoreOperation.Request.List::class])
            }
            is FareLockStoreOperation.Request.Delete -> gson.toJsonTree(value, FareLockStoreOperation.Request.Delete::class.java).asJsonObject.also {
                it.addProperty(typeTag, classesToNames[FareLockStoreOperation.Request.Delete::class])
            }
        }

        gson.getAdapter(JsonElement::class.java).write(out, result)
    }

    override fun read(reader: JsonReader): FareLockStoreOperation.Request? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val jsonElement = JsonParser.parseReader(reader)
        val inner = innerClassTagFromJson(typeTag, jsonElement)

        // Objects are checked before classes. A tag found in neither map throws
        // JsonParseException, which names the tag.
        return namesToObjects[inner] ?: namesToClasses[inner]?.let { gson.fromJson(jsonElement, it.java) }
        ?: throw JsonParseException("No matching class was found for: $inner in $typeTag")
    }
}

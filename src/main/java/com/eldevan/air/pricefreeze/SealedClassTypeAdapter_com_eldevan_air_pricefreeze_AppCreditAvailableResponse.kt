/*
 * Converts AppCreditAvailableResponse to and from JSON with Gson, naming the subclass through a
 * tag. Reading parses the value into a tree, looks up its tag first among singletons, then among
 * classes, and otherwise wraps the tree in Unknown. Writing serializes the subclass and adds the
 * tag under the key AppCreditAvailableResponse, while Unknown is written back as stored.
 */
package com.eldevan.air.pricefreeze

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class SealedClassTypeAdapter_com_eldevan_air_pricefreeze_AppCreditAvailableResponse(private val gson: Gson) : TypeAdapter<AppCreditAvailableResponse>() {
    
    companion object {
        private val namesToObjects = mapOf(
                "CreditNotAvailable" to AppCreditAvailableResponse.CreditNotAvailable
        )
        /**
         * The wire name CreditAvailable differs from the class name AppCredit.
         */
        private val namesToClasses = mapOf(
                "CreditAvailable" to AppCreditAvailableResponse.AppCredit::class
        )
        /**
         * Used only by write; names here must match the two maps above, or written data will not
         * read back as the same subclass.
         */
        private val classesToNames = mapOf(
                AppCreditAvailableResponse.AppCredit::class to "CreditAvailable",
                AppCreditAvailableResponse.CreditNotAvailable::class to "CreditNotAvailable"
        )
    }
    
    override fun read(reader: JsonReader): AppCreditAvailableResponse? {
        // Consumes the null token so the reader advances, and maps JSON null to a Kotlin null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        } else {
            // Reads the whole value as a tree so the tag can be found before choosing how to
            // deserialize it.
            val jsonElement = JsonParser.parseReader(reader)
            val name = innerClassTagFromJson("AppCreditAvailableResponse", jsonElement)
            // Singleton objects first, then known subclasses; anything else is kept as raw JSON
            return namesToObjects[name] ?: (
                namesToClasses[name]?.let { gson.fromJson(jsonElement, it.java) } ?: AppCreditAvailableResponse.Unknown(jsonElement)
            )
        }
    }
    
    /**
     * A null value is written as a JSON null.
     */
    override fun write(writer: JsonWriter, value: AppCreditAvailableResponse?) {
        value?.let {
            // CreditNotAvailable has no fields, so it becomes
            // {"AppCreditAvailableResponse":"CreditNotAvailable"}.
            val jsonElement = when(value) {
                is AppCreditAvailableResponse.AppCredit -> gson.toJsonTree(value, AppCreditAvailableResponse.AppCredit::class.java).asJsonObject.apply { addProperty("AppCreditAvailableResponse", classesToNames[AppCreditAvailableResponse.AppCredit::class]) }
                is AppCreditAvailableResponse.CreditNotAvailable -> gson.toJsonTree(value, AppCreditAvailableResponse.CreditNotAvailable::class.java).asJsonObject.apply { addProperty("AppCreditAvailableResponse", classesToNames[AppCreditAvailableResponse.CreditNotAvailable::class]) }
                is AppCreditAvailableResponse.Unknown -> value.value
            }
            // Writes the built tree as it is through Gson's JsonElement adapter.
            gson.getAdapter(JsonElement::class.java).write(writer, jsonElement)
        } ?: writer.nullValue()
    }
}

/*
 * Converts UserAction values to and from JSON objects tagged under "UserAction". Tag strings map
 * to the NoAction singleton or to ExternalCardVerification, which gson decodes from the whole
 * parsed element. Unrecognised tags become Unknown instead of failing. write adds the tag to known
 * variants and sends an Unknown's stored element back unchanged, so unrecognised data survives a
 * read followed by a write.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.air.book.steps.purchase.UserAction
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_purchase_UserAction(@JvmField val gson: Gson) : TypeAdapter<UserAction>() {

    companion object {
        @JvmField
        val namesToObjects: Map<String, UserAction> = mapOf("NoAction" to UserAction.NoAction)

        @JvmField
        val namesToClasses: Map<String, KClass<out UserAction>> =
            mapOf("ExternalCardVerification" to UserAction.ExternalCardVerification::class)

        @JvmField
        val classesToNames: Map<KClass<out UserAction>, String> = mapOf(
            UserAction.NoAction::class to "NoAction",
            UserAction.ExternalCardVerification::class to "ExternalCardVerification"
        )
    }

    /**
     * A JSON null is consumed and returned as Kotlin null, with no tag lookup.
     */
    override fun read(reader: JsonReader): UserAction? =
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            val jsonElement = JsonParser.parseReader(reader)
            val innerClassName = innerClassTagFromJson("UserAction", jsonElement)
            // Only "NoAction" and "ExternalCardVerification" resolve to a known value. Every other
            // tag yields Unknown holding the parsed element, which keeps the data that was
            // received.
            namesToObjects[innerClassName]
                ?: namesToClasses[innerClassName]?.java?.let { gson.fromJson(jsonElement, it) }
                ?: UserAction.Unknown(jsonElement)
        }

    override fun write(writer: JsonWriter, value: UserAction?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // Known variants are serialized with their concrete class and then get the
            // "UserAction" property added. Unknown skips tagging and is written exactly as it was
            // received.
            val jsonObject = when (value) {
                is UserAction.NoAction -> gson.toJsonTree(value, UserAction.NoAction::class.java).asJsonObject.apply { addProperty("UserAction", classesToNames[UserAction.NoAction::class]) }
                is UserAction.ExternalCardVerification -> gson.toJsonTree(value, UserAction.ExternalCardVerification::class.java).asJsonObject.apply { addProperty("UserAction", classesToNames[UserAction.ExternalCardVerification::class]) }
                is UserAction.Unknown -> value.value
            }
            // Output goes through gson's JsonElement adapter, so an Unknown element that is not an
            // object is still written as it was parsed.
            gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
        }
    }
}

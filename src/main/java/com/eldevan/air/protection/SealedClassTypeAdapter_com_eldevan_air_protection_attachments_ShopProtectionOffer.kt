/*
 * Converts the sealed ShopProtectionOffer type to and from JSON, tagging each object with a
 * "ProtectionOffer" property. Writing serializes RemoteUI through Gson and adds the tag
 * "RemoteUI", while an Unknown writes back its stored JSON unchanged. Reading parses the full
 * element and resolves the tag through namesToClasses, because namesToObjects is empty and never
 * matches. It then hands the element to Gson for that class.
 */
package com.eldevan.air.protection

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.air.protection.attachments.ShopProtectionOffer
import com.eldevan.air.protection.attachments.ShopProtectionOffer.RemoteUI
import com.eldevan.air.protection.attachments.ShopProtectionOffer.Unknown
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_protection_attachments_ShopProtectionOffer(
    private val gson: Gson
) : TypeAdapter<ShopProtectionOffer?>() {

    override fun write(out: JsonWriter, value: ShopProtectionOffer?) {
        if (value == null) out.nullValue() else {
            val adapter = gson.getAdapter(JsonElement::class.java)
            val json = when (value) {
                is RemoteUI -> gson.toJsonTree(value, RemoteUI::class.java)
                    .asJsonObject
                    .apply { addProperty("ProtectionOffer", classesToNames[RemoteUI::class]) }
                is Unknown -> value.value
            }
            adapter.write(out, json)
        }
    }

    override fun read(reader: JsonReader) = when {
        reader.peek() == JsonToken.NULL -> reader.nextNull().let { null }
        else -> {
            val jsonElement = JsonParser.parseReader(reader)
            val classTag = innerClassTagFromJson("ProtectionOffer", jsonElement)

            // Unrecognised tags are kept as the raw JSON.
            namesToObjects[classTag] ?: namesToClasses[classTag]?.java
                ?.let { gson.fromJson(jsonElement, it) }
                .let { it ?: Unknown(jsonElement) }
        }
    }

    companion object {
        private val namesToObjects: Map<String, ShopProtectionOffer> = emptyMap()

        private val namesToClasses: Map<String, KClass<out ShopProtectionOffer>> = mapOf(
            "RemoteUI" to RemoteUI::class
        )

        /**
         * Must mirror namesToClasses, otherwise a tag written here would not read back as the same
         * class.
         */
        private val classesToNames: Map<KClass<out ShopProtectionOffer>, String> = mapOf(
            RemoteUI::class to "RemoteUI"
        )
    }

}

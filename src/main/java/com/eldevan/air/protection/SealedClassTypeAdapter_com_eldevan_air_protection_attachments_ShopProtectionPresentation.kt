/*
 * Converts the sealed ShopProtectionPresentation type to and from JSON, using a "Presentation"
 * property as the tag. One variant, ShopProtectionOffer, is itself sealed, so writing serializes
 * it through whatever Gson adapter handles ShopProtectionOffer and then adds the tag
 * "ProtectionOffer". WebFlowLink is written the same way with its own tag, and Unknown writes its
 * raw JSON back. Reading looks the tag up, lets Gson build the mapped class and falls back to
 * Unknown.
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
import com.eldevan.air.protection.attachments.ShopProtectionPresentation
import com.eldevan.air.protection.attachments.ShopProtectionPresentation.Unknown
import com.eldevan.air.protection.attachments.ShopProtectionPresentation.WebFlowLink
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_protection_attachments_ShopProtectionPresentation(
    private val gson: Gson
) : TypeAdapter<ShopProtectionPresentation?>() {

    override fun write(out: JsonWriter, value: ShopProtectionPresentation?) {
        if (value == null) out.nullValue() else {
            val adapter = gson.getAdapter(JsonElement::class.java)
            val json = when (value) {
                is ShopProtectionOffer -> gson.toJsonTree(value, ShopProtectionOffer::class.java)
                    .asJsonObject
                    .apply { addProperty("Presentation", classesToNames[ShopProtectionOffer::class]) }
                is WebFlowLink -> gson.toJsonTree(value, WebFlowLink::class.java)
                    .asJsonObject
                    .apply { addProperty("Presentation", classesToNames[WebFlowLink::class]) }
                is Unknown -> value.value
            }
            adapter.write(out, json)
        }
    }

    override fun read(reader: JsonReader) = when {
        reader.peek() == JsonToken.NULL -> reader.nextNull().let { null }
        else -> {
            val jsonElement = JsonParser.parseReader(reader)
            val classTag = innerClassTagFromJson("Presentation", jsonElement)

            // Unrecognised tags are kept as the raw JSON.
            namesToObjects[classTag] ?: namesToClasses[classTag]?.java
                ?.let { gson.fromJson(jsonElement, it) as ShopProtectionPresentation? }
                ?: Unknown(jsonElement)
        }
    }

    companion object {
        private val namesToObjects: Map<String, ShopProtectionPresentation> = emptyMap()

        private val namesToClasses: Map<String, KClass<*>> = mapOf(
            "ProtectionOffer" to ShopProtectionOffer::class,
            "WebFlowLink" to WebFlowLink::class
        )

        private val classesToNames: Map<KClass<*>, String> = mapOf(
            ShopProtectionOffer::class to "ProtectionOffer",
            WebFlowLink::class to "WebFlowLink"
        )
    }

}

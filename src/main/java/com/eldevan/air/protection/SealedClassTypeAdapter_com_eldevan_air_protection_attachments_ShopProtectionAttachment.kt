/*
 * Converts the sealed ShopProtectionAttachment type to and from JSON, using an "Attachment"
 * property as the type tag. Writing serializes the concrete subclass through Gson and adds the tag
 * from classesToNames. Reading parses the whole element first, looks the tag up in namesToObjects
 * and then namesToClasses, and lets Gson build the matched class. The two name maps must mirror
 * each other so that a written tag reads back as the same class.
 */
package com.eldevan.air.protection

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.air.protection.attachments.ShopProtectionAttachment
import com.eldevan.air.protection.attachments.ShopProtectionAttachment.ProtectionAttachment
import com.eldevan.air.protection.attachments.ShopProtectionAttachment.Unknown
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_protection_attachments_ShopProtectionAttachment(
    private val gson: Gson
) : TypeAdapter<ShopProtectionAttachment>() {

    override fun write(out: JsonWriter, value: ShopProtectionAttachment?) {
        if (value == null) out.nullValue() else {
            val adapter = gson.getAdapter(JsonElement::class.java)
            val json = when (value) {
                is ProtectionAttachment -> {
                    // Serialized against the concrete class, and asJsonObject throws if that tree
                    // is not a JSON object, so the tag can only be added to objects.
                    gson.toJsonTree(value, ProtectionAttachment::class.java)
                        .asJsonObject
                        .apply { addProperty("Attachment", classesToNames[ProtectionAttachment::class]) }
                }
                is Unknown -> value.value
            }
            adapter.write(out, json)
        }
    }

    override fun read(reader: JsonReader): ShopProtectionAttachment? = when {
        // Consumes the null token so the reader moves past it before null is returned.
        reader.peek() == JsonToken.NULL -> reader.nextNull().let { null }
        else -> {
            val jsonElement = JsonParser.parseReader(reader)
            val classTag = innerClassTagFromJson("Attachment", jsonElement)

            // Unrecognised tags are kept as the raw JSON.
            namesToObjects[classTag] ?: namesToClasses[classTag]?.java
                ?.let { gson.fromJson(jsonElement, it) }
                .let { it ?: Unknown(jsonElement) }
        }
    }

    companion object {
        private val namesToObjects: Map<String, ShopProtectionAttachment> = emptyMap()

        private val namesToClasses: Map<String, KClass<out ShopProtectionAttachment>> = mapOf(
            "ProtectionAttachment" to ProtectionAttachment::class
        )

        private val classesToNames: Map<KClass<out ShopProtectionAttachment>, String> = mapOf(
            ProtectionAttachment::class to "ProtectionAttachment"
        )
    }

}

/*
 * Serializes and deserializes AppLodgingAttachment for Gson, using an "Attachment" string property
 * as the variant tag. read parses the value into a tree and takes its tag. It looks the tag up in
 * namesToObjects, which is empty here and never matches, and then in namesToClasses, letting Gson
 * bind the tree to the matching subclass. A tag that matches neither map ends in a
 * JsonParseException. write goes the other way: Gson turns each of the six subclasses into a
 * JsonObject, which is stamped with its tag from classesToNames, so a new subclass needs entries
 * in both maps and a new when branch.
 */
package com.eldevan.mountainview.lodging.adapter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppLodgingAttachment
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_booking_quote_model_AppLodgingAttachment(
    @JvmField val gson: Gson
) : TypeAdapter<Any?>() {

    override fun read(`in`: JsonReader): Any? {
        // A JSON null is consumed and mapped to a null attachment before any tag lookup.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val jsonElement = JsonParser.parseReader(`in`)
        // This key must match the property name that write adds, or written attachments could not
        // be read back.
        val className = innerClassTagFromJson("Attachment", jsonElement)
        val obj = namesToObjects[className]
        if (obj != null) {
            return obj
        }
        val clazz = namesToClasses[className]
        if (clazz != null) {
            // Gson binds the whole tree, tag property included, to the chosen subclass; a null
            // result falls through to the exception below.
            val instance = gson.fromJson(jsonElement, clazz.java)
            if (instance != null) {
                return instance
            }
        }
        // Example: a tag of "FooOffer" matches neither map and fails with a message naming
        // FooOffer and Attachment.
        throw JsonParseException("No matching class was found for: $className in Attachment")
    }

    override fun write(out: JsonWriter, value: Any?) {
        val sealedClassInstance = value as AppLodgingAttachment?
        if (sealedClassInstance == null) {
            out.nullValue()
            return
        }
        // Declared as JsonObject because every branch calls asJsonObject, which requires each
        // subclass to serialize to an object rather than to a primitive or an array.
        val jsonObj: JsonObject
        // The when is exhaustive over the sealed hierarchy, so jsonObj is assigned on every path
        // without an else branch.
        when (sealedClassInstance) {
            is AppLodgingAttachment.ChfarInlineOffer -> {
                jsonObj =
                    gson.toJsonTree(sealedClassInstance, AppLodgingAttachment.ChfarInlineOffer::class.java).asJsonObject
                // The tag is added after Gson has serialized the fields, so it comes last in the
                // written object.
                jsonObj.addProperty("Attachment", classesToNames[AppLodgingAttachment.ChfarInlineOffer::class])
            }
            is AppLodgingAttachment.GenericRemoteUI -> {
                jsonObj =
                    gson.toJsonTree(sealedClassInstance, AppLodgingAttachment.GenericRemoteUI::class.java).asJsonObject
                jsonObj.addProperty("Attachment", classesToNames[AppLodgingAttachment.GenericRemoteUI::class])
            }
            is AppLodgingAttachment.LfarInlineOffer -> {
                jsonObj =
                    gson.toJsonTree(sealedClassInstance, AppLodgingAttachment.LfarInlineOffer::class.java).asJsonObject
                jsonObj.addProperty("Attachment", classesToNames[AppLodgingAttachment.LfarInlineOffer::class])
            }
            is AppLodgingAttachment.ProtectionBundleInlineOffer -> {
                jsonObj =
                    gson.toJsonTree(
                        sealedClassInstance,
                        AppLodgingAttachment.ProtectionBundleInlineOffer::class.java
                    ).asJsonObject
                jsonObj.addProperty(
                    "Attachment",
                    classesToNames[AppLodgingAttachment.ProtectionBundleInlineOffer::class]
                )
            }
            is AppLodgingAttachment.TipInlineOffer -> {
                jsonObj =
                    gson.toJsonTree(sealedClassInstance, AppLodgingAttachment.TipInlineOffer::class.java).asJsonObject
                jsonObj.addProperty("Attachment", classesToNames[AppLodgingAttachment.TipInlineOffer::class])
            }
            is AppLodgingAttachment.VipInlineOffer -> {
                jsonObj =
                    gson.toJsonTree(sealedClassInstance, AppLodgingAttachment.VipInlineOffer::class.java).asJsonObject
                jsonObj.addProperty("Attachment", classesToNames[AppLodgingAttachment.VipInlineOffer::class])
            }
        }

        gson.getAdapter(JsonElement::class.java).write(out, jsonObj)
    }

    companion object {
        /**
         * Empty because no AppLodgingAttachment variant is read as a shared singleton.
         */
        @JvmField
        val namesToObjects: Map<String, AppLodgingAttachment> = mapOf()
        @JvmField
        val namesToClasses: Map<String, KClass<out AppLodgingAttachment>> = mapOf(
            "ChfarInlineOffer" to AppLodgingAttachment.ChfarInlineOffer::class,
            "GenericRemoteUI" to AppLodgingAttachment.GenericRemoteUI::class,
            "LfarInlineOffer" to AppLodgingAttachment.LfarInlineOffer::class,
            "ProtectionBundleInlineOffer" to AppLodgingAttachment.ProtectionBundleInlineOffer::class,
            "TipInlineOffer" to AppLodgingAttachment.TipInlineOffer::class,
            "VipInlineOffer" to AppLodgingAttachment.VipInlineOffer::class
        )
        /**
         * Must hold one name for each subclass handled in write; a missing key would leave the
         * written object without a usable tag.
         */
        @JvmField
        val classesToNames: Map<KClass<*>, String> = mapOf(
            AppLodgingAttachment.ChfarInlineOffer::class to "ChfarInlineOffer",
            AppLodgingAttachment.GenericRemoteUI::class to "GenericRemoteUI",
            AppLodgingAttachment.LfarInlineOffer::class to "LfarInlineOffer",
            AppLodgingAttachment.ProtectionBundleInlineOffer::class to "ProtectionBundleInlineOffer",
            AppLodgingAttachment.TipInlineOffer::class to "TipInlineOffer",
            AppLodgingAttachment.VipInlineOffer::class to "VipInlineOffer"
        )
    }
}

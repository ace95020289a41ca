/*
 * Handles Gson conversion for AppLodgingAttachment.GenericRemoteUI.Placement, keyed by a
 * "PresentationPlacement" string property. Both placements are listed in namesToObjects, so read
 * returns the matching singleton straight from the tag. The Gson-binding path through
 * namesToClasses, which is empty, is never reached for them. write serializes the placement with
 * Gson, appends the tag from classesToNames and streams the resulting tree. An unknown tag on read
 * raises JsonParseException.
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

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_booking_quote_model_AppLodgingAttachment_GenericRemoteUI_Placement(
    @JvmField val gson: Gson
) : TypeAdapter<Any?>() {

    override fun read(`in`: JsonReader): Any? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val jsonElement = JsonParser.parseReader(`in`)
        // This property key differs from the type's simple name, so it must be kept in step with
        // the key that both branches of write add.
        val className = innerClassTagFromJson("PresentationPlacement", jsonElement)
        // Returning the shared instance means every occurrence of a tag yields the same object;
        // for example, two ReviewDetailsRemoteUI placements read back as one identical reference.
        val obj = namesToObjects[className]
        if (obj != null) {
            return obj
        }
        val clazz = namesToClasses[className]
        if (clazz != null) {
            val instance = gson.fromJson(jsonElement, clazz.java)
            if (instance != null) {
                return instance
            }
        }
        // Reached whenever the tag is absent from namesToObjects, since namesToClasses offers no
        // further entries to try.
        throw JsonParseException("No matching class was found for: $className in PresentationPlacement")
    }

    override fun write(out: JsonWriter, value: Any?) {
        val sealedClassInstance = value as AppLodgingAttachment.GenericRemoteUI.Placement?
        if (sealedClassInstance == null) {
            out.nullValue()
            return
        }
        val jsonObj: JsonObject
        when (sealedClassInstance) {
            is AppLodgingAttachment.GenericRemoteUI.Placement.ProtectionFullScreenRemoteUI -> {
                // Even a singleton goes through Gson here, so any fields it declares are written
                // alongside the tag.
                jsonObj =
                    gson.toJsonTree(
                        sealedClassInstance,
                        AppLodgingAttachment.GenericRemoteUI.Placement.ProtectionFullScreenRemoteUI::class.java
                    ).asJsonObject
                val tag =
                    classesToNames[AppLodgingAttachment.GenericRemoteUI.Placement.ProtectionFullScreenRemoteUI::class]
                jsonObj.addProperty("PresentationPlacement", tag)
            }
            is AppLodgingAttachment.GenericRemoteUI.Placement.ReviewDetailsRemoteUI -> {
                jsonObj =
                    gson.toJsonTree(
                        sealedClassInstance,
                        AppLodgingAttachment.GenericRemoteUI.Placement.ReviewDetailsRemoteUI::class.java
                    ).asJsonObject
                jsonObj.addProperty(
                    "PresentationPlacement",
                    classesToNames[AppLodgingAttachment.GenericRemoteUI.Placement.ReviewDetailsRemoteUI::class]
                )
            }
        }

        gson.getAdapter(JsonElement::class.java).write(out, jsonObj)
    }

    companion object {
        /**
         * Each placement is an object, so deserialization resolves entirely through this map.
         */
        @JvmField
        val namesToObjects: Map<String, AppLodgingAttachment.GenericRemoteUI.Placement> = mapOf(
            "ProtectionFullScreenRemoteUI" to AppLodgingAttachment.GenericRemoteUI.Placement.ProtectionFullScreenRemoteUI,
            "ReviewDetailsRemoteUI" to AppLodgingAttachment.GenericRemoteUI.Placement.ReviewDetailsRemoteUI
        )
        @JvmField
        val namesToClasses: Map<String, KClass<out AppLodgingAttachment.GenericRemoteUI.Placement>> = mapOf()
        @JvmField
        val classesToNames: Map<KClass<*>, String> = mapOf(
            AppLodgingAttachment.GenericRemoteUI.Placement.ProtectionFullScreenRemoteUI::class to "ProtectionFullScreenRemoteUI",
            AppLodgingAttachment.GenericRemoteUI.Placement.ReviewDetailsRemoteUI::class to "ReviewDetailsRemoteUI"
        )
    }
}

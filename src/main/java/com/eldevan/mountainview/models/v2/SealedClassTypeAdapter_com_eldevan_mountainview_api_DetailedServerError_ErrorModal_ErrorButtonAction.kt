/*
 * Converts DetailedServerError.ErrorModal.ErrorButtonAction values to and from JSON objects whose
 * subtype name sits under the key "ErrorButtonAction". On read, four names resolve to shared
 * instances from namesToObjects, and four others are decoded by Gson as the classes in
 * namesToClasses. On write, classesToNames supplies the tag for all eight subtypes. Unrecognised
 * tags become Unknown, which keeps the raw element and writes the same tree back out.
 */
package com.eldevan.mountainview.models.v2

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.api.DetailedServerError
import java.lang.reflect.Type
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_api_DetailedServerError_ErrorModal_ErrorButtonAction(private val gson: Gson) : TypeAdapter<DetailedServerError.ErrorModal.ErrorButtonAction>() {
    override fun write(out: JsonWriter, value: DetailedServerError.ErrorModal.ErrorButtonAction?) {
        // Null is written as JSON null, which read turns back into null.
        if (value == null) {
            out.nullValue()
            return
        }
        val jsonTree: JsonElement
        when (value) {
            is DetailedServerError.ErrorModal.ErrorButtonAction.BackToFlightList -> {
                // The singleton instances are also serialized through Gson, so if BackToFlightList
                // has no serialized fields the result is just
                // {"ErrorButtonAction":"BackToFlightList"}.
                val innerClassJsonObject = gson.toJsonTree(value, DetailedServerError.ErrorModal.ErrorButtonAction.BackToFlightList::class.java).asJsonObject
                innerClassJsonObject.addProperty(typeTag, classesToNames[DetailedServerError.ErrorModal.ErrorButtonAction.BackToFlightList::class])
                jsonTree = innerClassJsonObject
            }
            is DetailedServerError.ErrorModal.ErrorButtonAction.Dismiss -> {
                val innerClassJsonObject = gson.toJsonTree(value, DetailedServerError.ErrorModal.ErrorButtonAction.Dismiss::class.java).asJsonObject
                innerClassJsonObject.addProperty(typeTag, classesToNames[DetailedServerError.ErrorModal.ErrorButtonAction.Dismiss::class])
                jsonTree = innerClassJsonObject
            }
            is DetailedServerError.ErrorModal.ErrorButtonAction.EditPax -> {
                val innerClassJsonObject = gson.toJsonTree(value, DetailedServerError.ErrorModal.ErrorButtonAction.EditPax::class.java).asJsonObject
                innerClassJsonObject.addProperty(typeTag, classesToNames[DetailedServerError.ErrorModal.ErrorButtonAction.EditPax::class])
                jsonTree = innerClassJsonObject
            }
            is DetailedServerError.ErrorModal.ErrorButtonAction.EmbeddedWebview -> {
                // Each class subtype is serialized under its own class, which the factory does not
                // match, so Gson uses another adapter instead of re-entering this one.
                val innerClassJsonObject = gson.toJsonTree(value, DetailedServerError.ErrorModal.ErrorButtonAction.EmbeddedWebview::class.java).asJsonObject
                // addProperty overwrites any subtype field that is also named ErrorButtonAction,
                // so the tag written here is the one read will see.
                innerClassJsonObject.addProperty(typeTag, classesToNames[DetailedServerError.ErrorModal.ErrorButtonAction.EmbeddedWebview::class])
                jsonTree = innerClassJsonObject
            }
            is DetailedServerError.ErrorModal.ErrorButtonAction.ExternalURL -> {
                val innerClassJsonObject = gson.toJsonTree(value, DetailedServerError.ErrorModal.ErrorButtonAction.ExternalURL::class.java).asJsonObject
                innerClassJsonObject.addProperty(typeTag, classesToNames[DetailedServerError.ErrorModal.ErrorButtonAction.ExternalURL::class])
                jsonTree = innerClassJsonObject
            }
            is DetailedServerError.ErrorModal.ErrorButtonAction.OpenSupportChat -> {
                val innerClassJsonObject = gson.toJsonTree(value, DetailedServerError.ErrorModal.ErrorButtonAction.OpenSupportChat::class.java).asJsonObject
                innerClassJsonObject.addProperty(typeTag, classesToNames[DetailedServerError.ErrorModal.ErrorButtonAction.OpenSupportChat::class])
                jsonTree = innerClassJsonObject
            }
            is DetailedServerError.ErrorModal.ErrorButtonAction.RemoteUI -> {
                val innerClassJsonObject = gson.toJsonTree(value, DetailedServerError.ErrorModal.ErrorButtonAction.RemoteUI::class.java).asJsonObject
                innerClassJsonObject.addProperty(typeTag, classesToNames[DetailedServerError.ErrorModal.ErrorButtonAction.RemoteUI::class])
                jsonTree = innerClassJsonObject
            }
            is DetailedServerError.ErrorModal.ErrorButtonAction.Upgrade -> {
                val innerClassJsonObject = gson.toJsonTree(value, DetailedServerError.ErrorModal.ErrorButtonAction.Upgrade::class.java).asJsonObject
                innerClassJsonObject.addProperty(typeTag, classesToNames[DetailedServerError.ErrorModal.ErrorButtonAction.Upgrade::class])
                jsonTree = innerClassJsonObject
            }
            is DetailedServerError.ErrorModal.ErrorButtonAction.Unknown -> jsonTree = value.value
        }
        // For Unknown, the element kept from reading is written again with the same structure.
        gson.getAdapter(JsonElement::class.java).write(out, jsonTree)
    }
    
    /**
     * Lookup runs in this order: singleton, then class, then Unknown. A tag such as "Dismiss"
     * returns the shared Dismiss instance without decoding any other properties, so extra fields
     * sent with it are ignored. A class decode that yields null also falls through to Unknown.
     */
    override fun read(`in`: JsonReader): DetailedServerError.ErrorModal.ErrorButtonAction? {
        if (`in`.peek() == JsonToken.NULL) {
        // The null token must be consumed so the reader advances past it.
        `in`.nextNull()
        return null
        }
        // The whole value is parsed up front so the tag can be inspected before choosing how to
        // decode the same tree.
        val innerClassJsonElement = JsonParser.parseReader(`in`)
        // A missing or non-string tag throws JsonParseException instead of producing Unknown, so
        // only a readable but unlisted name is treated as unknown.
        val type: String = innerClassTagFromJson(typeTag, innerClassJsonElement)
        // try to match an object with the name of the type value
        namesToObjects[type]?.let { return it }
        // we found no object, delegate to registered sub classes
        namesToClasses[type]?.let { kClass ->
            gson.fromJson<DetailedServerError.ErrorModal.ErrorButtonAction>(innerClassJsonElement, kClass.java as Type)?.let { return it }
        }
        // Could not find the type, it was unknown
        return DetailedServerError.ErrorModal.ErrorButtonAction.Unknown(innerClassJsonElement)
    }
    
    companion object {
        /**
         * This is the wire key that holds the subtype name. It differs per sealed type, so an
         * ErrorHandler payload uses "ErrorHandler" instead.
         */
        private const val typeTag: String = "ErrorButtonAction"
        /**
         * Only the four class subtypes belong here. A singleton's name in this map would never be
         * reached, because namesToObjects is checked first.
         */
        private val namesToClasses = mapOf<String, KClass<out DetailedServerError.ErrorModal.ErrorButtonAction>>(
            "EmbeddedWebview" to DetailedServerError.ErrorModal.ErrorButtonAction.EmbeddedWebview::class,
                "ExternalURL" to DetailedServerError.ErrorModal.ErrorButtonAction.ExternalURL::class,
                "OpenSupportChat" to DetailedServerError.ErrorModal.ErrorButtonAction.OpenSupportChat::class,
                "RemoteUI" to DetailedServerError.ErrorModal.ErrorButtonAction.RemoteUI::class)

        /**
         * Only write uses this map, and it must list all eight subtypes. A missing entry would
         * make addProperty store the tag as JSON null, which read cannot resolve.
         */
        private val classesToNames = mapOf<KClass<out DetailedServerError.ErrorModal.ErrorButtonAction>, String>(
            DetailedServerError.ErrorModal.ErrorButtonAction.BackToFlightList::class to "BackToFlightList",
            DetailedServerError.ErrorModal.ErrorButtonAction.Dismiss::class to "Dismiss",
            DetailedServerError.ErrorModal.ErrorButtonAction.EditPax::class to "EditPax",
            DetailedServerError.ErrorModal.ErrorButtonAction.EmbeddedWebview::class to "EmbeddedWebview",
            DetailedServerError.ErrorModal.ErrorButtonAction.ExternalURL::class to "ExternalURL",
            DetailedServerError.ErrorModal.ErrorButtonAction.OpenSupportChat::class to "OpenSupportChat",
            DetailedServerError.ErrorModal.ErrorButtonAction.RemoteUI::class to "RemoteUI",
            DetailedServerError.ErrorModal.ErrorButtonAction.Upgrade::class to "Upgrade")

        /**
         * Names map to shared instances, so reading "Upgrade" twice returns the same object each
         * time and identity comparisons hold.
         */
        private val namesToObjects = mapOf<String, DetailedServerError.ErrorModal.ErrorButtonAction>(
            "BackToFlightList" to DetailedServerError.ErrorModal.ErrorButtonAction.BackToFlightList,
                "Dismiss" to DetailedServerError.ErrorModal.ErrorButtonAction.Dismiss,
                "EditPax" to DetailedServerError.ErrorModal.ErrorButtonAction.EditPax,
                "Upgrade" to DetailedServerError.ErrorModal.ErrorButtonAction.Upgrade)

    }
}

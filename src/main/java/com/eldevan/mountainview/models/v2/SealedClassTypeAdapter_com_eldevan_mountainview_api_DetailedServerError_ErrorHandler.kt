/*
 * Converts DetailedServerError.ErrorHandler values to and from JSON objects that carry their
 * subtype name under the key "ErrorHandler". When writing, it serializes the concrete subtype
 * through Gson and then adds that tag. When reading, it parses the whole element, reads the tag
 * and passes the element back to Gson as the named subtype. A tag it does not know becomes
 * Unknown, which holds the raw element, and write emits that element again unchanged, so
 * unrecognised payloads survive a round trip.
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

class SealedClassTypeAdapter_com_eldevan_mountainview_api_DetailedServerError_ErrorHandler(private val gson: Gson) : TypeAdapter<DetailedServerError.ErrorHandler>() {
    override fun write(out: JsonWriter, value: DetailedServerError.ErrorHandler?) {
        if (value == null) {
            out.nullValue()
            return
        }
        val jsonTree: JsonElement
        when (value) {
            is DetailedServerError.ErrorHandler.EmbeddedWebview -> {
                // The value is serialized under the subtype's own class, not the sealed type, so
                // the factory does not route it back here, because the factory matches only the
                // exact sealed class. asJsonObject throws if the subtype does not serialize to a
                // JSON object.
                val innerClassJsonObject = gson.toJsonTree(value, DetailedServerError.ErrorHandler.EmbeddedWebview::class.java).asJsonObject
                // addProperty replaces any field of the same name, so the output for a ModalBox
                // always carries "ErrorHandler":"ModalBox".
                innerClassJsonObject.addProperty(typeTag, classesToNames[DetailedServerError.ErrorHandler.EmbeddedWebview::class])
                jsonTree = innerClassJsonObject
            }
            is DetailedServerError.ErrorHandler.ExternalURL -> {
                val innerClassJsonObject = gson.toJsonTree(value, DetailedServerError.ErrorHandler.ExternalURL::class.java).asJsonObject
                innerClassJsonObject.addProperty(typeTag, classesToNames[DetailedServerError.ErrorHandler.ExternalURL::class])
                jsonTree = innerClassJsonObject
            }
            is DetailedServerError.ErrorHandler.ModalBox -> {
                val innerClassJsonObject = gson.toJsonTree(value, DetailedServerError.ErrorHandler.ModalBox::class.java).asJsonObject
                innerClassJsonObject.addProperty(typeTag, classesToNames[DetailedServerError.ErrorHandler.ModalBox::class])
                jsonTree = innerClassJsonObject
            }
            is DetailedServerError.ErrorHandler.RemoteUI -> {
                val innerClassJsonObject = gson.toJsonTree(value, DetailedServerError.ErrorHandler.RemoteUI::class.java).asJsonObject
                innerClassJsonObject.addProperty(typeTag, classesToNames[DetailedServerError.ErrorHandler.RemoteUI::class])
                jsonTree = innerClassJsonObject
            }
            is DetailedServerError.ErrorHandler.Unknown -> jsonTree = value.value
        }
        // Writing through the JsonElement adapter emits the tree as built, and for Unknown that is
        // the element originally read.
        gson.getAdapter(JsonElement::class.java).write(out, jsonTree)
    }
    
    override fun read(`in`: JsonReader): DetailedServerError.ErrorHandler? {
        // A JSON null is consumed and yields a null handler without any tag lookup.
        if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
        }
        // The whole value is buffered as a tree so the tag can be read first and the same tree can
        // then be decoded as the chosen subtype.
        val innerClassJsonElement = JsonParser.parseReader(`in`)
        // A missing or non-string tag, e.g. {"ErrorHandler":3}, throws JsonParseException. A
        // non-object value such as an array fails earlier, in asJsonObject.
        val type: String = innerClassTagFromJson(typeTag, innerClassJsonElement)
        // try to match an object with the name of the type value
        namesToObjects[type]?.let { return it }
        // we found no object, delegate to registered sub classes
        namesToClasses[type]?.let { kClass ->
            gson.fromJson<DetailedServerError.ErrorHandler>(innerClassJsonElement, kClass.java as Type)?.let { return it }
        }
        // Could not find the type, it was unknown
        return DetailedServerError.ErrorHandler.Unknown(innerClassJsonElement)
    }
    
    companion object {
        private const val typeTag: String = "ErrorHandler"
        /**
         * Tags absent from this map, e.g. "Banner", produce Unknown rather than an error.
         */
        private val namesToClasses = mapOf<String, KClass<out DetailedServerError.ErrorHandler>>(
            "EmbeddedWebview" to DetailedServerError.ErrorHandler.EmbeddedWebview::class,
                "ExternalURL" to DetailedServerError.ErrorHandler.ExternalURL::class,
                "ModalBox" to DetailedServerError.ErrorHandler.ModalBox::class,
                "RemoteUI" to DetailedServerError.ErrorHandler.RemoteUI::class)

        private val classesToNames = mapOf<KClass<out DetailedServerError.ErrorHandler>, String>(
            DetailedServerError.ErrorHandler.EmbeddedWebview::class to "EmbeddedWebview",
            DetailedServerError.ErrorHandler.ExternalURL::class to "ExternalURL",
            DetailedServerError.ErrorHandler.ModalBox::class to "ModalBox",
            DetailedServerError.ErrorHandler.RemoteUI::class to "RemoteUI")

        /**
         * This map is empty, so the object lookup in read never matches and every known tag is
         * decoded through namesToClasses.
         */
        private val namesToObjects = mapOf<String, DetailedServerError.ErrorHandler>(
            )

    }
}

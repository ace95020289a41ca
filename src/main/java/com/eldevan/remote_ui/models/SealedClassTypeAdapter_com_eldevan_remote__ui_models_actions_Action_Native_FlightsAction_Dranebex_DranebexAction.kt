/*
 * Converts DranebexAction values to and from JSON for Gson, recording the subtype under the
 * "DranebexAction" key. OpenFAQ is a singleton, and read hands back the stored instance without
 * decoding. ContactSupport is rebuilt from its fields through Gson. On write, every subtype
 * becomes a JSON object carrying its tag from classesToNames. On read, the name from
 * innerClassTagFromJson is checked against namesToObjects first and namesToClasses second.
 */
package com.eldevan.remote_ui.models

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Dranebex.DranebexAction
import java.lang.reflect.Type
import kotlin.reflect.KClass

/***
 * Custom TypeAdapter to fix Gson sealed class serialization
 */
class SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_Dranebex_DranebexAction(private val gson: Gson) : TypeAdapter<DranebexAction>() {
    companion object {
        private const val typeTag = "DranebexAction"
        /**
         * Names listed here are returned as the stored instance, so reading "openFAQ" always
         * yields DranebexAction.OpenFAQ and never a new copy.
         */
        private val namesToObjects = mapOf<String, DranebexAction>(
            "openFAQ" to DranebexAction.OpenFAQ,
        )

        private val namesToClasses = mapOf<String, KClass<out DranebexAction>>(
            "contactSupport" to DranebexAction.ContactSupport::class,
        )

        /**
         * Must cover both subtypes, because write looks up the tag for ContactSupport and for
         * OpenFAQ alike.
         */
        private val classesToNames = mapOf<KClass<out DranebexAction>, String>(
            DranebexAction.ContactSupport::class to "contactSupport",
            DranebexAction.OpenFAQ::class to "openFAQ",
        )
    }

    override fun write(out: JsonWriter, value: DranebexAction?) {
        if (value == null) {
            out.nullValue()
            return
        }

        // As an expression over the sealed type with no else branch, this when must name every
        // subtype, so a new DranebexAction subclass will not compile until it gets a branch here.
        val element = when (value) {

            is DranebexAction.ContactSupport -> {
                // The value is serialized with ContactSupport's own class, and the resulting
                // object then gets "DranebexAction":"contactSupport".
                val asJsonObject = gson.toJsonTree(value, DranebexAction.ContactSupport::class.java as Type).asJsonObject
                asJsonObject.addProperty(typeTag, classesToNames[DranebexAction.ContactSupport::class])
                asJsonObject
            }

            is DranebexAction.OpenFAQ -> {
                // The singleton is still written as an object so the tag has somewhere to go. With
                // no fields, this gives {"DranebexAction":"openFAQ"}.
                val asJsonObject = gson.toJsonTree(value, DranebexAction.OpenFAQ::class.java as Type).asJsonObject
                asJsonObject.addProperty(typeTag, classesToNames[DranebexAction.OpenFAQ::class])
                asJsonObject
            }
        }
        (gson.getAdapter(JsonElement::class.java)).write(out, element)
    }

    override fun read(`in`: JsonReader): DranebexAction? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val jsonPrimitive = JsonParser.parseReader(`in`)
        val name = innerClassTagFromJson(typeTag, jsonPrimitive)
        // The singleton map is checked first, so "openFAQ" never reaches gson.fromJson.
        // "contactSupport" is decoded from the parsed tree, and any other name throws
        // JsonParseException.
        return namesToObjects[name] ?: namesToClasses[name]?.let { gson.fromJson<DranebexAction>(jsonPrimitive, it.java as Type) }
            ?: throw JsonParseException("No matching class was found for: $name in $typeTag")
    }
}

/*
 * Converts PassengerAction values to and from JSON for Gson under the "PassengerAction" key. Its
 * single subtype, Select, is tagged "groundSelect" rather than by its class name. Write serializes
 * Select with its own class, adds the tag, and emits the object. Read parses the tree, gets the
 * name through innerClassTagFromJson, and decodes the class that namesToClasses maps that name to.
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
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger.PassengerAction
import java.lang.reflect.Type
import kotlin.reflect.KClass

/***
 * Custom TypeAdapter to fix Gson sealed class serialization
 */
class SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_Passenger_PassengerAction(private val gson: Gson) : TypeAdapter<PassengerAction>() {
    companion object {
        private const val typeTag = "PassengerAction"
        private val namesToObjects = mapOf<String, PassengerAction>()

        /**
         * The key "groundSelect" has to match the value in classesToNames, so renaming it in only
         * one map breaks reading back what write produced.
         */
        private val namesToClasses = mapOf<String, KClass<out PassengerAction>>(
            "groundSelect" to PassengerAction.Select::class,
        )

        private val classesToNames = mapOf<KClass<out PassengerAction>, String>(
            PassengerAction.Select::class to "groundSelect",
        )
    }

    override fun write(out: JsonWriter, value: PassengerAction?) {
        if (value == null) {
            out.nullValue()
            return
        }

        when (value) {

            is PassengerAction.Select -> {
                // The object built from Select's fields gets "PassengerAction":"groundSelect" and
                // is written straight out inside this branch.
                val asJsonObject = gson.toJsonTree(value, PassengerAction.Select::class.java as Type).asJsonObject
                asJsonObject.addProperty(typeTag, classesToNames[PassengerAction.Select::class])
                (gson.getAdapter(JsonElement::class.java)).write(out, asJsonObject)
            }
        }
    }

    /**
     * A JSON null is consumed and gives null, so a nullable field decodes without a tag lookup.
     */
    override fun read(`in`: JsonReader): PassengerAction? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val jsonPrimitive = JsonParser.parseReader(`in`)
        val name = innerClassTagFromJson(typeTag, jsonPrimitive)
        // "groundSelect" decodes to Select through Gson, and any other name, "select" included,
        // throws JsonParseException.
        return namesToObjects[name] ?: namesToClasses[name]?.let { gson.fromJson<PassengerAction>(jsonPrimitive, it.java as Type) }
            ?: throw JsonParseException("No matching class was found for: $name in $typeTag")
    }
}

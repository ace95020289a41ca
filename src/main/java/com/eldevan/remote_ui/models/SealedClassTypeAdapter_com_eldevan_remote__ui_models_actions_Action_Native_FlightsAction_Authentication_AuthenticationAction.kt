/*
 * Converts AuthenticationAction values to and from JSON for Gson, marking each object with its
 * subtype under the "AuthenticationAction" key. Writing serializes the value with its concrete
 * class and then adds the tag taken from classesToNames. Reading parses the whole value into a
 * tree, gets a name from innerClassTagFromJson and looks up the class to decode. namesToClasses
 * and classesToNames must stay inverse, so that "login" written for LogIn is read back as LogIn.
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
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction
import java.lang.reflect.Type
import kotlin.reflect.KClass

/***
 * Custom TypeAdapter to fix Gson sealed class serialization
 */
class SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_Authentication_AuthenticationAction(private val gson: Gson) : TypeAdapter<AuthenticationAction>() {
    companion object {
        private const val typeTag = "AuthenticationAction"
        /**
         * Empty because no subtype here is decoded as a stored singleton, but read still checks it
         * first.
         */
        private val namesToObjects = mapOf<String, AuthenticationAction>()

        private val namesToClasses = mapOf<String, KClass<out AuthenticationAction>>(
            "login" to AuthenticationAction.LogIn::class,
        )

        private val classesToNames = mapOf<KClass<out AuthenticationAction>, String>(
            AuthenticationAction.LogIn::class to "login",
        )
    }

    override fun write(out: JsonWriter, value: AuthenticationAction?) {
        if (value == null) {
            out.nullValue()
            return
        }

        when (value) {

            is AuthenticationAction.LogIn -> {
                // Passing LogIn's own class serializes its fields into a JSON object, which then
                // gets the tag, e.g. {…fields, "AuthenticationAction":"login"}.
                val asJsonObject = gson.toJsonTree(value, AuthenticationAction.LogIn::class.java as Type).asJsonObject
                asJsonObject.addProperty(typeTag, classesToNames[AuthenticationAction.LogIn::class])
                (gson.getAdapter(JsonElement::class.java)).write(out, asJsonObject)
            }
        }
    }

    override fun read(`in`: JsonReader): AuthenticationAction? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // The full value is parsed into a tree first, because the tag has to be found before the
        // target class is known.
        val jsonPrimitive = JsonParser.parseReader(`in`)
        val name = innerClassTagFromJson(typeTag, jsonPrimitive)
        // A name found in neither map ends in a JsonParseException that names both the tag value
        // and typeTag.
        return namesToObjects[name] ?: namesToClasses[name]?.let { gson.fromJson<AuthenticationAction>(jsonPrimitive, it.java as Type) }
            ?: throw JsonParseException("No matching class was found for: $name in $typeTag")
    }
}

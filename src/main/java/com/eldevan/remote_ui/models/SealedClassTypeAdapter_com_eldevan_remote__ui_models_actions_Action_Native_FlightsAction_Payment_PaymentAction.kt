/*
 * Converts PaymentAction values to and from Gson JSON trees, marking each written object with a
 * subclass name under the key held in typeTag. Writing serializes the value as its concrete
 * subclass, adds the name from classesToNames and streams the tree out. Reading resolves the name
 * from innerClassTagFromJson, first against namesToObjects and then against namesToClasses. A name
 * must appear in both directions for a value to survive a write followed by a read.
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
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_Payment_PaymentAction(
    private val gson: Gson
) : TypeAdapter<PaymentAction>() {

    override fun write(
        out: JsonWriter,
        value: PaymentAction?
    ) {
        if (value == null) {
            out.nullValue()
            return
        }
        // The when has no else branch, so each new subclass needs a branch here. Serializing with
        // the concrete class makes Gson use that subclass's adapter. asJsonObject throws
        // IllegalStateException when the tree is not a JSON object.
        val jsonElement = when (value) {
            is PaymentAction.Select -> gson.toJsonTree(value, PaymentAction.Select::class.java)
                .asJsonObject.apply {
                    addProperty(
                        typeTag,
                        classesToNames[PaymentAction.Select::class]
                    )
                }
        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
    }

    @Suppress("NAME_SHADOWING")
    override fun read(
        `in`: JsonReader
    ): PaymentAction? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val jsonElement = JsonParser.parseReader(`in`)
        val className = innerClassTagFromJson(typeTag, jsonElement)

        // Singletons in namesToObjects are returned without parsing; otherwise the subclass is
        // deserialized from the same tree. An unknown name, or a null result from fromJson, ends
        // in JsonParseException.
        return namesToObjects[className] ?: namesToClasses[className]?.let {
            gson.fromJson(
                jsonElement,
                it.java
            )
        } ?: throw JsonParseException("No matching class was found for: $className in $typeTag")
    }

    companion object {
        private const val typeTag = "PaymentAction"

        private val namesToObjects = mapOf<String, PaymentAction>()

        private val namesToClasses = mapOf<String, KClass<out PaymentAction>>(
            "select" to PaymentAction.Select::class
        )

        private val classesToNames = mapOf<KClass<out PaymentAction>, String>(
            PaymentAction.Select::class to "select"
        )
    }
}

/*
 * Converts OverlayAction values to and from JSON for Gson, tagging each written object with a
 * subclass name under the key "OverlayState". It handles three subclasses: Hidden, Fading and
 * Visible. Writing builds a tree for the concrete subclass, adds the name from classesToNames and
 * streams the tree out. Reading resolves the name from innerClassTagFromJson against the companion
 * maps.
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
import com.eldevan.remote_ui.models.actions.Action.OverlayAction
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_OverlayAction(
    private val gson: Gson
) : TypeAdapter<OverlayAction>() {

    override fun write(
        out: JsonWriter,
        value: OverlayAction?
    ) {
        // A null value is written as JSON null, which read turns back into null after consuming it
        // with nextNull.
        if (value == null) {
            out.nullValue()
            return
        }
        val jsonElement = when (value) {
            is OverlayAction.Hidden -> gson.toJsonTree(value, OverlayAction.Hidden::class.java)
                .asJsonObject.apply {
                    addProperty(
                        typeTag,
                        classesToNames[OverlayAction.Hidden::class]
                    )
                }
            is OverlayAction.Fading -> gson.toJsonTree(value, OverlayAction.Fading::class.java)
                .asJsonObject.apply {
                    addProperty(
                        typeTag,
                        classesToNames[OverlayAction.Fading::class]
                    )
                }
            is OverlayAction.Visible -> gson.toJsonTree(value, OverlayAction.Visible::class.java)
                .asJsonObject.apply {
                    addProperty(
                        typeTag,
                        classesToNames[OverlayAction.Visible::class]
                    )
                }
        }
        // The tagged tree is already built in memory, so it is written through Gson's JsonElement
        // adapter rather than a type-specific one.
        gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
    }

    @Suppress("NAME_SHADOWING")
    override fun read(
        `in`: JsonReader
    ): OverlayAction? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val jsonElement = JsonParser.parseReader(`in`)
        val className = innerClassTagFromJson(typeTag, jsonElement)

        return namesToObjects[className] ?: namesToClasses[className]?.let {
            gson.fromJson(
                jsonElement,
                it.java
            )
        } ?: throw JsonParseException("No matching class was found for: $className in $typeTag")
    }

    companion object {
        /**
         * Written objects carry their subclass name under "OverlayState" rather than under the
         * type's own name.
         */
        private const val typeTag = "OverlayState"

        /**
         * Hidden is resolved here, so reading the name "hidden" returns the existing Hidden
         * instance and never calls fromJson. Writing still serializes Hidden's fields and adds the
         * tag.
         */
        private val namesToObjects = mapOf<String, OverlayAction>(
            "hidden" to OverlayAction.Hidden,
        )

        private val namesToClasses = mapOf<String, KClass<out OverlayAction>>(
            "fading" to OverlayAction.Fading::class,
            "visible" to OverlayAction.Visible::class,
        )

        /**
         * Lists all three subclasses, including Hidden, because write tags singletons too. Each
         * entry must be the inverse of its entry in namesToObjects or namesToClasses.
         */
        private val classesToNames = mapOf<KClass<out OverlayAction>, String>(
            OverlayAction.Hidden::class to "hidden",
            OverlayAction.Fading::class to "fading",
            OverlayAction.Visible::class to "visible",
        )
    }
}

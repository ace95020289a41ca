/*
 * Handles the two-case OverlayAction sealed type for Gson: one case, Hidden, is a single stored
 * instance, and the other, Visible, is a class with data. Writing serializes either case and adds
 * an "OverlayState" property with "hidden" or "visible". Reading first gets a tag from the parsed
 * tree through innerClassTagFromJson. It then returns the stored Hidden instance directly, or
 * deserializes Visible with Gson. Any other tag is rejected with JsonParseException.
 */
package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_OverlayAction(
    private val gson: Gson,
) : TypeAdapter<com.eldevan.remote_ui.models.actions.Action.OverlayAction>() {
    private companion object {
        /**
         * The key is "OverlayState", not the type's simple name, so the JSON on both sides must
         * use this exact property name.
         */
        private const val typeTag = "OverlayState"

        /**
         * The tag "hidden" yields this exact instance without deserializing anything, so any other
         * fields in the JSON are ignored.
         */
        private val namesToObjects:
            Map<String, com.eldevan.remote_ui.models.actions.Action.OverlayAction> = mapOf(
            "hidden" to com.eldevan.remote_ui.models.actions.Action.OverlayAction.Hidden,
        )

        private val namesToClasses: Map<String, KClass<out com.eldevan.remote_ui.models.actions.Action.OverlayAction>> = mapOf(
            "visible" to com.eldevan.remote_ui.models.actions.Action.OverlayAction.Visible::class,
        )

        /**
         * Unlike namesToClasses, this map also lists Hidden, because write tags the singleton as
         * well.
         */
        private val classesToNames: Map<KClass<out com.eldevan.remote_ui.models.actions.Action.OverlayAction>, String> = mapOf(
            com.eldevan.remote_ui.models.actions.Action.OverlayAction.Hidden::class to "hidden",
            com.eldevan.remote_ui.models.actions.Action.OverlayAction.Visible::class to "visible",
        )
    }

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): com.eldevan.remote_ui.models.actions.Action.OverlayAction? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        val jsonTree = JsonParser.parseReader(`in`)!!
        val tag = innerClassTagFromJson(typeTag, jsonTree)
        // Singletons are looked up before classes, so a tag present in both maps would resolve to
        // the object.
        namesToObjects[tag]?.let { return it }
        // Only "visible" reaches Gson; the tree is decoded as Visible, its concrete class.
        namesToClasses[tag]?.let { gson.fromJson(jsonTree, it.java) }?.let { return it }
        throw JsonParseException("No matching class was found for: $tag in $typeTag")
    }

    @Throws(IOException::class)
    override fun write(
        out: JsonWriter,
        value: com.eldevan.remote_ui.models.actions.Action.OverlayAction?
    ) {
        if (value == null) {
            out.nullValue()
            return
        }

        // Hidden still goes through toJsonTree, so whatever fields it serializes are written next
        // to "OverlayState": "hidden", and read discards them again.
        val jsonObject = when (value) {
            is com.eldevan.remote_ui.models.actions.Action.OverlayAction.Hidden -> gson.toJsonTree(
                value,
                com.eldevan.remote_ui.models.actions.Action.OverlayAction.Hidden::class.java
            ).asJsonObject.apply {
                addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.actions.Action.OverlayAction.Hidden::class])
            }
            is com.eldevan.remote_ui.models.actions.Action.OverlayAction.Visible -> gson.toJsonTree(
                value,
                com.eldevan.remote_ui.models.actions.Action.OverlayAction.Visible::class.java
            ).asJsonObject.apply {
                addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.actions.Action.OverlayAction.Visible::class])
            }
        }

        // The tagged object is written through Gson's JsonElement adapter, which sends it to out
        // unchanged.
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }
}

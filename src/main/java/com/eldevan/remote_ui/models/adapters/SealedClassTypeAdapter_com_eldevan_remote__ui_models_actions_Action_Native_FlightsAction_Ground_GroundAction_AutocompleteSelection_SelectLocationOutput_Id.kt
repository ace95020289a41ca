/*
 * Converts the Id sealed type to and from JSON with Gson by storing the subclass name in an extra
 * "Id" property of the object. On write, the runtime subclass picks the concrete class Gson
 * serialises and the name that is added. On read, the whole value is first parsed into a tree so
 * its tag can be looked up before a concrete class is chosen. The companion maps are the registry
 * both directions consult, so a name must appear in both for a round trip to work. Tags that are
 * not recognised are kept as Unknown rather than failing.
 */
package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.models.actions.Action
import kotlin.reflect.KClass

@JvmSuppressWildcards
internal class SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_Ground_GroundAction_AutocompleteSelection_SelectLocationOutput_Id(
    private val gson: Gson
) : TypeAdapter<Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection.SelectLocationOutput.Id>() {

    companion object {
        /**
         * Key of the discriminator property. If a subclass serialises its own field named "Id",
         * addProperty replaces that field's value with the subclass name.
         */
        private const val typeTag: String = "Id"

        private val namesToObjects: Map<String, Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection.SelectLocationOutput.Id> = emptyMap()

        /**
         * Must stay the exact inverse of classesToNames: write tags Flight as "Flight", and read
         * maps "Flight" back to the same class. Unknown is absent, so no tag can select it.
         */
        private val namesToClasses: Map<String, KClass<out Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection.SelectLocationOutput.Id>> = mapOf(
            "Flight" to Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection.SelectLocationOutput.Id.Flight::class,
            "Grounds" to Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection.SelectLocationOutput.Id.Grounds::class
        )

        private val classesToNames: Map<KClass<out Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection.SelectLocationOutput.Id>, String> = mapOf(
            Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection.SelectLocationOutput.Id.Flight::class to "Flight",
            Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection.SelectLocationOutput.Id.Grounds::class to "Grounds"
        )
    }

    override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection.SelectLocationOutput.Id?) {
        if (value == null) {
            out.nullValue()
            return
        }

        // The when is exhaustive over the sealed type, so a new subclass fails to compile until it
        // gets a branch here and entries in both maps.
        val json = when (value) {
            is Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection.SelectLocationOutput.Id.Flight -> {
                // Serialising against the concrete class yields the subclass fields, and
                // asJsonObject throws if that tree is not an object. Example: a Flight becomes its
                // field object plus "Id": "Flight".
                gson.toJsonTree(value, Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection.SelectLocationOutput.Id.Flight::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection.SelectLocationOutput.Id.Flight::class])
                }
            }

            is Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection.SelectLocationOutput.Id.Grounds -> {
                gson.toJsonTree(value, Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection.SelectLocationOutput.Id.Grounds::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection.SelectLocationOutput.Id.Grounds::class])
                }
            }

            is Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection.SelectLocationOutput.Id.Unknown -> value.value
        }

        // An Unknown writes back the element it was read from, so its original tag and fields
        // survive a read followed by a write.
        gson.getAdapter(JsonElement::class.java).write(out, json)
    }

    override fun read(`in`: JsonReader): Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection.SelectLocationOutput.Id? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        // The whole value is read into a tree so the tag can be inspected and the same tree
        // decoded again as the chosen class.
        val jsonElement = JsonParser.parseReader(`in`)
        val typeName = innerClassTagFromJson(typeTag, jsonElement)

        namesToObjects[typeName]?.let { return it }

        // A tag whose class fails to deserialize falls through to Unknown
        namesToClasses[typeName]?.let { gson.fromJson<Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection.SelectLocationOutput.Id>(jsonElement, it.java) }?.let { return it }

        // Reached by any tag missing from namesToClasses, or when fromJson yields null; the whole
        // parsed element is kept instead of throwing.
        return Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection.SelectLocationOutput.Id.Unknown(jsonElement)
    }
}

/*
 * Converts the sealed FlightsAction type to JSON and back, storing each subclass's name under the
 * "FlightsAction" key. It has the same layout as the Action adapter, with one difference: JSON
 * with an unrecognized name is kept as Unknown holding the raw element. Write emits that element
 * unchanged, so unfamiliar payloads survive a read and write round trip instead of failing.
 * PublishState and PurchaseComplete resolve to shared instances, and Gson deserializes the other
 * named subclasses.
 */
package com.eldevan.remote_ui.models

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.models.actions.Action
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction>() {
    override fun write(out: JsonWriter, value: Action.Native.FlightsAction?) {
        if(value == null) {
            out.nullValue()
            return
        }
        // The type is JsonElement rather than JsonObject because the Unknown branch returns the
        // stored raw element. That element can be any JSON value and gets no tag. Named branches
        // add the tag; for example, a Lodging value gains "FlightsAction": "lodging".
        val jo: JsonElement = when(value) {

            is Action.Native.FlightsAction.PublishState -> gson.toJsonTree(value, Action.Native.FlightsAction.PublishState::class.java).asJsonObject.also { jsonObject ->
                jsonObject.addProperty(typeTag, classesToNames[Action.Native.FlightsAction.PublishState::class])
            }

            is Action.Native.FlightsAction.PurchaseComplete -> gson.toJsonTree(value, Action.Native.FlightsAction.PurchaseComplete::class.java).asJsonObject.also { jsonObject ->
                jsonObject.addProperty(typeTag, classesToNames[Action.Native.FlightsAction.PurchaseComplete::class])
            }

            is Action.Native.FlightsAction.Dranebex -> gson.toJsonTree(value, Action.Native.FlightsAction.Dranebex::class.java).asJsonObject.also { jsonObject ->
                jsonObject.addProperty(typeTag, classesToNames[Action.Native.FlightsAction.Dranebex::class])
            }

            is Action.Native.FlightsAction.Lodging -> gson.toJsonTree(value, Action.Native.FlightsAction.Lodging::class.java).asJsonObject.also { jsonObject ->
                jsonObject.addProperty(typeTag, classesToNames[Action.Native.FlightsAction.Lodging::class])
            }

            is Action.Native.FlightsAction.Funnel -> gson.toJsonTree(value, Action.Native.FlightsAction.Funnel::class.java).asJsonObject.also { jsonObject ->
                jsonObject.addProperty(typeTag, classesToNames[Action.Native.FlightsAction.Funnel::class])
            }

            is Action.Native.FlightsAction.Payment -> gson.toJsonTree(value, Action.Native.FlightsAction.Payment::class.java).asJsonObject.also { jsonObject ->
                jsonObject.addProperty(typeTag, classesToNames[Action.Native.FlightsAction.Payment::class])
            }

            is Action.Native.FlightsAction.Passenger -> gson.toJsonTree(value, Action.Native.FlightsAction.Passenger::class.java).asJsonObject.also { jsonObject ->
                jsonObject.addProperty(typeTag, classesToNames[Action.Native.FlightsAction.Passenger::class])
            }

            is Action.Native.FlightsAction.Authentication -> gson.toJsonTree(value, Action.Native.FlightsAction.Authentication::class.java).asJsonObject.also { jsonObject ->
                jsonObject.addProperty(typeTag, classesToNames[Action.Native.FlightsAction.Authentication::class])
            }

            is Action.Native.FlightsAction.Unknown -> value.value
        }
        // Gson's JsonElement adapter writes the tree, or the raw Unknown element, to the stream
        // exactly as it is.
        gson.getAdapter(JsonElement::class.java).write(out, jo)
    }

    override fun read(`in`: JsonReader): Action.Native.FlightsAction? {
        // nextNull consumes the null token so the reader moves past it, and null is returned
        // without parsing a tree.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // The whole value is parsed first, because the tag must be read before the target class is
        // known.
        val jsonElement = JsonParser.parseReader(`in`)
        // The name is read with the same "FlightsAction" key that write adds.
        val name = innerClassTagFromJson(typeTag, jsonElement)
        // The lookup goes singleton first, then class. Any name found in neither map yields
        // Unknown wrapping the whole parsed element, so an unrecognized name never throws here.
        // Example: "purchaseComplete" returns the shared PurchaseComplete, and "payment" becomes a
        // Payment built by Gson.
        return namesToObjects[name] ?: namesToClasses[name]?.let { gson.fromJson(jsonElement, it.java) } ?: Action.Native.FlightsAction.Unknown(jsonElement)
    }

    companion object {
        private const val typeTag = "FlightsAction"

        /**
         * These two are shared instances, so read returns these same objects instead of
         * deserializing new ones.
         */
        private val namesToObjects: Map<String, Action.Native.FlightsAction> = listOf<Pair<Action.Native.FlightsAction, String>>(
  				Action.Native.FlightsAction.PublishState to "publishState",
				Action.Native.FlightsAction.PurchaseComplete to "purchaseComplete",
        ).associate { (element, name) -> name to element }

        /**
         * These six subclasses are deserialized by Gson. The two singletons are left out, so Gson
         * never builds them.
         */
        private val namesToClasses: Map<String, KClass<out Action.Native.FlightsAction>> = listOf(
            Action.Native.FlightsAction.Dranebex::class to "dranebex",
            Action.Native.FlightsAction.Lodging::class to "lodging",
            Action.Native.FlightsAction.Funnel::class to "funnel",
            Action.Native.FlightsAction.Payment::class to "payment",
            Action.Native.FlightsAction.Passenger::class to "passenger",
            Action.Native.FlightsAction.Authentication::class to "authentication",
        ).associate { (`class`, name) -> name to `class` }

        /**
         * Only write uses this map, and it covers the eight named subclasses. Unknown has no entry
         * because write emits its raw element without adding a tag.
         */
        private val classesToNames: Map<KClass<out Action.Native.FlightsAction>, String> = listOf(
            Action.Native.FlightsAction.PublishState::class to "publishState",
            Action.Native.FlightsAction.PurchaseComplete::class to "purchaseComplete",
            Action.Native.FlightsAction.Dranebex::class to "dranebex",
            Action.Native.FlightsAction.Lodging::class to "lodging",
            Action.Native.FlightsAction.Funnel::class to "funnel",
            Action.Native.FlightsAction.Payment::class to "payment",
            Action.Native.FlightsAction.Passenger::class to "passenger",
            Action.Native.FlightsAction.Authentication::class to "authentication",
        ).associate { (`class`, name) -> `class` to name }

    }

}

/*
 * Converts the sealed Action type to JSON and back, storing each subclass's name under the
 * "Action" key so the concrete subclass can be recovered on read. Writing builds a JSON tree with
 * Gson for the concrete subclass, adds the name taken from classesToNames and emits the tree.
 * Reading parses a whole element, gets the name with innerClassTagFromJson, and looks it up first
 * among the singleton instances, then among the classes Gson deserializes. A round trip works only
 * while every name in classesToNames also appears in one of the two read maps.
 */
package com.eldevan.remote_ui.models

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.models.actions.Action
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action(private val gson: Gson) : TypeAdapter<Action>() {
    override fun write(out: JsonWriter, value: Action?) {
        // A null Action is written as JSON null, which read turns back into null.
        if(value == null) {
            out.nullValue()
            return
        }
        // The when has no else branch, so adding a subclass to Action fails to compile until a
        // branch is added here. Each branch passes the concrete class, so Gson picks the adapter
        // for that subclass, and asJsonObject throws unless the result is a JSON object. Example:
        // an Action.Push becomes its own fields plus "Action": "push".
        val jo: JsonObject = when(value) {

            is Action.Update -> gson.toJsonTree(value, Action.Update::class.java).asJsonObject.also { jsonObject ->
                jsonObject.addProperty(typeTag, classesToNames[Action.Update::class])
            }

            is Action.UpdateFromUI -> gson.toJsonTree(value, Action.UpdateFromUI::class.java).asJsonObject.also { jsonObject ->
                jsonObject.addProperty(typeTag, classesToNames[Action.UpdateFromUI::class])
            }

            is Action.Push -> gson.toJsonTree(value, Action.Push::class.java).asJsonObject.also { jsonObject ->
                jsonObject.addProperty(typeTag, classesToNames[Action.Push::class])
            }

            is Action.Present -> gson.toJsonTree(value, Action.Present::class.java).asJsonObject.also { jsonObject ->
                jsonObject.addProperty(typeTag, classesToNames[Action.Present::class])
            }

            is Action.Pop -> gson.toJsonTree(value, Action.Pop::class.java).asJsonObject.also { jsonObject ->
                jsonObject.addProperty(typeTag, classesToNames[Action.Pop::class])
            }

            is Action.Dismiss -> gson.toJsonTree(value, Action.Dismiss::class.java).asJsonObject.also { jsonObject ->
                jsonObject.addProperty(typeTag, classesToNames[Action.Dismiss::class])
            }

            is Action.Submit -> gson.toJsonTree(value, Action.Submit::class.java).asJsonObject.also { jsonObject ->
                jsonObject.addProperty(typeTag, classesToNames[Action.Submit::class])
            }

            is Action.OpenURL -> gson.toJsonTree(value, Action.OpenURL::class.java).asJsonObject.also { jsonObject ->
                jsonObject.addProperty(typeTag, classesToNames[Action.OpenURL::class])
            }

            is Action.OverlayAction -> gson.toJsonTree(value, Action.OverlayAction::class.java).asJsonObject.also { jsonObject ->
                jsonObject.addProperty(typeTag, classesToNames[Action.OverlayAction::class])
            }

            is Action.TearDown -> gson.toJsonTree(value, Action.TearDown::class.java).asJsonObject.also { jsonObject ->
                jsonObject.addProperty(typeTag, classesToNames[Action.TearDown::class])
            }

            is Action.Analytics -> gson.toJsonTree(value, Action.Analytics::class.java).asJsonObject.also { jsonObject ->
                jsonObject.addProperty(typeTag, classesToNames[Action.Analytics::class])
            }

            is Action.Native -> gson.toJsonTree(value, Action.Native::class.java).asJsonObject.also { jsonObject ->
                jsonObject.addProperty(typeTag, classesToNames[Action.Native::class])
            }

            is Action.Perform -> gson.toJsonTree(value, Action.Perform::class.java).asJsonObject.also { jsonObject ->
                jsonObject.addProperty(typeTag, classesToNames[Action.Perform::class])
            }

            is Action.CopyToClipboard -> gson.toJsonTree(value, Action.CopyToClipboard::class.java).asJsonObject.also { jsonObject ->
                jsonObject.addProperty(typeTag, classesToNames[Action.CopyToClipboard::class])
            }

        }
        // Gson's JsonElement adapter writes the tagged tree to the stream exactly as it was built.
        gson.getAdapter(JsonElement::class.java).write(out, jo)
    }

    override fun read(`in`: JsonReader): Action? {
        // The whole value is parsed into a tree first, because the tag must be read before the
        // target class is known.
        val jsonElement = JsonParser.parseReader(`in`)
        if (jsonElement.isJsonNull) return null
        // The name is read with the same "Action" key that write adds.
        val name = innerClassTagFromJson(typeTag, jsonElement)
        // A singleton name returns the shared instance without deserializing anything. Any other
        // known name is deserialized into its class. A name in neither map throws
        // JsonParseException. Example: "dismiss" returns Action.Dismiss, and "openURL" becomes an
        // Action.OpenURL built by Gson.
        return namesToObjects[name] ?: namesToClasses[name]?.let { gson.fromJson(jsonElement, it.java) } ?: throw JsonParseException("No matching class was found for: $name in Action")
    }

    companion object {
        private const val typeTag = "Action"

        /**
         * Pop and Dismiss are shared instances, so read returns these same objects instead of
         * building new ones.
         */
        private val namesToObjects: Map<String, Action> = listOf<Pair<Action, String>>(
  				Action.Pop to "pop",
				Action.Dismiss to "dismiss",
        ).associate { (element, name) -> name to element }

        /**
         * Every other subclass is listed here. Pop and Dismiss are left out, so Gson never builds
         * them.
         */
        private val namesToClasses: Map<String, KClass<out Action>> = listOf(
            Action.Update::class to "update",
            Action.UpdateFromUI::class to "updateFromUI",
            Action.Push::class to "push",
            Action.Present::class to "present",
            Action.Submit::class to "submit",
            Action.OpenURL::class to "openURL",
            Action.OverlayAction::class to "overlay",
            Action.TearDown::class to "tearDown",
            Action.Analytics::class to "analytics",
            Action.Native::class to "native",
            Action.Perform::class to "perform",
            Action.CopyToClipboard::class to "copyToClipboard",
        ).associate { (`class`, name) -> name to `class` }

        /**
         * Only write uses this map. It covers all fourteen subclasses, including the two
         * singletons, and its names must match the read maps or the written JSON cannot be read
         * back.
         */
        private val classesToNames: Map<KClass<out Action>, String> = listOf(
            Action.Update::class to "update",
            Action.UpdateFromUI::class to "updateFromUI",
            Action.Push::class to "push",
            Action.Present::class to "present",
            Action.Pop::class to "pop",
            Action.Dismiss::class to "dismiss",
            Action.Submit::class to "submit",
            Action.OpenURL::class to "openURL",
            Action.OverlayAction::class to "overlay",
            Action.TearDown::class to "tearDown",
            Action.Analytics::class to "analytics",
            Action.Native::class to "native",
            Action.Perform::class to "perform",
            Action.CopyToClipboard::class to "copyToClipboard",
        ).associate { (`class`, name) -> `class` to name }

    }

}

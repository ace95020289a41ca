/*
 * Converts LodgingAction values to and from JSON for Gson, storing the subtype name under the
 * "LodgingAction" key. All five subtypes are plain classes, so namesToObjects is empty and every
 * read decodes through Gson. On write, the value is turned into a JSON object using its concrete
 * class, the tag from classesToNames is added, and the object is emitted through Gson's
 * JsonElement adapter. On read, the value is parsed into a tree, innerClassTagFromJson supplies
 * the name, and namesToClasses selects the class to decode.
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
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction
import java.lang.reflect.Type
import kotlin.reflect.KClass

/***
 * Custom TypeAdapter to fix Gson sealed class serialization
 */
class SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_Lodging_LodgingAction(private val gson: Gson) : TypeAdapter<LodgingAction>() {
    companion object {
        private const val typeTag = "LodgingAction"
        private val namesToObjects = mapOf<String, LodgingAction>()

        /**
         * Used by read to go from a tag to a class. Each key must equal the value classesToNames
         * gives for that class, or written JSON will not read back.
         */
        private val namesToClasses = mapOf<String, KClass<out LodgingAction>>(
            "exercise" to LodgingAction.Exercise::class,
            "search" to LodgingAction.Search::class,
            "details" to LodgingAction.Details::class,
            "purchasePriceFreeze" to LodgingAction.PurchasePriceFreeze::class,
            "cancellation" to LodgingAction.Cancellation::class,
        )

        /**
         * Used by write. For example, a Search value is emitted with "LodgingAction":"search",
         * which namesToClasses maps back to Search.
         */
        private val classesToNames = mapOf<KClass<out LodgingAction>, String>(
            LodgingAction.Exercise::class to "exercise",
            LodgingAction.Search::class to "search",
            LodgingAction.Details::class to "details",
            LodgingAction.PurchasePriceFreeze::class to "purchasePriceFreeze",
            LodgingAction.Cancellation::class to "cancellation",
        )
    }

    override fun write(out: JsonWriter, value: LodgingAction?) {
        if (value == null) {
            out.nullValue()
            return
        }

        // This when is an expression with no else, so adding a LodgingAction subclass fails to
        // compile until a branch is added here and in both maps.
        val element = when (value) {

            is LodgingAction.Exercise -> {
                // Serializing with the subclass's own class gives an object of that subclass's
                // fields, to which the tag property is added.
                val asJsonObject = gson.toJsonTree(value, LodgingAction.Exercise::class.java as Type).asJsonObject
                asJsonObject.addProperty(typeTag, classesToNames[LodgingAction.Exercise::class])
                asJsonObject
            }

            is LodgingAction.Search -> {
                val asJsonObject = gson.toJsonTree(value, LodgingAction.Search::class.java as Type).asJsonObject
                asJsonObject.addProperty(typeTag, classesToNames[LodgingAction.Search::class])
                asJsonObject
            }

            is LodgingAction.Details -> {
                val asJsonObject = gson.toJsonTree(value, LodgingAction.Details::class.java as Type).asJsonObject
                asJsonObject.addProperty(typeTag, classesToNames[LodgingAction.Details::class])
                asJsonObject
            }

            is LodgingAction.PurchasePriceFreeze -> {
                val asJsonObject = gson.toJsonTree(value, LodgingAction.PurchasePriceFreeze::class.java as Type).asJsonObject
                asJsonObject.addProperty(typeTag, classesToNames[LodgingAction.PurchasePriceFreeze::class])
                asJsonObject
            }

            is LodgingAction.Cancellation -> {
                val asJsonObject = gson.toJsonTree(value, LodgingAction.Cancellation::class.java as Type).asJsonObject
                asJsonObject.addProperty(typeTag, classesToNames[LodgingAction.Cancellation::class])
                asJsonObject
            }
        }
        (gson.getAdapter(JsonElement::class.java)).write(out, element)
    }

    /**
     * A JSON null token is consumed and gives null. Any other value must carry a name known to
     * namesToClasses.
     */
    override fun read(`in`: JsonReader): LodgingAction? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // The whole value is read into a tree so it can be inspected for the tag and then decoded
        // from that same tree.
        val jsonPrimitive = JsonParser.parseReader(`in`)
        val name = innerClassTagFromJson(typeTag, jsonPrimitive)
        // Because namesToObjects is empty, the lookup always falls through to namesToClasses, and
        // an unknown name throws JsonParseException.
        return namesToObjects[name] ?: namesToClasses[name]?.let { gson.fromJson<LodgingAction>(jsonPrimitive, it.java as Type) }
            ?: throw JsonParseException("No matching class was found for: $name in $typeTag")
    }
}

/*
 * Converts OfferRedemptionChoiceAction values to and from JSON for Gson, storing the subtype name
 * under an "OfferRedemptionChoiceAction" property. write turns Air or Lodging into a tree through
 * Gson and adds that tag. read parses the tree, looks up the tag and has Gson build the matching
 * class from the same tree. Both subtypes resolve through namesToClasses, since namesToObjects is
 * empty.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.offerchoice.OfferRedemptionChoiceAction
import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_mountainview_offerchoice_OfferRedemptionChoiceAction(
    private val gson: Gson
) : TypeAdapter<OfferRedemptionChoiceAction>() {

    override fun write(out: JsonWriter, value: OfferRedemptionChoiceAction?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // The when has no else, so a new sealed subtype stops this from compiling until a branch
        // is added here; it also needs its own classesToNames entry.
        gson.getAdapter(JsonElement::class.java).write(
            out,
            when (value) {
                is OfferRedemptionChoiceAction.Air -> gson.toJsonTree(value, OfferRedemptionChoiceAction.Air::class.java).apply {
                    asJsonObject.addProperty("OfferRedemptionChoiceAction", classesToNames[OfferRedemptionChoiceAction.Air::class])
                }
                is OfferRedemptionChoiceAction.Lodging -> gson.toJsonTree(value, OfferRedemptionChoiceAction.Lodging::class.java).apply {
                    asJsonObject.addProperty("OfferRedemptionChoiceAction", classesToNames[OfferRedemptionChoiceAction.Lodging::class])
                }
            }
        )
    }

    override fun read(reader: JsonReader): OfferRedemptionChoiceAction? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val json = JsonParser.parseReader(reader)
        val clsName = innerClassTagFromJson("OfferRedemptionChoiceAction", json)
        // Lookup order is objects, then classes. For a tag of "Air", the full tree, with the tag
        // property still in it, goes to gson.fromJson as Air. Any unlisted tag throws
        // JsonParseException instead of yielding a fallback.
        return namesToObjects[clsName]
            ?: namesToClasses[clsName]?.let { gson.fromJson(json, it.java) }
            ?: throw JsonParseException("No matching class was found for: $clsName in OfferRedemptionChoiceAction")
    }

    companion object {
        private val namesToObjects: Map<String, OfferRedemptionChoiceAction> = emptyMap()

        private val namesToClasses: Map<String, KClass<out OfferRedemptionChoiceAction>> = mapOf(
            "Air" to OfferRedemptionChoiceAction.Air::class,
            "Lodging" to OfferRedemptionChoiceAction.Lodging::class
        )

        private val classesToNames: Map<KClass<out OfferRedemptionChoiceAction>, String> = mapOf(
            OfferRedemptionChoiceAction.Air::class to "Air",
            OfferRedemptionChoiceAction.Lodging::class to "Lodging"
        )
    }
}

/*
 * Converts PriceFreezeSavingState values to and from JSON using a type tag, so Gson can handle the
 * sealed type without knowing which subtype it holds. write turns each subtype into a JSON object
 * through Gson and adds a "PriceFreezeSavingState" property that names it, taking the name from
 * classesToNames. read parses the whole element, pulls out that tag and maps it back through
 * namesToObjects first, then namesToClasses. The three companion maps are the only link between
 * tag strings and subtypes, so a new subtype needs a branch in write and matching entries in these
 * maps, and null passes through both ways as JSON null.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.models.v2.booking.itinerary.PriceFreezeSavingState
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass

/**
 * This gson instance serializes each subtype's body and also writes the finished tree.
 */
class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_booking_itinerary_PriceFreezeSavingState(@JvmField val gson: Gson) : TypeAdapter<PriceFreezeSavingState?>() {
    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: PriceFreezeSavingState?) {
        // A null value is written as JSON null, which read turns back into null.
        if (value == null) {
            out.nullValue()
            return
        }
        val jsonObject: JsonObject = when (value) {
            is PriceFreezeSavingState.FrozenEqualToCurrent -> {
                // Serializing against the concrete subtype class gives that subtype's own fields,
                // and asJsonObject requires the result to be a JSON object so the tag can be added
                // to it.
                gson.toJsonTree(value, PriceFreezeSavingState.FrozenEqualToCurrent::class.java).asJsonObject.also {
                    // The tag is the same string read looks up: FrozenEqualToCurrent is written
                    // with "PriceFreezeSavingState": "FrozenEqualToCurrent", and read returns the
                    // FrozenEqualToCurrent object for that string.
                    it.addProperty("PriceFreezeSavingState", classesToNames[PriceFreezeSavingState.FrozenEqualToCurrent::class])
                }
            }
            is PriceFreezeSavingState.FrozenGreaterThanCurrent -> {
                gson.toJsonTree(value, PriceFreezeSavingState.FrozenGreaterThanCurrent::class.java).asJsonObject.also {
                    it.addProperty("PriceFreezeSavingState", classesToNames[PriceFreezeSavingState.FrozenGreaterThanCurrent::class])
                }
            }
            is PriceFreezeSavingState.FrozenLessThanCurrentCapHit -> {
                gson.toJsonTree(value, PriceFreezeSavingState.FrozenLessThanCurrentCapHit::class.java).asJsonObject.also {
                    it.addProperty("PriceFreezeSavingState", classesToNames[PriceFreezeSavingState.FrozenLessThanCurrentCapHit::class])
                }
            }
            is PriceFreezeSavingState.FrozenLessThanCurrentNoSavings -> {
                gson.toJsonTree(value, PriceFreezeSavingState.FrozenLessThanCurrentNoSavings::class.java).asJsonObject.also {
                    it.addProperty("PriceFreezeSavingState", classesToNames[PriceFreezeSavingState.FrozenLessThanCurrentNoSavings::class])
                }
            }
            is PriceFreezeSavingState.FrozenLessThanCurrentSavings -> {
                gson.toJsonTree(value, PriceFreezeSavingState.FrozenLessThanCurrentSavings::class.java).asJsonObject.also {
                    it.addProperty("PriceFreezeSavingState", classesToNames[PriceFreezeSavingState.FrozenLessThanCurrentSavings::class])
                }
            }
        }
        // The assembled tree is streamed to out through Gson's own JsonElement adapter.
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): PriceFreezeSavingState? {
        // A JSON null is consumed here so the reader moves past it, and the result is null.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        // The whole value is parsed into a tree first, because the tag has to be found before the
        // target subtype is known.
        val element: JsonElement = JsonParser.parseReader(`in`)
        // Object subtypes are resolved by their tag; class subtypes are deserialized by Gson
        val typeString = innerClassTagFromJson("PriceFreezeSavingState", element)
        // Singletons are matched first and returned as the shared instance, without decoding the
        // rest of the element.
        val name = namesToObjects[typeString]
        if (name != null) {
            return name
        }
        val kClass = namesToClasses[typeString]
        if (null != kClass) {
            return gson.fromJson<PriceFreezeSavingState>(element, kClass.java as Type) ?: throw JsonParseException("No matching class was found for: $typeString in PriceFreezeSavingState")
        }
        // namesToClasses is empty, so any tag other than the five object names ends here with a
        // JsonParseException.
        throw JsonParseException("No matching class was found for: $typeString in PriceFreezeSavingState")
    }

    companion object {
        @JvmField
        val namesToClasses: Map<String, KClass<out PriceFreezeSavingState>> = emptyMap()
        @JvmField
        val namesToObjects: Map<String, PriceFreezeSavingState> = mapOf(
                "FrozenEqualToCurrent" to PriceFreezeSavingState.FrozenEqualToCurrent
                , "FrozenGreaterThanCurrent" to PriceFreezeSavingState.FrozenGreaterThanCurrent
                , "FrozenLessThanCurrentCapHit" to PriceFreezeSavingState.FrozenLessThanCurrentCapHit
                , "FrozenLessThanCurrentNoSavings" to PriceFreezeSavingState.FrozenLessThanCurrentNoSavings
                , "FrozenLessThanCurrentSavings" to PriceFreezeSavingState.FrozenLessThanCurrentSavings
        )
        @JvmField
        val classesToNames: Map<KClass<out PriceFreezeSavingState>, String> = mapOf(
                PriceFreezeSavingState.FrozenEqualToCurrent::class to "FrozenEqualToCurrent"
                , PriceFreezeSavingState.FrozenGreaterThanCurrent::class to "FrozenGreaterThanCurrent"
                , PriceFreezeSavingState.FrozenLessThanCurrentCapHit::class to "FrozenLessThanCurrentCapHit"
                , PriceFreezeSavingState.FrozenLessThanCurrentNoSavings::class to "FrozenLessThanCurrentNoSavings"
                , PriceFreezeSavingState.FrozenLessThanCurrentSavings::class to "FrozenLessThanCurrentSavings"
        )
    }
}

/*
 * Converts ExerciseScreenApiState values to and from JSON for Gson, choosing the subtype from a
 * string tag stored under the ExerciseScreenState key. Reading looks the tag up among singleton
 * instances, then among classes, and fails on anything else. Writing serializes the subtype and
 * adds its tag from classesToNames, so the three companion maps must stay in step.
 */
package com.eldevan.air.pricefreeze


import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.air.pricefreeze.price.ExerciseScreenApiState

class SealedClassTypeAdapter_com_eldevan_air_pricefreeze_price_ExerciseScreenApiState(
    @JvmField val gson: Gson
) : TypeAdapter<ExerciseScreenApiState>() {

    override fun read(reader: JsonReader): ExerciseScreenApiState? {
        // A JSON null is consumed and returned as null, so the reader moves past it and the tag
        // lookup never sees a null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        // The whole value is parsed into a tree first because the tag must be read before the
        // subtype is known.
        val element = JsonParser.parseReader(reader)
        val name = innerClassTagFromJson("ExerciseScreenState", element)

        // Singletons are checked first, so a known name yields the shared instance. Since
        // namesToClasses is empty, any tag other than the five object names, such as
        // FrozenSomethingElse, ends in JsonParseException.
        return namesToObjects[name]
            ?: namesToClasses[name]?.let { gson.fromJson(element, it.java) }
            ?: throw JsonParseException("No matching class was found for: $name in ExerciseScreenState")
    }

    override fun write(out: JsonWriter, value: ExerciseScreenApiState?) {
        if (value == null) {
            out.nullValue()
            return
        }

        // The when is used as a value, so it must name every subtype, and a new subtype needs a
        // branch here and map entries. Each branch serializes with the subtype's own class and
        // adds the tag. For example, FrozenEqualToCurrent gains "ExerciseScreenState":
        // "FrozenEqualToCurrent".
        val jsonObject = when (value) {
            is ExerciseScreenApiState.FrozenEqualToCurrent -> gson.toJsonTree(value, ExerciseScreenApiState.FrozenEqualToCurrent::class.java).asJsonObject.apply { addProperty("ExerciseScreenState", classesToNames[ExerciseScreenApiState.FrozenEqualToCurrent::class]) }
            is ExerciseScreenApiState.FrozenGreaterThanCurrent -> gson.toJsonTree(value, ExerciseScreenApiState.FrozenGreaterThanCurrent::class.java).asJsonObject.apply { addProperty("ExerciseScreenState", classesToNames[ExerciseScreenApiState.FrozenGreaterThanCurrent::class]) }
            is ExerciseScreenApiState.FrozenLessThanCurrentCapHit -> gson.toJsonTree(value, ExerciseScreenApiState.FrozenLessThanCurrentCapHit::class.java).asJsonObject.apply { addProperty("ExerciseScreenState", classesToNames[ExerciseScreenApiState.FrozenLessThanCurrentCapHit::class]) }
            is ExerciseScreenApiState.FrozenLessThanCurrentNoSavings -> gson.toJsonTree(value, ExerciseScreenApiState.FrozenLessThanCurrentNoSavings::class.java).asJsonObject.apply { addProperty("ExerciseScreenState", classesToNames[ExerciseScreenApiState.FrozenLessThanCurrentNoSavings::class]) }
            is ExerciseScreenApiState.FrozenLessThanCurrentSavings -> gson.toJsonTree(value, ExerciseScreenApiState.FrozenLessThanCurrentSavings::class.java).asJsonObject.apply { addProperty("ExerciseScreenState", classesToNames[ExerciseScreenApiState.FrozenLessThanCurrentSavings::class]) }
        }

        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }

    companion object {

        /**
         * Empty, because every subtype resolves as an object, so read never calls gson.fromJson.
         */
        @JvmField
        val namesToClasses: kotlin.collections.Map<kotlin.String, kotlin.reflect.KClass<out com.eldevan.air.pricefreeze.price.ExerciseScreenApiState>> = mapOf()

        @JvmField
        val namesToObjects: kotlin.collections.Map<kotlin.String, com.eldevan.air.pricefreeze.price.ExerciseScreenApiState> = mapOf(
          "FrozenEqualToCurrent" to ExerciseScreenApiState.FrozenEqualToCurrent,
          "FrozenGreaterThanCurrent" to ExerciseScreenApiState.FrozenGreaterThanCurrent,
          "FrozenLessThanCurrentCapHit" to ExerciseScreenApiState.FrozenLessThanCurrentCapHit,
          "FrozenLessThanCurrentNoSavings" to ExerciseScreenApiState.FrozenLessThanCurrentNoSavings,
          "FrozenLessThanCurrentSavings" to ExerciseScreenApiState.FrozenLessThanCurrentSavings
        )

        /**
         * Supplies the tag that write adds; each name must match a namesToObjects key so written
         * values read back.
         */
        @JvmField
        val classesToNames: kotlin.collections.Map<kotlin.reflect.KClass<out com.eldevan.air.pricefreeze.price.ExerciseScreenApiState>, kotlin.String> = mapOf(
          ExerciseScreenApiState.FrozenEqualToCurrent::class to "FrozenEqualToCurrent",
          ExerciseScreenApiState.FrozenGreaterThanCurrent::class to "FrozenGreaterThanCurrent",
          ExerciseScreenApiState.FrozenLessThanCurrentCapHit::class to "FrozenLessThanCurrentCapHit",
          ExerciseScreenApiState.FrozenLessThanCurrentNoSavings::class to "FrozenLessThanCurrentNoSavings",
          ExerciseScreenApiState.FrozenLessThanCurrentSavings::class to "FrozenLessThanCurrentSavings"
        )
    }
}

/*
 * Serialises filter selections into Gson JSON. The list extension builds one object keyed by each
 * selection's identifier and fills each value through the per-selection extension. That extension
 * writes an "Output" type tag plus fields specific to the subtype, so a ChoiceSelections gives
 * {"Output":"Choice","selected":token}.
 */
@file:JvmName("LodgingRefinementSelectionsKt")

package com.eldevan.mountainview.lodging.impossiblyfast.model

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

fun List<FilterSelections>.getJson(): JsonElement  = JsonObject().also { result ->
    this.forEach {
        // Gson's JsonObject.add replaces an existing member, so when two selections share an
        // identifier only the later one stays in the result.
        result.add(it.identifier, it.getJson())
    }
}

fun FilterSelections.getJson(): JsonElement = when (this) {
    is FilterSelections.ChartFilterSelections -> JsonObject().also {
        it.add("Output", JsonPrimitive("Chart"))
        it.add("Chart", JsonPrimitive(chartMode.name))
        // A null token is passed to add as null, which Gson stores as JsonNull, so the "minimum"
        // and "maximum" keys are always present.
        it.add("minimum", minimumToken?.let { token -> JsonPrimitive(token) })
        it.add("maximum", maximumToken?.let { token -> JsonPrimitive(token) })
    }
    is FilterSelections.ChoiceSelections -> JsonObject().also {
        it.add("Output", JsonPrimitive("Choice"))
        it.add("selected", JsonPrimitive(selectedToken))
    }
    is FilterSelections.ListSelection -> JsonObject().also {
        it.add("Output", JsonPrimitive("Selection"))
        // Each selection is appended in list order, so an empty list yields an empty array.
        it.add("selected",
                JsonArray().also { selected ->
                    selections.forEach { selection ->
                        selected.add(selection)
                    }
                }
        )
    }
    is FilterSelections.StepperExperimentalSelections -> JsonObject().also {
        it.add("Output", JsonPrimitive("StepperExperimental"))
        it.add("selected", JsonPrimitive(count))
    }
    is FilterSelections.SliderExperimentalSelections -> JsonObject().also {
        it.add("Output", JsonPrimitive("SliderExperimental"))
        // The range goes out as a nested object, for example {"min":from,"max":to}.
        it.add("value", JsonObject().also { value ->
            value.add("min", JsonPrimitive(this.from))
            value.add("max", JsonPrimitive(this.to))
        }
        )
    }
    is FilterSelections.RadioSelection -> JsonObject().also {
        it.add("Output", JsonPrimitive("RadioSelection"))
        it.add("selected", JsonPrimitive(selectedToken))
    }
    else -> throw NoWhenBranchMatchedException()
}

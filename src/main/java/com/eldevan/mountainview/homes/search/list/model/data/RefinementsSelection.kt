/*
 * Converts a list of filter selections into one Gson object keyed by each selection's identifier.
 * Each selection becomes an object whose "Output" string tags its kind and whose "selected" entry
 * holds the chosen entries, token or count. The slider variant writes a "value" object with min
 * and max instead, and nested sections recurse through the same per-selection conversion with no
 * tag.
 */
package com.eldevan.mountainview.homes.search.list.model.data

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

fun List<FilterSelections>.getJson(): JsonElement {
    return JsonObject().apply {
        for (e in this@getJson) {
            // A later entry with the same identifier replaces the earlier one, because
            // JsonObject.add overwrites an existing key.
            add(e.identifier, e.getJson())
        }
    }
}

fun FilterSelections.getJson(): JsonElement {
    return JsonObject().apply {
        when (this@getJson) {
            is FilterSelections.ListSelection -> {
                add("Output", JsonPrimitive("Selection"))
                add("selected", JsonArray().apply {
                    for (e in selections) add(e)
                })
            }
            is FilterSelections.Toggle -> {
                add("Output", JsonPrimitive("Toggle"))
                // A null token is written as an explicit JSON null, so the "selected" key is
                // always present.
                add("selected", token?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
            }
            is FilterSelections.StepperExperimentalSelections -> {
                add("Output", JsonPrimitive("StepperExperimental"))
                add("selected", JsonPrimitive(count))
            }
            is FilterSelections.NestedSectionsSelections -> {
                // The inner selections, keyed by identifier as at the top level.
                for (e in sections) add(e.identifier, e.getJson())
            }
            is FilterSelections.SliderExperimentalSelections -> {
                add("Output", JsonPrimitive("SliderExperimental"))
                add("value", JsonObject().apply {
                    add("min", JsonPrimitive(from))
                    add("max", JsonPrimitive(to))
                })
            }
        }
    }
}

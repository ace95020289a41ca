/*
 * Converts CancellationScenario values to and from JSON for Gson, keyed by the subclass name under
 * the Scenario property. read parses the value into a tree, resolves the tag from
 * innerClassTagFromJson through the companion maps, and decodes the tree as Multiple or Single.
 * write serialises the subclass and appends its name, so a Single value is written with
 * "Scenario": "Single" beside its fields. Names that are not recognised are kept rather than
 * rejected.
 */
package com.eldevan.air.selfserve.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.air.selfserve.api.cfar.CancellationScenario
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_selfserve_api_cfar_CancellationScenario (private val gson: Gson) : TypeAdapter<CancellationScenario>() {

    companion object {
        private const val typeTag = "Scenario"
        private val namesToObjects: Map<String, CancellationScenario> = mapOf()
        private val namesToClasses: Map<String, KClass<out CancellationScenario>> = mapOf("Multiple" to CancellationScenario.Multiple::class, "Single" to CancellationScenario.Single::class)
        private val classesToNames: Map<KClass<out CancellationScenario>, String> = mapOf(CancellationScenario.Multiple::class to "Multiple", CancellationScenario.Single::class to "Single")
    }

    override fun read(`in`: JsonReader): CancellationScenario? {
        if(`in`.peek() == JsonToken.NULL) {
            // Consuming the null token keeps the reader positioned for the caller's next value.
            `in`.nextNull()
            return null
        }
        val json = JsonParser.parseReader(`in`)
        val innerClassTag = innerClassTagFromJson(typeTag, json)
        // An unmapped tag such as "Other" yields Unknown, which wraps the untouched tree.
        return namesToObjects[innerClassTag] ?: namesToClasses[innerClassTag]?.let { gson.fromJson(json, it.java) } ?: CancellationScenario.Unknown(json)
    }

    override fun write(out: JsonWriter, scenario: CancellationScenario?) {
        if(scenario == null) {
            out.nullValue()
            return
        }
        // The type is JsonElement, not JsonObject, because Unknown holds whatever tree was read
        // and writes it back unchanged.
        val jsonObject: JsonElement
        when (scenario) {
            is CancellationScenario.Multiple -> jsonObject = gson.toJsonTree(scenario, CancellationScenario.Multiple::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames[CancellationScenario.Multiple::class]) }
            is CancellationScenario.Single -> jsonObject = gson.toJsonTree(scenario, CancellationScenario.Single::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames[CancellationScenario.Single::class]) }
            is CancellationScenario.Unknown -> jsonObject = scenario.value
        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }

}

/*
 * Converts ChFarRebookEntryResponse values to and from JSON for Gson, telling InactiveModal and
 * PlanDetails apart by a name under the ChfarRebookEntryResponse property. Reading parses a tree,
 * matches its tag against the companion maps and decodes the tree as that subclass. Any other tag
 * becomes Unknown holding the raw tree. Writing serialises a known subclass and adds its name,
 * while an Unknown writes its stored tree back as it was read. Adding a subclass means updating
 * both maps and the when in write.
 */
package com.eldevan.air.selfserve.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.air.selfserve.api.chfar.ChFarRebookEntryResponse
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_selfserve_api_chfar_ChFarRebookEntryResponse (private val gson: Gson) : TypeAdapter<ChFarRebookEntryResponse>() {

    companion object {
        private const val typeTag = "ChfarRebookEntryResponse"
        private val namesToObjects: Map<String, ChFarRebookEntryResponse> = mapOf()
        private val namesToClasses: Map<String, KClass<out ChFarRebookEntryResponse>> = mapOf("InactiveModal" to ChFarRebookEntryResponse.InactiveModal::class, "PlanDetails" to ChFarRebookEntryResponse.PlanDetails::class)
        private val classesToNames: Map<KClass<out ChFarRebookEntryResponse>, String> = mapOf(ChFarRebookEntryResponse.InactiveModal::class to "InactiveModal", ChFarRebookEntryResponse.PlanDetails::class to "PlanDetails")
    }

    override fun read(`in`: JsonReader): ChFarRebookEntryResponse? {
        if(`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // The whole value is read into a tree first because the subclass is only known once the
        // tag has been found. That same tree is then either decoded or kept as Unknown.
        val json = JsonParser.parseReader(`in`)
        val innerClassTag = innerClassTagFromJson(typeTag, json)
        return namesToObjects[innerClassTag] ?: namesToClasses[innerClassTag]?.let { gson.fromJson(json, it.java) } ?: ChFarRebookEntryResponse.Unknown(json)
    }

    override fun write(out: JsonWriter, response: ChFarRebookEntryResponse?) {
        if(response == null) {
            out.nullValue()
            return
        }
        val jsonObject: JsonElement
        // Serialising with the subclass's own class makes Gson look up the adapter for that type,
        // not for ChFarRebookEntryResponse.
        when (response) {
            is ChFarRebookEntryResponse.InactiveModal -> jsonObject = gson.toJsonTree(response, ChFarRebookEntryResponse.InactiveModal::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames[ChFarRebookEntryResponse.InactiveModal::class]) }
            is ChFarRebookEntryResponse.PlanDetails -> jsonObject = gson.toJsonTree(response, ChFarRebookEntryResponse.PlanDetails::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames[ChFarRebookEntryResponse.PlanDetails::class]) }
            is ChFarRebookEntryResponse.Unknown -> jsonObject = response.value
        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }

}

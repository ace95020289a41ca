/*
 * Converts ScanResult values to and from JSON for Gson, marking each subtype with its name under a
 * "ScanResult" property. write serialises the value as its concrete subtype and adds the tag from
 * classesToNames. read parses the whole tree, takes the tag and resolves it first against the
 * singleton map, then the class map. AsIs, NotAvailable and NotScanned come back as the shared
 * instances, and only WithEdits is rebuilt by Gson from the tree.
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
import com.eldevan.mountainview.payment.spreedly.ScanResult
import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_mountainview_payment_spreedly_ScanResult(
    private val gson: Gson
) : TypeAdapter<ScanResult>() {

    override fun write(out: JsonWriter, value: ScanResult?) {
        if (value == null) {
            out.nullValue()
            return
        }
        gson.getAdapter(JsonElement::class.java).write(
            out,
            when (value) {
                is ScanResult.AsIs -> gson.toJsonTree(value, ScanResult.AsIs::class.java).apply {
                    asJsonObject.addProperty("ScanResult", classesToNames[ScanResult.AsIs::class])
                }
                is ScanResult.NotAvailable -> gson.toJsonTree(value, ScanResult.NotAvailable::class.java).apply {
                    asJsonObject.addProperty("ScanResult", classesToNames[ScanResult.NotAvailable::class])
                }
                is ScanResult.NotScanned -> gson.toJsonTree(value, ScanResult.NotScanned::class.java).apply {
                    asJsonObject.addProperty("ScanResult", classesToNames[ScanResult.NotScanned::class])
                }
                is ScanResult.WithEdits -> gson.toJsonTree(value, ScanResult.WithEdits::class.java).apply {
                    asJsonObject.addProperty("ScanResult", classesToNames[ScanResult.WithEdits::class])
                }
            }
        )
    }

    override fun read(reader: JsonReader): ScanResult? {
        // A JSON null token is consumed so the reader moves past it, and read returns null rather
        // than any ScanResult.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val json = JsonParser.parseReader(reader)
        val clsName = innerClassTagFromJson("ScanResult", json)
        // For example, {"ScanResult":"NotScanned"} returns the NotScanned instance without
        // touching Gson, while "WithEdits" goes through gson.fromJson. A tag found in neither map
        // throws JsonParseException.
        return namesToObjects[clsName]
            ?: namesToClasses[clsName]?.let { gson.fromJson(json, it.java) }
            ?: throw JsonParseException("No matching class was found for: $clsName in ScanResult")
    }

    companion object {
        private val namesToObjects: Map<String, ScanResult> = mapOf(
            "AsIs" to ScanResult.AsIs,
            "NotAvailable" to ScanResult.NotAvailable,
            "NotScanned" to ScanResult.NotScanned
        )

        private val namesToClasses: Map<String, KClass<out ScanResult>> = mapOf(
            "WithEdits" to ScanResult.WithEdits::class
        )

        /**
         * classesToNames covers all four subtypes, because write looks up a tag in every branch,
         * unlike the split between the two read maps.
         */
        private val classesToNames: Map<KClass<out ScanResult>, String> = mapOf(
            ScanResult.AsIs::class to "AsIs",
            ScanResult.NotAvailable::class to "NotAvailable",
            ScanResult.NotScanned::class to "NotScanned",
            ScanResult.WithEdits::class to "WithEdits"
        )
    }
}

/*
 * Converts PurchaseResult values to and from JSON objects that carry a "Response" tag naming the
 * variant. read parses the whole element and pulls out the tag. It then returns the Pending
 * singleton or lets gson decode the element as Failed or Success. write goes the other way: it
 * serializes through the concrete subclass and adds the tag.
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
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseResult
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_purchase_PurchaseResult(@JvmField val gson: Gson) : TypeAdapter<PurchaseResult>() {

    companion object {
        @JvmField
        val namesToObjects: Map<String, PurchaseResult> = mapOf("Pending" to PurchaseResult.Pending)

        @JvmField
        val namesToClasses: Map<String, KClass<out PurchaseResult>> = mapOf("Failed" to PurchaseResult.Failed::class, "Success" to PurchaseResult.Success::class)

        @JvmField
        val classesToNames: Map<KClass<out PurchaseResult>, String> = mapOf(PurchaseResult.Failed::class to "Failed", PurchaseResult.Pending::class to "Pending", PurchaseResult.Success::class to "Success")
    }

    /**
     * A JSON null is consumed and returned as Kotlin null, with no tag lookup.
     */
    override fun read(reader: JsonReader): PurchaseResult? =
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            val jsonElement = JsonParser.parseReader(reader)
            // This uses the same "Response" key that write adds to each object.
            val innerClassName = innerClassTagFromJson("Response", jsonElement)
            // Singletons are checked before classes. For example, tag "Pending" returns the shared
            // Pending object, "Success" decodes the full element as Success, and any other tag,
            // such as "Refunded", throws.
            namesToObjects[innerClassName]
                ?: namesToClasses[innerClassName]?.java?.let { gson.fromJson(jsonElement, it) }
                ?: throw JsonParseException("No matching class was found for: $innerClassName in Response")
        }

    override fun write(writer: JsonWriter, value: PurchaseResult?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // Each branch serializes with the concrete class so that its own fields are emitted,
            // then adds the tag. asJsonObject throws if a subclass does not serialize to an
            // object. As a when expression, this must cover every subclass.
            val jsonObject = when (value) {
                is PurchaseResult.Failed -> gson.toJsonTree(value, PurchaseResult.Failed::class.java).asJsonObject.apply { addProperty("Response", classesToNames[PurchaseResult.Failed::class]) }
                is PurchaseResult.Pending -> gson.toJsonTree(value, PurchaseResult.Pending::class.java).asJsonObject.apply { addProperty("Response", classesToNames[PurchaseResult.Pending::class]) }
                is PurchaseResult.Success -> gson.toJsonTree(value, PurchaseResult.Success::class.java).asJsonObject.apply { addProperty("Response", classesToNames[PurchaseResult.Success::class]) }
            }
            gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
        }
    }
}

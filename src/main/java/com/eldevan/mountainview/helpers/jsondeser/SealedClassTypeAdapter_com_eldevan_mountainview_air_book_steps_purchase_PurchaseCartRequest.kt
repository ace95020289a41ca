/*
 * Converts PurchaseCartRequest values to and from JSON objects that carry a subtype tag. Writing
 * serializes the value as its concrete subclass and then adds the tag. Reading parses the whole
 * value into a tree, takes the tag from it and picks the concrete class from it. The companion
 * maps hold the pairing between tags and classes for both directions.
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
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseCartRequest
import kotlin.reflect.KClass

/**
 * Gson adapter for the sealed [PurchaseCartRequest] hierarchy; the subtype name is
 * stored under the "PurchaseRequest" key, and unmatched input fails to parse. */
class `SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_purchase_PurchaseCartRequest`(
    private val gson: Gson,
) : TypeAdapter<PurchaseCartRequest?>() {
    override fun write(out: JsonWriter, value: PurchaseCartRequest?) {
    // Used as an exhaustive expression over the sealed type, so any new subtype needs its own
    // branch here and matching entries in both name maps.
    val result: JsonElement = when (value) {
    null -> {
      out.nullValue()
      return
    }
    is PurchaseCartRequest.PurchaseResult -> {
      // asJsonObject requires the subtype to serialize to a JSON object, because only an object
      // can hold the added tag.
      val objectResult = gson.toJsonTree(value, PurchaseCartRequest.PurchaseResult::class.java).asJsonObject
      objectResult.addProperty("PurchaseRequest", classesToNames[PurchaseCartRequest.PurchaseResult::class])
      objectResult
    }
    is PurchaseCartRequest.Schedule -> {
      val objectResult = gson.toJsonTree(value, PurchaseCartRequest.Schedule::class.java).asJsonObject
      objectResult.addProperty("PurchaseRequest", classesToNames[PurchaseCartRequest.Schedule::class])
      objectResult
    }
  }
      gson.getAdapter(JsonElement::class.java).write(out, result)
    }

  override fun read(`in`: JsonReader): PurchaseCartRequest? {
    // Consumes the null token so that the reader moves past it.
    if (`in`.peek() == JsonToken.NULL) { `in`.nextNull(); return null }

    // Reads the full value as a tree first, because the tag has to be known before a class can be
    // chosen.
    val json = JsonParser.parseReader(`in`)

    val typeName = innerClassTagFromJson("PurchaseRequest", json)

    // first see if we have an objects match
    namesToObjects[typeName]?.also { return it }

    // then see if we have a class match
    val result = namesToClasses[typeName]?.let { clazz ->
    gson.fromJson(json, clazz.java) }
    // Null here means the tag matched no class; a tag of "PollPurchaseResult" maps to
    // PurchaseResult.
    return result
      ?: throw JsonParseException("No matching class was found for: $typeName in PurchaseRequest")
  }

  companion object {
    private val namesToClasses: Map<String, KClass<out PurchaseCartRequest>> = mapOf(
      "PollPurchaseResult" to PurchaseCartRequest.PurchaseResult::class,
      "Schedule" to PurchaseCartRequest.Schedule::class)

    /**
     * Must mirror namesToClasses exactly, or a written value could not be read back.
     */
    private val classesToNames: Map<KClass<out PurchaseCartRequest>, String> = mapOf(
      PurchaseCartRequest.PurchaseResult::class to "PollPurchaseResult",
      PurchaseCartRequest.Schedule::class to "Schedule")

    /**
     * Empty, so every tag falls through to the class lookup.
     */
    private val namesToObjects: Map<String, PurchaseCartRequest> = emptyMap()
    }

}

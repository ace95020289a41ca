/*
 * Converts ExchangePriceQuoteResponse.PriceQuoteResultResponse values to and from JSON whose
 * "Response" property names the subtype. read parses the value into a tree and takes the tag
 * returned by innerClassTagFromJson for that property. It then returns the matching singleton or
 * delegates the tree to Gson for the matching class, and throws if neither applies. write lets
 * Gson build the subtype's tree, adds the "Response" name looked up in classesToNames, and streams
 * the result out. Here Pending is the singleton, while Failed and Success carry data that Gson
 * must read and write.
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
import com.eldevan.mountainview.models.v2.exchange.ExchangePriceQuoteResponse
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_exchange_ExchangePriceQuoteResponse_PriceQuoteResultResponse(
  public val gson: Gson,
) :
    TypeAdapter<ExchangePriceQuoteResponse.PriceQuoteResultResponse>() {
  public override fun read(`in`: JsonReader): ExchangePriceQuoteResponse.PriceQuoteResultResponse? {
    // A null token is consumed so the stream advances, and the result is null rather than an
    // exception.
    if (`in`.peek() == JsonToken.NULL) {
      `in`.nextNull()
      return null
    }

    // The full value is read as a tree because the tag has to be known before the target type can
    // be chosen.
    val element = JsonParser.parseReader(`in`)
    val innerClassName = innerClassTagFromJson(tag = "Response", json =
        element)

    // A "Pending" tag returns the shared Pending instance directly, and the tree's other fields
    // are ignored.
    namesToObjects[innerClassName]?.run { return this }
    namesToClasses[innerClassName]?.run {
      // The tree is deserialized as the exact subclass, for example Failed::class.java for the tag
      // "Failed"; a null result falls through to the exception.
      gson.fromJson(element, java)?.run { return this }
    }

    // Any tag outside "Pending", "Failed" and "Success" ends here, and the message includes the
    // unmatched value.
    throw JsonParseException("No matching class was found for: $innerClassName in Response")
  }

  public override
      fun write(writer: JsonWriter, value: ExchangePriceQuoteResponse.PriceQuoteResultResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    // Each branch serializes with the concrete subclass type, so Gson emits that subclass's own
    // fields before the tag is added.
    val jsonTree = when (value) {
      is ExchangePriceQuoteResponse.PriceQuoteResultResponse.Failed -> {
        gson.toJsonTree(value,
            ExchangePriceQuoteResponse.PriceQuoteResultResponse.Failed::class.java).apply {
          val className =
              classesToNames[ExchangePriceQuoteResponse.PriceQuoteResultResponse.Failed::class]
          // asJsonObject only succeeds when Gson produced a JSON object; the tag is added
          // alongside the subtype's fields under the same "Response" key that read looks for.
          asJsonObject.addProperty("Response", className)
        }
      }
      is ExchangePriceQuoteResponse.PriceQuoteResultResponse.Pending -> {
        gson.toJsonTree(value,
            ExchangePriceQuoteResponse.PriceQuoteResultResponse.Pending::class.java).apply {
          val className =
              classesToNames[ExchangePriceQuoteResponse.PriceQuoteResultResponse.Pending::class]
          asJsonObject.addProperty("Response", className)
        }
      }
      is ExchangePriceQuoteResponse.PriceQuoteResultResponse.Success -> {
        gson.toJsonTree(value,
            ExchangePriceQuoteResponse.PriceQuoteResultResponse.Success::class.java).apply {
          val className =
              classesToNames[ExchangePriceQuoteResponse.PriceQuoteResultResponse.Success::class]
          asJsonObject.addProperty("Response", className)
        }
      }
      else -> throw NoWhenBranchMatchedException()
    }

    // The tree is written through Gson's JsonElement adapter, so the caller's writer receives it
    // as ordinary JSON.
    gson.getAdapter(JsonElement::class.java).write(writer, jsonTree)
  }

  public companion object {
    // Singleton subtypes, returned as-is for their tag
    @JvmField
    public
        val
        /**
         * Holds only Pending, so read returns that instance instead of constructing one.
         */
        namesToObjects:
        Map<String, ExchangePriceQuoteResponse.PriceQuoteResultResponse> =
        mapOf("Pending" to ExchangePriceQuoteResponse.PriceQuoteResultResponse.Pending,
        )

    // Subtypes deserialized through Gson for their tag
    @JvmField
    public
        /**
         * These class entries need Gson to build a fresh instance from the tree.
         */
        val namesToClasses:
        Map<String,
            KClass<out ExchangePriceQuoteResponse.PriceQuoteResultResponse>> =
        mapOf("Failed" to ExchangePriceQuoteResponse.PriceQuoteResultResponse.Failed::class,
          "Success" to ExchangePriceQuoteResponse.PriceQuoteResultResponse.Success::class,
        )

    @JvmField
    public
        /**
         * Covers all three subtypes, so each write branch finds a non-null name.
         */
        val classesToNames:
        Map<KClass<out ExchangePriceQuoteResponse.PriceQuoteResultResponse>,
            String> =
        mapOf(ExchangePriceQuoteResponse.PriceQuoteResultResponse.Failed::class to "Failed",
            ExchangePriceQuoteResponse.PriceQuoteResultResponse.Pending::class to "Pending",
            ExchangePriceQuoteResponse.PriceQuoteResultResponse.Success::class to "Success",
        )
  }
}

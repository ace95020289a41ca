/*
 * Converts ExchangePriceQuoteResponse values to and from JSON that names the concrete subtype in
 * an "AppPriceResponse" property. Reading buffers the whole value as a tree and asks
 * innerClassTagFromJson for its tag. That tag is then resolved through the companion maps: a
 * singleton comes back as its shared instance, and any other subtype is rebuilt by the supplied
 * Gson. Writing reverses this: Gson serializes the concrete subtype, and the name from
 * classesToNames is stamped into the resulting object. The three maps must stay in step, because
 * every name that write emits has to be found again by read.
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

public class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_exchange_ExchangePriceQuoteResponse(
  public val gson: Gson,
) : TypeAdapter<ExchangePriceQuoteResponse>() {
  public override fun read(`in`: JsonReader): ExchangePriceQuoteResponse? {
    // A JSON null is consumed, not just peeked, so the reader moves past it before null is
    // returned.
    if (`in`.peek() == JsonToken.NULL) {
      `in`.nextNull()
      return null
    }

    // The value is parsed into a tree first, so its tag can be inspected and the same tree can
    // then be handed whole to Gson.
    val element = JsonParser.parseReader(`in`)
    val innerClassName = innerClassTagFromJson(
      tag = "AppPriceResponse",
      json = element
    )

    // Singletons are checked before classes; for example, the tag "Close" returns
    // ExchangePriceQuoteResponse.Close without calling Gson.
    namesToObjects[innerClassName]?.run { return this }
    namesToClasses[innerClassName]?.run {
      gson.fromJson(element, java)?.run { return this }
    }

    // Reached for a tag in neither map, or when Gson yields null for a class tag.
    throw JsonParseException("No matching class was found for: $innerClassName in AppPriceResponse")
  }

  public override fun write(writer: JsonWriter, value:
      com.eldevan.mountainview.models.v2.exchange.ExchangePriceQuoteResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    // For example, a Poll value becomes Gson's tree for Poll plus "AppPriceResponse": "Poll",
    // which read maps back to Poll::class.
    val jsonTree = when (value) {
      is ExchangePriceQuoteResponse.Close -> {
        gson.toJsonTree(value, ExchangePriceQuoteResponse.Close::class.java).apply {
          val className = classesToNames[ExchangePriceQuoteResponse.Close::class]
          asJsonObject.addProperty("AppPriceResponse", className)
        }
      }
      is ExchangePriceQuoteResponse.Poll -> {
        gson.toJsonTree(value, ExchangePriceQuoteResponse.Poll::class.java).apply {
          val className = classesToNames[ExchangePriceQuoteResponse.Poll::class]
          asJsonObject.addProperty("AppPriceResponse", className)
        }
      }
      is ExchangePriceQuoteResponse.Schedule -> {
        gson.toJsonTree(value, ExchangePriceQuoteResponse.Schedule::class.java).apply {
          val className = classesToNames[ExchangePriceQuoteResponse.Schedule::class]
          asJsonObject.addProperty("AppPriceResponse", className)
        }
      }
      else -> throw NoWhenBranchMatchedException()
    }

    // The tagged tree is streamed into the caller's writer through Gson's JsonElement adapter.
    gson.getAdapter(JsonElement::class.java).write(writer, jsonTree)
  }

  public companion object {
    // Singleton subtypes, returned as-is for their tag
    @JvmField
    public
        val namesToObjects: Map<String, com.eldevan.mountainview.models.v2.exchange.ExchangePriceQuoteResponse>
        = mapOf(
      "Close" to ExchangePriceQuoteResponse.Close,
    )

    // Subtypes deserialized through Gson for their tag
    @JvmField
    public
        val namesToClasses: Map<String, KClass<out com.eldevan.mountainview.models.v2.exchange.ExchangePriceQuoteResponse>>
        = mapOf(
      "Poll" to ExchangePriceQuoteResponse.Poll::class,
      "Schedule" to ExchangePriceQuoteResponse.Schedule::class,
    )

    @JvmField
    public
        /**
         * This reverse lookup is used only by write, and it lists singletons too, so the Close
         * branch also gets a name.
         */
        val classesToNames: Map<KClass<out com.eldevan.mountainview.models.v2.exchange.ExchangePriceQuoteResponse>, String>
        = mapOf(
      ExchangePriceQuoteResponse.Close::class to "Close",
      ExchangePriceQuoteResponse.Poll::class to "Poll",
      ExchangePriceQuoteResponse.Schedule::class to "Schedule",
    )
  }
}

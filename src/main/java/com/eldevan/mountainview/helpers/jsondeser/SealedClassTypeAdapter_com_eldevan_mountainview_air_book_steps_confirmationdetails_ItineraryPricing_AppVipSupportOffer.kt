/*
 * Converts AppVipSupportOffer values to and from JSON with Gson, tagging each object with an
 * "AppVipSupportOffer" property that names its subtype. write adds the tag from classesToNames.
 * read parses the whole element, reads the tag, and decodes it through namesToClasses. Any value
 * it cannot match is kept as an Unknown wrapping the raw element, which write later emits as it
 * was.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_confirmationdetails_ItineraryPricing_AppVipSupportOffer(
  private val gson: Gson
) : TypeAdapter<ItineraryPricing.AppVipSupportOffer>() {
  companion object {
    private val namesToClasses: Map<String, KClass<out ItineraryPricing.AppVipSupportOffer>> = mapOf(
      "AirToggleVipSupport" to ItineraryPricing.AppVipSupportOffer.AirToggleVipSupport::class,
    )
    /**
     * This map is empty, so the lookup in read always misses. Every value therefore either decodes
     * as AirToggleVipSupport or becomes Unknown.
     */
    private val namesToObjects: Map<String, ItineraryPricing.AppVipSupportOffer> = mapOf()
    private val classesToNames: Map<KClass<out ItineraryPricing.AppVipSupportOffer>, String> = mapOf(
      ItineraryPricing.AppVipSupportOffer.AirToggleVipSupport::class to "AirToggleVipSupport",
    )
  }

  override fun write(out: JsonWriter, value: ItineraryPricing.AppVipSupportOffer?) {
    when (value) {
      null -> out.nullValue()
      else -> {
        // There is no else branch, so a new subtype needs its own case here. Unknown skips tagging
        // and writes back its stored element.
        val objectToWrite = when (value) {
          is ItineraryPricing.AppVipSupportOffer.AirToggleVipSupport -> {
            gson.toJsonTree(value, ItineraryPricing.AppVipSupportOffer.AirToggleVipSupport::class.java).asJsonObject.also {
              it.addProperty("AppVipSupportOffer", classesToNames[ItineraryPricing.AppVipSupportOffer.AirToggleVipSupport::class])
            }
          }
          is ItineraryPricing.AppVipSupportOffer.Unknown -> value.value
        }
        gson.getAdapter(JsonElement::class.java).write(out, objectToWrite)
      }
    }
  }

  override fun read(reader: JsonReader): ItineraryPricing.AppVipSupportOffer? {
    when (reader.peek()) {
      JsonToken.NULL -> {
        reader.nextNull()
        return null
      }
      else -> {}
    }
    val el = JsonParser.parseReader(reader)
    val className = innerClassTagFromJson("AppVipSupportOffer", el)
    namesToObjects[className]?.let {
      return it
    }
    val deserializationClass = namesToClasses[className]
    when (deserializationClass) {
      // Unrecognised tags become Unknown(el) instead of raising an error, so callers must handle
      // Unknown.
      null -> return ItineraryPricing.AppVipSupportOffer.Unknown(el)
      else -> {
        gson.fromJson<ItineraryPricing.AppVipSupportOffer>(el, deserializationClass.java)?.let {
          return it
        }
      }
    }
    // Unmatched or undecodable payloads are kept as Unknown
    val test123: ItineraryPricing.AppVipSupportOffer? = ItineraryPricing.AppVipSupportOffer.Unknown(el)
    return test123
  }
}

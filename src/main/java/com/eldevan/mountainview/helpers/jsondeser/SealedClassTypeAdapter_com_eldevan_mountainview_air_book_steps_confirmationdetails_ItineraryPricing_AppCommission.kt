/*
 * Converts AppCommission values to and from JSON with Gson, recording which subtype a value is in
 * an "AppCommission" property inside the object. The companion maps are fixed lookup tables. write
 * uses classesToNames to stamp that tag. read checks namesToObjects for singletons first, then
 * namesToClasses for types Gson must build. When neither table matches, read returns an Unknown
 * holding the parsed element, and write emits that element unchanged, so unrecognised payloads
 * survive a round trip.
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

class SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_confirmationdetails_ItineraryPricing_AppCommission(
  private val gson: Gson
) : TypeAdapter<ItineraryPricing.AppCommission>() {
  companion object {
    /**
     * HideAll is not listed here because read returns its single instance from namesToObjects
     * rather than building one.
     */
    private val namesToClasses: Map<String, KClass<out ItineraryPricing.AppCommission>> = mapOf(
      "Fee" to ItineraryPricing.AppCommission.Fee::class,
      "Tip" to ItineraryPricing.AppCommission.Tip::class,
    )
    private val namesToObjects: Map<String, ItineraryPricing.AppCommission> = mapOf(
      "HideAll" to ItineraryPricing.AppCommission.HideAll,
    )
    private val classesToNames: Map<KClass<out ItineraryPricing.AppCommission>, String> = mapOf(
      ItineraryPricing.AppCommission.Fee::class to "Fee",
      ItineraryPricing.AppCommission.HideAll::class to "HideAll",
      ItineraryPricing.AppCommission.Tip::class to "Tip",
    )
  }

  override fun write(out: JsonWriter, value: ItineraryPricing.AppCommission?) {
    when (value) {
      null -> out.nullValue()
      else -> {
        // This when has no else branch, so adding a subtype of AppCommission needs a new branch
        // here before the code compiles.
        val objectToWrite = when (value) {
          is ItineraryPricing.AppCommission.HideAll -> {
            // Passing the concrete class makes Gson serialise the subtype's own fields. If HideAll
            // has no fields, the result is {"AppCommission":"HideAll"}.
            gson.toJsonTree(value, ItineraryPricing.AppCommission.HideAll::class.java).asJsonObject.also {
              it.addProperty("AppCommission", classesToNames[ItineraryPricing.AppCommission.HideAll::class])
            }
          }
          is ItineraryPricing.AppCommission.Fee -> {
            gson.toJsonTree(value, ItineraryPricing.AppCommission.Fee::class.java).asJsonObject.also {
              it.addProperty("AppCommission", classesToNames[ItineraryPricing.AppCommission.Fee::class])
            }
          }
          is ItineraryPricing.AppCommission.Tip -> {
            gson.toJsonTree(value, ItineraryPricing.AppCommission.Tip::class.java).asJsonObject.also {
              it.addProperty("AppCommission", classesToNames[ItineraryPricing.AppCommission.Tip::class])
            }
          }
          is ItineraryPricing.AppCommission.Unknown -> value.value
        }
        gson.getAdapter(JsonElement::class.java).write(out, objectToWrite)
      }
    }
  }

  override fun read(reader: JsonReader): ItineraryPricing.AppCommission? {
    when (reader.peek()) {
      JsonToken.NULL -> {
        reader.nextNull()
        return null
      }
      else -> {}
    }
    // The whole value is read into a tree first, because the tag must be seen before the target
    // class can be chosen.
    val el = JsonParser.parseReader(reader)
    val className = innerClassTagFromJson("AppCommission", el)
    namesToObjects[className]?.let {
      return it
    }
    val deserializationClass = namesToClasses[className]
    when (deserializationClass) {
      null -> return ItineraryPricing.AppCommission.Unknown(el)
      else -> {
        // Gson builds the concrete subtype from the same tree; a null result falls through to the
        // Unknown below.
        gson.fromJson<ItineraryPricing.AppCommission>(el, deserializationClass.java)?.let {
          return it
        }
      }
    }
    // Unmatched or undecodable payloads are kept as Unknown
    val test123: ItineraryPricing.AppCommission? = ItineraryPricing.AppCommission.Unknown(el)
    return test123
  }
}

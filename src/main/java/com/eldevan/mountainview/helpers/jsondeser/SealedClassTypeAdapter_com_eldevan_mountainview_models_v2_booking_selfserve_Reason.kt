/*
 * Converts the sealed Reason type to and from JSON through Gson, with a "Reason" string property
 * marking the subtype. read parses the value into a tree, gets its tag from innerClassTagFromJson,
 * checks the companion maps, and falls back to Reason.Unknown holding that tree. write tags each
 * known subtype, or emits an Unknown's stored tree.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.eldevan.mountainview.models.v2.booking.selfserve.Reason
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_booking_selfserve_Reason(
  private val gson: com.google.gson.Gson
) : com.google.gson.TypeAdapter<com.eldevan.mountainview.models.v2.booking.selfserve.Reason>() {
  override fun read(reader: com.google.gson.stream.JsonReader): com.eldevan.mountainview.models.v2.booking.selfserve.Reason? {
    if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
      reader.nextNull()
      return null
    }
    // The whole element is parsed once so it can be deserialized as a subtype or kept unchanged
    // inside Unknown.
    val element = com.google.gson.JsonParser.parseReader(reader)
    val tag = innerClassTagFromJson("Reason", element)
    val objectInstance = namesToObjects[tag]
    // Singleton objects are checked first; namesToClasses is empty, so a tag not in
    // namesToObjects, say "Refunded", ends in Reason.Unknown(element).
    return if (objectInstance != null) objectInstance
    else namesToClasses[tag]?.let { clazz ->
      gson.fromJson(element, clazz.java)?.let { return it }
    }
    ?: Reason.Unknown(element)
  }

  override fun write(writer: com.google.gson.stream.JsonWriter, value: com.eldevan.mountainview.models.v2.booking.selfserve.Reason?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    val element = when (value) {
      is Reason.AlreadyDone -> gson.toJsonTree(value, Reason.AlreadyDone::class.java).asJsonObject.apply {
        addProperty("Reason", classesToNames[Reason.AlreadyDone::class])
      }
      is Reason.ContactAirline -> gson.toJsonTree(value, Reason.ContactAirline::class.java).asJsonObject.apply {
        addProperty("Reason", classesToNames[Reason.ContactAirline::class])
      }
      is Reason.ContactSupport -> gson.toJsonTree(value, Reason.ContactSupport::class.java).asJsonObject.apply {
        addProperty("Reason", classesToNames[Reason.ContactSupport::class])
      }
      is Reason.NotAllowed -> gson.toJsonTree(value, Reason.NotAllowed::class.java).asJsonObject.apply {
        addProperty("Reason", classesToNames[Reason.NotAllowed::class])
      }
      is Reason.Unknown -> value.value
    }
    gson.getAdapter(com.google.gson.JsonElement::class.java).write(writer, element)
  }

  companion object {
    private val namesToObjects: Map<String, Reason> = mapOf(
      "AlreadyDone" to Reason.AlreadyDone,
      "ContactAirline" to Reason.ContactAirline,
      "ContactSupport" to Reason.ContactSupport,
      "NotAllowed" to Reason.NotAllowed,
    )

    private val namesToClasses: Map<String, KClass<out Reason>> = mapOf(
    )

    /**
     * These tags must match the namesToObjects keys, or written JSON would read back as Unknown.
     */
    private val classesToNames: Map<KClass<out Reason>, String> = mapOf(
      Reason.AlreadyDone::class to "AlreadyDone",
      Reason.ContactAirline::class to "ContactAirline",
      Reason.ContactSupport::class to "ContactSupport",
      Reason.NotAllowed::class to "NotAllowed",
    )

  }
}

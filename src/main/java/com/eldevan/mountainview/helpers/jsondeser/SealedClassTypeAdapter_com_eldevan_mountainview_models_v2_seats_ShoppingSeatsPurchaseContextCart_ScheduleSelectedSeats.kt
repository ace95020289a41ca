/*
 * Converts ShoppingSeatsPurchaseContextCart.ScheduleSelectedSeats, whose one kind is
 * CartPreBookingV2, to and from a JSON object tagged under the key "SeatsPurchaseContext". Write
 * serializes the value with Gson as its subclass and adds the tag; read parses the value, looks up
 * the tag and has Gson build CartPreBookingV2 from the same tree.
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
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_ShoppingSeatsPurchaseContextCart_ScheduleSelectedSeats(
    private val gson: Gson,
) : TypeAdapter<ShoppingSeatsPurchaseContextCart.ScheduleSelectedSeats>() {
  public override fun write(out: JsonWriter,
      `object`: ShoppingSeatsPurchaseContextCart.ScheduleSelectedSeats?) {
    if (`object` == null) {
      out.nullValue()
    }
    else {
      // The when yields a value, so it must cover each subclass; with one subclass it has one
      // branch.
      var transform = when(`object`) {
        is ShoppingSeatsPurchaseContextCart.ScheduleSelectedSeats.CartPreBookingV2 -> {
            val obj = `object`
            val jsonElement = gson.toJsonTree(obj,
                ShoppingSeatsPurchaseContextCart.ScheduleSelectedSeats.CartPreBookingV2::class.java).asJsonObject
            // The key is "SeatsPurchaseContext", not the type's own name, and read uses the same
            // key to find the tag.
            jsonElement.addProperty("SeatsPurchaseContext",
              classesToNames[ShoppingSeatsPurchaseContextCart.ScheduleSelectedSeats.CartPreBookingV2::class])
            jsonElement

          }
      }
      gson.getAdapter(JsonElement::class.java).write(out, transform)
    }
  }

  @Suppress("NAME_SHADOWING")
  public override fun read(`in`: JsonReader):
      ShoppingSeatsPurchaseContextCart.ScheduleSelectedSeats? {
    if(`in`.peek() == JsonToken.NULL) {
      `in`.nextNull()
      return null
    }
    val jsonObject = JsonParser.parseReader(`in`)
    // Any tag other than "CartPreBookingV2" ends in the exception below.
    val innerTag = innerClassTagFromJson("SeatsPurchaseContext", jsonObject)
    // namesToObjects is empty, so this lookup always misses and decoding goes through
    // namesToClasses.
    val clData = namesToObjects[innerTag]
    if (clData != null) {
      return clData
    }
    val clClass = namesToClasses[innerTag]
    if (clClass != null) {
      // Gson reads the whole tree, tag field included, into CartPreBookingV2.
      val clData = gson.fromJson(jsonObject, clClass.java)
      if (clData != null) {
        return clData
      }
    }
    throw JsonParseException("No matching class was found for: " + innerTag + " in SeatsPurchaseContext")
  }

  private companion object {
    /**
     * Empty because no kind of this type is kept as a single shared instance.
     */
    public val namesToObjects:
        Map<String, ShoppingSeatsPurchaseContextCart.ScheduleSelectedSeats> = mapOf<String,
        ShoppingSeatsPurchaseContextCart.ScheduleSelectedSeats>()

    public val namesToClasses: Map<String,
        KClass<out ShoppingSeatsPurchaseContextCart.ScheduleSelectedSeats>> = mapOf<String,
        KClass<out ShoppingSeatsPurchaseContextCart.ScheduleSelectedSeats>>("CartPreBookingV2"
        to ShoppingSeatsPurchaseContextCart.ScheduleSelectedSeats.CartPreBookingV2::class)

    public val classesToNames: Map<out KClass<out ShoppingSeatsPurchaseContextCart.ScheduleSelectedSeats>,
        String> = mapOf<KClass<out ShoppingSeatsPurchaseContextCart.ScheduleSelectedSeats>,
        String>(ShoppingSeatsPurchaseContextCart.ScheduleSelectedSeats.CartPreBookingV2::class
        to "CartPreBookingV2")
  }
}

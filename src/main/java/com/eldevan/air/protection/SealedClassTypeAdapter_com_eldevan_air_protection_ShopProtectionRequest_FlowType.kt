/*
 * Converts ShopProtectionRequest.FlowType values to and from JSON objects whose "FlowType" field
 * names the subtype. All three subtypes are singletons. Reading resolves the tag only through
 * namesToObjects and returns the shared instance without decoding any fields. Writing serializes
 * the instance with Gson, adds its name from classesToNames, and writes the resulting tree. The
 * names must match in namesToObjects and classesToNames, so that a written value reads back as the
 * same instance.
 */
package com.eldevan.air.protection

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_air_protection_ShopProtectionRequest_FlowType(
  private val gson: Gson,
) : TypeAdapter<ShopProtectionRequest.FlowType?>() {
  public override fun read(reader: JsonReader): ShopProtectionRequest.FlowType? {
    if(reader.peek() == JsonToken.NULL) {
      reader.nextNull()
      return null
    } else {
      val jsonElement = JsonParser.parseReader(reader)
      // The tag is read under "FlowType", the same key write adds.
      val typeDiscriminator = innerClassTagFromJson("FlowType", jsonElement)
      // For example, {"FlowType":"RegularBooking"} returns the RegularBooking instance. Any other
      // fields in the object are ignored.
      val inner: ShopProtectionRequest.FlowType? = namesToObjects[typeDiscriminator]
      if (inner != null) {
        return inner
      }
      val klass = namesToClasses[typeDiscriminator]
      // namesToClasses is empty, so any tag not in namesToObjects goes on to the exception below.
      if (klass != null) {
        return gson.fromJson(jsonElement, klass.java) ?: throw JsonParseException("No matching class was found for: $typeDiscriminator in FlowType")
      }
      throw JsonParseException("No matching class was found for: $typeDiscriminator in FlowType")
    }
  }

  public override fun write(out: JsonWriter, value: ShopProtectionRequest.FlowType?): Unit {
    if(value == null) {
      out.nullValue()
    } else {
      // The when has no else branch, so adding a subtype requires a new branch here and entries in
      // the maps.
      val jsonObject = when(value) {
        is ShopProtectionRequest.FlowType.ChfarExercise -> {
          // If the singleton has no serialized fields, this gives an empty object, and the only
          // content written is the tag.
          val jsonObject = gson.toJsonTree(value,
              ShopProtectionRequest.FlowType.ChfarExercise::class.java).asJsonObject
          jsonObject.addProperty("FlowType", classesToNames[ShopProtectionRequest.FlowType.ChfarExercise::class])
          jsonObject
        }
        is ShopProtectionRequest.FlowType.PriceFreezeExercise -> {
          val jsonObject = gson.toJsonTree(value,
              ShopProtectionRequest.FlowType.PriceFreezeExercise::class.java).asJsonObject
          jsonObject.addProperty("FlowType", classesToNames[ShopProtectionRequest.FlowType.PriceFreezeExercise::class])
          jsonObject
        }
        is ShopProtectionRequest.FlowType.RegularBooking -> {
          val jsonObject = gson.toJsonTree(value,
              ShopProtectionRequest.FlowType.RegularBooking::class.java).asJsonObject
          jsonObject.addProperty("FlowType", classesToNames[ShopProtectionRequest.FlowType.RegularBooking::class])
          jsonObject
        }
      }
      // The tree is written only after the tag has been added, so the output always includes
      // "FlowType".
      gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }
  }

  private companion object {
    /**
     * Read depends on this map alone, so a subtype that is missing here cannot be decoded, even
     * though write can still emit it.
     */
    val namesToObjects: Map<String, ShopProtectionRequest.FlowType> = mapOf("ChfarExercise" to ShopProtectionRequest.FlowType.ChfarExercise, "PriceFreezeExercise" to ShopProtectionRequest.FlowType.PriceFreezeExercise, "RegularBooking" to ShopProtectionRequest.FlowType.RegularBooking)

    val namesToClasses: Map<String, KClass<out ShopProtectionRequest.FlowType>> = emptyMap()

    /**
     * Each name here must equal a key in namesToObjects, or the value write produces would fail
     * when read back.
     */
    val classesToNames: Map<KClass<out ShopProtectionRequest.FlowType>, String> = mapOf(ShopProtectionRequest.FlowType.ChfarExercise::class to "ChfarExercise", ShopProtectionRequest.FlowType.PriceFreezeExercise::class to "PriceFreezeExercise", ShopProtectionRequest.FlowType.RegularBooking::class to "RegularBooking")
  }
}

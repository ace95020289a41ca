/*
 * Converts the two AppPaymentPlan subtypes to and from JSON objects that carry a string tag under
 * the key AppPaymentPlan. write encodes the value's fields with the shared Gson, then adds the tag
 * from classesToNames. read parses a tree, reads the tag, and resolves it first to a singleton,
 * then to a class. The three maps must stay in step.
 */
package com.eldevan.air.pricefreeze

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_air_pricefreeze_AppFareLock_AppPaymentPlan(
  private val gson: Gson,
) : TypeAdapter<AppFareLock.AppPaymentPlan>() {
  public override fun write(out: JsonWriter, `value`: AppFareLock.AppPaymentPlan?) {
    if(value == null) {
      out.nullValue()
      return
    }
    val jsonObject = when(value) {
      is AppFareLock.AppPaymentPlan.Upfront -> {
        // Passing the concrete class means the factory's exact-match lookup does not return this
        // adapter again, so the fields are encoded without recursion.
        gson.toJsonTree(value,
            AppFareLock.AppPaymentPlan.Upfront::class.java).asJsonObject.apply {
          addProperty("AppPaymentPlan", classesToNames[AppFareLock.AppPaymentPlan.Upfront::class])
        }
      }
      is AppFareLock.AppPaymentPlan.Renewal -> {
        gson.toJsonTree(value,
            AppFareLock.AppPaymentPlan.Renewal::class.java).asJsonObject.apply {
          addProperty("AppPaymentPlan", classesToNames[AppFareLock.AppPaymentPlan.Renewal::class])
        }
      }
    }
    // Writes the finished tree, tag included, through Gson's JsonElement adapter.
    gson.getAdapter(JsonElement::class.java).write(out,jsonObject)
  }

  public override fun read(`in`: JsonReader): AppFareLock.AppPaymentPlan? {
    // The null token is consumed first, so a JSON null reads as a null plan.
    if(`in`.peek() == JsonToken.NULL) { return `in`.nextNull()?.let { null } }
    val jsonTree = JsonParser.parseReader(`in`)
    // A missing tag, or one that is not a JSON string, throws JsonParseException here.
    val tag = innerClassTagFromJson("AppPaymentPlan", jsonTree)
    // Example: a tag of "Upfront" returns the Upfront instance, "Renewal" decodes the whole tree
    // as Renewal, and any other tag throws JsonParseException.
    return namesToObjects[tag] ?: namesToClasses[tag]?.let { gson.fromJson<AppFareLock.AppPaymentPlan>(jsonTree, it.java) }?:throw JsonParseException("No matching class was found for: $tag in AppPaymentPlan")
  }

  private companion object {
    /**
     * Upfront is listed as a singleton, so reading returns that same instance instead of building
     * one; classesToNames covers both subtypes for write.
     */
    private val namesToObjects: Map<String, AppFareLock.AppPaymentPlan> = mapOf(
      "Upfront" to AppFareLock.AppPaymentPlan.Upfront
    )

    private val namesToClasses: Map<String, KClass<out AppFareLock.AppPaymentPlan>> = mapOf(
      "Renewal" to AppFareLock.AppPaymentPlan.Renewal::class
    )

    private val classesToNames: Map<KClass<out AppFareLock.AppPaymentPlan>, String> = mapOf(
      AppFareLock.AppPaymentPlan.Renewal::class to "Renewal",
      AppFareLock.AppPaymentPlan.Upfront::class to "Upfront"
    )
  }
}

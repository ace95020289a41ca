package com.eldevan.air.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.air.api.intel.AppPriceDropOffer
import kotlin.reflect.KClass

/**
 * Reads and writes [AppPriceDropOffer] json, using the @SerializedClassName of each subclass as the
 * value of the type tag property. Json with an unrecognised tag is read as [AppPriceDropOffer.Unknown].
 */
public class SealedClassTypeAdapter_com_eldevan_air_api_intel_AppPriceDropOffer(
  private val gson: Gson,
) : TypeAdapter<AppPriceDropOffer>() {
  companion object {
    /**
    * Unique id for this adapter
    */
    private const val typeTag: String = "AppPriceDropOffer"

    /**
    * "inner" type -> "object" data
    */
    private val namesToObjects: Map<String, AppPriceDropOffer> = emptyMap()

    /**
    * "inner" type -> "class" data
    */
    private val namesToClasses: Map<String, KClass<out AppPriceDropOffer>> = mapOf("AppFreePriceDrop" to AppPriceDropOffer.AppFreePriceDrop::class)

    /**
    * "class" data -> "inner" type
    */
    private val classesToNames: Map<KClass<out AppPriceDropOffer>, String> = mapOf(AppPriceDropOffer.AppFreePriceDrop::class to "AppFreePriceDrop")
  }

  public override fun read(`in`: JsonReader): AppPriceDropOffer? {
    // A JSON null is consumed so the reader moves past it, and null is returned instead of an
    // offer.
    if (`in`.peek() == JsonToken.NULL) {
      `in`.nextNull()
      return null
    }

    // The whole element is parsed first, so the same tree can go to Gson or be kept in Unknown.
    val json = JsonParser.parseReader(`in`)
    val tag = innerClassTagFromJson(typeTag, json)

    namesToObjects[tag]?.let { return it }

    val kc = namesToClasses[tag]
    if (kc != null) {

      val className = gson.fromJson(json, kc.java)
      // A null result from Gson for a known tag falls through to Unknown.
      if (className != null) {
        return className
      }
    }

    // A tag in neither map keeps its raw json here, so it can be written back unchanged.
    return AppPriceDropOffer.Unknown(json)
  }

  public override fun write(out: JsonWriter, value: AppPriceDropOffer?) {
    if (value == null) {
      out.nullValue()
      return
    }

    // This when covers every subclass of the sealed class, so adding one needs a branch here.
    val serializedElement = when(value) {
      // Simple classes are written as an object with a special types tag at the top (and all their properties).
      is AppPriceDropOffer.AppFreePriceDrop -> gson.toJsonTree(value, AppPriceDropOffer.AppFreePriceDrop::class.java).asJsonObject.apply {
        // The tag is added after Gson has written the fields.
        addProperty(typeTag, classesToNames[AppPriceDropOffer.AppFreePriceDrop::class])
      }
      is AppPriceDropOffer.Unknown -> value.value
    }

    gson.getAdapter(JsonElement::class.java).write(out, serializedElement)
  }
}

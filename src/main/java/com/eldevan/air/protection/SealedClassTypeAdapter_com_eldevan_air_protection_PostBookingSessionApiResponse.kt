/*
 * Converts PostBookingSessionApiResponse values to and from JSON objects that carry a
 * "SessionResponse" field naming the subtype. Reading parses the whole element, takes that tag,
 * then returns the shared Close instance or has Gson decode an Open from the same element. Writing
 * serializes the subtype with Gson and adds the tag. The companion maps must agree, since read and
 * write look names up in opposite directions.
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

internal class SealedClassTypeAdapter_com_eldevan_air_protection_PostBookingSessionApiResponse(
  private val gson: Gson,
) : TypeAdapter<PostBookingSessionApiResponse?>() {
  public override fun read(reader: JsonReader): PostBookingSessionApiResponse? {
    if(reader.peek() == JsonToken.NULL) {
      reader.nextNull()
      return null
    } else {
      val jsonElement = JsonParser.parseReader(reader)
      // The key is the same field name that write adds, so anything write emits can be read back
      // here.
      val typeDiscriminator = innerClassTagFromJson("SessionResponse", jsonElement)
      // Object subtypes are checked first and returned as the singleton, so any other fields in
      // the JSON are ignored.
      val inner: PostBookingSessionApiResponse? = namesToObjects[typeDiscriminator]
      if (inner != null) {
        return inner
      }
      val klass = namesToClasses[typeDiscriminator]
      if (klass != null) {
        // For example, the tag "Open" misses namesToObjects, hits namesToClasses, and Gson decodes
        // the full element into Open, tag field included.
        return gson.fromJson(jsonElement, klass.java) ?: throw JsonParseException("No matching class was found for: $typeDiscriminator in SessionResponse")
      }
      throw JsonParseException("No matching class was found for: $typeDiscriminator in SessionResponse")
    }
  }

  public override fun write(out: JsonWriter, value: PostBookingSessionApiResponse?): Unit {
    if(value == null) {
      out.nullValue()
    } else {
      // The when has no else branch, so a new subtype needs a branch here and entries in the maps.
      val jsonObject = when(value) {
        is PostBookingSessionApiResponse.Close -> {
          val jsonObject =
              gson.toJsonTree(value, PostBookingSessionApiResponse.Close::class.java).asJsonObject
          jsonObject.addProperty("SessionResponse", classesToNames[PostBookingSessionApiResponse.Close::class])
          jsonObject
        }
        is PostBookingSessionApiResponse.Open -> {
          val jsonObject =
              gson.toJsonTree(value, PostBookingSessionApiResponse.Open::class.java).asJsonObject
          jsonObject.addProperty("SessionResponse", classesToNames[PostBookingSessionApiResponse.Open::class])
          jsonObject
        }
      }
      gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }
  }

  private companion object {
    /**
     * A name listed here takes priority over the same name in namesToClasses.
     */
    val namesToObjects: Map<String, PostBookingSessionApiResponse> = mapOf("Close" to PostBookingSessionApiResponse.Close)

    val namesToClasses: Map<String, KClass<out PostBookingSessionApiResponse>> =
        mapOf("Open" to PostBookingSessionApiResponse.Open::class)

    val classesToNames: Map<KClass<out PostBookingSessionApiResponse>, String> = mapOf(PostBookingSessionApiResponse.Close::class to "Close", PostBookingSessionApiResponse.Open::class to "Open")
  }
}

/*
 * Converts PostBookingSessionServiceState values to and from JSON objects whose
 * "SessionServiceState" field names the subtype. Reading buffers the element, extracts the tag and
 * decodes the element into the class mapped to that tag. Writing serializes the value as its
 * concrete subtype and then adds the tag. A tag that appears in neither lookup map causes a
 * JsonParseException.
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

public class SealedClassTypeAdapter_com_eldevan_air_protection_PostBookingSessionServiceState(
  private val gson: Gson,
) : TypeAdapter<PostBookingSessionServiceState?>() {
  public override fun read(reader: JsonReader): PostBookingSessionServiceState? {
    if(reader.peek() == JsonToken.NULL) {
      reader.nextNull()
      return null
    } else {
      val jsonElement = JsonParser.parseReader(reader)
      // This uses the same field name that write adds, so values written by this adapter read back
      // through it.
      val typeDiscriminator = innerClassTagFromJson("SessionServiceState", jsonElement)
      // namesToObjects is empty, so this lookup always yields null and decoding falls through to
      // the class lookup.
      val inner: PostBookingSessionServiceState? = namesToObjects[typeDiscriminator]
      if (inner != null) {
        return inner
      }
      val klass = namesToClasses[typeDiscriminator]
      if (klass != null) {
        // For example, the tag "Valid" selects the Valid class, and Gson builds it from the same
        // buffered element, tag field included.
        return gson.fromJson(jsonElement, klass.java) ?: throw JsonParseException("No matching class was found for: $typeDiscriminator in SessionServiceState")
      }
      // Any tag not in namesToClasses, for instance "Other", ends up here.
      throw JsonParseException("No matching class was found for: $typeDiscriminator in SessionServiceState")
    }
  }

  public override fun write(out: JsonWriter, value: PostBookingSessionServiceState?): Unit {
    if(value == null) {
      out.nullValue()
    } else {
      // Each branch serializes with its concrete class, so the tree holds that subtype's fields.
      // asJsonObject throws if the tree is not a JSON object.
      val jsonObject = when(value) {
        is PostBookingSessionServiceState.Invalid -> {
          val jsonObject =
              gson.toJsonTree(value, PostBookingSessionServiceState.Invalid::class.java).asJsonObject
          jsonObject.addProperty("SessionServiceState", classesToNames[PostBookingSessionServiceState.Invalid::class])
          jsonObject
        }
        is PostBookingSessionServiceState.Valid -> {
          val jsonObject =
              gson.toJsonTree(value, PostBookingSessionServiceState.Valid::class.java).asJsonObject
          jsonObject.addProperty("SessionServiceState", classesToNames[PostBookingSessionServiceState.Valid::class])
          jsonObject
        }
      }
      // The tagged tree is written through Gson's JsonElement adapter, so the tag appears in the
      // output.
      gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }
  }

  private companion object {
    val namesToObjects: Map<String, PostBookingSessionServiceState> = emptyMap()

    val namesToClasses: Map<String, KClass<out PostBookingSessionServiceState>> =
        mapOf("Invalid" to PostBookingSessionServiceState.Invalid::class, "Valid" to PostBookingSessionServiceState.Valid::class)

    /**
     * Write looks up names here. A subtype with no entry would get a null tag value.
     */
    val classesToNames: Map<KClass<out PostBookingSessionServiceState>, String> = mapOf(PostBookingSessionServiceState.Invalid::class to "Invalid", PostBookingSessionServiceState.Valid::class to "Valid")
  }
}

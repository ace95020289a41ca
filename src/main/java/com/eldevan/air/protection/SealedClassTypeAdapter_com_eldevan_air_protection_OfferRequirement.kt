/*
 * Converts OfferRequirement values to and from JSON objects that carry their subclass name under
 * the key "OfferRequirement". write turns the value into a tree using its concrete subclass, adds
 * that tag from classesToNames and streams the result out. read parses the whole element, takes
 * the tag, and resolves it through namesToObjects, then namesToClasses. The companion maps must
 * agree on names for a written value to read back.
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
import java.lang.reflect.Type
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_protection_OfferRequirement(@JvmField val gson: Gson) :
  TypeAdapter<OfferRequirement?>() {
  /**
   * A JSON null is consumed and returned as null. Anything else is parsed as one full JsonElement
   * so the tag can be inspected before the concrete type is chosen.
   */
  override fun read(reader: JsonReader): OfferRequirement? {
    return if (reader.peek() == JsonToken.NULL) {
      reader.nextNull()
      null
    } else {
      val jsonElement: JsonElement = JsonParser.parseReader(reader)
      val elementType: String = innerClassTagFromJson("OfferRequirement", jsonElement)

      // For the tag "Not", namesToObjects (empty here) misses and namesToClasses yields
      // OfferRequirement.Not, so gson decodes the same element as that class. A tag in neither map
      // raises JsonParseException naming it.
      namesToObjects[elementType] ?: namesToClasses[elementType]?.let {
        gson.fromJson<OfferRequirement>(jsonElement, it.java as Type)
      } ?: throw JsonParseException("No matching class was found for: $elementType in OfferRequirement")
    }
  }

  override fun write(writer: JsonWriter, value: OfferRequirement?) {
    if (value == null) {
      writer.nullValue()
    } else {
      // Serializing with the subclass type lets that subclass's fields shape the tree, and
      // asJsonObject requires the tree to be an object. Because this when is an exhaustive
      // expression over the sealed type, a new subclass stops compilation until a branch and map
      // entries exist.
      val jsonObject = when (value) {
        is OfferRequirement.And -> gson.toJsonTree(value, OfferRequirement.And::class.java).asJsonObject.apply {
          addProperty("OfferRequirement", classesToNames[OfferRequirement.And::class])
        }
        is OfferRequirement.Choice -> gson.toJsonTree(value, OfferRequirement.Choice::class.java).asJsonObject.apply {
          addProperty("OfferRequirement", classesToNames[OfferRequirement.Choice::class])
        }
        is OfferRequirement.Not -> gson.toJsonTree(value, OfferRequirement.Not::class.java).asJsonObject.apply {
          addProperty("OfferRequirement", classesToNames[OfferRequirement.Not::class])
        }
        is OfferRequirement.Or -> gson.toJsonTree(value, OfferRequirement.Or::class.java).asJsonObject.apply {
          addProperty("OfferRequirement", classesToNames[OfferRequirement.Or::class])
        }
      }
      gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
    }
  }

    companion object SealedClasses {
    @JvmField
    val namesToClasses = mapOf<String, KClass<out OfferRequirement>>(
        "And" to OfferRequirement.And::class,
        "Choice" to OfferRequirement.Choice::class,
        "Not" to OfferRequirement.Not::class,
        "Or" to OfferRequirement.Or::class)
    @JvmField
    val namesToObjects = mapOf<String, OfferRequirement>()
    @JvmField
    val classesToNames = mapOf<KClass<out OfferRequirement>,
        String>(OfferRequirement.And::class to "And",
            OfferRequirement.Choice::class to "Choice",
            OfferRequirement.Not::class to "Not",
            OfferRequirement.Or::class to "Or")

  }
}

/*
 * Converts AppFareLock.Support.Item values to and from JSON for Gson, with a string property named
 * "Item" as the subtype tag. Reading parses the whole element and looks the tag up first among
 * singleton objects (none are registered), then among the ContactSupport and Link classes. If
 * neither matches, it returns Unknown wrapping the raw element. Writing serializes a known subtype
 * with Gson and adds its tag, while Unknown writes its stored element as is.
 */
package com.eldevan.air.pricefreeze

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.lang.reflect.Type

import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_air_pricefreeze_AppFareLock_Support_Item(private val gson: Gson) : TypeAdapter<AppFareLock.Support.Item>() {
  override fun read(`in`: JsonReader): AppFareLock.Support.Item? {
    // The null token must be consumed so the reader moves past it before returning.
    if (`in`.peek() == JsonToken.NULL) {
      `in`.nextNull()
      return null
    }
    val jsonElement: JsonElement = JsonParser.parseReader(`in`)
    val innerClassTag: String = "Item"
    // The tag is read from the top level, e.g. {"Item":"Link",…} looks up "Link".
    val name: String = jsonElement.asJsonObject.getAsJsonPrimitive(innerClassTag).asString.withoutArrayPostfix()
    val value: AppFareLock.Support.Item? = namesToObjects[name]
    if (value != null) {
      return value
    }
    val clazz: KClass<out AppFareLock.Support.Item>? = namesToClasses[name]
    if (clazz != null) {
      // The tag member stays in the element handed to the subtype's adapter.
      val constructed: AppFareLock.Support.Item? = gson.fromJson<AppFareLock.Support.Item?>(jsonElement, clazz.java as Type)
      if (constructed != null) {
        return constructed
      }
    }
    return AppFareLock.Support.Item.Unknown(jsonElement)
  }

  override fun write(`out`: JsonWriter, value: AppFareLock.Support.Item?) {
    if (value == null) {
      `out`.nullValue()
      return
    }
    val jsonElement: JsonElement = when (value) {
      is AppFareLock.Support.Item.ContactSupport -> {
        val jsonObject = gson.toJsonTree(value, AppFareLock.Support.Item.ContactSupport::class.java).asJsonObject
        val simpleName: String? = classesToNames[value::class]
        jsonObject.addProperty("Item", simpleName)
        jsonObject
      }
      is AppFareLock.Support.Item.Link -> {
        val jsonObject = gson.toJsonTree(value, AppFareLock.Support.Item.Link::class.java).asJsonObject
        val simpleName: String? = classesToNames[value::class]
        jsonObject.addProperty("Item", simpleName)
        jsonObject
      }
      is AppFareLock.Support.Item.Unknown -> value.value
    }
    // Streams the built tree into the caller's writer.
    gson.getAdapter(JsonElement::class.java).write(`out`, jsonElement)
  }

  private companion object {
    val namesToClasses: Map<String, KClass<out AppFareLock.Support.Item>> = mapOf<String, KClass<out AppFareLock.Support.Item>>("ContactSupport" to AppFareLock.Support.Item.ContactSupport::class, "Link" to AppFareLock.Support.Item.Link::class)
    val namesToObjects: Map<String, AppFareLock.Support.Item> = emptyMap<String, AppFareLock.Support.Item>()
    /**
     * Must mirror namesToClasses so that a written tag reads back as the same class.
     */
    val classesToNames: Map<KClass<out AppFareLock.Support.Item>, String> = mapOf<KClass<out AppFareLock.Support.Item>, String>(AppFareLock.Support.Item.ContactSupport::class to "ContactSupport", AppFareLock.Support.Item.Link::class to "Link")
  }
}

/*
 * Converts the sealed type MapInfo to and from JSON through Gson, telling its subtypes Detail and
 * Listed apart by a name stored under a "MapInfo" property. Reading parses the value into a tree
 * and looks up the name first among singleton objects (none here), then among classes, and lets
 * Gson build the matching class. Writing does the reverse and adds the name to the serialized
 * object. The two name maps must agree with each other and with the tag that write adds.
 */
package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.models.components.Screen.Content.MapScreen.MapInfo
import com.eldevan.remote_ui.models.components.Screen.Content.MapScreen.MapInfo.Detail
import com.eldevan.remote_ui.models.components.Screen.Content.MapScreen.MapInfo.Listed
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Screen_Content_MapScreen_MapInfo(
  private val gson: Gson,
) : TypeAdapter<MapInfo>() {
  /**
   * Empty, so every name read falls through to the class lookup in namesToClasses.
   */
  private val namesToObjects = mapOf<String, MapInfo>()

  private val namesToClasses = mapOf<String, KClass<out MapInfo>>(
    "Detail" to Detail::class,
    "Listed" to Listed::class,
  )

  private val classesToNames = mapOf<KClass<out MapInfo>, String>(
    Detail::class to "Detail",
    Listed::class to "Listed",
  )

  /**
   * A JSON null is consumed and returned as null; an unknown name throws JsonParseException.
   */
  override fun read(`in`: JsonReader): MapInfo? = if (`in`.peek() == JsonToken.NULL) {
    `in`.nextNull()
    null
  } else {
    val element = JsonParser.parseReader(`in`)
    val typeName = innerClassTagFromJson(typeTag, element)
    val obj = namesToObjects[typeName]
    if (obj != null) {
      obj
    } else {
      val type = namesToClasses[typeName]
      when {
        type != null -> {
          gson.fromJson(
            element,
            type.java,
          ) ?: throw JsonParseException("No matching class was found for: $typeName in $typeTag")
        }
        else -> throw JsonParseException("No matching class was found for: $typeName in $typeTag")
      }
    }
  }

  override fun write(out: JsonWriter, value: MapInfo?) {
    if (value == null) {
      out.nullValue()
    } else {
      val tree = when (value) {
        is Detail -> gson.toJsonTree(value, Detail::class.java).asJsonObject.also {
          // A Detail value is written as its own fields plus "MapInfo": "Detail".
          it.addProperty(typeTag, classesToNames[Detail::class])
        }
        is Listed -> gson.toJsonTree(value, Listed::class.java).asJsonObject.also {
          it.addProperty(typeTag, classesToNames[Listed::class])
        }
      }
      gson.getAdapter(JsonElement::class.java).write(out, tree)
    }
  }

  companion object {
    private const val typeTag: String = "MapInfo"
  }
}

/*
 * Converts the sealed type Style to and from JSON through Gson, with the subtype named under a
 * "Style" property. Dot is a singleton, so reading returns the shared Dot instance without
 * building anything from the JSON. Badge is built by Gson from the whole parsed tree. Writing
 * serializes either subtype by its concrete class and adds its name, so each name in
 * classesToNames must also appear in namesToObjects or namesToClasses to read back.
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
import com.eldevan.remote_ui.models.components.Screen.Content.MapScreen.Marker.Style
import com.eldevan.remote_ui.models.components.Screen.Content.MapScreen.Marker.Style.Badge
import com.eldevan.remote_ui.models.components.Screen.Content.MapScreen.Marker.Style.Dot
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Screen_Content_MapScreen_Marker_Style(
  private val gson: Gson,
) : TypeAdapter<Style>() {
  /**
   * This map is checked before namesToClasses, and any other fields in a "Dot" value are ignored.
   */
  private val namesToObjects = mapOf<String, Style>(
    "Dot" to Dot,
  )

  private val namesToClasses = mapOf<String, KClass<out Style>>(
    "Badge" to Badge::class,
  )

  private val classesToNames = mapOf<KClass<out Style>, String>(
    Badge::class to "Badge",
    Dot::class to "Dot",
  )

  override fun read(`in`: JsonReader): Style? = if (`in`.peek() == JsonToken.NULL) {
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
          // The whole tree, tag included, goes to Gson, and a null result is reported the same way
          // as an unknown name.
          gson.fromJson(
            element,
            type.java,
          ) ?: throw JsonParseException("No matching class was found for: $typeName in $typeTag")
        }
        else -> throw JsonParseException("No matching class was found for: $typeName in $typeTag")
      }
    }
  }

  override fun write(out: JsonWriter, value: Style?) {
    if (value == null) {
      out.nullValue()
    } else {
      val tree = when (value) {
        is Badge -> gson.toJsonTree(value, Badge::class.java).asJsonObject.also {
          it.addProperty(typeTag, classesToNames[Badge::class])
        }
        is Dot -> gson.toJsonTree(value, Dot::class.java).asJsonObject.also {
          // Dot still goes through toJsonTree, so its written form is whatever Gson produces for
          // the object plus "Style": "Dot".
          it.addProperty(typeTag, classesToNames[Dot::class])
        }
      }
      gson.getAdapter(JsonElement::class.java).write(out, tree)
    }
  }

  companion object {
    private const val typeTag: String = "Style"
  }
}

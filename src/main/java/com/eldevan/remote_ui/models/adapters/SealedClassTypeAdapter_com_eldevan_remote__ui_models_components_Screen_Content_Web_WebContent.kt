/*
 * Converts the sealed type WebContent to and from JSON through Gson, telling HopperWebApp, Source
 * and Url apart by a name stored under a "WebContent" property. Reading turns the next value into
 * a tree, takes its name via innerClassTagFromJson, and asks Gson to build the class found in
 * namesToClasses. There are no singleton subtypes, so namesToObjects never matches. Writing
 * serializes the value by its concrete class, adds the name from classesToNames, and hands the
 * finished tree to Gson's JsonElement adapter.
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
import com.eldevan.remote_ui.models.components.Screen.Content.Web.WebContent
import com.eldevan.remote_ui.models.components.Screen.Content.Web.WebContent.HopperWebApp
import com.eldevan.remote_ui.models.components.Screen.Content.Web.WebContent.Source
import com.eldevan.remote_ui.models.components.Screen.Content.Web.WebContent.Url
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Screen_Content_Web_WebContent(
  private val gson: Gson,
) : TypeAdapter<WebContent>() {
  private val namesToObjects = mapOf<String, WebContent>()

  private val namesToClasses = mapOf<String, KClass<out WebContent>>(
    "HopperWebApp" to HopperWebApp::class,
    "Source" to Source::class,
    "Url" to Url::class,
  )

  private val classesToNames = mapOf<KClass<out WebContent>, String>(
    HopperWebApp::class to "HopperWebApp",
    Source::class to "Source",
    Url::class to "Url",
  )

  override fun read(`in`: JsonReader): WebContent? = if (`in`.peek() == JsonToken.NULL) {
    `in`.nextNull()
    null
  } else {
    // The whole value is parsed first, so the tag can be read before the subtype is chosen,
    // whatever order the fields arrive in.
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

  override fun write(out: JsonWriter, value: WebContent?) {
    if (value == null) {
      out.nullValue()
    } else {
      // The when is exhaustive over the sealed subtypes, so adding a subtype requires a branch
      // here and entries in both name maps.
      val tree = when (value) {
        is HopperWebApp -> gson.toJsonTree(value, HopperWebApp::class.java).asJsonObject.also {
          it.addProperty(typeTag, classesToNames[HopperWebApp::class])
        }
        is Source -> gson.toJsonTree(value, Source::class.java).asJsonObject.also {
          it.addProperty(typeTag, classesToNames[Source::class])
        }
        is Url -> gson.toJsonTree(value, Url::class.java).asJsonObject.also {
          it.addProperty(typeTag, classesToNames[Url::class])
        }
      }
      // asJsonObject above throws if a subtype does not serialize to a JSON object.
      gson.getAdapter(JsonElement::class.java).write(out, tree)
    }
  }

  companion object {
    private const val typeTag: String = "WebContent"
  }
}

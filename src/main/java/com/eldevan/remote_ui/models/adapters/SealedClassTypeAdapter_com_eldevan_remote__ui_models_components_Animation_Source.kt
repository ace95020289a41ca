/*
 * Converts Animation Source values to and from JSON for Gson, choosing between Embedded and Url by
 * a tag stored under a "Source" property. write serializes the concrete class and adds the tag.
 * read parses the value into a tree, gets the tag via innerClassTagFromJson and lets Gson build
 * the class that namesToClasses gives for it.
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
import com.eldevan.remote_ui.models.components.Animation.Source
import com.eldevan.remote_ui.models.components.Animation.Source.Embedded
import com.eldevan.remote_ui.models.components.Animation.Source.Url
import java.io.IOException
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Animation_Source(private val gson: Gson) :
  TypeAdapter<Source?>() {

  @Throws(IOException::class)
  override fun read(`in`: JsonReader): Source? {
    // A null token is consumed so the reader stays in step, and null is returned.
    if (`in`.peek() == JsonToken.NULL) {
      `in`.nextNull()
      return null
    }

    val jsonElement: JsonElement = JsonParser.parseReader(`in`)

    val typeTagRes = innerClassTagFromJson(typeTag, jsonElement)

    namesToObjects[typeTagRes].also { if (it != null) return it }

    namesToClasses[typeTagRes].also { clazz ->
      if (clazz != null) {
        // A null result from Gson is reported with the same message as an unknown tag.
        return gson.fromJson(jsonElement, clazz.java)
          ?: throw JsonParseException("No matching class was found for: $typeTagRes in $typeTag")
      }
    }

    throw JsonParseException("No matching class was found for: $typeTagRes in $typeTag")
  }

  @Throws(IOException::class)
  override fun write(out: JsonWriter, value: Source?) {
    if (value == null) {
      out.nullValue()
      return
    }

    // Writing an Embedded yields its own fields plus "Source": "Embedded"; a Url gets "Url"
    // instead.
    val jsonObject = when (value) {
      is Embedded -> gson.toJsonTree(value, Embedded::class.java).asJsonObject
          .apply { addProperty(typeTag, classesToNames[Embedded::class]) }
      is Url -> gson.toJsonTree(value, Url::class.java).asJsonObject
          .apply { addProperty(typeTag, classesToNames[Url::class]) }
    }

    // The tagged tree is written through Gson's JsonElement adapter.
    gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
  }

  companion object {
    private const val typeTag: String = "Source"

    private val namesToObjects: Map<String, Source> = mapOf(
    )

    private val namesToClasses: Map<String, KClass<out Source>> = mapOf(
      "Embedded" to Embedded::class,
      "Url" to Url::class
    )

    /**
     * Mirror of namesToClasses; changing a tag in one map without the other breaks round trips.
     */
    private val classesToNames: Map<KClass<out Source>, String> = mapOf(
      Embedded::class to "Embedded",
      Url::class to "Url"
    )
  }
}

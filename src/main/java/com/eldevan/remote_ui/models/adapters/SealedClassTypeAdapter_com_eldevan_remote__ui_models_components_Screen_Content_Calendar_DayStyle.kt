/*
 * Converts Screen.Content.Calendar.DayStyle values to and from JSON, marking each value with a
 * "DayStyle" property that names its case. Both known cases are held as instances in
 * namesToObjects, so read returns the stored instance for a known tag and finds nothing in the
 * empty namesToClasses. Write serializes the instance with its own class, adds the tag from
 * classesToNames, and streams the resulting object.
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
import com.eldevan.remote_ui.models.components.Screen
import kotlin.reflect.KClass

/**
 * Implementation of a TypeAdapter that knows how to serialize / deserialize
 * subclasses of the sealed class Screen.Content.Calendar.DayStyle
 */
class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Screen_Content_Calendar_DayStyle(private val gson: Gson): TypeAdapter<Screen.Content.Calendar.DayStyle>() {
    companion object {
        private val typeTag = "DayStyle"

        /**
         * Looking up a tag gives back the stored instance, so after a round trip the value is that
         * same instance rather than a new copy.
         */
        private val namesToObjects: Map<String, Screen.Content.Calendar.DayStyle> = mapOf("Bordered" to com.eldevan.remote_ui.models.components.Screen.Content.Calendar.DayStyle.Bordered, "Unbordered" to com.eldevan.remote_ui.models.components.Screen.Content.Calendar.DayStyle.Unbordered)
        /**
         * This map is empty because no DayStyle case is decoded field by field.
         */
        private val namesToClasses: Map<String, KClass<out Screen.Content.Calendar.DayStyle>> = mapOf()
        private val classesToNames: Map<KClass<out Screen.Content.Calendar.DayStyle>, String> = mapOf(com.eldevan.remote_ui.models.components.Screen.Content.Calendar.DayStyle.Bordered::class to "Bordered", com.eldevan.remote_ui.models.components.Screen.Content.Calendar.DayStyle.Unbordered::class to "Unbordered")
     }

    override fun read(`in`: JsonReader): Screen.Content.Calendar.DayStyle? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      val parsed = JsonParser.parseReader(`in`)
      // For these cases only the tag matters; no other property of the tree is read.
      val typeTagValue = innerClassTagFromJson(typeTag, parsed)
      namesToObjects[typeTagValue]?.let { return it }
      namesToClasses[typeTagValue]?.let { gson.fromJson(parsed, it.java) }?.let { return it }
      // Any tag besides Bordered or Unbordered ends here. For example, "Dotted" gives "No matching
      // class was found for: Dotted in DayStyle".
      throw JsonParseException("No matching class was found for: $typeTagValue in $typeTag")
    }

    override fun write(out: JsonWriter, value: Screen.Content.Calendar.DayStyle?) {
      if (value == null) {
        out.nullValue()
        return
      }
      val newJsonObject = when (value) {
        is com.eldevan.remote_ui.models.components.Screen.Content.Calendar.DayStyle.Bordered -> gson.toJsonTree(value, com.eldevan.remote_ui.models.components.Screen.Content.Calendar.DayStyle.Bordered::class.java).asJsonObject.apply {
          // If Bordered has no serialized fields, its tree is an empty object, so it is written as
          // {"DayStyle":"Bordered"}.
          addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.components.Screen.Content.Calendar.DayStyle.Bordered::class])
        }
        is com.eldevan.remote_ui.models.components.Screen.Content.Calendar.DayStyle.Unbordered -> gson.toJsonTree(value, com.eldevan.remote_ui.models.components.Screen.Content.Calendar.DayStyle.Unbordered::class.java).asJsonObject.apply {
          addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.components.Screen.Content.Calendar.DayStyle.Unbordered::class])
        }
      }
      // The tagged object is streamed through Gson's JsonElement adapter.
      gson.getAdapter(JsonElement::class.java).write(out, newJsonObject)
    }
}

/*
 * Converts Screen.Content.Calendar.Selection values to and from JSON, marking each value with a
 * "Selection" property that names its case. Both cases, Day and Range, are classes in
 * namesToClasses, so read parses the whole value into a tree, picks the class from the tag, and
 * lets Gson decode that same tree. Write does the reverse: it serializes with the concrete class,
 * adds the tag name from classesToNames, and streams the tree.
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
 * subclasses of the sealed class Screen.Content.Calendar.Selection
 */
class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Screen_Content_Calendar_Selection(private val gson: Gson): TypeAdapter<Screen.Content.Calendar.Selection>() {
    companion object {
        private val typeTag = "Selection"

        /**
         * This map is empty, so every Selection is rebuilt from its JSON fields by Gson.
         */
        private val namesToObjects: Map<String, Screen.Content.Calendar.Selection> = mapOf()
        /**
         * Day and Range must match classesToNames entry for entry so that what write tags, read
         * can resolve.
         */
        private val namesToClasses: Map<String, KClass<out Screen.Content.Calendar.Selection>> = mapOf("Day" to com.eldevan.remote_ui.models.components.Screen.Content.Calendar.Selection.Day::class, "Range" to com.eldevan.remote_ui.models.components.Screen.Content.Calendar.Selection.Range::class)
        private val classesToNames: Map<KClass<out Screen.Content.Calendar.Selection>, String> = mapOf(com.eldevan.remote_ui.models.components.Screen.Content.Calendar.Selection.Day::class to "Day", com.eldevan.remote_ui.models.components.Screen.Content.Calendar.Selection.Range::class to "Range")
     }

    override fun read(`in`: JsonReader): Screen.Content.Calendar.Selection? {
      if (`in`.peek() == JsonToken.NULL) {
        // Consumes the null token so the reader is left after this value.
        `in`.nextNull()
        return null
      }
      val parsed = JsonParser.parseReader(`in`)
      val typeTagValue = innerClassTagFromJson(typeTag, parsed)
      namesToObjects[typeTagValue]?.let { return it }
      // A tree tagged "Range" is handed to Gson as Range, and its fields come from the rest of
      // that same object.
      namesToClasses[typeTagValue]?.let { gson.fromJson(parsed, it.java) }?.let { return it }
      // A missing or unknown tag ends here with JsonParseException instead of a guessed case.
      throw JsonParseException("No matching class was found for: $typeTagValue in $typeTag")
    }

    override fun write(out: JsonWriter, value: Screen.Content.Calendar.Selection?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // The when is used as an expression, so it must cover both cases; a new Selection subclass
      // needs its own branch.
      val newJsonObject = when (value) {
        is com.eldevan.remote_ui.models.components.Screen.Content.Calendar.Selection.Day -> gson.toJsonTree(value, com.eldevan.remote_ui.models.components.Screen.Content.Calendar.Selection.Day::class.java).asJsonObject.apply {
          addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.components.Screen.Content.Calendar.Selection.Day::class])
        }
        is com.eldevan.remote_ui.models.components.Screen.Content.Calendar.Selection.Range -> gson.toJsonTree(value, com.eldevan.remote_ui.models.components.Screen.Content.Calendar.Selection.Range::class.java).asJsonObject.apply {
          // A Range is written as its own fields plus "Selection": "Range", the tag read uses to
          // rebuild it.
          addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.components.Screen.Content.Calendar.Selection.Range::class])
        }
      }
      // The tagged tree is written through Gson's JsonElement adapter.
      gson.getAdapter(JsonElement::class.java).write(out, newJsonObject)
    }
}

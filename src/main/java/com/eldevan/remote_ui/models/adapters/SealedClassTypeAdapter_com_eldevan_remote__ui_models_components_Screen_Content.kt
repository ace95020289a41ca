/*
 * Converts Screen.Content values to and from JSON by storing the name of the concrete subclass in
 * an extra property whose key is typeTag. On write, the value is turned into a JSON tree using its
 * own subclass. The name from classesToNames is added to that tree, and the tree is sent to the
 * writer. On read, the whole value is parsed into a tree first. The tag value that
 * innerClassTagFromJson returns then picks an entry in namesToObjects or namesToClasses, and Gson
 * decodes the same tree into that class. The two name maps must stay exact inverses so that a
 * written value reads back as the same subclass.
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
 * subclasses of the sealed class Screen.Content
 */
class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Screen_Content(private val gson: Gson): TypeAdapter<Screen.Content>() {
    companion object {
        /**
         * This is the property key of the discriminator, so a written Web value carries
         * "ScreenContent": "Web" next to its own fields.
         */
        private val typeTag = "ScreenContent"

        /**
         * This map is empty, so read always falls through to the class lookup in namesToClasses
         * for this type.
         */
        private val namesToObjects: Map<String, Screen.Content> = mapOf()
        /**
         * Wire names need not match class names: ImageGalleryScreen is read from the tag
         * "ImageGallery". A new case needs an entry here, one in classesToNames and a branch in
         * write.
         */
        private val namesToClasses: Map<String, KClass<out Screen.Content>> = mapOf("Calendar" to com.eldevan.remote_ui.models.components.Screen.Content.Calendar::class, "ImageGallery" to com.eldevan.remote_ui.models.components.Screen.Content.ImageGalleryScreen::class, "MapScreen" to com.eldevan.remote_ui.models.components.Screen.Content.MapScreen::class, "Modal" to com.eldevan.remote_ui.models.components.Screen.Content.Modal::class, "Specialize" to com.eldevan.remote_ui.models.components.Screen.Content.Specialize::class, "Table" to com.eldevan.remote_ui.models.components.Screen.Content.Table::class, "Takeover" to com.eldevan.remote_ui.models.components.Screen.Content.Takeover::class, "Web" to com.eldevan.remote_ui.models.components.Screen.Content.Web::class)
        /**
         * This is the reverse of namesToClasses and is used only by write. A class missing here
         * would make addProperty store a JSON null as the tag.
         */
        private val classesToNames: Map<KClass<out Screen.Content>, String> = mapOf(com.eldevan.remote_ui.models.components.Screen.Content.Calendar::class to "Calendar", com.eldevan.remote_ui.models.components.Screen.Content.ImageGalleryScreen::class to "ImageGallery", com.eldevan.remote_ui.models.components.Screen.Content.MapScreen::class to "MapScreen", com.eldevan.remote_ui.models.components.Screen.Content.Modal::class to "Modal", com.eldevan.remote_ui.models.components.Screen.Content.Specialize::class to "Specialize", com.eldevan.remote_ui.models.components.Screen.Content.Table::class to "Table", com.eldevan.remote_ui.models.components.Screen.Content.Takeover::class to "Takeover", com.eldevan.remote_ui.models.components.Screen.Content.Web::class to "Web")
     }

    /**
     * Returns null for a JSON null. Otherwise it returns the case named by the tag, or throws
     * JsonParseException when neither map knows that tag.
     */
    override fun read(`in`: JsonReader): Screen.Content? {
      if (`in`.peek() == JsonToken.NULL) {
        // Consumes the null token so the reader moves past this value before returning.
        `in`.nextNull()
        return null
      }
      // The whole value is buffered as a tree because the tag must be known before the target
      // class can be chosen. The same tree is then decoded a second time.
      val parsed = JsonParser.parseReader(`in`)
      val typeTagValue = innerClassTagFromJson(typeTag, parsed)
      // Singleton cases would be returned as the stored instance rather than rebuilt, but for this
      // type the map is empty.
      namesToObjects[typeTagValue]?.let { return it }
      // Gson gets the concrete class, so {"ScreenContent":"Table", ...} is decoded as Table from
      // the same tree that carried the tag.
      namesToClasses[typeTagValue]?.let { gson.fromJson(parsed, it.java) }?.let { return it }
      // This is reached for a tag no map lists, such as "Chart", and also if decoding yields null.
      throw JsonParseException("No matching class was found for: $typeTagValue in $typeTag")
    }

    override fun write(out: JsonWriter, value: Screen.Content?) {
      if (value == null) {
        // A null value is written as JSON null, which read turns back into null.
        out.nullValue()
        return
      }
      // Because the when is used as an expression, it has to cover every subclass of
      // Screen.Content, so a new subclass needs its own branch here.
      val newJsonObject = when (value) {
        is com.eldevan.remote_ui.models.components.Screen.Content.Calendar -> gson.toJsonTree(value, com.eldevan.remote_ui.models.components.Screen.Content.Calendar::class.java).asJsonObject.apply {
          // Serializing with the concrete class gives that subclass's fields. asJsonObject
          // requires the result to be a JSON object, not a primitive or array, before the tag can
          // be added.
          addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.components.Screen.Content.Calendar::class])
        }
        is com.eldevan.remote_ui.models.components.Screen.Content.ImageGalleryScreen -> gson.toJsonTree(value, com.eldevan.remote_ui.models.components.Screen.Content.ImageGalleryScreen::class.java).asJsonObject.apply {
          // The tag written here is "ImageGallery", not the class name, which matches the key read
          // uses in namesToClasses.
          addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.components.Screen.Content.ImageGalleryScreen::class])
        }
        is com.eldevan.remote_ui.models.components.Screen.Content.MapScreen -> gson.toJsonTree(value, com.eldevan.remote_ui.models.components.Screen.Content.MapScreen::class.java).asJsonObject.apply {
          addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.components.Screen.Content.MapScreen::class])
        }
        is com.eldevan.remote_ui.models.components.Screen.Content.Modal -> gson.toJsonTree(value, com.eldevan.remote_ui.models.components.Screen.Content.Modal::class.java).asJsonObject.apply {
          addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.components.Screen.Content.Modal::class])
        }
        is com.eldevan.remote_ui.models.components.Screen.Content.Specialize -> gson.toJsonTree(value, com.eldevan.remote_ui.models.components.Screen.Content.Specialize::class.java).asJsonObject.apply {
          addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.components.Screen.Content.Specialize::class])
        }
        is com.eldevan.remote_ui.models.components.Screen.Content.Table -> gson.toJsonTree(value, com.eldevan.remote_ui.models.components.Screen.Content.Table::class.java).asJsonObject.apply {
          addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.components.Screen.Content.Table::class])
        }
        is com.eldevan.remote_ui.models.components.Screen.Content.Takeover -> gson.toJsonTree(value, com.eldevan.remote_ui.models.components.Screen.Content.Takeover::class.java).asJsonObject.apply {
          addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.components.Screen.Content.Takeover::class])
        }
        is com.eldevan.remote_ui.models.components.Screen.Content.Web -> gson.toJsonTree(value, com.eldevan.remote_ui.models.components.Screen.Content.Web::class.java).asJsonObject.apply {
          addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.components.Screen.Content.Web::class])
        }
      }
      // The tagged tree is written through Gson's JsonElement adapter, so the output is exactly
      // the object built above.
      gson.getAdapter(JsonElement::class.java).write(out, newJsonObject)
    }
}

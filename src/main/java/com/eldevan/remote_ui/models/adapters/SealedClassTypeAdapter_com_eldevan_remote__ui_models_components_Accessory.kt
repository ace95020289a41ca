/*
 * Converts Accessory values to and from JSON for Gson, using a tag property to pick the concrete
 * subclass. write serializes the value with its own class and adds a property named by typeTag,
 * holding the name from classesToNames. read parses the whole value into a tree, gets a tag via
 * innerClassTagFromJson, and looks it up first in namesToObjects, then in namesToClasses. The two
 * name maps must stay inverse of each other so a written value reads back as the same subclass.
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
import com.eldevan.remote_ui.models.components.Accessory
import com.eldevan.remote_ui.models.components.Accessory.AccessoryBadge
import com.eldevan.remote_ui.models.components.Accessory.AccessoryButton
import com.eldevan.remote_ui.models.components.Accessory.AccessoryCheckSelection
import com.eldevan.remote_ui.models.components.Accessory.AccessoryImage
import com.eldevan.remote_ui.models.components.Accessory.AccessoryImageButton
import com.eldevan.remote_ui.models.components.Accessory.AccessoryLottie
import com.eldevan.remote_ui.models.components.Accessory.AccessoryStepper
import com.eldevan.remote_ui.models.components.Accessory.AccessoryText
import com.eldevan.remote_ui.models.components.Accessory.AccessoryToggle
import com.eldevan.remote_ui.models.components.Accessory.Chevron
import java.io.IOException
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Accessory(private val gson: Gson) :
  TypeAdapter<Accessory?>() {

  @Throws(IOException::class)
  override fun read(`in`: JsonReader): Accessory? {
    // A JSON null is consumed and mapped to null before any tree parsing.
    if (`in`.peek() == JsonToken.NULL) {
      `in`.nextNull()
      return null
    }

    // The whole value is read into a tree because the tag must be known before a class is chosen;
    // that same tree is then deserialized.
    val jsonElement: JsonElement = JsonParser.parseReader(`in`)

    val typeTagRes = innerClassTagFromJson(typeTag, jsonElement)

    // With namesToObjects empty, this lookup finds nothing and control goes on to the class
    // lookup.
    namesToObjects[typeTagRes].also { if (it != null) return it }

    namesToClasses[typeTagRes].also { clazz ->
      if (clazz != null) {
        // Gson deserializes the tree as the matched subclass; a null result is turned into the
        // same JsonParseException as an unknown tag.
        return gson.fromJson(jsonElement, clazz.java)
          ?: throw JsonParseException("No matching class was found for: $typeTagRes in $typeTag")
      }
    }

    // Reached for any tag absent from both maps, such as "Switch".
    throw JsonParseException("No matching class was found for: $typeTagRes in $typeTag")
  }

  @Throws(IOException::class)
  override fun write(out: JsonWriter, value: Accessory?) {
    if (value == null) {
      out.nullValue()
      return
    }

    // As an expression over the sealed type, this when must cover every subclass, so a new
    // subclass needs a branch here plus entries in both maps. Each branch serializes with the
    // concrete class so that its own fields are written. asJsonObject throws if that result is not
    // an object, and addProperty replaces any member already named "Accessory".
    val jsonObject = when (value) {
      is AccessoryBadge -> gson.toJsonTree(value, AccessoryBadge::class.java).asJsonObject
          .apply { addProperty(typeTag, classesToNames[AccessoryBadge::class]) }
      is AccessoryButton -> gson.toJsonTree(value, AccessoryButton::class.java).asJsonObject
          .apply { addProperty(typeTag, classesToNames[AccessoryButton::class]) }
      is AccessoryCheckSelection -> gson.toJsonTree(value, AccessoryCheckSelection::class.java).asJsonObject
          .apply { addProperty(typeTag, classesToNames[AccessoryCheckSelection::class]) }
      is AccessoryImage -> gson.toJsonTree(value, AccessoryImage::class.java).asJsonObject
          .apply { addProperty(typeTag, classesToNames[AccessoryImage::class]) }
      is AccessoryImageButton -> gson.toJsonTree(value, AccessoryImageButton::class.java).asJsonObject
          .apply { addProperty(typeTag, classesToNames[AccessoryImageButton::class]) }
      is AccessoryLottie -> gson.toJsonTree(value, AccessoryLottie::class.java).asJsonObject
          .apply { addProperty(typeTag, classesToNames[AccessoryLottie::class]) }
      is AccessoryStepper -> gson.toJsonTree(value, AccessoryStepper::class.java).asJsonObject
          .apply { addProperty(typeTag, classesToNames[AccessoryStepper::class]) }
      is AccessoryText -> gson.toJsonTree(value, AccessoryText::class.java).asJsonObject
          .apply { addProperty(typeTag, classesToNames[AccessoryText::class]) }
      is AccessoryToggle -> gson.toJsonTree(value, AccessoryToggle::class.java).asJsonObject
          .apply { addProperty(typeTag, classesToNames[AccessoryToggle::class]) }
      is Chevron -> gson.toJsonTree(value, Chevron::class.java).asJsonObject
          .apply { addProperty(typeTag, classesToNames[Chevron::class]) }
    }

    // The finished tree, tag included, goes to the stream through Gson's JsonElement adapter.
    gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
  }

  companion object {
    private const val typeTag: String = "Accessory"

    private val namesToObjects: Map<String, Accessory> = mapOf(
    )

    /**
     * Some tags differ from the class names: AccessoryImageButton is written and read as
     * "Secondary", and AccessoryCheckSelection as "Selection".
     */
    private val namesToClasses: Map<String, KClass<out Accessory>> = mapOf(
      "Badge" to AccessoryBadge::class,
      "Button" to AccessoryButton::class,
      "Selection" to AccessoryCheckSelection::class,
      "Image" to AccessoryImage::class,
      "Secondary" to AccessoryImageButton::class,
      "Lottie" to AccessoryLottie::class,
      "Stepper" to AccessoryStepper::class,
      "Text" to AccessoryText::class,
      "Toggle" to AccessoryToggle::class,
      "Chevron" to Chevron::class
    )

    /**
     * Used only by write, and must mirror namesToClasses entry for entry, or a written value would
     * be read back as another subclass or rejected.
     */
    private val classesToNames: Map<KClass<out Accessory>, String> = mapOf(
      AccessoryBadge::class to "Badge",
      AccessoryButton::class to "Button",
      AccessoryCheckSelection::class to "Selection",
      AccessoryImage::class to "Image",
      AccessoryImageButton::class to "Secondary",
      AccessoryLottie::class to "Lottie",
      AccessoryStepper::class to "Stepper",
      AccessoryText::class to "Text",
      AccessoryToggle::class to "Toggle",
      Chevron::class to "Chevron"
    )
  }
}

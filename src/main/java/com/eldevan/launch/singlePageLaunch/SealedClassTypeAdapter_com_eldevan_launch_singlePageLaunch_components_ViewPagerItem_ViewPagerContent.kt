/*
 * Converts ViewPagerContent values to and from JSON objects that carry a string property
 * "ViewPagerContent" naming the subtype. Reading checks that tag against namesToObjects first,
 * then namesToClasses, and lets the supplied Gson parse the fields. Any other tag value becomes
 * Unknown, which wraps the whole object. Writing serialises a subtype with Gson, adds its tag from
 * classesToNames, and writes Unknown's stored JSON unchanged, so the three companion maps must
 * stay in step.
 */
package com.eldevan.launch.singlePageLaunch

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.launch.singlePageLaunch.components.ViewPagerItem
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_launch_singlePageLaunch_components_ViewPagerItem_ViewPagerContent(
  @JvmField val gson: Gson
) : TypeAdapter<ViewPagerItem.ViewPagerContent>() {
  override fun read(reader: JsonReader): ViewPagerItem.ViewPagerContent? {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull()
      return null
    }
    // A value that is not an object, such as an array, fails at asJsonObject before the tag check.
    val jsonObject = JsonParser.parseReader(reader)
    val tag =
        jsonObject.asJsonObject.getAsJsonPrimitive("ViewPagerContent") ?:
        throw JsonParseException("expected tag ViewPagerContent not found in json $jsonObject")
    if (!tag.isString) throw JsonParseException("expected tag ViewPagerContent is not a json string in json $jsonObject")

    val tagValue = tag.asString
    // This lookup runs before namesToClasses, so a name listed in both maps resolves to the stored
    // instance.
    namesToObjects[tagValue]?.let { return it }
    // For example, a tag of "SimpleBanner" parses as SimpleBanner, while "Video" falls through to
    // Unknown, as does a null result from Gson.
    namesToClasses[tagValue]?.let { clazz: KClass<out ViewPagerItem.ViewPagerContent> ->
      gson.fromJson(jsonObject, clazz.java)?.let { return it }
    }
    // Unrecognised tags keep their raw JSON so they can be written back unchanged
    return ViewPagerItem.ViewPagerContent.Unknown(jsonObject)
  }

  override fun write(
    writer: JsonWriter,
    content: ViewPagerItem.ViewPagerContent?
  ) {
    if (content == null) {
      writer.nullValue()
      return
    }
    // The when has no else branch, so every new subtype needs its own branch here or this will not
    // compile.
    val jsonObject =     when ( content ) {
      is ViewPagerItem.ViewPagerContent.CustomBanner -> gson.toJsonTree( content as ViewPagerItem.ViewPagerContent.CustomBanner, ViewPagerItem.ViewPagerContent.CustomBanner::class.java).asJsonObject.apply {
        // The tag is added after the fields, so it overwrites any field of the same name.
        addProperty("ViewPagerContent", classesToNames[ViewPagerItem.ViewPagerContent.CustomBanner::class])
      }
      is ViewPagerItem.ViewPagerContent.SimpleBanner -> gson.toJsonTree( content as ViewPagerItem.ViewPagerContent.SimpleBanner, ViewPagerItem.ViewPagerContent.SimpleBanner::class.java).asJsonObject.apply {
        addProperty("ViewPagerContent", classesToNames[ViewPagerItem.ViewPagerContent.SimpleBanner::class])
      }
      is ViewPagerItem.ViewPagerContent.Unknown -> content.value
    }
    // Writes the finished tree exactly as built, including Unknown's raw object.
    gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
  }

  companion object {
    @JvmField
    val namesToObjects = mapOf<String, ViewPagerItem.ViewPagerContent>(
    )

    @JvmField
    val namesToClasses = mapOf<String, KClass<out ViewPagerItem.ViewPagerContent>>(
        "CustomBanner" to ViewPagerItem.ViewPagerContent.CustomBanner::class,
        "SimpleBanner" to ViewPagerItem.ViewPagerContent.SimpleBanner::class
    )

    @JvmField
    val classesToNames = mapOf<KClass<out ViewPagerItem.ViewPagerContent> , String>(
        ViewPagerItem.ViewPagerContent.CustomBanner::class to "CustomBanner",
        ViewPagerItem.ViewPagerContent.SimpleBanner::class to "SimpleBanner"
    )
  }
}

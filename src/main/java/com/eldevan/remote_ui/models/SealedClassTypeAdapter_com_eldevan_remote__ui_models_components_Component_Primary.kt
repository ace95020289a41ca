/*
 * Maps the nine Component.Primary subclasses, from Text through Badge, to and from JSON with Gson,
 * using a "Primary" property to record which subclass an object holds. write matches the runtime
 * subclass, serializes it as that class, adds the tag taken from classesToNames and writes the
 * tree. read consumes a JSON null, or else parses the value into a tree, turns its tag into a
 * class through namesToObjects and then namesToClasses, and deserializes the tree as that class.
 * Each subclass appears three times, once in each map and once as a branch in write, and all three
 * must agree.
 */
package com.eldevan.remote_ui.models

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.models.components.Component
import java.io.IOException
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Primary(private val gson: Gson) :
    TypeAdapter<Component.Primary>() {
    companion object {
        private const val typeTag = "Primary"

        /**
         * No entries, so read never returns a stored instance and always deserializes through
         * namesToClasses.
         */
        private val namesToObjects: Map<String, Component.Primary> = mapOf()

        /**
         * Tag strings accepted by read. Each key is also the value that classesToNames gives for
         * the same class.
         */
        private val namesToClasses: Map<String, KClass<out Component.Primary>> = mapOf(
            "Text" to Component.Primary.Text::class,
            "TextArea" to Component.Primary.TextArea::class,
            "LineItem" to Component.Primary.LineItem::class,
            "Button" to Component.Primary.Button::class,
            "SwipeButton" to Component.Primary.SwipeButton::class,
            "ImageGallery" to Component.Primary.ImageGallery::class,
            "BulletItem" to Component.Primary.BulletItem::class,
            "Illustration" to Component.Primary.Illustration::class,
            "Badge" to Component.Primary.Badge::class
        )

        /**
         * Used only by write, to pick the tag for each subclass. Since every branch looks up its
         * own class, none of these lookups returns null.
         */
        private val classesToNames: Map<KClass<out Component.Primary>, String> = mapOf(
            Component.Primary.Text::class to "Text",
            Component.Primary.TextArea::class to "TextArea",
            Component.Primary.LineItem::class to "LineItem",
            Component.Primary.Button::class to "Button",
            Component.Primary.SwipeButton::class to "SwipeButton",
            Component.Primary.ImageGallery::class to "ImageGallery",
            Component.Primary.BulletItem::class to "BulletItem",
            Component.Primary.Illustration::class to "Illustration",
            Component.Primary.Badge::class to "Badge"
        )
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Component.Primary?) {
        // A null is written as a JSON null and carries no type tag.
        if (value == null) {
            out.nullValue()
            return
        }
        // The branches use is checks on the runtime class, so each value takes the branch for its
        // own subclass.
        when (value) {
            is Component.Primary.Text -> {
                // The target class is named explicitly so Gson serializes the Text fields, not the
                // sealed Primary type. asJsonObject expects the result to be a JSON object.
                val jsonObject =
                    gson.toJsonTree(value, Component.Primary.Text::class.java).asJsonObject
                // Adds "Primary": "Text" to the tree. A Text field with the same key would be
                // overwritten.
                jsonObject.addProperty(typeTag, classesToNames[Component.Primary.Text::class])
                // The JsonElement adapter writes the tree to the stream unchanged, tag included.
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is Component.Primary.TextArea -> {
                val jsonObject =
                    gson.toJsonTree(value, Component.Primary.TextArea::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Primary.TextArea::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is Component.Primary.LineItem -> {
                val jsonObject =
                    gson.toJsonTree(value, Component.Primary.LineItem::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Primary.LineItem::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is Component.Primary.Button -> {
                val jsonObject =
                    gson.toJsonTree(value, Component.Primary.Button::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Primary.Button::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is Component.Primary.SwipeButton -> {
                // A SwipeButton is written as its own fields plus "Primary": "SwipeButton".
                val jsonObject =
                    gson.toJsonTree(value, Component.Primary.SwipeButton::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Primary.SwipeButton::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is Component.Primary.ImageGallery -> {
                val jsonObject =
                    gson.toJsonTree(value, Component.Primary.ImageGallery::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Primary.ImageGallery::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is Component.Primary.BulletItem -> {
                val jsonObject =
                    gson.toJsonTree(value, Component.Primary.BulletItem::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Primary.BulletItem::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is Component.Primary.Illustration -> {
                val jsonObject =
                    gson.toJsonTree(value, Component.Primary.Illustration::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Primary.Illustration::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is Component.Primary.Badge -> {
                val jsonObject =
                    gson.toJsonTree(value, Component.Primary.Badge::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Primary.Badge::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
        }
    }

    override fun read(`in`: JsonReader): Component.Primary? {
        // Checked before parsing, so a JSON null becomes a Kotlin null and never reaches the tag
        // lookup.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // Parsing the complete value first lets the tag be read before the target class is known,
        // and the same tree is then reused for the subclass.
        val json = JsonParser.parseReader(`in`)
        // Gives the name looked up in the maps, for example "Badge" for an object written by the
        // Badge branch above.
        val name = innerClassTagFromJson(typeTag, json)
        val innerClassFromName = namesToObjects[name]
        val innerClass = if (innerClassFromName == null) {
            val clazz = namesToClasses[name]
            // Names such as "LineItem" resolve to a class here, and Gson then builds that subclass
            // from the same tree.
            clazz?.let { gson.fromJson(json, it.java) as Component.Primary }
        } else {
            innerClassFromName
        }
        // A name outside the nine keys, for example "Slider", fails with "No matching class was
        // found for: Slider in Primary".
        if (innerClass == null) throw JsonParseException("No matching class was found for: $name in $typeTag")
        return innerClass
    }
}

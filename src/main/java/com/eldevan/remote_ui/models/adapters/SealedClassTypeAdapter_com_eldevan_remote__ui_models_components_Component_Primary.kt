/*
 * Converts Component.Primary values to and from JSON with Gson, storing the concrete subclass name
 * under a "Primary" property. write matches the value against its fifteen subclasses, serialises
 * it as that subclass and appends the name from classesToNames before streaming the tree. read
 * parses one JSON value, takes the tag via innerClassTagFromJson and deserialises into the class
 * found in namesToClasses. The two maps mirror each other and must be edited together, or a value
 * written under one name cannot be read back.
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
import com.eldevan.remote_ui.models.components.Component
import kotlin.reflect.KClass

/**
 * The Gson instance serialises and deserialises each concrete subclass and supplies the
 * JsonElement adapter that writes the finished tree.
 */
public class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Primary(
    private val gson: Gson
) : TypeAdapter<Component.Primary>() {

    /**
     * A null value is written as JSON null, and otherwise each branch repeats the same three steps
     * for its own subclass.
     */
    override fun write(out: JsonWriter, `value`: Component.Primary?) {
        if (`value` == null) {
            out.nullValue()
        } else when (`value`) {
            is Component.Primary.Badge -> {
                // toJsonTree is given the concrete Badge class, so Gson's adapter for Badge
                // produces the fields. asJsonObject throws if that result is not a JSON object,
                // and the "Primary" property is then added to it, for example {…, "Primary":
                // "Badge"}.
                val jsonObject = gson.toJsonTree(`value`, Component.Primary.Badge::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Primary.Badge::class])
                // The tree goes to out through Gson's JsonElement adapter, so the stream receives
                // the fields and the tag as one object.
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is Component.Primary.BulletItem -> {
                val jsonObject = gson.toJsonTree(`value`, Component.Primary.BulletItem::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Primary.BulletItem::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is Component.Primary.Button -> {
                val jsonObject = gson.toJsonTree(`value`, Component.Primary.Button::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Primary.Button::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is Component.Primary.ButtonRow -> {
                val jsonObject = gson.toJsonTree(`value`, Component.Primary.ButtonRow::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Primary.ButtonRow::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is Component.Primary.Field -> {
                val jsonObject = gson.toJsonTree(`value`, Component.Primary.Field::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Primary.Field::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is Component.Primary.Illustration -> {
                val jsonObject = gson.toJsonTree(`value`, Component.Primary.Illustration::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Primary.Illustration::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is Component.Primary.ImageGallery -> {
                val jsonObject = gson.toJsonTree(`value`, Component.Primary.ImageGallery::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Primary.ImageGallery::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is Component.Primary.KDEChart -> {
                // KDEChart is stored under the tag "KdeSlider", because that is how classesToNames
                // maps it, and reading "KdeSlider" gives back a KDEChart.
                val jsonObject = gson.toJsonTree(`value`, Component.Primary.KDEChart::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Primary.KDEChart::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is Component.Primary.LineItem -> {
                val jsonObject = gson.toJsonTree(`value`, Component.Primary.LineItem::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Primary.LineItem::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is Component.Primary.Lottie -> {
                val jsonObject = gson.toJsonTree(`value`, Component.Primary.Lottie::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Primary.Lottie::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is Component.Primary.MarkdownText -> {
                val jsonObject = gson.toJsonTree(`value`, Component.Primary.MarkdownText::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Primary.MarkdownText::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is Component.Primary.Slider -> {
                val jsonObject = gson.toJsonTree(`value`, Component.Primary.Slider::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Primary.Slider::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is Component.Primary.SwipeButton -> {
                val jsonObject = gson.toJsonTree(`value`, Component.Primary.SwipeButton::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Primary.SwipeButton::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is Component.Primary.Text -> {
                val jsonObject = gson.toJsonTree(`value`, Component.Primary.Text::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Primary.Text::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is Component.Primary.TextArea -> {
                val jsonObject = gson.toJsonTree(`value`, Component.Primary.TextArea::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Primary.TextArea::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
        }
    }

    override fun read(`in`: JsonReader): Component.Primary? =
        if (`in`.peek() == JsonToken.NULL) {
            // nextNull consumes the null token so the reader is positioned after it, as it would
            // be after any other value.
            `in`.nextNull()
            null
        } else {
            // The whole value is parsed into a tree first because the tag must be found before the
            // target class is known, and the same tree is then bound to that class.
            val jsonElement = JsonParser.parseReader(`in`)
            val classTag = innerClassTagFromJson(typeTag, jsonElement)
            // namesToObjects is checked first but holds no entries here, so each tag goes on to
            // namesToClasses. "Text" becomes a Gson deserialisation into Component.Primary.Text,
            // while a tag with no entry throws JsonParseException naming that tag and "Primary".
            namesToObjects[classTag] ?: namesToClasses[classTag]?.java?.let { gson.fromJson<Component.Primary>(jsonElement, it) } ?: throw JsonParseException("No matching class was found for: $classTag in $typeTag")
        }

    /**
     * The lookup tables live in the companion object, so every adapter instance shares them.
     */
    public companion object {
    
        /**
         * This is the property name under which the subclass tag is written and from which it is
         * read.
         */
        private val typeTag: String = "Primary"
    
        private val namesToObjects = mapOf<String, Component.Primary>()
    
        /**
         * read uses this tag-to-class map. It holds the same fifteen pairs as classesToNames in
         * reverse, including "KdeSlider" for KDEChart.
         */
        private val namesToClasses = mapOf<String, KClass<out Component.Primary>>(
        "Badge" to Component.Primary.Badge::class,
        "BulletItem" to Component.Primary.BulletItem::class,
        "Button" to Component.Primary.Button::class,
        "ButtonRow" to Component.Primary.ButtonRow::class,
        "Field" to Component.Primary.Field::class,
        "Illustration" to Component.Primary.Illustration::class,
        "ImageGallery" to Component.Primary.ImageGallery::class,
        "KdeSlider" to Component.Primary.KDEChart::class,
        "LineItem" to Component.Primary.LineItem::class,
        "Lottie" to Component.Primary.Lottie::class,
        "MarkdownText" to Component.Primary.MarkdownText::class,
        "Slider" to Component.Primary.Slider::class,
        "SwipeButton" to Component.Primary.SwipeButton::class,
        "Text" to Component.Primary.Text::class,
        "TextArea" to Component.Primary.TextArea::class
        )
    
        /**
         * write uses this class-to-tag map, and a subclass absent from it would get a JSON null as
         * its "Primary" property.
         */
        private val classesToNames = mapOf<KClass<out Component.Primary>, String>(
        Component.Primary.Badge::class to "Badge",
        Component.Primary.BulletItem::class to "BulletItem",
        Component.Primary.Button::class to "Button",
        Component.Primary.ButtonRow::class to "ButtonRow",
        Component.Primary.Field::class to "Field",
        Component.Primary.Illustration::class to "Illustration",
        Component.Primary.ImageGallery::class to "ImageGallery",
        Component.Primary.KDEChart::class to "KdeSlider",
        Component.Primary.LineItem::class to "LineItem",
        Component.Primary.Lottie::class to "Lottie",
        Component.Primary.MarkdownText::class to "MarkdownText",
        Component.Primary.Slider::class to "Slider",
        Component.Primary.SwipeButton::class to "SwipeButton",
        Component.Primary.Text::class to "Text",
        Component.Primary.TextArea::class to "TextArea"
        )
    }
}

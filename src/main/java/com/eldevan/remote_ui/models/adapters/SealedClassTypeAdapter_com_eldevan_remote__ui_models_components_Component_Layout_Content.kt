/*
 * Converts Component.Layout.Content values to and from JSON for Gson by adding and reading a
 * string tag that names the concrete subtype. On read, the whole value is parsed into a tree and a
 * tag is derived from it. That tag is looked up first among singleton objects and then among
 * subclasses, which Gson builds from the same tree. On write, the value is turned into a tree as
 * its concrete subclass, the tag from classesToNames is added, and the tree is streamed out. A new
 * subtype needs a branch in write, an entry in classesToNames and an entry in one of the two tag
 * maps.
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

// Reads and writes the sealed Content hierarchy, using the "Content" property as the subtype tag.
class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Layout_Content(private val gson: Gson) : TypeAdapter<Component.Layout.Content>() {
    /**
     * A JSON null is consumed and returned as null before any tag lookup, so a nullable Content
     * field round-trips without reaching the tag maps.
     */
    override fun read(`in`: JsonReader): Component.Layout.Content? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        // The value is parsed into a tree because the tag must be known before the target class is
        // chosen, and the reader can only be read forward once. The same tree is later handed to
        // Gson for the chosen class.
        val jsonElement = JsonParser.parseReader(`in`)
        val tag = innerClassTagFromJson(typeTag, jsonElement)

        // Objects are checked first. A "Spacer" tag returns the existing singleton as it stands,
        // and Gson never builds a new instance. A "Component" tag finds no object, falls through
        // to namesToClasses, maps to ComponentContent, and Gson fills that class from the tree.
        val deserialized = namesToObjects[tag]
            ?: namesToClasses[tag]?.let {
                gson.fromJson(jsonElement, it.java)
            }

        // A tag found in neither map ends here with JsonParseException, for example "No matching
        // class was found for: Foo in Content".
        return deserialized
            ?: throw JsonParseException("No matching class was found for: $tag in $typeTag")
    }

    /**
     * A null value is written as JSON null with no tag, matching the null branch in read.
     */
    override fun write(out: JsonWriter, obj: Component.Layout.Content?) {
        if (obj == null) {
            out.nullValue()
            return
        }

        // Because this when is an expression over a sealed type, it must be exhaustive, so a new
        // subtype fails to compile until it gets a branch. Each branch serializes with the
        // concrete class rather than Content, so that subclass's own fields are written. The
        // result must be a JSON object, since the tag is added as a property; Gson's asJsonObject
        // throws IllegalStateException for anything else.
        val json = when (obj) {
            is Component.Layout.Content.Aligned -> gson.toJsonTree(obj, Component.Layout.Content.Aligned::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Component.Layout.Content.Aligned::class])
            }
            is Component.Layout.Content.Badge -> gson.toJsonTree(obj, Component.Layout.Content.Badge::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Component.Layout.Content.Badge::class])
            }
            is Component.Layout.Content.Button -> gson.toJsonTree(obj, Component.Layout.Content.Button::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Component.Layout.Content.Button::class])
            }
            is Component.Layout.Content.ComponentContent -> gson.toJsonTree(obj, Component.Layout.Content.ComponentContent::class.java).asJsonObject.apply {
                // The tag written here is "Component", not the class name. A ComponentContent
                // therefore comes out as its fields plus "Content": "Component", and read relies
                // on namesToClasses using that same string.
                addProperty(typeTag, classesToNames[Component.Layout.Content.ComponentContent::class])
            }
            is Component.Layout.Content.Field -> gson.toJsonTree(obj, Component.Layout.Content.Field::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Component.Layout.Content.Field::class])
            }
            is Component.Layout.Content.HStack -> gson.toJsonTree(obj, Component.Layout.Content.HStack::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Component.Layout.Content.HStack::class])
            }
            is Component.Layout.Content.Image -> gson.toJsonTree(obj, Component.Layout.Content.Image::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Component.Layout.Content.Image::class])
            }
            is Component.Layout.Content.LineItem -> gson.toJsonTree(obj, Component.Layout.Content.LineItem::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Component.Layout.Content.LineItem::class])
            }
            is Component.Layout.Content.Lottie -> gson.toJsonTree(obj, Component.Layout.Content.Lottie::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Component.Layout.Content.Lottie::class])
            }
            is Component.Layout.Content.MarkdownText -> gson.toJsonTree(obj, Component.Layout.Content.MarkdownText::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Component.Layout.Content.MarkdownText::class])
            }
            is Component.Layout.Content.Skeleton -> gson.toJsonTree(obj, Component.Layout.Content.Skeleton::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Component.Layout.Content.Skeleton::class])
            }
            is Component.Layout.Content.Slider -> gson.toJsonTree(obj, Component.Layout.Content.Slider::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Component.Layout.Content.Slider::class])
            }
            is Component.Layout.Content.Spacer -> gson.toJsonTree(obj, Component.Layout.Content.Spacer::class.java).asJsonObject.apply {
                // Spacer is written like the others, as its tree plus the tag "Spacer". On read,
                // only the tag matters, because namesToObjects returns the existing instance.
                addProperty(typeTag, classesToNames[Component.Layout.Content.Spacer::class])
            }
            is Component.Layout.Content.Specialize -> gson.toJsonTree(obj, Component.Layout.Content.Specialize::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Component.Layout.Content.Specialize::class])
            }
            is Component.Layout.Content.Stepper -> gson.toJsonTree(obj, Component.Layout.Content.Stepper::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Component.Layout.Content.Stepper::class])
            }
            is Component.Layout.Content.Surface -> gson.toJsonTree(obj, Component.Layout.Content.Surface::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Component.Layout.Content.Surface::class])
            }
            is Component.Layout.Content.SwipeButton -> gson.toJsonTree(obj, Component.Layout.Content.SwipeButton::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Component.Layout.Content.SwipeButton::class])
            }
            is Component.Layout.Content.Text -> gson.toJsonTree(obj, Component.Layout.Content.Text::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Component.Layout.Content.Text::class])
            }
            is Component.Layout.Content.TextArea -> gson.toJsonTree(obj, Component.Layout.Content.TextArea::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Component.Layout.Content.TextArea::class])
            }
            is Component.Layout.Content.Toggle -> gson.toJsonTree(obj, Component.Layout.Content.Toggle::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Component.Layout.Content.Toggle::class])
            }
            is Component.Layout.Content.VStack -> gson.toJsonTree(obj, Component.Layout.Content.VStack::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Component.Layout.Content.VStack::class])
            }
            is Component.Layout.Content.ZStack -> gson.toJsonTree(obj, Component.Layout.Content.ZStack::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Component.Layout.Content.ZStack::class])
            }
        }

        // The finished tree, tag included, goes through Gson's JsonElement adapter, which streams
        // it into out.
        gson.getAdapter(JsonElement::class.java).write(out, json)
    }

    companion object {
        /**
         * This is the property name under which write stores the subtype name. Read passes it to
         * innerClassTagFromJson and includes it in the error message.
         */
        private val typeTag = "Content"

        /**
         * These tags map to subtypes that are Kotlin objects. Reading returns these very instances
         * instead of having Gson construct one.
         */
        private val namesToObjects = mapOf(
            "Spacer" to Component.Layout.Content.Spacer,
        )

        /**
         * These tags map to subtypes that Gson builds from the tree. The keys must equal the
         * strings in classesToNames so that written JSON reads back to the same class. "Component"
         * is the one key that differs from its class name.
         */
        private val namesToClasses = mapOf(
            "Aligned" to Component.Layout.Content.Aligned::class,
            "Badge" to Component.Layout.Content.Badge::class,
            "Button" to Component.Layout.Content.Button::class,
            "Component" to Component.Layout.Content.ComponentContent::class,
            "Field" to Component.Layout.Content.Field::class,
            "HStack" to Component.Layout.Content.HStack::class,
            "Image" to Component.Layout.Content.Image::class,
            "LineItem" to Component.Layout.Content.LineItem::class,
            "Lottie" to Component.Layout.Content.Lottie::class,
            "MarkdownText" to Component.Layout.Content.MarkdownText::class,
            "Skeleton" to Component.Layout.Content.Skeleton::class,
            "Slider" to Component.Layout.Content.Slider::class,
            "Specialize" to Component.Layout.Content.Specialize::class,
            "Stepper" to Component.Layout.Content.Stepper::class,
            "Surface" to Component.Layout.Content.Surface::class,
            "SwipeButton" to Component.Layout.Content.SwipeButton::class,
            "Text" to Component.Layout.Content.Text::class,
            "TextArea" to Component.Layout.Content.TextArea::class,
            "Toggle" to Component.Layout.Content.Toggle::class,
            "VStack" to Component.Layout.Content.VStack::class,
            "ZStack" to Component.Layout.Content.ZStack::class,
        )

        /**
         * This reverse map supplies the tag in write. It covers every subtype, Spacer included,
         * even though reading Spacer goes through namesToObjects instead.
         */
        private val classesToNames = mapOf(
            Component.Layout.Content.Aligned::class to "Aligned",
            Component.Layout.Content.Badge::class to "Badge",
            Component.Layout.Content.Button::class to "Button",
            Component.Layout.Content.ComponentContent::class to "Component",
            Component.Layout.Content.Field::class to "Field",
            Component.Layout.Content.HStack::class to "HStack",
            Component.Layout.Content.Image::class to "Image",
            Component.Layout.Content.LineItem::class to "LineItem",
            Component.Layout.Content.Lottie::class to "Lottie",
            Component.Layout.Content.MarkdownText::class to "MarkdownText",
            Component.Layout.Content.Skeleton::class to "Skeleton",
            Component.Layout.Content.Slider::class to "Slider",
            Component.Layout.Content.Spacer::class to "Spacer",
            Component.Layout.Content.Specialize::class to "Specialize",
            Component.Layout.Content.Stepper::class to "Stepper",
            Component.Layout.Content.Surface::class to "Surface",
            Component.Layout.Content.SwipeButton::class to "SwipeButton",
            Component.Layout.Content.Text::class to "Text",
            Component.Layout.Content.TextArea::class to "TextArea",
            Component.Layout.Content.Toggle::class to "Toggle",
            Component.Layout.Content.VStack::class to "VStack",
            Component.Layout.Content.ZStack::class to "ZStack",
        )
    }
}

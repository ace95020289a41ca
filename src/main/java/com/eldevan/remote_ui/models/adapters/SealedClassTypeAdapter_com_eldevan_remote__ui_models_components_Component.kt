/*
 * Converts the sealed Component hierarchy to and from JSON with Gson by storing the concrete
 * subtype's name under a "Component" property inside the same object. Reading parses the whole
 * value into a tree, takes the tag, maps it to a subclass through namesToClasses and lets Gson
 * build that subclass. Writing serializes the value as its concrete subclass and then adds the
 * tag. The companion maps are shared by every instance and must stay inverse to each other, since
 * a name written by write is looked up again by read.
 */
package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.models.components.Component
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component(private val gson: Gson) :
        TypeAdapter<Component>() {
    companion object {
        /**
         * Name of the JSON property that holds the subtype tag; a Row is written as an object with
         * "Component": "Row" alongside its own fields.
         */
        private const val typeTag = "Component"
        /**
         * Tag-to-instance lookup checked before namesToClasses; it is empty here, so every tag
         * goes on to the class lookup.
         */
        private val namesToObjects: Map<String, Any> = mapOf<String, Any>()
        /**
         * Adding a Component subtype needs an entry here, one in classesToNames and a branch in
         * write, all using the same string.
         */
        private val namesToClasses: Map<String, KClass<*>> = mapOf<String, KClass<*>>("Carousel" to Component.Carousel::class, "Decoration" to Component.Decoration::class, "Group" to Component.Group::class, "Layout" to Component.Layout::class, "Primary" to Component.Primary::class, "Row" to Component.Row::class, "ScrollSplit" to Component.ScrollSplit::class, "Specialize" to Component.Specialize::class, "Split" to Component.Split::class, "TimeRow" to Component.TimeRow::class, "Wrap" to Component.Wrap::class)
        private val classesToNames: Map<KClass<*>, String> = mapOf<KClass<*>, String>(Component.Carousel::class to "Carousel", Component.Decoration::class to "Decoration", Component.Group::class to "Group", Component.Layout::class to "Layout", Component.Primary::class to "Primary", Component.Row::class to "Row", Component.ScrollSplit::class to "ScrollSplit", Component.Specialize::class to "Specialize", Component.Split::class to "Split", Component.TimeRow::class to "TimeRow", Component.Wrap::class to "Wrap")
    }
    override fun read(`in`: JsonReader): Component? {
        // Consumes the null token so the reader moves past it, then returns null.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        // The whole value is parsed into a tree first because the tag property may come after the
        // subtype's own fields, and the same tree is then handed to Gson for the subclass.
        val tree = JsonParser.parseReader(`in`)
        val innerClassTag = innerClassTagFromJson(typeTag, tree)
        namesToObjects[innerClassTag]?.let { value ->
            @Suppress("UNCHECKED_CAST")
            return value as Component
        }

        // Gson is asked for the concrete subclass rather than Component, so it picks that
        // subclass's adapter; if it returns null, control falls through to the exception.
        namesToClasses[innerClassTag]?.let { clazz ->
            @Suppress("UNCHECKED_CAST")
            gson.fromJson(tree, clazz.java)?.let { return@read it as Component }
        }
        // Reached for a tag found in neither map; for example, "Button" gives "No matching class
        // was found for: Button in Component".
        throw JsonParseException("No matching class was found for: "+ innerClassTag + " in " + typeTag)
    }

    override fun write(out: JsonWriter, src: Component?) {
        if (src === null) {
            out.nullValue()
            return
        }

        // The when must cover every sealed subclass. addProperty runs after toJsonTree, so a
        // subtype field named "Component" would be overwritten by the tag. asJsonObject requires
        // each subclass to serialize to an object.
        val obj: JsonObject = when (src) {
            is Component.Carousel -> {
                gson.toJsonTree(src, Component.Carousel::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Component.Carousel::class])
                }
            }
            is Component.Decoration -> {
                gson.toJsonTree(src, Component.Decoration::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Component.Decoration::class])
                }
            }
            is Component.Group -> {
                gson.toJsonTree(src, Component.Group::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Component.Group::class])
                }
            }
            is Component.Layout -> {
                gson.toJsonTree(src, Component.Layout::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Component.Layout::class])
                }
            }
            is Component.Primary -> {
                gson.toJsonTree(src, Component.Primary::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Component.Primary::class])
                }
            }
            is Component.Row -> {
                gson.toJsonTree(src, Component.Row::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Component.Row::class])
                }
            }
            is Component.ScrollSplit -> {
                gson.toJsonTree(src, Component.ScrollSplit::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Component.ScrollSplit::class])
                }
            }
            is Component.Specialize -> {
                gson.toJsonTree(src, Component.Specialize::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Component.Specialize::class])
                }
            }
            is Component.Split -> {
                gson.toJsonTree(src, Component.Split::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Component.Split::class])
                }
            }
            is Component.TimeRow -> {
                gson.toJsonTree(src, Component.TimeRow::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Component.TimeRow::class])
                }
            }
            is Component.Wrap -> {
                gson.toJsonTree(src, Component.Wrap::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Component.Wrap::class])
                }
            }
        }

        gson.getAdapter(JsonElement::class.java).write(out, obj)
    }
}

/*
 * Converts Gradient values to and from JSON with Gson, adding a "Gradient" property that names the
 * concrete subclass so that reading can pick the class to build. write serialises the value by its
 * concrete class and stamps the tag taken from classesToNames. read parses the whole value into a
 * tree, gets the tag through innerClassTagFromJson and maps it back through namesToObjects, then
 * namesToClasses. Linear is the only subclass handled, under the name "Linear".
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

public class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Layout_Content_Surface_Gradient(
    private val gson: Gson
) : TypeAdapter<Component.Layout.Content.Surface.Gradient>() {

    override fun write(out: JsonWriter, `value`: Component.Layout.Content.Surface.Gradient?) {
        if (`value` == null) {
            out.nullValue()
        } else when (`value`) {
            is Component.Layout.Content.Surface.Gradient.Linear -> {
                // Serialising by the concrete Linear class makes Gson write Linear's own fields,
                // and the tag is then appended to that object, giving output such as {…,
                // "Gradient": "Linear"}.
                val jsonObject = gson.toJsonTree(`value`, Component.Layout.Content.Surface.Gradient.Linear::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Layout.Content.Surface.Gradient.Linear::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
        }
    }

    override fun read(`in`: JsonReader): Component.Layout.Content.Surface.Gradient? =
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            null
        } else {
            val jsonElement = JsonParser.parseReader(`in`)
            val classTag = innerClassTagFromJson(typeTag, jsonElement)
            // The lookup tries objects first, then classes, and a tag with no entry in either,
            // such as "Radial", throws JsonParseException instead of returning null.
            namesToObjects[classTag] ?: namesToClasses[classTag]?.java?.let { gson.fromJson<Component.Layout.Content.Surface.Gradient>(jsonElement, it) } ?: throw JsonParseException("No matching class was found for: $classTag in $typeTag")
        }

    public companion object {
    
        private val typeTag: String = "Gradient"
    
        private val namesToObjects = mapOf<String, Component.Layout.Content.Surface.Gradient>()
    
        private val namesToClasses = mapOf<String, KClass<out Component.Layout.Content.Surface.Gradient>>(
        "Linear" to Component.Layout.Content.Surface.Gradient.Linear::class
        )
    
        private val classesToNames = mapOf<KClass<out Component.Layout.Content.Surface.Gradient>, String>(
        Component.Layout.Content.Surface.Gradient.Linear::class to "Linear"
        )
    }
}

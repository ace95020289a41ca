/*
 * Converts the Slider Selection sealed type to and from JSON with Gson, adding a "Selection"
 * property that holds the subclass name. The companion maps link the names "RangeSelection" and
 * "SingleSelection" to their classes in both directions. write serialises the runtime subclass and
 * adds its name. read decodes the parsed tree as the class registered for that name, and throws
 * when no class matches.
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

@JvmSuppressWildcards
internal class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Primary_Slider_Selection(
    private val gson: Gson
) : TypeAdapter<Component.Primary.Slider.Selection>() {

    companion object {
        private const val typeTag: String = "Selection"

        private val namesToObjects: Map<String, Component.Primary.Slider.Selection> = emptyMap()

        /**
         * Read side of the registry. It must stay consistent with classesToNames so a written tag
         * decodes back to the same subclass.
         */
        private val namesToClasses: Map<String, KClass<out Component.Primary.Slider.Selection>> = mapOf(
            "RangeSelection" to Component.Primary.Slider.Selection.RangeSelection::class,
            "SingleSelection" to Component.Primary.Slider.Selection.SingleSelection::class
        )

        private val classesToNames: Map<KClass<out Component.Primary.Slider.Selection>, String> = mapOf(
            Component.Primary.Slider.Selection.RangeSelection::class to "RangeSelection",
            Component.Primary.Slider.Selection.SingleSelection::class to "SingleSelection"
        )
    }

    override fun write(out: JsonWriter, value: Component.Primary.Slider.Selection?) {
        if (value == null) {
            out.nullValue()
            return
        }

        // This when has no else branch over the sealed type, so a new Selection subclass must be
        // handled here and registered in both maps before the code compiles.
        val json = when (value) {
            is Component.Primary.Slider.Selection.RangeSelection -> {
                // The tree is produced for the concrete class, then the tag is added to it.
                // Example: a RangeSelection gets "Selection": "RangeSelection".
                gson.toJsonTree(value, Component.Primary.Slider.Selection.RangeSelection::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Component.Primary.Slider.Selection.RangeSelection::class])
                }
            }

            is Component.Primary.Slider.Selection.SingleSelection -> {
                gson.toJsonTree(value, Component.Primary.Slider.Selection.SingleSelection::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Component.Primary.Slider.Selection.SingleSelection::class])
                }
            }
        }

        gson.getAdapter(JsonElement::class.java).write(out, json)
    }

    override fun read(`in`: JsonReader): Component.Primary.Slider.Selection? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        // The value is parsed into a tree so the tag can be read before the target class is known,
        // then decoded from that same tree.
        val jsonElement = JsonParser.parseReader(`in`)
        val typeName = innerClassTagFromJson(typeTag, jsonElement)

        namesToObjects[typeName]?.let { return it }

        namesToClasses[typeName]?.let { gson.fromJson<Component.Primary.Slider.Selection>(jsonElement, it.java) }?.let { return it }

        // Unlike an adapter that falls back to an unknown case, an unrecognised or missing name
        // here aborts parsing with a JsonParseException.
        throw JsonParseException("No matching class was found for: $typeName in $typeTag")
    }
}

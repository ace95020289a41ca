/*
 * Reads and writes KDEChart Selection values as JSON objects tagged with a Selection property that
 * names the subtype. Writing turns a RangeSelection or SingleSelection into a tree using its
 * concrete class, adds the name from classesToNames, and streams the tree out. Reading parses one
 * element, gets a name through innerClassTagFromJson, and deserializes into the class that
 * namesToClasses holds for that name. Both names equal their class names, so a written value is
 * read back through the same name, and null round-trips as JSON null.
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
import com.eldevan.remote_ui.models.components.Component.Primary.KDEChart.Selection.RangeSelection
import com.eldevan.remote_ui.models.components.Component.Primary.KDEChart.Selection.SingleSelection
import java.lang.reflect.Type

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Primary_KDEChart_Selection(
    private val gson: Gson
) : TypeAdapter<Component.Primary.KDEChart.Selection?>() {

    override fun read(inJson: JsonReader): Component.Primary.KDEChart.Selection? {
        if (inJson.peek() == JsonToken.NULL) {
            inJson.nextNull()
            return null
        }

        val elem: JsonElement = JsonParser.parseReader(inJson)
        val className: String = innerClassTagFromJson(typeTag, elem)

        namesToObjects[className]?.apply { return this }
        namesToClasses[className]?.apply {
            gson.fromJson<Component.Primary.KDEChart.Selection>(elem, this.java as Type)
                ?.let { return it }
        }

        throw JsonParseException("No matching class was found for: $className in $typeTag")
    }

    override fun write(outJson: JsonWriter, sealedDummy: Component.Primary.KDEChart.Selection?) {
        // This when is an expression over a sealed type, so it must be exhaustive. A new Selection
        // subtype will not compile here until it has its own branch and entries in both maps.
        val out = when (sealedDummy) {
            null -> {
                outJson.nullValue()
                return
            }
            is Component.Primary.KDEChart.Selection.RangeSelection -> {
                gson.toJsonTree(sealedDummy, RangeSelection::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[RangeSelection::class])
                }
            }
            is Component.Primary.KDEChart.Selection.SingleSelection -> {
                gson.toJsonTree(sealedDummy, SingleSelection::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[SingleSelection::class])
                }
            }
        }

        gson.getAdapter(JsonElement::class.java).write(outJson, out)
    }

    companion object {
        private const val typeTag = "Selection"

        /**
         * This map is empty because neither subtype is stored as a shared instance, so the lookup
         * on read always misses and only namesToClasses can match.
         */
        private val namesToObjects = mapOf<String, Component.Primary.KDEChart.Selection>()

        private val namesToClasses = mapOf(
            "RangeSelection" to RangeSelection::class,
            "SingleSelection" to SingleSelection::class
        )

        private val classesToNames = mapOf(
            RangeSelection::class to "RangeSelection",
            SingleSelection::class to "SingleSelection"
        )
    }
}

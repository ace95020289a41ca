/*
 * Converts the Entry sealed type to and from JSON with Gson, marking each object with an "Entry"
 * property that names its subclass. write serialises the value as its runtime subclass and then
 * adds the name taken from classesToNames. read parses one complete JSON value into a tree, takes
 * the name innerClassTagFromJson returns for the tag key, and decodes the tree as the class
 * namesToClasses gives for that name. Both maps therefore have to list the same seven names and
 * classes in mirror image. A name with no class is rejected with an exception, so the JSON must
 * carry one of the known tags.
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
internal class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Primary_Field_Entry(
    private val gson: Gson
) : TypeAdapter<Component.Primary.Field.Entry>() {

    companion object {
        /**
         * Property key that carries the subclass name. The same key is passed to
         * innerClassTagFromJson when reading, so both directions agree on where the name lives.
         */
        private const val typeTag: String = "Entry"

        private val namesToObjects: Map<String, Component.Primary.Field.Entry> = emptyMap()

        /**
         * Lookup used by read. Example: a tree containing "Entry": "Phone" is decoded with Gson as
         * Entry.Phone. Any name outside these seven keys reaches the throw at the end of read.
         */
        private val namesToClasses: Map<String, KClass<out Component.Primary.Field.Entry>> = mapOf(
            "CreditCard" to Component.Primary.Field.Entry.CreditCard::class,
            "Date" to Component.Primary.Field.Entry.Date::class,
            "Phone" to Component.Primary.Field.Entry.Phone::class,
            "Picker" to Component.Primary.Field.Entry.Picker::class,
            "Tap" to Component.Primary.Field.Entry.Tap::class,
            "Text" to Component.Primary.Field.Entry.Text::class,
            "Time" to Component.Primary.Field.Entry.Time::class
        )

        /**
         * Lookup used by write. It must map every subclass to the name namesToClasses expects. A
         * missing entry makes addProperty store a JSON null tag, which read could not resolve.
         */
        private val classesToNames: Map<KClass<out Component.Primary.Field.Entry>, String> = mapOf(
            Component.Primary.Field.Entry.CreditCard::class to "CreditCard",
            Component.Primary.Field.Entry.Date::class to "Date",
            Component.Primary.Field.Entry.Phone::class to "Phone",
            Component.Primary.Field.Entry.Picker::class to "Picker",
            Component.Primary.Field.Entry.Tap::class to "Tap",
            Component.Primary.Field.Entry.Text::class to "Text",
            Component.Primary.Field.Entry.Time::class to "Time"
        )
    }

    override fun write(out: JsonWriter, value: Component.Primary.Field.Entry?) {
        if (value == null) {
            out.nullValue()
            return
        }

        // This when has no else branch, so adding an Entry subclass will not compile until it is
        // handled here and added to both maps.
        val json = when (value) {
            is Component.Primary.Field.Entry.CreditCard -> {
                // Using the concrete class as the declared type makes Gson emit that subclass's
                // fields. asJsonObject throws if the result is not an object. Example output: the
                // CreditCard fields plus "Entry": "CreditCard".
                gson.toJsonTree(value, Component.Primary.Field.Entry.CreditCard::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Component.Primary.Field.Entry.CreditCard::class])
                }
            }

            is Component.Primary.Field.Entry.Date -> {
                gson.toJsonTree(value, Component.Primary.Field.Entry.Date::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Component.Primary.Field.Entry.Date::class])
                }
            }

            is Component.Primary.Field.Entry.Phone -> {
                gson.toJsonTree(value, Component.Primary.Field.Entry.Phone::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Component.Primary.Field.Entry.Phone::class])
                }
            }

            is Component.Primary.Field.Entry.Picker -> {
                gson.toJsonTree(value, Component.Primary.Field.Entry.Picker::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Component.Primary.Field.Entry.Picker::class])
                }
            }

            is Component.Primary.Field.Entry.Tap -> {
                gson.toJsonTree(value, Component.Primary.Field.Entry.Tap::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Component.Primary.Field.Entry.Tap::class])
                }
            }

            is Component.Primary.Field.Entry.Text -> {
                gson.toJsonTree(value, Component.Primary.Field.Entry.Text::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Component.Primary.Field.Entry.Text::class])
                }
            }

            is Component.Primary.Field.Entry.Time -> {
                gson.toJsonTree(value, Component.Primary.Field.Entry.Time::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Component.Primary.Field.Entry.Time::class])
                }
            }
        }

        // The tagged tree is streamed to the writer through Gson's JsonElement adapter, so the
        // output is the object built above.
        gson.getAdapter(JsonElement::class.java).write(out, json)
    }

    /**
     * A JSON null is consumed with nextNull so the reader moves past it, and read then returns
     * null without any tag lookup.
     */
    override fun read(`in`: JsonReader): Component.Primary.Field.Entry? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        // Parsing one complete value into a tree lets the tag be read from any position in the
        // object. The same tree is then decoded again as the chosen subclass.
        val jsonElement = JsonParser.parseReader(`in`)
        val typeName = innerClassTagFromJson(typeTag, jsonElement)

        namesToObjects[typeName]?.let { return it }

        // If fromJson returns null, the chain yields null and execution falls through to the throw
        // below.
        namesToClasses[typeName]?.let { gson.fromJson<Component.Primary.Field.Entry>(jsonElement, it.java) }?.let { return it }

        // The message includes both the unresolved name and the tag key. Example: "Entry":
        // "Slider" gives "No matching class was found for: Slider in Entry".
        throw JsonParseException("No matching class was found for: $typeName in $typeTag")
    }
}

/*
 * Converts Shared.FieldEntry values to and from JSON with Gson, recording which of seven concrete
 * subtypes a value is under the "Entry" key. Writing serializes the value as its concrete class
 * and then adds that key with the subtype's name from classesToNames. Reading parses the whole
 * value into a tree, gets a name from innerClassTagFromJson, and maps that name back through
 * namesToObjects and then namesToClasses. The two name maps and the write branches must stay in
 * step: each subtype needs one name in both maps and its own branch.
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
import com.eldevan.remote_ui.models.components.Shared
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Shared_FieldEntry 
    (private val gson: Gson) : TypeAdapter<Shared.FieldEntry>() {

    override fun read(reader: JsonReader): Shared.FieldEntry? {
        // A JSON null is consumed and read as a Kotlin null, so a null entry round-trips as null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        // The whole value is buffered as a tree because it is inspected for the tag and then
        // handed to Gson again as a whole.
        val jsonElement = JsonParser.parseReader(reader)
        // This local shadows the companion's typeTag: it holds the name found for the key "Entry",
        // and the exception message below reports that name rather than the key.
        val typeTag = innerClassTagFromJson(typeTag, jsonElement)
        namesToObjects[typeTag]?.let { return it }
        // Deserializes the full tree, tag field included, as the chosen concrete class; if Gson
        // yields null for it, control falls through to the exception.
        namesToClasses[typeTag]?.let { gson.fromJson(jsonElement, it.java)?.let { entry -> return entry } }

        // if falls here, no objects or class were found for the type in the json data
        throw JsonParseException("No matching class was found for: $typeTag in Entry")
    }

    override fun write(writer: JsonWriter, data: Shared.FieldEntry?) {
        when (data) {
            null -> writer.nullValue()
            is Shared.FieldEntry.CreditCard -> {
                // The concrete class is passed so Gson builds the tree from that subtype's fields;
                // asJsonObject throws if that tree is not a JSON object.
                val json = gson.toJsonTree(data, Shared.FieldEntry.CreditCard::class.java).asJsonObject
                // For example, a Date becomes its field object plus "Entry": "Date". An existing
                // field named "Entry" is replaced, and a class missing from classesToNames would
                // get a JSON null tag.
                json.addProperty(typeTag, classesToNames[Shared.FieldEntry.CreditCard::class])
                // The finished tree is written through Gson's JsonElement adapter, so the added
                // tag goes out together with the fields.
                gson.getAdapter(JsonElement::class.java).write(writer, json)
            }
            is Shared.FieldEntry.Date -> {
                val json = gson.toJsonTree(data, Shared.FieldEntry.Date::class.java).asJsonObject
                json.addProperty(typeTag, classesToNames[Shared.FieldEntry.Date::class])
                gson.getAdapter(JsonElement::class.java).write(writer, json)
            }
            is Shared.FieldEntry.Phone -> {
                val json = gson.toJsonTree(data, Shared.FieldEntry.Phone::class.java).asJsonObject
                json.addProperty(typeTag, classesToNames[Shared.FieldEntry.Phone::class])
                gson.getAdapter(JsonElement::class.java).write(writer, json)
            }
            is Shared.FieldEntry.Picker -> {
                val json = gson.toJsonTree(data, Shared.FieldEntry.Picker::class.java).asJsonObject
                json.addProperty(typeTag, classesToNames[Shared.FieldEntry.Picker::class])
                gson.getAdapter(JsonElement::class.java).write(writer, json)
            }
            is Shared.FieldEntry.Tap -> {
                val json = gson.toJsonTree(data, Shared.FieldEntry.Tap::class.java).asJsonObject
                json.addProperty(typeTag, classesToNames[Shared.FieldEntry.Tap::class])
                gson.getAdapter(JsonElement::class.java).write(writer, json)
            }
            is Shared.FieldEntry.Text -> {
                val json = gson.toJsonTree(data, Shared.FieldEntry.Text::class.java).asJsonObject
                json.addProperty(typeTag, classesToNames[Shared.FieldEntry.Text::class])
                gson.getAdapter(JsonElement::class.java).write(writer, json)
            }
            is Shared.FieldEntry.Time -> {
                val json = gson.toJsonTree(data, Shared.FieldEntry.Time::class.java).asJsonObject
                json.addProperty(typeTag, classesToNames[Shared.FieldEntry.Time::class])
                gson.getAdapter(JsonElement::class.java).write(writer, json)
            }
        }
    }
    companion object {
        private val typeTag = "Entry"
        private val namesToObjects = mapOf<String, Shared.FieldEntry>()
        private val namesToClasses = mapOf<String, KClass<out Shared.FieldEntry>>(
            "CreditCard" to Shared.FieldEntry.CreditCard::class,
            "Date" to Shared.FieldEntry.Date::class,
            "Phone" to Shared.FieldEntry.Phone::class,
            "Picker" to Shared.FieldEntry.Picker::class,
            "Tap" to Shared.FieldEntry.Tap::class,
            "Text" to Shared.FieldEntry.Text::class,
            "Time" to Shared.FieldEntry.Time::class
        )
        private val classesToNames = mapOf<KClass<out Shared.FieldEntry>, String>(
            Shared.FieldEntry.CreditCard::class to "CreditCard",
            Shared.FieldEntry.Date::class to "Date",
            Shared.FieldEntry.Phone::class to "Phone",
            Shared.FieldEntry.Picker::class to "Picker",
            Shared.FieldEntry.Tap::class to "Tap",
            Shared.FieldEntry.Text::class to "Text",
            Shared.FieldEntry.Time::class to "Time"
        )
    }
}

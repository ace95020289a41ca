/*
 * Converts Label values to and from JSON, tagged by a "kind" property. A read parses one value
 * into a tree and builds LiteralLabel when the tag is "literal". Any other tag, or a null result
 * from Gson, is wrapped unchanged in Unknown, so reading never throws for an unrecognised kind. A
 * write turns LiteralLabel back into a tagged object and emits an Unknown's stored tree as it is.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.models.routereport.Label
import com.eldevan.mountainview.models.routereport.Label.LiteralLabel
import com.eldevan.mountainview.models.routereport.Label.Unknown
import kotlin.reflect.KClass

// Reads and writes Label subtypes, tagged by the "kind" property; unmatched JSON is kept as Unknown.
class SealedClassTypeAdapter_com_eldevan_mountainview_models_routereport_Label(
    val gson: Gson
    ) : TypeAdapter<Label>() {
    override fun read(reader: JsonReader): Label? {
        var result: Label? = 
            (
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    null
                } else {
                    val json = JsonParser.parseReader(reader)
                    // The tree is read in full before the tag is checked, so Unknown can hold the
                    // complete original value.
                    val discriminator = innerClassTagFromJson("kind", json)
                    val obj = namesToObjects.get(discriminator)
                    if (obj != null) {
                        obj
                    } else {
                        val clazz = namesToClasses.get(discriminator)
                        if (clazz != null) {
                            // Falling back to Unknown here, where other adapters throw, keeps
                            // labels from newer or unexpected sources instead of failing the whole
                            // document.
                            gson.fromJson(json, clazz.java)
                                ?: Unknown(json)
                        } else {
                            // For example, a tag of "icon" has no entry and produces Unknown
                            // holding the entire object, tag included.
                            Unknown(json)
                        }
                    }
                    
                }
            )
        return result
    }
    override fun write(writer: JsonWriter, value: Label?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // An Unknown is written back without adding a tag, because the stored tree already
            // carries whatever kind it was read with.
            var json =             when (value) {
                is LiteralLabel -> gson
                    .toJsonTree(value, LiteralLabel::class.java)
                    .asJsonObject
                    .also {
                        it.addProperty("kind", classesToNames.get(LiteralLabel::class))
                    }
                is Unknown -> value.value
            }
            gson.getAdapter(JsonElement::class.java).write(writer, json)
        }
    }
    companion object {
        private val namesToObjects: Map<String, Label> = mapOf(
        )
        /**
         * "literal" is the only kind that is decoded; every other kind becomes Unknown.
         */
        private val namesToClasses: Map<String, KClass<out Label>> = mapOf(
            "literal" to LiteralLabel::class,
        )
        private val classesToNames: Map<KClass<out Label>, String> = mapOf(
            LiteralLabel::class to "literal",
        )
    }
}

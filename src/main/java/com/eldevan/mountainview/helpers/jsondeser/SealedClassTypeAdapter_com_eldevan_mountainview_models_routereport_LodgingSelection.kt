/*
 * Converts LodgingSelection values to and from JSON, marking each written subtype with its name
 * under a "LodgingSelection" property and choosing the subtype from that name on read. Reading
 * checks the singleton table, then the class table, whose entries Gson parses, and keeps anything
 * unmatched as an Unknown holding the raw tree. Writing lets Gson serialize each subtype as its
 * own class, then adds the tag; an Unknown writes its stored tree back unchanged.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.models.routereport.LodgingSelection
import java.lang.reflect.Type
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_models_routereport_LodgingSelection(@JvmField val gson: Gson) : TypeAdapter<LodgingSelection>() {
    override fun read(reader: JsonReader): LodgingSelection? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()                // consume the NULL token
            return null
        }
        // The whole element is parsed first so the tag can be read before deciding which class to
        // parse the same tree as.
        val element = JsonParser.parseReader(reader)
        return with (element) {
        val className = innerClassTagFromJson("LodgingSelection", this)
        // This return leaves read itself, so a tag of "Nearby" yields the shared instance and Gson
        // never builds a new one.
        namesToObjects[className]?.let { return it }

        val theClass = namesToClasses[className]
        // For a tag of "Place", Gson parses the tree as Place::class; for a tag in neither map,
        // theClass is null, fromJson stays null, and the result becomes an Unknown wrapping the
        // original tree.
        val fromJson: Any? = theClass?.let { gson.fromJson<Any>(this, it.java as Type) }

        (fromJson ?: LodgingSelection.Unknown(this)) as LodgingSelection
        }
    }

    override fun write(writer: JsonWriter, value: LodgingSelection?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // Each branch serializes with the subtype's own class so the tree holds that subtype's
        // fields, then adds the tag that read looks up; asJsonObject needs the subtype to
        // serialize to a JSON object.
        val element: JsonElement =
        when (value) {
            is LodgingSelection.AirportRegion -> 
                    gson.toJsonTree(value, LodgingSelection.AirportRegion::class.java).asJsonObject.apply {
                    addProperty("LodgingSelection", classesToNames[LodgingSelection.AirportRegion::class])
                    }
            is LodgingSelection.Location -> 
                    gson.toJsonTree(value, LodgingSelection.Location::class.java).asJsonObject.apply {
                    addProperty("LodgingSelection", classesToNames[LodgingSelection.Location::class])
                    }
            is LodgingSelection.LodgingIds -> 
                    gson.toJsonTree(value, LodgingSelection.LodgingIds::class.java).asJsonObject.apply {
                    addProperty("LodgingSelection", classesToNames[LodgingSelection.LodgingIds::class])
                    }
            is LodgingSelection.Nearby -> 
                    gson.toJsonTree(value, LodgingSelection.Nearby::class.java).asJsonObject.apply {
                    addProperty("LodgingSelection", classesToNames[LodgingSelection.Nearby::class])
                    }
            is LodgingSelection.Place -> 
                    gson.toJsonTree(value, LodgingSelection.Place::class.java).asJsonObject.apply {
                    addProperty("LodgingSelection", classesToNames[LodgingSelection.Place::class])
                    }
            is LodgingSelection.Unknown -> { value.value }
        }
        // Writing through Gson's JsonElement adapter emits the built tree with this writer's
        // settings.
        gson.getAdapter(JsonElement::class.java).write(writer, element)
    }

    companion object {
        /**
         * Tags of instances that read returns as they are, without parsing.
         */
        @JvmField
        val namesToObjects: Map<String, LodgingSelection> = mapOf(
                "Nearby" to LodgingSelection.Nearby,
                )
        /**
         * Tags of subtypes that read passes to Gson.
         */
        @JvmField
        val namesToClasses: Map<String, KClass<out LodgingSelection>> = mapOf(
                "AirportRegion" to LodgingSelection.AirportRegion::class,
                "Location" to LodgingSelection.Location::class,
                "LodgingIds" to LodgingSelection.LodgingIds::class,
                "Place" to LodgingSelection.Place::class,
                )
        /**
         * Tag written for each subtype; each name must also be a key in one of the two maps above,
         * or the written value reads back as Unknown.
         */
        @JvmField
        val classesToNames: Map<KClass<out LodgingSelection>, String> = mapOf(
                LodgingSelection.AirportRegion::class to "AirportRegion",
                LodgingSelection.Location::class to "Location",
                LodgingSelection.LodgingIds::class to "LodgingIds",
                LodgingSelection.Nearby::class to "Nearby",
                LodgingSelection.Place::class to "Place",
                )
    }
}

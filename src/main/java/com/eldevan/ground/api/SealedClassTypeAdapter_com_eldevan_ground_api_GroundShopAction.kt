/*
 * Converts GroundShopAction values to and from JSON, choosing the subclass by a string tag under
 * the "GroundShopAction" key. On read, the value is parsed to a tree, the tag from
 * innerClassTagFromJson is looked up in namesToClasses, and the shared Gson decodes the tree as
 * that class. On write, each subclass is serialized as its own class and the tag from
 * classesToNames is added. The tag spellings in namesToClasses and classesToNames must match, or a
 * written value will not read back.
 */
package com.eldevan.ground.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_ground_api_GroundShopAction(private val gson: Gson) :
        TypeAdapter<GroundShopAction>() {
    override fun read(reader: JsonReader): GroundShopAction? {
        // JSON null is consumed and returned as null, the counterpart of write turning a null
        // value into JSON null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val jsonElement = JsonParser.parseReader(reader)
        val tagName = innerClassTagFromJson(typeTag, jsonElement)

        // namesToObjects is empty for this type, so every successful match comes from
        // namesToClasses.
        val byObject = namesToObjects[tagName]
        if (byObject != null) return byObject
        val kClassTypeAdapter = namesToClasses[tagName]
        if (kClassTypeAdapter != null) {
            // The tree handed to Gson for the concrete class still contains the tag property.
            val typed = gson.fromJson(jsonElement, kClassTypeAdapter.java)
            if (typed != null) return typed
        }

        // An unknown tag, or a null result from fromJson, ends here as an error that names the
        // tag.
        throw JsonParseException("No matching class was found for: $tagName in GroundShopAction")
    }

    override fun write(writer: JsonWriter, value: GroundShopAction?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // Passing the exact subclass to toJsonTree selects that class's own serialization.
        // addProperty then sets the tag and replaces any member of the same name.
        val jsonElement = when (value) {
            is GroundShopAction.Start -> gson.toJsonTree(value,
                    GroundShopAction.Start::class.java).asJsonObject
                    .apply {
                        addProperty(typeTag, classesToNames[GroundShopAction.Start::class])
                    }
            is GroundShopAction.StartWithAvailability -> gson.toJsonTree(value,
                    GroundShopAction.StartWithAvailability::class.java).asJsonObject
                    .apply {
                        addProperty(typeTag, classesToNames[GroundShopAction.StartWithAvailability::class])
                    }
            is GroundShopAction.StartWithVehicle -> gson.toJsonTree(value,
                    GroundShopAction.StartWithVehicle::class.java).asJsonObject
                    .apply {
                        addProperty(typeTag, classesToNames[GroundShopAction.StartWithVehicle::class])
                    }
        }
        // The tagged tree is written through Gson's JsonElement adapter.
        gson.getAdapter(JsonElement::class.java).write(writer, jsonElement)
    }

    companion object {
        private const val typeTag = "GroundShopAction"

        private val namesToObjects : Map<String, GroundShopAction> = mapOf(
        )

        private val namesToClasses : Map<String, KClass<out GroundShopAction>> = mapOf(
            "Start" to GroundShopAction.Start::class,
            "StartWithAvailability" to GroundShopAction.StartWithAvailability::class,
            "StartWithVehicle" to GroundShopAction.StartWithVehicle::class
        )

        private val classesToNames : Map<KClass<out GroundShopAction>, String> = mapOf(
            GroundShopAction.Start::class to "Start",
            GroundShopAction.StartWithAvailability::class to "StartWithAvailability",
            GroundShopAction.StartWithVehicle::class to "StartWithVehicle"
        )
    }
}

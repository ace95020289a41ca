/*
 * Reads and writes GridVipSupportItem values as JSON objects carrying a "VipSupportGridItem"
 * property that names the concrete subtype. Writing serializes the subtype through the given Gson
 * and then adds the tag; reading parses a tree, takes the tag, and deserializes that tree as the
 * class the companion maps give for it.
 */
package com.eldevan.help.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

private typealias GridVipSupportItemBaseType = com.eldevan.help.api.GridVipSupport.GridVipSupportItem

class SealedClassTypeAdapter_com_eldevan_help_api_GridVipSupport_GridVipSupportItem(private val gson: Gson) :
    TypeAdapter<GridVipSupportItemBaseType>() {

    companion object {
        private const val typeTag = "VipSupportGridItem"

        // shared instances of object subtypes, keyed by their tag name
        private val namesToObjects: Map<String, GridVipSupportItemBaseType> = mapOf()

        private val namesToClasses: Map<String, KClass<out GridVipSupportItemBaseType>> = mapOf(
            "Icon" to GridVipSupport.GridVipSupportItem.Icon::class,
            "Message" to GridVipSupport.GridVipSupportItem.Message::class,
        )

        /**
         * Reverse lookup used when writing; it relies on each class appearing once in
         * namesToClasses.
         */
        private val classesToNames = namesToClasses.entries.associate { (k, v) -> v to k }
    }

    override fun write(out: JsonWriter, item: GridVipSupportItemBaseType?) {
        if (item == null) {
            out.nullValue()
            return
        }
        val jsonObject: JsonObject = when (item) {
            is GridVipSupport.GridVipSupportItem.Icon -> {
                gson.toJsonTree(item, GridVipSupport.GridVipSupportItem.Icon::class.java).asJsonObject.apply {
                    // An Icon value gets the property "VipSupportGridItem": "Icon" alongside its
                    // own fields.
                    addProperty(typeTag, classesToNames[GridVipSupport.GridVipSupportItem.Icon::class])
                }
            }
            is GridVipSupport.GridVipSupportItem.Message -> {
                gson.toJsonTree(item, GridVipSupport.GridVipSupportItem.Message::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[GridVipSupport.GridVipSupportItem.Message::class])
                }
            }
        }
        // Emits the built tree to the stream through Gson's JsonElement adapter.
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }

    override fun read(`in`: JsonReader): GridVipSupportItemBaseType? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // Parses the whole value first, since the tag can sit anywhere in the object.
        val element = JsonParser.parseReader(`in`)
        val name = innerClassTagFromJson(typeTag, element)
        // Object instances are checked before classes; an unknown or differently cased tag such as
        // "icon" ends in JsonParseException.
        return namesToObjects[name] ?: namesToClasses[name]?.let { targetClass ->
            gson.fromJson(element, targetClass.java)
        } ?: throw JsonParseException("No matching class was found for: $name in $typeTag")
    }
}

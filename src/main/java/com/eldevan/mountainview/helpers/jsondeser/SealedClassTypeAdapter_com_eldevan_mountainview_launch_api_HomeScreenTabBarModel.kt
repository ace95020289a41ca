/*
 * Reads and writes the sealed HomeScreenTabBarModel with Gson, choosing a subtype from a tag under
 * the key HomeScreenTabBarModel. read parses the value to a tree, resolves the tag through the
 * companion maps and lets Gson bind the tree to that class. If no class is found, it falls back to
 * Unknown with the raw tree. write serializes the subtype and adds its tag. The two maps must
 * mirror each other for written output to read back as the same subtype.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.launch.api.HomeScreenTabBarModel
import com.eldevan.mountainview.launch.api.HomeScreenTabBarRequest
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_launch_api_HomeScreenTabBarModel(private val gson: Gson) : TypeAdapter<HomeScreenTabBarModel>() {
    companion object {
        val namesToObjects = mapOf<String, HomeScreenTabBarModel>(
        )
        val namesToClasses = mapOf<String, KClass<out HomeScreenTabBarModel>>(
            "Version1" to HomeScreenTabBarModel.Version1::class,
            "Request" to HomeScreenTabBarRequest::class,
        )
        val classesToNames = mapOf<KClass<out HomeScreenTabBarModel>, String>(
            HomeScreenTabBarModel.Version1::class to "Version1",
            HomeScreenTabBarRequest::class to "Request",
        )
    }
    override fun read(reader: JsonReader): HomeScreenTabBarModel? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val json = JsonParser.parseReader(reader)
        val tag = innerClassTagFromJson("HomeScreenTabBarModel", json)
        namesToObjects[tag]?.let { return it }
        namesToClasses[tag]?.let { kClass ->
            gson.fromJson<HomeScreenTabBarModel>(json, kClass.java)?.let {
                return it
            }
        }
        // Unrecognized tags keep the raw JSON
        return HomeScreenTabBarModel.Unknown(json)
    }

    override fun write(writer: JsonWriter, value: HomeScreenTabBarModel?) {
        val json = when (value) {
            null -> {
                writer.nullValue()
                return
            }
            is HomeScreenTabBarModel.Version1 -> gson.toJsonTree(value, HomeScreenTabBarModel.Version1::class.java).asJsonObject
                .apply { addProperty("HomeScreenTabBarModel", classesToNames[HomeScreenTabBarModel.Version1::class]) }
            is HomeScreenTabBarRequest -> gson.toJsonTree(value, HomeScreenTabBarRequest::class.java).asJsonObject
                .apply { addProperty("HomeScreenTabBarModel", classesToNames[HomeScreenTabBarRequest::class]) }
            is HomeScreenTabBarModel.Unknown -> value.value
        }
        gson.getAdapter(JsonElement::class.java).write(writer, json)
    }
}

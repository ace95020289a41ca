/*
 * Converts TabBar.TabBarItem.Content to and from JSON, using a "Content" string property as the
 * type tag. read parses the value into a tree and takes the tag. It then returns the fixed Native
 * instance, hands tagged subclasses to the shared gson, or falls back to Unknown holding the raw
 * tree. write does the reverse, serializing each known case and adding its tag. The three maps
 * must agree on tag spellings such as "RemoteUI".
 */
package com.eldevan.launch.singlePageLaunch

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.helpers.jsondeser.innerClassTagFromJson
import com.eldevan.mountainview.launch.api.TabBar
import java.lang.reflect.Type
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_launch_singlePageLaunch_tabBar_TabBar_TabBarItem_Content(
    @JvmField val gson: Gson,
) : TypeAdapter<TabBar.TabBarItem.Content>() {
    companion object {
        @JvmField
        val namesToObjects = mapOf<String, TabBar.TabBarItem.Content>(
            "Native" to TabBar.TabBarItem.Content.Native,
        )
        /**
         * Tags whose cases gson builds from the object's fields.
         */
        @JvmField
        val namesToClasses = mapOf<String, KClass<*>>(
            "Legacy" to TabBar.TabBarItem.Content.Legacy::class,
            "RemoteUI" to TabBar.TabBarItem.Content.RemoteUi::class,
            "Web" to TabBar.TabBarItem.Content.Web::class,
        )
        /**
         * Used only by write; unlike the read maps, it also covers Native.
         */
        @JvmField
        val classesToNames = mapOf<KClass<*>, String>(
            TabBar.TabBarItem.Content.Legacy::class to "Legacy",
            TabBar.TabBarItem.Content.Native::class to "Native",
            TabBar.TabBarItem.Content.RemoteUi::class to "RemoteUI",
            TabBar.TabBarItem.Content.Web::class to "Web",
        )
    }

    override fun read(jsonReader: JsonReader): TabBar.TabBarItem.Content? {
        // A JSON null is consumed here and yields null, without any tag lookup.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull()
            return null
        }
        val json = JsonParser.parseReader(jsonReader)
        val tag = innerClassTagFromJson("Content", json)
        // Object cases are checked before class cases, so "Native" never reaches gson.
        namesToObjects[tag]?.let { return it }
        namesToClasses[tag]?.let { clazz ->
            val result = gson.fromJson<TabBar.TabBarItem.Content>(json, clazz.java as Type)
            // A null gson result, like any unlisted tag such as "Video", falls through to Unknown
            // instead of failing.
            if (result != null) return result
        }
        return TabBar.TabBarItem.Content.Unknown(json)
    }

    override fun write(out: JsonWriter, value: TabBar.TabBarItem.Content?) {
        if (value == null) {
            out.nullValue()
            return
        }
        val json = when (value) {
            is TabBar.TabBarItem.Content.Legacy -> {
                // The tag is added after serialization, replacing any existing Content field;
                // asJsonObject throws if the subclass does not serialize to an object.
                val json = gson.toJsonTree(value, TabBar.TabBarItem.Content.Legacy::class.java).asJsonObject
                json.addProperty("Content", classesToNames[TabBar.TabBarItem.Content.Legacy::class])
                json
            }
            is TabBar.TabBarItem.Content.Native -> {
                val json = gson.toJsonTree(value, TabBar.TabBarItem.Content.Native::class.java).asJsonObject
                json.addProperty("Content", classesToNames[TabBar.TabBarItem.Content.Native::class])
                json
            }
            is TabBar.TabBarItem.Content.RemoteUi -> {
                val json = gson.toJsonTree(value, TabBar.TabBarItem.Content.RemoteUi::class.java).asJsonObject
                json.addProperty("Content", classesToNames[TabBar.TabBarItem.Content.RemoteUi::class])
                json
            }
            is TabBar.TabBarItem.Content.Web -> {
                val json = gson.toJsonTree(value, TabBar.TabBarItem.Content.Web::class.java).asJsonObject
                json.addProperty("Content", classesToNames[TabBar.TabBarItem.Content.Web::class])
                json
            }
            is TabBar.TabBarItem.Content.Unknown -> value.value
        }
        gson.getAdapter(JsonElement::class.java).write(out, json)
    }
}

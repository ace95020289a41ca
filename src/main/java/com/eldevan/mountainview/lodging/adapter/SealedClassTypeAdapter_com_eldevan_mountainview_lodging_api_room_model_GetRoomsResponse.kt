/*
 * Maps JSON to and from the GetRoomsResponse sealed hierarchy, using an "AppShopResponse" property
 * to name the variant. read parses the whole value into a tree, resolves the tag through the
 * companion maps and falls back to Unknown. write serializes each known variant as its concrete
 * class, adds its name from classesToNames, and emits Unknown's stored tree as is.
 */
package com.eldevan.mountainview.lodging.adapter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.lodging.api.room.model.GetRoomsResponse
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_room_model_GetRoomsResponse(
    private val gson: Gson
) : TypeAdapter<GetRoomsResponse>() {

    public companion object {
        /**
         * Variants that are singletons; their names return the same instance without parsing any
         * fields.
         */
        public val namesToObjects: Map<String, GetRoomsResponse> = mapOf(
            "Failure" to GetRoomsResponse.Failure,
            "Unavailable" to GetRoomsResponse.Unavailable
        )

        /**
         * Variants that carry data; their names lead to the class that Gson deserializes the tree
         * into.
         */
        public val namesToClasses: Map<String, KClass<out GetRoomsResponse>> = mapOf(
            "Available" to GetRoomsResponse.Available::class
        )

        /**
         * Holds a name for every variant except Unknown, which is written back as its raw tree and
         * needs no tag.
         */
        public val classesToNames: Map<KClass<out GetRoomsResponse>, String> = mapOf(
            GetRoomsResponse.Available::class to "Available",
            GetRoomsResponse.Failure::class to "Failure",
            GetRoomsResponse.Unavailable::class to "Unavailable"
        )
    }

    override fun read(reader: JsonReader): GetRoomsResponse? {
        // A JSON null is consumed so the reader moves past it, and it maps to a null response.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        val element = JsonParser.parseReader(reader)
        val tag = innerClassTagFromJson("AppShopResponse", element)

        // Lookup order is singleton, then data class, then Unknown. For example, a tag of
        // "Available" misses the first map and is deserialized as Available, while an unlisted tag
        // keeps the parsed tree in Unknown instead of failing.
        return namesToObjects[tag]
            ?: namesToClasses[tag]?.let { gson.fromJson(element, it.java) }
            ?: GetRoomsResponse.Unknown(value = element)
    }

    override fun write(writer: JsonWriter, response: GetRoomsResponse?) {
        if (response == null) {
            writer.nullValue()
            return
        }

        val json = when (response) {
            is GetRoomsResponse.Available -> gson
                .toJsonTree(response, GetRoomsResponse.Available::class.java)
                .asJsonObject
                .apply {
                    addProperty("AppShopResponse", classesToNames[GetRoomsResponse.Available::class])
                }
            is GetRoomsResponse.Failure -> gson
                .toJsonTree(response, GetRoomsResponse.Failure::class.java)
                .asJsonObject
                .apply {
                    addProperty("AppShopResponse", classesToNames[GetRoomsResponse.Failure::class])
                }
            is GetRoomsResponse.Unavailable -> gson
                .toJsonTree(response, GetRoomsResponse.Unavailable::class.java)
                .asJsonObject
                .apply {
                    addProperty("AppShopResponse", classesToNames[GetRoomsResponse.Unavailable::class])
                }
            is GetRoomsResponse.Unknown -> response.value
        }
        gson.getAdapter(JsonElement::class.java).write(writer, json)
    }

}

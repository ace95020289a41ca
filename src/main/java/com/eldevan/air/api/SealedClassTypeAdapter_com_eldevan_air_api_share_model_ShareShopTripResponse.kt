/*
 * Converts ShareShopTripResponse values to and from JSON for Gson. A string property named by
 * typeTag records which of three subclasses each object is. Writing serializes the value as its
 * concrete subclass and then adds that property. Reading parses the whole value into a tree, gets
 * a name through innerClassTagFromJson, and decodes the tree as the class mapped to that name.
 * namesToClasses and classesToNames must hold mirror-image pairs, or a written object would not
 * read back as the same subclass.
 */
package com.eldevan.air.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.air.api.share.model.ShareShopTripResponse
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_api_share_model_ShareShopTripResponse(private val gson: Gson) :
    TypeAdapter<ShareShopTripResponse>() {

    companion object {
        /**
         * Key of the discriminator property: read passes it to innerClassTagFromJson, and write
         * adds it to every serialized object.
         */
        private const val typeTag = "ShopResponse"
        private val namesToObjects: Map<String, ShareShopTripResponse> = mapOf()
        private val namesToClasses: Map<String, KClass<out ShareShopTripResponse>> = mapOf(
            Pair(first = "Error", second = ShareShopTripResponse.Error::class),
            Pair(first = "NoSolutions", second = ShareShopTripResponse.NoSolutions::class),
            Pair(first = "Success", second = ShareShopTripResponse.Success::class),
        )
        private val classesToNames: Map<KClass<out ShareShopTripResponse>, String> = mapOf(
            Pair(first = ShareShopTripResponse.Error::class, second = "Error"),
            Pair(first = ShareShopTripResponse.NoSolutions::class, second = "NoSolutions"),
            Pair(first = ShareShopTripResponse.Success::class, second = "Success"),
        )
    }

    override fun read(`in`: JsonReader): ShareShopTripResponse? {
        // The null token is consumed with nextNull so the reader moves past it, and it maps to a
        // null response.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        val jsonElement = JsonParser.parseReader(`in`)
        val innerClassName = innerClassTagFromJson(typeTag, jsonElement)

        // A name with no entry in either map throws JsonParseException. For example, a tag of
        // "NoSolutions" selects NoSolutions::class, and the tree is decoded as that class.
        return namesToObjects[innerClassName]
            ?: namesToClasses[innerClassName]?.let { gson.fromJson<ShareShopTripResponse>(jsonElement, it.java) }
            ?: throw JsonParseException("No matching class was found for: " + innerClassName + " in " + typeTag)
    }

    override fun write(out: JsonWriter, value: ShareShopTripResponse?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // asJsonObject throws if a subclass serializes to anything but a JSON object, so every
        // subclass here must produce an object before the tag can be added, e.g. a Success value
        // gains "ShopResponse": "Success".
        val jsonObject: JsonObject = when (value) {
            is ShareShopTripResponse.Error -> gson.toJsonTree(value, ShareShopTripResponse.Error::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[ShareShopTripResponse.Error::class])
            }

            is ShareShopTripResponse.NoSolutions -> gson.toJsonTree(value, ShareShopTripResponse.NoSolutions::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[ShareShopTripResponse.NoSolutions::class])
            }

            is ShareShopTripResponse.Success -> gson.toJsonTree(value, ShareShopTripResponse.Success::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[ShareShopTripResponse.Success::class])
            }
        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }
}

/*
 * Converts ExchangeBookRequest values to and from JSON for Gson, telling Poll and Schedule apart
 * by a name under the BookRequest property. read parses the value into a tree, looks up the tag
 * that innerClassTagFromJson returns, and lets Gson decode the tree as the matching subclass.
 * write serialises the subclass and then adds its name. The companion maps must stay mirror images
 * of each other.
 */
package com.eldevan.air.selfserve.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.air.selfserve.api.exchange.ExchangeBookRequest
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_selfserve_api_exchange_ExchangeBookRequest (private val gson: Gson) : TypeAdapter<ExchangeBookRequest>() {

    companion object {
        private const val typeTag = "BookRequest"
        private val namesToObjects: Map<String, ExchangeBookRequest> = mapOf()
        private val namesToClasses: Map<String, KClass<out ExchangeBookRequest>> = mapOf("Poll" to ExchangeBookRequest.Poll::class, "Schedule" to ExchangeBookRequest.Schedule::class)
        private val classesToNames: Map<KClass<out ExchangeBookRequest>, String> = mapOf(ExchangeBookRequest.Poll::class to "Poll", ExchangeBookRequest.Schedule::class to "Schedule")
    }

    override fun read(`in`: JsonReader): ExchangeBookRequest? {
        // A JSON null becomes a Kotlin null. The token is consumed so the stream stays aligned.
        if(`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val json = JsonParser.parseReader(`in`)
        val innerClassTag = innerClassTagFromJson(typeTag, json)
        // There is no fallback subclass here, so an unmapped tag such as "Cancel" throws a
        // JsonParseException instead of returning a value.
        return namesToObjects[innerClassTag] ?: namesToClasses[innerClassTag]?.let { gson.fromJson(json, it.java) } ?: throw JsonParseException("No matching class was found for: $innerClassTag in $typeTag")
    }

    override fun write(out: JsonWriter, request: ExchangeBookRequest?) {
        if(request == null) {
            out.nullValue()
            return
        }
        val jsonObject: JsonObject
        // asJsonObject requires each subclass to serialise as a JSON object. addProperty then
        // inserts "BookRequest": "Poll" or "Schedule" beside its fields.
        when (request) {
            is ExchangeBookRequest.Poll -> jsonObject = gson.toJsonTree(request, ExchangeBookRequest.Poll::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames[ExchangeBookRequest.Poll::class]) }
            is ExchangeBookRequest.Schedule -> jsonObject = gson.toJsonTree(request, ExchangeBookRequest.Schedule::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames[ExchangeBookRequest.Schedule::class]) }
        }
        // The tagged tree is streamed through Gson's JsonElement adapter.
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }

}

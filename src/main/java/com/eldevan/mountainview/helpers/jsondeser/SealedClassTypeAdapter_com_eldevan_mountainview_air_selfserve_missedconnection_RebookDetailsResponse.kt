/*
 * Converts RebookDetailsResponse values to and from JSON using a tag property named
 * "RebookDetailsResponse". write serializes the concrete subtype with the supplied Gson and then
 * adds its tag from classesToNames. read parses the value into a tree, gets the tag through
 * innerClassTagFromJson, and resolves it through namesToObjects first and namesToClasses second.
 * The three companion maps must agree: every tag that write emits has to be a key in one of the
 * two read maps, or the value cannot be read back.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookDetailsResponse
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_air_selfserve_missedconnection_RebookDetailsResponse(@JvmField val gson: Gson): TypeAdapter<RebookDetailsResponse>(){

    override fun read(reader: JsonReader): RebookDetailsResponse? {
        // A JSON null is consumed so the reader moves past it, and it becomes a null result.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        val jsonTree: JsonElement = JsonParser.parseReader(reader)
        val classType = innerClassTagFromJson("RebookDetailsResponse", jsonTree)

        // Singleton subtypes are checked first and return the shared instance. For example, the
        // tag "Schedule" yields RebookDetailsResponse.Schedule without Gson building anything.
        namesToObjects[classType]?.let { return it }

        // For a tag such as "PollPriceQuote", Gson builds PollPriceQuoteResponse from the same
        // tree. An unknown tag, or a null from fromJson, falls through to the exception.
        namesToClasses[classType]?.also {
            gson.fromJson(jsonTree, it.java)?.also { return it }
        }
        throw JsonParseException("No matching class was found for: $classType in RebookDetailsResponse")
    }

    override fun write(out: JsonWriter, value: RebookDetailsResponse?) {
        if(value == null) {
            out.nullValue()
            return
        }

        // Each branch serializes the value as its exact subclass, then adds the tag to that
        // object, replacing any field with the same name. asJsonObject requires the subclass to
        // serialize to a JSON object.
        val json = when(value) {
            is RebookDetailsResponse.PollConfirmationDetailsResponse -> {
                val json = gson.toJsonTree(value, RebookDetailsResponse.PollConfirmationDetailsResponse::class.java)
                    .asJsonObject
                json.addProperty("RebookDetailsResponse", classesToNames[RebookDetailsResponse.PollConfirmationDetailsResponse::class])
                json
            }
            is RebookDetailsResponse.PollPriceQuoteResponse -> {
                val json = gson.toJsonTree(value, RebookDetailsResponse.PollPriceQuoteResponse::class.java)
                    .asJsonObject
                json.addProperty("RebookDetailsResponse", classesToNames[RebookDetailsResponse.PollPriceQuoteResponse::class])
                json
            }
            is RebookDetailsResponse.Schedule -> {
                val json = gson.toJsonTree(value, RebookDetailsResponse.Schedule::class.java)
                    .asJsonObject
                json.addProperty("RebookDetailsResponse", classesToNames[RebookDetailsResponse.Schedule::class])
                json
            }
        }

        gson.getAdapter(JsonElement::class.java).write(out, json)
    }

    companion object {

        @JvmField
        val namesToObjects: Map<String, RebookDetailsResponse> = mapOf(
            "Schedule" to RebookDetailsResponse.Schedule
        )

        @JvmField
        val namesToClasses: Map<String, KClass<out RebookDetailsResponse>> = mapOf(
            "PollConfirmationDetails" to RebookDetailsResponse.PollConfirmationDetailsResponse::class,
            "PollPriceQuote" to RebookDetailsResponse.PollPriceQuoteResponse::class
        )

        @JvmField
        val classesToNames: Map<KClass<out RebookDetailsResponse>, String> = mapOf(
            RebookDetailsResponse.PollConfirmationDetailsResponse::class to "PollConfirmationDetails",
            RebookDetailsResponse.PollPriceQuoteResponse::class to "PollPriceQuote",
            RebookDetailsResponse.Schedule::class to "Schedule"
        )
    }
}

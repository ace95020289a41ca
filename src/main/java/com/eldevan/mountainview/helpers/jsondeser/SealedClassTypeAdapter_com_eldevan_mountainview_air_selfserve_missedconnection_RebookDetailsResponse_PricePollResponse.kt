/*
 * Serializes RebookDetailsResponse.PricePollResponse with a tag property named "Response" whose
 * value is "Failed", "Pending" or "Success". write lets Gson serialize the concrete subtype and
 * then adds the tag. read parses a tree, extracts the tag with innerClassTagFromJson, and returns
 * the Pending singleton or a Gson-built Failed or Success. The tag key and values are the same
 * ones that PollConfirmationDetails uses, so the JSON alone does not show which of the two types
 * it holds; the type requested from Gson selects this adapter.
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

class SealedClassTypeAdapter_com_eldevan_mountainview_air_selfserve_missedconnection_RebookDetailsResponse_PricePollResponse(@JvmField val gson: Gson): TypeAdapter<RebookDetailsResponse.PricePollResponse>(){

    override fun read(reader: JsonReader): RebookDetailsResponse.PricePollResponse? {
        // A JSON null is consumed and read as a null value.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        val jsonTree: JsonElement = JsonParser.parseReader(reader)
        // The tag key "Response" must equal the literal used in write.
        val classType = innerClassTagFromJson("Response", jsonTree)

        // An object subtype such as Pending is returned directly, with no deserialization.
        namesToObjects[classType]?.let { return it }

        // A class tag hands the whole tree to Gson as the mapped subclass. For example, "Failed"
        // yields a PricePollResponse.Failed.
        namesToClasses[classType]?.also {
            gson.fromJson(jsonTree, it.java)?.also { return it }
        }
        // Reached for a tag found in neither map, or when Gson returns null for the tree.
        throw JsonParseException("No matching class was found for: $classType in Response")
    }

    override fun write(out: JsonWriter, value: RebookDetailsResponse.PricePollResponse?) {
        if(value == null) {
            out.nullValue()
            return
        }

        // Every branch builds a JSON object for the exact subclass and then stamps its tag. A
        // subclass that does not serialize to an object makes asJsonObject throw.
        val json = when(value) {
            is RebookDetailsResponse.PricePollResponse.Failed -> {
                val json = gson.toJsonTree(value, RebookDetailsResponse.PricePollResponse.Failed::class.java)
                    .asJsonObject
                json.addProperty("Response", classesToNames[RebookDetailsResponse.PricePollResponse.Failed::class])
                json
            }
            is RebookDetailsResponse.PricePollResponse.Pending -> {
                val json = gson.toJsonTree(value, RebookDetailsResponse.PricePollResponse.Pending::class.java)
                    .asJsonObject
                json.addProperty("Response", classesToNames[RebookDetailsResponse.PricePollResponse.Pending::class])
                json
            }
            is RebookDetailsResponse.PricePollResponse.Success -> {
                val json = gson.toJsonTree(value, RebookDetailsResponse.PricePollResponse.Success::class.java)
                    .asJsonObject
                json.addProperty("Response", classesToNames[RebookDetailsResponse.PricePollResponse.Success::class])
                json
            }
        }

        // The finished tree is written through Gson's JsonElement adapter, so the tag is emitted
        // along with the other fields.
        gson.getAdapter(JsonElement::class.java).write(out, json)
    }

    companion object {

        @JvmField
        val namesToObjects: Map<String, RebookDetailsResponse.PricePollResponse> = mapOf(
            "Pending" to RebookDetailsResponse.PricePollResponse.Pending
        )

        @JvmField
        val namesToClasses: Map<String, KClass<out RebookDetailsResponse.PricePollResponse>> = mapOf(
            "Failed" to RebookDetailsResponse.PricePollResponse.Failed::class,
            "Success" to RebookDetailsResponse.PricePollResponse.Success::class
        )

        /**
         * This is the only map used by write, and it covers all three subtypes, including the
         * singleton Pending.
         */
        @JvmField
        val classesToNames: Map<KClass<out RebookDetailsResponse.PricePollResponse>, String> = mapOf(RebookDetailsResponse.PricePollResponse.Failed::class to "Failed", RebookDetailsResponse.PricePollResponse.Pending::class to "Pending", RebookDetailsResponse.PricePollResponse.Success::class to "Success")
    }
}

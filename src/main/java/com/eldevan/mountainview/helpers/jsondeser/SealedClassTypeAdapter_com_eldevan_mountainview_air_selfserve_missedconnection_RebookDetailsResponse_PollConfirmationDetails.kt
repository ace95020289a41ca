/*
 * Reads and writes RebookDetailsResponse.PollConfirmationDetails as JSON, telling Failed, Pending
 * and Success apart by a tag property named "Response". On write, Gson serializes the subtype
 * itself and the tag from classesToNames is added to the resulting object. On read, the value is
 * parsed into a tree, the tag is taken from it by innerClassTagFromJson, and it is matched against
 * the singleton map before the class map. A tag missing from both maps makes read throw
 * JsonParseException.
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

class SealedClassTypeAdapter_com_eldevan_mountainview_air_selfserve_missedconnection_RebookDetailsResponse_PollConfirmationDetails(@JvmField val gson: Gson): TypeAdapter<RebookDetailsResponse.PollConfirmationDetails>(){

    override fun read(reader: JsonReader): RebookDetailsResponse.PollConfirmationDetails? {
        // A JSON null is consumed rather than parsed, and null is returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        val jsonTree: JsonElement = JsonParser.parseReader(reader)
        // The tag key is the literal "Response", not the type name, and write uses the same
        // literal. Changing one without the other breaks round trips.
        val classType = innerClassTagFromJson("Response", jsonTree)

        // "Pending" names an object, so it returns the existing instance instead of constructing a
        // new one.
        namesToObjects[classType]?.let { return it }

        // "Failed" and "Success" are built by Gson as their own classes from the already parsed
        // tree. A null result drops through to the throw below.
        namesToClasses[classType]?.also {
            gson.fromJson(jsonTree, it.java)?.also { return it }
        }
        throw JsonParseException("No matching class was found for: $classType in Response")
    }

    override fun write(out: JsonWriter, value: RebookDetailsResponse.PollConfirmationDetails?) {
        if(value == null) {
            out.nullValue()
            return
        }

        // The when lists every subtype, so each value gets a tag. The tag is added after the
        // fields, so it replaces any field already called "Response".
        val json = when(value) {
            is RebookDetailsResponse.PollConfirmationDetails.Failed -> {
                val json = gson.toJsonTree(value, RebookDetailsResponse.PollConfirmationDetails.Failed::class.java)
                    .asJsonObject
                json.addProperty("Response", classesToNames[RebookDetailsResponse.PollConfirmationDetails.Failed::class])
                json
            }
            is RebookDetailsResponse.PollConfirmationDetails.Pending -> {
                val json = gson.toJsonTree(value, RebookDetailsResponse.PollConfirmationDetails.Pending::class.java)
                    .asJsonObject
                json.addProperty("Response", classesToNames[RebookDetailsResponse.PollConfirmationDetails.Pending::class])
                json
            }
            is RebookDetailsResponse.PollConfirmationDetails.Success -> {
                val json = gson.toJsonTree(value, RebookDetailsResponse.PollConfirmationDetails.Success::class.java)
                    .asJsonObject
                json.addProperty("Response", classesToNames[RebookDetailsResponse.PollConfirmationDetails.Success::class])
                json
            }
        }

        gson.getAdapter(JsonElement::class.java).write(out, json)
    }

    companion object {

        /**
         * Only singleton subtypes belong here; putting a class here would make every read return
         * that one instance.
         */
        @JvmField
        val namesToObjects: Map<String, RebookDetailsResponse.PollConfirmationDetails> = mapOf(
            "Pending" to RebookDetailsResponse.PollConfirmationDetails.Pending
        )

        @JvmField
        val namesToClasses: Map<String, KClass<out RebookDetailsResponse.PollConfirmationDetails>> = mapOf(
            "Failed" to RebookDetailsResponse.PollConfirmationDetails.Failed::class,
            "Success" to RebookDetailsResponse.PollConfirmationDetails.Success::class
        )

        /**
         * Holds all three subtypes, and its values must match the keys in namesToObjects and
         * namesToClasses. For example, Success writes "Success", which read finds in
         * namesToClasses.
         */
        @JvmField
        val classesToNames: Map<KClass<out RebookDetailsResponse.PollConfirmationDetails>, String> = mapOf(RebookDetailsResponse.PollConfirmationDetails.Failed::class to "Failed", RebookDetailsResponse.PollConfirmationDetails.Pending::class to "Pending", RebookDetailsResponse.PollConfirmationDetails.Success::class to "Success")
    }
}

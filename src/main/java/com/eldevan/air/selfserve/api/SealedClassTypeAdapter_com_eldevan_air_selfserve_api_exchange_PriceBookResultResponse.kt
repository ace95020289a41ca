/*
 * Converts PriceBookResultResponse values to and from JSON objects whose "Response" property names
 * the concrete subtype. Reading parses the value into a tree and takes the subtype name from it.
 * It then returns the singleton in namesToObjects or has the injected Gson build the class in
 * namesToClasses. Writing has that Gson serialize the concrete subtype, adds the name from
 * classesToNames under the same tag, and streams the tree out.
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
import com.eldevan.air.selfserve.api.exchange.PriceBookResultResponse
import java.lang.reflect.Type
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_selfserve_api_exchange_PriceBookResultResponse(
        private val gson: Gson
) : TypeAdapter<PriceBookResultResponse>() {

    companion object {

        /**
         * The property key is used both when writing and when reading, so changing it stops JSON
         * written with the old key from being read.
         */
        private const val typeTag: String = "Response"

        /**
         * Pending is absent here because it is a singleton resolved through namesToObjects before
         * this map is consulted.
         */
        private val namesToClasses: Map<String, KClass<out PriceBookResultResponse>> =
                mapOf(
                        "Failed" to PriceBookResultResponse.Failed::class,

                        "Success" to PriceBookResultResponse.Success::class
                )

        private val classesToNames: Map<KClass<out PriceBookResultResponse>, String> =
                mapOf(
                        PriceBookResultResponse.Failed::class to "Failed",

                        PriceBookResultResponse.Pending::class to "Pending",

                        PriceBookResultResponse.Success::class to "Success"
                )

        /**
         * Reading {"Response":"Pending"} returns this shared instance, so no new Pending object is
         * constructed.
         */
        private val namesToObjects: Map<String, PriceBookResultResponse> =
                mapOf(
                        "Pending" to PriceBookResultResponse.Pending
                )

    }

    override fun read(reader: JsonReader): PriceBookResultResponse? {
        // A JSON null is consumed and mapped to a Kotlin null, leaving the reader positioned after
        // the token.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        } else {
            // The whole element is read into a tree first, because the tag may appear anywhere
            // among the properties and the same tree is later handed to Gson.
            val value: JsonElement = JsonParser.parseReader(reader)

            val className = innerClassTagFromJson(typeTag, value)

            // This check runs before namesToClasses, so a name present in both maps would resolve
            // to the singleton.
            namesToObjects[className]?.let { return it }

            // Passing the concrete class as the Type makes Gson build the subtype that the tag
            // selected.
            val populatedJavaObject: PriceBookResultResponse? =
                    namesToClasses[className]?.let { gson.fromJson<PriceBookResultResponse>(value, it.java as Type) }

            // A null here means neither map knew the name. For example, "Response":"Refund" fails
            // with "No matching class was found for: Refund in Response".
            return when (populatedJavaObject) {
                null -> throw JsonParseException("No matching class was found for: $className in $typeTag")
                else -> populatedJavaObject
            }
        }
    }

    override fun write(writer: JsonWriter, value: PriceBookResultResponse?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // The when must cover every subtype, so a new subtype needs a branch here as well as
            // entries in the companion maps.
            val jsonObject: JsonObject =
                    when (value) {

                        is PriceBookResultResponse.Failed -> {
                            // asJsonObject requires the subtype to serialize to a JSON object. A
                            // Failed value becomes its own fields plus "Response":"Failed".
                            val subType = gson.toJsonTree(value, PriceBookResultResponse.Failed::class.java).asJsonObject
                            subType.addProperty(typeTag, classesToNames[PriceBookResultResponse.Failed::class])
                            subType
                        }

                        is PriceBookResultResponse.Pending -> {
                            val subType = gson.toJsonTree(value, PriceBookResultResponse.Pending::class.java).asJsonObject
                            subType.addProperty(typeTag, classesToNames[PriceBookResultResponse.Pending::class])
                            subType
                        }

                        is PriceBookResultResponse.Success -> {
                            val subType = gson.toJsonTree(value, PriceBookResultResponse.Success::class.java).asJsonObject
                            subType.addProperty(typeTag, classesToNames[PriceBookResultResponse.Success::class])
                            subType
                        }

                    }

            // The finished tree is emitted through Gson's JsonElement adapter rather than being
            // returned.
            gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
        }
    }
}

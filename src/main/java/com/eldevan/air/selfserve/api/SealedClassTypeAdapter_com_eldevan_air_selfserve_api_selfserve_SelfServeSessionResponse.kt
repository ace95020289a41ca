/*
 * Maps SelfServeSessionResponse values to and from JSON objects carrying a "Response" tag that
 * names the subtype. When reading, a "Close" tag returns the Close singleton and a "Session" tag
 * lets the injected Gson build a Session from the parsed tree. Any other name raises
 * JsonParseException. When writing, Gson serializes the concrete subtype, and the name from
 * classesToNames is added under the tag before output.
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
import com.eldevan.air.selfserve.api.selfserve.SelfServeSessionResponse
import java.lang.reflect.Type
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_selfserve_api_selfserve_SelfServeSessionResponse(
        private val gson: Gson
) : TypeAdapter<SelfServeSessionResponse>() {

    companion object {

        /**
         * This is the same key string the PriceBookResultResponse adapter uses. A tag value is
         * interpreted only against this adapter's own maps.
         */
        private const val typeTag: String = "Response"

        /**
         * Only Session is deserialized by Gson, because Close is served from namesToObjects.
         */
        private val namesToClasses: Map<String, KClass<out SelfServeSessionResponse>> =
                mapOf(
                        "Session" to SelfServeSessionResponse.Session::class
                )

        private val classesToNames: Map<KClass<out SelfServeSessionResponse>, String> =
                mapOf(
                        SelfServeSessionResponse.Close::class to "Close",

                        SelfServeSessionResponse.Session::class to "Session"
                )

        /**
         * Reading "Response":"Close" returns this instance directly, without constructing
         * anything.
         */
        private val namesToObjects: Map<String, SelfServeSessionResponse> =
                mapOf(
                        "Close" to SelfServeSessionResponse.Close
                )

    }

    override fun read(reader: JsonReader): SelfServeSessionResponse? {
        // A null token is consumed and returned as null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        } else {
            val value: JsonElement = JsonParser.parseReader(reader)

            val className = innerClassTagFromJson(typeTag, value)

            // This is checked before the class map, so the Close singleton wins for "Close".
            namesToObjects[className]?.let { return it }

            val populatedJavaObject: SelfServeSessionResponse? =
                    namesToClasses[className]?.let { gson.fromJson<SelfServeSessionResponse>(value, it.java as Type) }

            // Given "Response":"Open", neither map matches and the exception reports "Open"
            // together with the key.
            return when (populatedJavaObject) {
                null -> throw JsonParseException("No matching class was found for: $className in $typeTag")
                else -> populatedJavaObject
            }
        }
    }

    override fun write(writer: JsonWriter, value: SelfServeSessionResponse?) {
        if (value == null) {
            writer.nullValue()
        } else {
            val jsonObject: JsonObject =
                    when (value) {

                        is SelfServeSessionResponse.Close -> {
                            // Close still passes through Gson when written, and its tree receives
                            // "Response":"Close".
                            val subType = gson.toJsonTree(value, SelfServeSessionResponse.Close::class.java).asJsonObject
                            subType.addProperty(typeTag, classesToNames[SelfServeSessionResponse.Close::class])
                            subType
                        }

                        is SelfServeSessionResponse.Session -> {
                            val subType = gson.toJsonTree(value, SelfServeSessionResponse.Session::class.java).asJsonObject
                            subType.addProperty(typeTag, classesToNames[SelfServeSessionResponse.Session::class])
                            subType
                        }

                    }

            // The tagged tree is streamed out through Gson's JsonElement adapter.
            gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
        }
    }
}

/*
 * Reads and writes SelfServeSessionRequest values as JSON objects carrying a "Request" tag that
 * names the subtype. Both subtypes, Check and Close, are classes that Gson builds from the parsed
 * tree. The singleton map is therefore empty, and its early-return path in read never matches.
 * Writing turns the concrete subtype into a tree with the injected Gson, adds the tag from
 * classesToNames, and streams the result.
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
import com.eldevan.air.selfserve.api.selfserve.SelfServeSessionRequest
import java.lang.reflect.Type
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_selfserve_api_selfserve_SelfServeSessionRequest(
        private val gson: Gson
) : TypeAdapter<SelfServeSessionRequest>() {

    companion object {

        /**
         * This is the key under which "Check" or "Close" is written and looked up.
         */
        private const val typeTag: String = "Request"

        /**
         * Every known name resolves here, so any tag outside these two ends in JsonParseException.
         */
        private val namesToClasses: Map<String, KClass<out SelfServeSessionRequest>> =
                mapOf(
                        "Check" to SelfServeSessionRequest.Check::class,

                        "Close" to SelfServeSessionRequest.Close::class
                )

        private val classesToNames: Map<KClass<out SelfServeSessionRequest>, String> =
                mapOf(
                        SelfServeSessionRequest.Check::class to "Check",

                        SelfServeSessionRequest.Close::class to "Close"
                )

        /**
         * Because this map is empty, each lookup in read returns null and control moves on to
         * namesToClasses.
         */
        private val namesToObjects: Map<String, SelfServeSessionRequest> =
                mapOf(

                )

    }

    override fun read(reader: JsonReader): SelfServeSessionRequest? {
        // JSON null is consumed and returned as null, and no tag is required.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        } else {
            val value: JsonElement = JsonParser.parseReader(reader)

            val className = innerClassTagFromJson(typeTag, value)

            // For this hierarchy the lookup never matches, because the map above has no entries.
            namesToObjects[className]?.let { return it }

            // For example, "Request":"Check" makes Gson deserialize the tree as
            // SelfServeSessionRequest.Check, with the tag property still present in it.
            val populatedJavaObject: SelfServeSessionRequest? =
                    namesToClasses[className]?.let { gson.fromJson<SelfServeSessionRequest>(value, it.java as Type) }

            // A null result, meaning an unrecognized name, is turned into an exception instead of
            // being returned.
            return when (populatedJavaObject) {
                null -> throw JsonParseException("No matching class was found for: $className in $typeTag")
                else -> populatedJavaObject
            }
        }
    }

    override fun write(writer: JsonWriter, value: SelfServeSessionRequest?) {
        if (value == null) {
            writer.nullValue()
        } else {
            val jsonObject: JsonObject =
                    when (value) {

                        is SelfServeSessionRequest.Check -> {
                            // The tree must be a JSON object for asJsonObject to succeed. The tag
                            // is then added alongside the Check fields.
                            val subType = gson.toJsonTree(value, SelfServeSessionRequest.Check::class.java).asJsonObject
                            subType.addProperty(typeTag, classesToNames[SelfServeSessionRequest.Check::class])
                            subType
                        }

                        is SelfServeSessionRequest.Close -> {
                            val subType = gson.toJsonTree(value, SelfServeSessionRequest.Close::class.java).asJsonObject
                            subType.addProperty(typeTag, classesToNames[SelfServeSessionRequest.Close::class])
                            subType
                        }

                    }

            // Only the tagged tree is written, never the bare Gson output.
            gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
        }
    }
}

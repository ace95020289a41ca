/*
 * Converts the sealed GetFareLockResponse type to and from JSON with Gson, telling subtypes apart
 * by a tag under the key "PriceFreezeGetResponse". Failure is a singleton returned by name, and
 * Success is decoded from the parsed tree. Anything else becomes an Unknown that holds the raw
 * tree, so reading does not throw for unmatched tags. Writing tags Failure and Success and
 * re-emits an Unknown's tree as stored.
 */
package com.eldevan.air.pricefreeze

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.air.pricefreeze.getFareLock.GetFareLockResponse
import java.io.IOException
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_pricefreeze_getFareLock_GetFareLockResponse(
    @JvmField val gson: Gson
) : TypeAdapter<GetFareLockResponse>() {
    @Throws(IOException::class)
    override fun read(reader: JsonReader): GetFareLockResponse? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val tree = JsonParser.parseReader(reader)
        val className = innerClassTagFromJson("PriceFreezeGetResponse", tree)
        // When the tag is null, both lookups are skipped and the value falls through to Unknown.
        className?.let { namesToObjects[it]?.let { return it } }
        // A "Success" tag decodes the full tree as Success. If Gson returns null, the result is
        // still an Unknown rather than null.
        className?.let { namesToClasses[it]?.let { gson.fromJson(tree, it.java)?.let { return it } } }

        // Unrecognized payloads are kept as raw JSON
        return GetFareLockResponse.Unknown(tree)
    }

    @Throws(IOException::class)
    override fun write(
        writer: JsonWriter,
        value: GetFareLockResponse?,
    ) {
        if (value == null) {
            writer.nullValue()
        } else {
            val jsonElement: JsonElement =
                when (value) {
                    is GetFareLockResponse.Failure ->
                        gson.toJsonTree(value, GetFareLockResponse.Failure::class.java).asJsonObject.apply {
                            // Failure is serialized from its object and tagged "Failure", which
                            // namesToObjects maps back to the same singleton on read.
                            addProperty("PriceFreezeGetResponse", classesToNames[GetFareLockResponse.Failure::class])
                        }

                    is GetFareLockResponse.Success ->
                        gson.toJsonTree(value, GetFareLockResponse.Success::class.java).asJsonObject.apply {
                            addProperty("PriceFreezeGetResponse", classesToNames[GetFareLockResponse.Success::class])
                        }

                    is GetFareLockResponse.Unknown -> value.value
                }

            gson.getAdapter(JsonElement::class.java).write(writer, jsonElement)
        }
    }

    companion object {
        /**
         * Names in this map resolve to instances, while names in namesToClasses resolve to classes
         * to decode. classesToNames must hold the tag for every subtype that write tags.
         */
        @JvmField
        val namesToObjects: Map<String, GetFareLockResponse> =
            mapOf(
                "Failure" to GetFareLockResponse.Failure,
            )

        @JvmField
        val namesToClasses: Map<String, KClass<out GetFareLockResponse>> =
            mapOf(
                "Success" to GetFareLockResponse.Success::class,
            )

        @JvmField
        val classesToNames: Map<KClass<out GetFareLockResponse>, String> =
            mapOf(
                GetFareLockResponse.Failure::class to "Failure",
                GetFareLockResponse.Success::class to "Success",
            )
    }
}

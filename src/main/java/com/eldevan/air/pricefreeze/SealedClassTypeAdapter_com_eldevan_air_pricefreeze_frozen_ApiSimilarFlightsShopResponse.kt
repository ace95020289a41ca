/*
 * Converts the sealed ApiSimilarFlightsShopResponse type to and from JSON with Gson, using a tag
 * under the key "AppShopResponse" rather than the type's own name. NoAvailability is a singleton
 * looked up by name and Success is decoded from the tree. Any other payload is wrapped whole as
 * Unknown instead of failing. Writing tags the known subtypes and emits an Unknown's stored tree
 * as it is, so unrecognized payloads are preserved through a read and a write.
 */
package com.eldevan.air.pricefreeze

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.air.pricefreeze.frozen.ApiSimilarFlightsShopResponse
import java.io.IOException
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_pricefreeze_frozen_ApiSimilarFlightsShopResponse(
    @JvmField val gson: Gson
) : TypeAdapter<ApiSimilarFlightsShopResponse>() {
    @Throws(IOException::class)
    override fun read(reader: JsonReader): ApiSimilarFlightsShopResponse? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val tree = JsonParser.parseReader(reader)
        // This key must equal the one added in write, or written values would no longer resolve on
        // read.
        val className = innerClassTagFromJson("AppShopResponse", tree)
        // A tag of "NoAvailability" returns the shared object directly instead of decoding a new
        // instance from the tree.
        className?.let { namesToObjects[it]?.let { return it } }
        // A null tag, an unmapped tag or a null result from Gson all skip these returns and end in
        // Unknown.
        className?.let { namesToClasses[it]?.let { gson.fromJson(tree, it.java)?.let { return it } } }

        // Unrecognized payloads are kept as raw JSON
        return ApiSimilarFlightsShopResponse.Unknown(tree)
    }

    @Throws(IOException::class)
    override fun write(
        writer: JsonWriter,
        value: ApiSimilarFlightsShopResponse?,
    ) {
        if (value == null) {
            writer.nullValue()
        } else {
            // An Unknown gets no tag added; its raw tree is written back as it was stored.
            val jsonElement: JsonElement =
                when (value) {
                    is ApiSimilarFlightsShopResponse.NoAvailability ->
                        gson.toJsonTree(value, ApiSimilarFlightsShopResponse.NoAvailability::class.java).asJsonObject.apply {
                            // The tag "NoAvailability" written here is what namesToObjects maps
                            // back to the singleton on read.
                            addProperty("AppShopResponse", classesToNames[ApiSimilarFlightsShopResponse.NoAvailability::class])
                        }

                    is ApiSimilarFlightsShopResponse.Success ->
                        gson.toJsonTree(value, ApiSimilarFlightsShopResponse.Success::class.java).asJsonObject.apply {
                            addProperty("AppShopResponse", classesToNames[ApiSimilarFlightsShopResponse.Success::class])
                        }

                    is ApiSimilarFlightsShopResponse.Unknown -> value.value
                }

            gson.getAdapter(JsonElement::class.java).write(writer, jsonElement)
        }
    }

    companion object {
        @JvmField
        val namesToObjects: Map<String, ApiSimilarFlightsShopResponse> =
            mapOf(
                "NoAvailability" to ApiSimilarFlightsShopResponse.NoAvailability,
            )

        @JvmField
        val namesToClasses: Map<String, KClass<out ApiSimilarFlightsShopResponse>> =
            mapOf(
                "Success" to ApiSimilarFlightsShopResponse.Success::class,
            )

        @JvmField
        val classesToNames: Map<KClass<out ApiSimilarFlightsShopResponse>, String> =
            mapOf(
                ApiSimilarFlightsShopResponse.NoAvailability::class to "NoAvailability",
                ApiSimilarFlightsShopResponse.Success::class to "Success",
            )
    }
}

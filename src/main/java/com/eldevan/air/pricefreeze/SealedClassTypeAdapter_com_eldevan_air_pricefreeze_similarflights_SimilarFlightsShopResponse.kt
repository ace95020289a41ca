/*
 * Converts SimilarFlightsShopResponse values to and from JSON for Gson, choosing the subtype from
 * a string tag stored under the AppShopResponse key. Unknown tags are kept as Unknown holding the
 * raw tree, and write emits that tree unchanged, so unrecognised responses survive a read followed
 * by a write.
 */
package com.eldevan.air.pricefreeze


import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.air.pricefreeze.similarflights.SimilarFlightsShopResponse

class SealedClassTypeAdapter_com_eldevan_air_pricefreeze_similarflights_SimilarFlightsShopResponse(
    @JvmField val gson: Gson
) : TypeAdapter<SimilarFlightsShopResponse>() {

    override fun read(reader: JsonReader): SimilarFlightsShopResponse? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        val element = JsonParser.parseReader(reader)
        val name = innerClassTagFromJson("AppShopResponse", element)

        // NoAvailability resolves to its shared instance, and Success is decoded by Gson from the
        // full tree. Any other tag, such as a newer response kind, becomes Unknown rather than an
        // error.
        return namesToObjects[name]
            ?: namesToClasses[name]?.let { gson.fromJson(element, it.java) }
            ?: SimilarFlightsShopResponse.Unknown(element)
    }

    override fun write(out: JsonWriter, value: SimilarFlightsShopResponse?) {
        if (value == null) {
            out.nullValue()
            return
        }

        // Known subtypes get their tag added after serialization. Unknown writes its stored
        // element as is, with no tag added, because it already holds exactly what was read.
        val jsonObject: JsonElement = when (value) {
            is SimilarFlightsShopResponse.NoAvailability -> gson.toJsonTree(value, SimilarFlightsShopResponse.NoAvailability::class.java).asJsonObject.apply { addProperty("AppShopResponse", classesToNames[SimilarFlightsShopResponse.NoAvailability::class]) }
            is SimilarFlightsShopResponse.Success -> gson.toJsonTree(value, SimilarFlightsShopResponse.Success::class.java).asJsonObject.apply { addProperty("AppShopResponse", classesToNames[SimilarFlightsShopResponse.Success::class]) }
            is SimilarFlightsShopResponse.Unknown -> value.value
        }

        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }

    companion object {

        @JvmField
        val namesToClasses: kotlin.collections.Map<kotlin.String, kotlin.reflect.KClass<out com.eldevan.air.pricefreeze.similarflights.SimilarFlightsShopResponse>> = mapOf(
          "Success" to SimilarFlightsShopResponse.Success::class
        )

        @JvmField
        val namesToObjects: kotlin.collections.Map<kotlin.String, com.eldevan.air.pricefreeze.similarflights.SimilarFlightsShopResponse> = mapOf(
          "NoAvailability" to SimilarFlightsShopResponse.NoAvailability
        )

        /**
         * Has no entry for Unknown, which never needs a tag. The NoAvailability and Success names
         * here must match the read-side maps.
         */
        @JvmField
        val classesToNames: kotlin.collections.Map<kotlin.reflect.KClass<out com.eldevan.air.pricefreeze.similarflights.SimilarFlightsShopResponse>, kotlin.String> = mapOf(
          SimilarFlightsShopResponse.NoAvailability::class to "NoAvailability",
          SimilarFlightsShopResponse.Success::class to "Success"
        )
    }
}

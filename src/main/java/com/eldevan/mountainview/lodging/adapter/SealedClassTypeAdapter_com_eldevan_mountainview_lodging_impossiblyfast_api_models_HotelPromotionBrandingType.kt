/*
 * Serializes the HotelPromotionBrandingType sealed hierarchy with a "HotelPromotionBrandingType"
 * property naming the variant. Stars and ZeroBranding are singletons resolved by name, Generic is
 * rebuilt by Gson from the tree, and unmatched tags survive as Unknown holding the parsed element.
 * Writing reuses Gson for each known variant and then adds the tag, so read and write agree only
 * as long as the names in the three companion maps match.
 */
package com.eldevan.mountainview.lodging.adapter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.HotelPromotionBrandingType
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_impossiblyfast_api_models_HotelPromotionBrandingType(
    private val gson: Gson
) : TypeAdapter<HotelPromotionBrandingType>() {

    public companion object {
        public val namesToObjects: Map<String, HotelPromotionBrandingType> = mapOf(
            "Stars" to HotelPromotionBrandingType.Stars,
            "ZeroBranding" to HotelPromotionBrandingType.ZeroBranding
        )

        public val namesToClasses: Map<String, KClass<out HotelPromotionBrandingType>> = mapOf(
            "Generic" to HotelPromotionBrandingType.Generic::class
        )

        /**
         * Keep this in step with the two read maps: a variant added here but not there is written
         * with a tag that reads back as Unknown.
         */
        public val classesToNames: Map<KClass<out HotelPromotionBrandingType>, String> = mapOf(
            HotelPromotionBrandingType.Generic::class to "Generic",
            HotelPromotionBrandingType.Stars::class to "Stars",
            HotelPromotionBrandingType.ZeroBranding::class to "ZeroBranding"
        )
    }

    /**
     * A JSON null token gives null; otherwise the elvis chain ends in a named variant or Unknown,
     * even if the Gson delegation returns null.
     */
    override fun read(reader: JsonReader): HotelPromotionBrandingType? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        val element = JsonParser.parseReader(reader)
        val tag = innerClassTagFromJson("HotelPromotionBrandingType", element)

        return namesToObjects[tag]
            ?: namesToClasses[tag]?.let { gson.fromJson(element, it.java) }
            ?: HotelPromotionBrandingType.Unknown(value = element)
    }

    override fun write(writer: JsonWriter, hotelPromotionBrandingType: HotelPromotionBrandingType?) {
        if (hotelPromotionBrandingType == null) {
            writer.nullValue()
            return
        }

        // Each known branch converts using the concrete class so that Gson serializes that
        // subtype's own fields; asJsonObject throws if the result is not a JSON object, since only
        // an object can take the tag property.
        val json = when (hotelPromotionBrandingType) {
            is HotelPromotionBrandingType.Generic -> gson
                .toJsonTree(hotelPromotionBrandingType, HotelPromotionBrandingType.Generic::class.java)
                .asJsonObject
                .apply {
                    addProperty("HotelPromotionBrandingType", classesToNames[HotelPromotionBrandingType.Generic::class])
                }
            is HotelPromotionBrandingType.Stars -> gson
                .toJsonTree(hotelPromotionBrandingType, HotelPromotionBrandingType.Stars::class.java)
                .asJsonObject
                .apply {
                    addProperty("HotelPromotionBrandingType", classesToNames[HotelPromotionBrandingType.Stars::class])
                }
            is HotelPromotionBrandingType.ZeroBranding -> gson
                .toJsonTree(hotelPromotionBrandingType, HotelPromotionBrandingType.ZeroBranding::class.java)
                .asJsonObject
                .apply {
                    addProperty("HotelPromotionBrandingType", classesToNames[HotelPromotionBrandingType.ZeroBranding::class])
                }
            is HotelPromotionBrandingType.Unknown -> hotelPromotionBrandingType.value
        }
        gson.getAdapter(JsonElement::class.java).write(writer, json)
    }

}

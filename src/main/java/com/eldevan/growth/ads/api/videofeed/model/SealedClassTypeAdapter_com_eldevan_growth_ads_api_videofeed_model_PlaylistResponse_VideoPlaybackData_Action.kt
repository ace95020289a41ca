/*
 * Converts the sealed Action hierarchy to and from JSON with Gson, using a string property named
 * by typeTag to pick the subclass. Reading parses the whole value into a tree, resolves the tag
 * through namesToObjects and then namesToClasses, and falls back to Unknown holding the raw tree.
 * Writing serializes each known subclass as its concrete class and adds the tag back, while
 * Unknown writes its stored tree unchanged, so payloads it cannot resolve round-trip. The
 * companion maps must stay in step with each other and with the branches in write.
 */
package com.eldevan.growth.ads.api.videofeed.model

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.growth.ads.api.videofeed.model.PlaylistResponse.VideoPlaybackData.Action.DeepLink
import com.eldevan.growth.ads.api.videofeed.model.PlaylistResponse.VideoPlaybackData.Action.SpecificHotelLink
import com.eldevan.growth.ads.api.videofeed.model.PlaylistResponse.VideoPlaybackData.Action.Unknown
import com.eldevan.growth.ads.api.videofeed.model.PlaylistResponse.VideoPlaybackData.Action.WebLink
import kotlin.reflect.KClass

// Reads and writes the sealed Action hierarchy, using a type tag property to pick the subclass
class SealedClassTypeAdapter_com_eldevan_growth_ads_api_videofeed_model_PlaylistResponse_VideoPlaybackData_Action(private val gson: Gson) :
    TypeAdapter<PlaylistResponse.VideoPlaybackData.Action?>() {

    override fun read(reader: JsonReader): PlaylistResponse.VideoPlaybackData.Action? {
        if (reader.peek() == JsonToken.NULL) {
            // Consumes the null token so the reader moves past it, then returns null.
            return reader.nextNull().let { null }
        }

        // The value is parsed into a tree once, so the same tree can be checked for the tag,
        // decoded with gson.fromJson or kept in Unknown. For example, a tag of "WebLink" maps to
        // WebLink, while a tag with no entry in either map gives Unknown(jsonTree).
        return JsonParser.parseReader(reader).let { jsonTree ->
            innerClassTagFromJson(typeTag, jsonTree)
                .let { namesToObjects[it] ?: namesToClasses[it]?.let { c -> gson.fromJson(jsonTree, c.java) } }
                ?: Unknown(jsonTree)
        }
    }

    /**
     * A null Action is written as a JSON null.
     */
    override fun write(writer: JsonWriter, sealedClass: PlaylistResponse.VideoPlaybackData.Action?) {
        if (sealedClass == null) {
            writer.nullValue()
            return
        }

        (
            when (sealedClass) {
                is Unknown -> sealedClass.value
                is DeepLink -> gson
                    .toJsonTree(sealedClass, DeepLink::class.java)
                    .asJsonObject
                    .apply { addProperty(typeTag, classesToNames[DeepLink::class]) }
                is SpecificHotelLink -> gson
                    .toJsonTree(sealedClass, SpecificHotelLink::class.java)
                    .asJsonObject
                    .apply { addProperty(typeTag, classesToNames[SpecificHotelLink::class]) }
                is WebLink -> gson
                    .toJsonTree(sealedClass, WebLink::class.java)
                    .asJsonObject
                    .apply { addProperty(typeTag, classesToNames[WebLink::class]) }
            }
            as JsonElement
            )
            .also { gson.getAdapter(JsonElement::class.java).write(writer, it) }
    }

    companion object {
        /**
         * The property name that holds the subclass name, both when reading and when writing.
         */
        private const val typeTag = "Action"

        /**
         * Checked before namesToClasses. It is empty, so every tag resolves through namesToClasses
         * or becomes Unknown.
         */
        private val namesToObjects: Map<String, PlaylistResponse.VideoPlaybackData.Action> = mapOf<String, PlaylistResponse.VideoPlaybackData.Action>(
            

        )

        private val namesToClasses: Map<String, KClass<out PlaylistResponse.VideoPlaybackData.Action>> = mapOf(
            "DeepLink" to DeepLink::class,
                            "SpecificHotelLink" to SpecificHotelLink::class,
                            "WebLink" to WebLink::class
        )

        /**
         * Inverse of namesToClasses. A subclass missing here would get a null tag from addProperty
         * in write.
         */
        private val classesToNames: Map<KClass<out PlaylistResponse.VideoPlaybackData.Action>, String> = mapOf(
            DeepLink::class to "DeepLink",
                            SpecificHotelLink::class to "SpecificHotelLink",
                            WebLink::class to "WebLink"
        )
    }
}

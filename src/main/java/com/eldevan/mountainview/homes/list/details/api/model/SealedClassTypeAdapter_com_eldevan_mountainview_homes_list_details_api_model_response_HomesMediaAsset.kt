/*
 * Reads and writes the sealed HomesMediaAsset hierarchy as JSON objects with a discriminator
 * property named HomesMediaAsset, whose value is the subclass name. Reading parses the whole value
 * into a tree. It then looks up the tag among singleton objects (none here), then among classes,
 * and lets gson deserialize the chosen subclass. Writing serializes the subclass with gson and
 * adds the tag. The companion maps must stay in step with each other and with the when branches.
 */
package com.eldevan.mountainview.homes.list.details.api.model

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.homes.list.details.api.model.response.HomesMediaAsset
import com.eldevan.mountainview.homes.list.details.api.model.response.HomesMediaAsset.NonResizableImage
import com.eldevan.mountainview.homes.list.details.api.model.response.HomesMediaAsset.ResizableImage
import kotlin.reflect.KClass

/**
 * A [TypeAdapter] implementation associated to the subclasses of [HomesMediaAsset]
 */
class SealedClassTypeAdapter_com_eldevan_mountainview_homes_list_details_api_model_response_HomesMediaAsset(private val gson: Gson)
    : TypeAdapter<HomesMediaAsset?>() {
    override fun read(reader: JsonReader): HomesMediaAsset? {
        // JSON null becomes a null asset, and the null token must be consumed so the reader
        // advances.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // Parse to Json and then deserialize according to the proper type
        val jsonElement: JsonElement = JsonParser.parseReader(reader)
        // A missing or non-string tag throws JsonParseException. For example,
        // {"HomesMediaAsset":"ResizableImage",...} yields "ResizableImage".
        val tag = innerClassTagFromJson(typeTag, jsonElement)
        val obj: HomesMediaAsset? = namesToObjects[tag]
        if (obj != null) {
            return obj
        }
        val kclass: KClass<out HomesMediaAsset>? = namesToClasses[tag]
        if (kclass != null) {
            // Passing the concrete subclass makes gson use its default reflective adapter rather
            // than this one. The tag property stays in the tree but is ignored unless the subclass
            // declares a matching field.
            val impl: HomesMediaAsset? = gson.fromJson(jsonElement, kclass.java)
            if (impl != null) {
                return impl
            }
        }
        // Unknown tag names, and a subclass parse that yields null, both end here.
        throw JsonParseException("No matching class was found for: $tag in $typeTag")
    }

    override fun write(writer: JsonWriter, value: HomesMediaAsset?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        val jsonObject: JsonObject = when (value) {
            is NonResizableImage -> {
                val result = gson.toJsonTree(value, NonResizableImage::class.java).asJsonObject
                // The tag value comes from classesToNames, so it must equal the key that
                // namesToClasses expects on read.
                result.addProperty(typeTag, classesToNames[NonResizableImage::class])
                result
            }
            is ResizableImage -> {
                val result = gson.toJsonTree(value, ResizableImage::class.java).asJsonObject
                result.addProperty(typeTag, classesToNames[ResizableImage::class])
                result
            }
        }
        // Emits the assembled tree through gson's JsonElement adapter instead of a second toJson
        // pass.
        gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
    }

    companion object {
        private const val typeTag = "HomesMediaAsset"

        /**
         * Mapping of names of subclass to their objects
         */
        private val namesToObjects: Map<String, HomesMediaAsset>
        /**
         * Mapping of names of subclass to their Kotlin classes
         */
        private val namesToClasses: Map<String, KClass<out HomesMediaAsset>>
        /**
         * Mapping of classes of subclass to their names
         */
        private val classesToNames: Map<KClass<out HomesMediaAsset>, String>

        init {
            // There are no singleton subclasses, so reads always fall through to namesToClasses.
            namesToObjects = emptyMap()
            namesToClasses = mapOf(
                "NonResizableImage" to NonResizableImage::class,
                "ResizableImage" to ResizableImage::class
            )
            classesToNames = mapOf(
                NonResizableImage::class to "NonResizableImage",
                ResizableImage::class to "ResizableImage"
            )
        }
    }
}

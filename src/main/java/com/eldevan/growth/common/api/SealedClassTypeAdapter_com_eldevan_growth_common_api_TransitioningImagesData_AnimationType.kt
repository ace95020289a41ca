package com.eldevan.growth.common.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.growth.common.api.TransitioningImagesData.AnimationType
import com.eldevan.growth.common.api.TransitioningImagesData.AnimationType.AnimationTypeFade
import com.eldevan.growth.common.api.TransitioningImagesData.Unknown
import kotlin.reflect.KClass

// Reads and writes the sealed AnimationType, using a type tag property to pick the subclass
class SealedClassTypeAdapter_com_eldevan_growth_common_api_TransitioningImagesData_AnimationType(private val gson: Gson) :
    TypeAdapter<AnimationType?>() {

    /**
     * A JSON null is consumed and read as a null AnimationType; a tag without a known subclass
     * yields Unknown holding the raw tree.
     */
    override fun read(reader: JsonReader): AnimationType? {
        if (reader.peek() == JsonToken.NULL) {
            return reader.nextNull().let { null }
        }

        return JsonParser.parseReader(reader).let { jsonTree ->
            innerClassTagFromJson(typeTag, jsonTree)
                .let { namesToClasses[it]?.let { c -> gson.fromJson(jsonTree, c.java) } }
                ?: Unknown(jsonTree)
        }
    }

    /**
     * Unknown writes back the tree it was read from, so unrecognised types round-trip unchanged.
     */
    override fun write(writer: JsonWriter, sealedClass: AnimationType?) {
        if (sealedClass == null) {
            writer.nullValue()
            return
        }

        val element: JsonElement = when (sealedClass) {
            is Unknown -> sealedClass.value
            is AnimationTypeFade -> gson
                .toJsonTree(sealedClass, AnimationTypeFade::class.java)
                .asJsonObject
                .apply { addProperty(typeTag, classesToNames[AnimationTypeFade::class]) }
        }
        gson.getAdapter(JsonElement::class.java).write(writer, element)
    }

    companion object {
        private const val typeTag = "AnimationType"

        private val namesToClasses: Map<String, KClass<out AnimationType>> = mapOf(
            "AnimationTypeFade" to AnimationTypeFade::class,
        )

        private val classesToNames: Map<KClass<out AnimationType>, String> = mapOf(
            AnimationTypeFade::class to "AnimationTypeFade",
        )
    }
}

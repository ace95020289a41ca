/*
 * Stores GetAppTargetResponse as one JSON object with a GetAppTargetResponse tag that names the
 * subclass. write serializes the concrete subclass and then adds the tag. read parses the object,
 * reads the tag, and returns a singleton or deserializes into a class.
 */
package com.eldevan.funnel.android

import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_funnel_android_GetAppTargetResponse(@JvmField val gson: com.google.gson.Gson) :
    com.google.gson.TypeAdapter<com.eldevan.funnel.android.GetAppTargetResponse?>() {

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        /**
         * Singleton subclasses by tag, which read returns without deserializing anything.
         */
        @JvmField
        val namesToObjects: Map<String, com.eldevan.funnel.android.GetAppTargetResponse> = mapOf(
            "NotFound" to com.eldevan.funnel.android.GetAppTargetResponse.NotFound
        )

        /**
         * Data subclasses by tag, deserialized from the whole object including its tag field.
         */
        @JvmField
        val namesToClasses: Map<String, KClass<out com.eldevan.funnel.android.GetAppTargetResponse>> = mapOf(
            "Found" to com.eldevan.funnel.android.GetAppTargetResponse.Found::class
        )

        /**
         * The tag each subclass writes; it must match the two maps above for a round trip to work.
         */
        @JvmField
        val classesToNames: Map<KClass<out com.eldevan.funnel.android.GetAppTargetResponse>, String> = mapOf(
            com.eldevan.funnel.android.GetAppTargetResponse.Found::class to "Found",
            com.eldevan.funnel.android.GetAppTargetResponse.NotFound::class to "NotFound"
        )
    }

    override fun write(out: com.google.gson.stream.JsonWriter, value: com.eldevan.funnel.android.GetAppTargetResponse?) {
        if (value == null) {
            out.nullValue()
            return
        }

        // Passing the concrete class keeps Gson from returning to this adapter. For example,
        // NotFound serializes to {} and then becomes {"GetAppTargetResponse":"NotFound"}.
        val jsonObject = when (value) {
            is com.eldevan.funnel.android.GetAppTargetResponse.Found -> gson.toJsonTree(
                value,
                com.eldevan.funnel.android.GetAppTargetResponse.Found::class.java
            ).asJsonObject.also { it.addProperty("GetAppTargetResponse", classesToNames[com.eldevan.funnel.android.GetAppTargetResponse.Found::class]) }
            is com.eldevan.funnel.android.GetAppTargetResponse.NotFound -> gson.toJsonTree(
                value,
                com.eldevan.funnel.android.GetAppTargetResponse.NotFound::class.java
            ).asJsonObject.also { it.addProperty("GetAppTargetResponse", classesToNames[com.eldevan.funnel.android.GetAppTargetResponse.NotFound::class]) }
        }

        gson.getAdapter(com.google.gson.JsonElement::class.java).write(out, jsonObject)
    }

    override fun read(`in`: com.google.gson.stream.JsonReader): com.eldevan.funnel.android.GetAppTargetResponse? {
        if (`in`.peek() == com.google.gson.stream.JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        // The whole element is parsed first because the tag may come after the other fields.
        val jsonElement: com.google.gson.JsonElement = com.google.gson.JsonParser.parseReader(`in`)


        // Input that is not an object makes asJsonObject throw IllegalStateException before the
        // tag check runs.
        val tag = jsonElement.asJsonObject.getAsJsonPrimitive("GetAppTargetResponse")
            ?: throw com.google.gson.JsonParseException("expected tag GetAppTargetResponse not found in json $jsonElement")
        if (!tag.isString) {
            throw com.google.gson.JsonParseException("expected tag GetAppTargetResponse is not a json string in json $jsonElement")
        }
        val name = tag.asString

        (namesToObjects[name])?.let { return it }

        // An unknown tag throws. Found is read with its own class, so Gson skips the tag field as
        // an unknown property.
        return namesToClasses[name]?.let { gson.fromJson(jsonElement, it.java) }
            ?: throw com.google.gson.JsonParseException("No matching class was found for: $name in GetAppTargetResponse")
    }
}

/*
 * Converts the sealed type InstallmentStoreRequestInfo to and from JSON by adding a string field
 * named "InstallmentStoreRequestInfo" whose value names the subclass: "air" for Air and "lodging"
 * for Lodgings. write lets Gson encode the subclass's own fields and then adds the tag. read
 * parses the whole value into a tree, gets the tag through innerClassTagFromJson, and hands the
 * tree to Gson with the matching subclass. The two name maps in the companion must mirror each
 * other, or a written value cannot be read back.
 */
package com.eldevan.payments.model

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.lang.reflect.Type

import kotlin.reflect.KClass

/**
 * Gson TypeAdapter for sealed class InstallmentStoreRequestInfo.
 */
class SealedClassTypeAdapter_com_eldevan_payments_model_InstallmentStoreRequestInfo(private val gson: Gson) : TypeAdapter<InstallmentStoreRequestInfo>() {

    companion object {
        private const val typeTag = "InstallmentStoreRequestInfo"

        /**
         * No subclass is a singleton here, so this map is empty and the lookup in read always
         * falls through to namesToClasses.
         */
        private val namesToObjects: Map<String, InstallmentStoreRequestInfo> = emptyMap()

        private val namesToClasses: Map<String, KClass<out InstallmentStoreRequestInfo>> = mapOf(
            "air" to InstallmentStoreRequestInfo.Air::class,
            "lodging" to InstallmentStoreRequestInfo.Lodgings::class
        )

        /**
         * Inverse of namesToClasses, for example Air maps to "air", so a written tag reads back to
         * the same subclass.
         */
        private val classesToNames: Map<KClass<out InstallmentStoreRequestInfo>, String> = mapOf(
            InstallmentStoreRequestInfo.Air::class to "air",
            InstallmentStoreRequestInfo.Lodgings::class to "lodging"
        )
    }

    override fun write(out: JsonWriter, value: InstallmentStoreRequestInfo?) {
        if (value == null) {
            out.nullValue()
            return
        }
        val valueJsonObject = when (value) {
            is InstallmentStoreRequestInfo.Air -> {
                // The tag is added after the subclass fields are encoded, so a subclass field with
                // the same name would be overwritten by it.
                gson.toJsonTree(value, InstallmentStoreRequestInfo.Air::class.java).asJsonObject.also {
                    it.addProperty(typeTag, classesToNames[InstallmentStoreRequestInfo.Air::class])
                }
            }
            is InstallmentStoreRequestInfo.Lodgings -> {
                gson.toJsonTree(value, InstallmentStoreRequestInfo.Lodgings::class.java).asJsonObject.also {
                    it.addProperty(typeTag, classesToNames[InstallmentStoreRequestInfo.Lodgings::class])
                }
            }
        }
        // Streams the finished tree, tag included, to out.
        gson.getAdapter(JsonElement::class.java).write(out, valueJsonObject)
    }

    override fun read(`in`: JsonReader): InstallmentStoreRequestInfo? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // The whole value is read into a tree first because the tag field may come after the other
        // fields.
        val element = JsonParser.parseReader(`in`)
        val typeName = innerClassTagFromJson(typeTag, element)
        namesToObjects[typeName]?.let {
            return it
        }
        val clazz = namesToClasses[typeName]
        if (clazz != null) {
            // The tree passed here still contains the tag field; a null result falls through to
            // the exception below.
            gson.fromJson<InstallmentStoreRequestInfo>(element, clazz.java as Type)?.let {
                return it
            }
        }
        // Reached for a tag that is not in namesToClasses, or when Gson yields null for a known
        // one.
        throw JsonParseException("No matching class was found for: $typeName in InstallmentStoreRequestInfo")
    }
}

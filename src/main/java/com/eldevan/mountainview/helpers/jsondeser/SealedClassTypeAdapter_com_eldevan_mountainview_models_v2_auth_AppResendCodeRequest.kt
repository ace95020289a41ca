/*
 * Serializes AppResendCodeRequest subtypes with Gson, adding a property named AppResendCodeRequest
 * that holds the subtype's name, and reads JSON back by looking up that name. write and read share
 * the companion maps, so a new subtype needs a when branch and entries in both name maps.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.eldevan.mountainview.models.v2.auth.AppResendCodeRequest
import kotlin.reflect.KClass

/** Special deserialization logic for type AppResendCodeRequest */
class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_auth_AppResendCodeRequest(private val gson: com.google.gson.Gson) : com.google.gson.TypeAdapter<AppResendCodeRequest>() {
    override fun write(out: com.google.gson.stream.JsonWriter, value: AppResendCodeRequest?) {
        if (value == null) {
            out.nullValue()
            return
        }

        val jsonObject = when (value) {
            is AppResendCodeRequest.ResendEmail -> gson.toJsonTree(value, AppResendCodeRequest.ResendEmail::class.java).asJsonObject.apply {
                // The !! holds because classesToNames has a key for every branch; a ResendSms
                // value, for example, gains "AppResendCodeRequest": "ResendSms".
                addProperty("AppResendCodeRequest", classesToNames[AppResendCodeRequest.ResendEmail::class]!!)
            }
            is AppResendCodeRequest.ResendSms -> gson.toJsonTree(value, AppResendCodeRequest.ResendSms::class.java).asJsonObject.apply {
                addProperty("AppResendCodeRequest", classesToNames[AppResendCodeRequest.ResendSms::class]!!)
            }
        }
        gson.getAdapter(com.google.gson.JsonElement::class.java).write(out, jsonObject)
    }

    override fun read(`in`: com.google.gson.stream.JsonReader): AppResendCodeRequest? {
        if (`in`.peek() == com.google.gson.stream.JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        // The value is parsed to a tree first, so the tag lookup and the final fromJson both work
        // on the same element.
        val jsonElement = com.google.gson.JsonParser.parseReader(`in`)
        val tag = typeTag.let { tag ->
            innerClassTagFromJson(tag, jsonElement)
        }
        // namesToObjects is empty here, so only namesToClasses can match.
        namesToObjects[tag]?.apply { return this }
        namesToClasses[tag]?.apply {
            val par = gson.fromJson(jsonElement, this.java)
            if (par != null) {
                return par
            }
        }
        // An unknown tag, or fromJson returning null, fails the read instead of producing a
        // fallback value.
        throw com.google.gson.JsonParseException("No matching class was found for: $tag in $typeTag")
    }

    companion object {
        private const val typeTag: String = "AppResendCodeRequest"

        private val namesToObjects: Map<String, AppResendCodeRequest> = mapOf(
        )

        private val namesToClasses: Map<String, KClass<out AppResendCodeRequest>> = mapOf(
            "ResendEmail" to AppResendCodeRequest.ResendEmail::class,
            "ResendSms" to AppResendCodeRequest.ResendSms::class,
        )

        private val classesToNames: Map<KClass<out AppResendCodeRequest>, String> = mapOf(
            AppResendCodeRequest.ResendEmail::class to "ResendEmail",
            AppResendCodeRequest.ResendSms::class to "ResendSms",
        )
    }
}

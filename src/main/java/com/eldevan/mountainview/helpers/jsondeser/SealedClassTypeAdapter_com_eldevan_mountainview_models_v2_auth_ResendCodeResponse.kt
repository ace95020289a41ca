/*
 * Converts ResendCodeResponse values to and from JSON by adding a property named
 * ResendCodeResponse to each encoded object, whose value names the subtype. write encodes a known
 * subtype with Gson, adds that name and streams the tree out. read parses one whole element, takes
 * the tag from it, and returns a shared instance, a Gson-decoded subclass, or Unknown holding the
 * raw element. The three companion maps and the when in write must list the same subtypes.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.models.v2.auth.ResendCodeResponse
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_auth_ResendCodeResponse(private val gson: Gson): TypeAdapter<ResendCodeResponse>() {
    
    companion object {
        /**
         * Tags for subtypes that read returns as the same shared instance; once one of these tags
         * matches, no other part of the element is read.
         */
        private val namesToObjects: Map<String, ResendCodeResponse> = mapOf(
            "Success" to ResendCodeResponse.Success,
            "UserNotFound" to ResendCodeResponse.UserNotFound
        )

        /**
         * Tags for subtypes that Gson rebuilds from the whole element, tag property included,
         * using the concrete class.
         */
        private val namesToClasses: Map<String, KClass<out ResendCodeResponse>> = mapOf(
            "EmailFailure" to ResendCodeResponse.EmailFailure::class,
            "SmsFailure" to ResendCodeResponse.SmsFailure::class,
        )

        /**
         * Only write uses this map, and it holds every subtype from both read maps, so its lookups
         * give a name for each known value; Unknown has no entry.
         */
        private val classesToNames: Map<KClass<out ResendCodeResponse>, String> = mapOf(
            ResendCodeResponse.EmailFailure::class to "EmailFailure",
            ResendCodeResponse.SmsFailure::class to "SmsFailure",
            ResendCodeResponse.Success::class to "Success",
            ResendCodeResponse.UserNotFound::class to "UserNotFound"
        )
        private const val typeTag = "ResendCodeResponse"
    }

    override fun write(out: JsonWriter, value: ResendCodeResponse?) {
        if (value == null) out.nullValue()
        else {
            // A known value becomes its Gson object plus the tag, so an EmailFailure gains
            // "ResendCodeResponse": "EmailFailure". asJsonObject throws if Gson encodes the value
            // as anything other than an object. Unknown writes back the element it was read from
            // unchanged, so unrecognized payloads survive a read and write round trip.
            val element = when (value) {
                is ResendCodeResponse.EmailFailure -> gson.toJsonTree(value, ResendCodeResponse.EmailFailure::class.java)
                    .asJsonObject.apply {
                        val k = classesToNames[ResendCodeResponse.EmailFailure::class]
                        addProperty(typeTag, k)
                    }

                is ResendCodeResponse.SmsFailure -> gson.toJsonTree(value, ResendCodeResponse.SmsFailure::class.java)
                    .asJsonObject.apply {
                        val k = classesToNames[ResendCodeResponse.SmsFailure::class]
                        addProperty(typeTag, k)
                    }

                is ResendCodeResponse.Success -> gson.toJsonTree(value, ResendCodeResponse.Success::class.java)
                    .asJsonObject.apply {
                        val k = classesToNames[ResendCodeResponse.Success::class]
                        addProperty(typeTag, k)
                    }

                is ResendCodeResponse.UserNotFound -> gson.toJsonTree(
                    value,
                    ResendCodeResponse.UserNotFound::class.java
                )
                    .asJsonObject.apply {
                        val k = classesToNames[ResendCodeResponse.UserNotFound::class]
                        addProperty(typeTag, k)
                    }

                is ResendCodeResponse.Unknown -> value.value
            }

            // The finished tree goes through Gson's JsonElement adapter, so both branches reach
            // the writer the same way.
            gson.getAdapter(JsonElement::class.java).write(out, element)
        }
    }

    override fun read(`in`: JsonReader): ResendCodeResponse? {
        // A JSON null must be consumed with nextNull before returning, or the reader would stay
        // stuck on that token.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        
        val element = JsonParser.parseReader(`in`)
        
        val k = innerClassTagFromJson(typeTag, element)
        // Lookup order is shared instances, then classes, then Unknown. Tag "UserNotFound" returns
        // the existing object, "SmsFailure" decodes a new SmsFailure, and an unlisted tag such as
        // "Other" yields Unknown wrapping the parsed element.
        return namesToObjects[k] ?: namesToClasses[k]?.let { gson.fromJson(element, it.java) } ?: ResendCodeResponse.Unknown(element)
    }
}

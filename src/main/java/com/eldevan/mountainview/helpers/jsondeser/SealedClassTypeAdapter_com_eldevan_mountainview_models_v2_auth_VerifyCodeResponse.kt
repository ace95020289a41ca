/*
 * Maps VerifyCodeResponse to JSON and back, using an added property named VerifyCodeResponse to
 * record the subtype. Seven subtypes are shared instances found by name alone, while Finalized and
 * InvalidPhoneNumber are decoded by Gson from the element. Unknown carries any element whose tag
 * matches neither map and is written back as it was. write and read rely only on the companion
 * maps and the injected Gson, with no state between calls.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.models.v2.auth.VerifyCodeResponse
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_auth_VerifyCodeResponse(private val gson: Gson): TypeAdapter<VerifyCodeResponse>() {
    
    companion object {
        /**
         * On read, these seven names return the existing object. Decoding is skipped, so any other
         * properties in the element are ignored.
         */
        private val namesToObjects: Map<String, VerifyCodeResponse> = mapOf(
            "ExpiredCode" to VerifyCodeResponse.ExpiredCode,
            "InvalidCode" to VerifyCodeResponse.InvalidCode,
            "InvalidHash" to VerifyCodeResponse.InvalidHash,
            "InvalidId" to VerifyCodeResponse.InvalidId,
            "PhoneNumberInUse" to VerifyCodeResponse.PhoneNumberInUse,
            "TooManyUserForDevice" to VerifyCodeResponse.TooManyUserForDevice,
            "Verified" to VerifyCodeResponse.Verified
        )

        /**
         * Only these two subtypes are built by Gson from the element on read.
         */
        private val namesToClasses: Map<String, KClass<out VerifyCodeResponse>> = mapOf(
            "Finalized" to VerifyCodeResponse.Finalized::class,
            "InvalidPhoneNumber" to VerifyCodeResponse.InvalidPhoneNumber::class,
        )

        /**
         * Covers all nine named subtypes so every write branch finds its tag. Removing one would
         * make addProperty store a JSON null for that tag, which read would then not match.
         */
        private val classesToNames: Map<KClass<out VerifyCodeResponse>, String> = mapOf(
            VerifyCodeResponse.ExpiredCode::class to "ExpiredCode",
            VerifyCodeResponse.Finalized::class to "Finalized",
            VerifyCodeResponse.InvalidCode::class to "InvalidCode",
            VerifyCodeResponse.InvalidHash::class to "InvalidHash",
            VerifyCodeResponse.InvalidId::class to "InvalidId",
            VerifyCodeResponse.InvalidPhoneNumber::class to "InvalidPhoneNumber",
            VerifyCodeResponse.PhoneNumberInUse::class to "PhoneNumberInUse",
            VerifyCodeResponse.TooManyUserForDevice::class to "TooManyUserForDevice",
            VerifyCodeResponse.Verified::class to "Verified"
        )
        /**
         * A string constant, shared by write as the property name and by read as the key handed to
         * innerClassTagFromJson.
         */
        private const val typeTag = "VerifyCodeResponse"
    }

    /**
     * A null value is written as JSON null, and read turns a JSON null back into null.
     */
    override fun write(out: JsonWriter, value: VerifyCodeResponse?) {
        if (value == null) out.nullValue()
        else {
            // Every branch follows one pattern: Gson encodes the value as its concrete class, the
            // result must be a JSON object, and the tag is added to it. A Verified, for example,
            // gains "VerifyCodeResponse": "Verified".
            val element = when (value) {
                is VerifyCodeResponse.ExpiredCode -> gson.toJsonTree(value, VerifyCodeResponse.ExpiredCode::class.java)
                    .asJsonObject.apply {
                        // The lookup key is the branch's own class, so k comes from classesToNames
                        // rather than being typed in each branch. Any rename stays in one place.
                        val k = classesToNames[VerifyCodeResponse.ExpiredCode::class]
                        addProperty(typeTag, k)
                    }

                is VerifyCodeResponse.Finalized -> gson.toJsonTree(value, VerifyCodeResponse.Finalized::class.java)
                    .asJsonObject.apply {
                        val k = classesToNames[VerifyCodeResponse.Finalized::class]
                        addProperty(typeTag, k)
                    }

                is VerifyCodeResponse.InvalidCode -> gson.toJsonTree(value, VerifyCodeResponse.InvalidCode::class.java)
                    .asJsonObject.apply {
                        val k = classesToNames[VerifyCodeResponse.InvalidCode::class]
                        addProperty(typeTag, k)
                    }

                is VerifyCodeResponse.InvalidHash -> gson.toJsonTree(value, VerifyCodeResponse.InvalidHash::class.java)
                    .asJsonObject.apply {
                        val k = classesToNames[VerifyCodeResponse.InvalidHash::class]
                        addProperty(typeTag, k)
                    }

                is VerifyCodeResponse.InvalidId -> gson.toJsonTree(value, VerifyCodeResponse.InvalidId::class.java)
                    .asJsonObject.apply {
                        val k = classesToNames[VerifyCodeResponse.InvalidId::class]
                        addProperty(typeTag, k)
                    }

                is VerifyCodeResponse.InvalidPhoneNumber -> gson.toJsonTree(
                    value,
                    VerifyCodeResponse.InvalidPhoneNumber::class.java
                )
                    .asJsonObject.apply {
                        val k = classesToNames[VerifyCodeResponse.InvalidPhoneNumber::class]
                        addProperty(typeTag, k)
                    }

                is VerifyCodeResponse.PhoneNumberInUse -> gson.toJsonTree(
                    value,
                    VerifyCodeResponse.PhoneNumberInUse::class.java
                )
                    .asJsonObject.apply {
                        val k = classesToNames[VerifyCodeResponse.PhoneNumberInUse::class]
                        addProperty(typeTag, k)
                    }

                is VerifyCodeResponse.TooManyUserForDevice -> gson.toJsonTree(
                    value,
                    VerifyCodeResponse.TooManyUserForDevice::class.java
                )
                    .asJsonObject.apply {
                        val k = classesToNames[VerifyCodeResponse.TooManyUserForDevice::class]
                        addProperty(typeTag, k)
                    }

                is VerifyCodeResponse.Verified -> gson.toJsonTree(value, VerifyCodeResponse.Verified::class.java)
                    .asJsonObject.apply {
                        val k = classesToNames[VerifyCodeResponse.Verified::class]
                        addProperty(typeTag, k)
                    }

                is VerifyCodeResponse.Unknown -> value.value
            }

            // Emits the tagged object, or the raw element kept by Unknown, through Gson's adapter
            // for JsonElement.
            gson.getAdapter(JsonElement::class.java).write(out, element)
        }
    }

    override fun read(`in`: JsonReader): VerifyCodeResponse? {
        // A JSON null is consumed and returned as null before parsing, so parseReader never sees
        // it.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        
        // Consumes exactly one JSON value from the reader, leaving it positioned after that value
        // for the enclosing adapter.
        val element = JsonParser.parseReader(`in`)
        
        // The name found here picks the result below. It is compared against keys that match the
        // strings written by write.
        val k = innerClassTagFromJson(typeTag, element)
        // Tag "ExpiredCode" returns the shared ExpiredCode, tag "Finalized" decodes a Finalized
        // from the element, and tag "Pending" falls through both maps to Unknown holding the
        // element.
        return namesToObjects[k] ?: namesToClasses[k]?.let { gson.fromJson(element, it.java) } ?: VerifyCodeResponse.Unknown(element)
    }
}

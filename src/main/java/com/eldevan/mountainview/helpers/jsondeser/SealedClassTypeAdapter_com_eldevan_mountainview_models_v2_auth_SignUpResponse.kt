/*
 * Reads and writes SignUpResponse with the same tag-property format, where the property is named
 * SignUpResponse. TooManyUserForDevice is the only tag read back as a shared instance.
 * ExistingUser, NewUser and SendTextError are decoded by Gson from the full element, and any other
 * tag gives Unknown. The when in write is an expression, so a new subtype will not compile until
 * it has a branch there, but the maps have no such check and need matching entries by hand.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.models.v2.auth.SignUpResponse
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_auth_SignUpResponse(private val gson: Gson): TypeAdapter<SignUpResponse>() {
    
    companion object {
        /**
         * Holds the one tag that maps straight to a shared instance without decoding.
         */
        private val namesToObjects: Map<String, SignUpResponse> = mapOf(
            "TooManyUserForDevice" to SignUpResponse.TooManyUserForDevice
        )

        /**
         * Holds the tags whose subtypes carry data that Gson must decode.
         */
        private val namesToClasses: Map<String, KClass<out SignUpResponse>> = mapOf(
            "ExistingUser" to SignUpResponse.ExistingUser::class,
            "NewUser" to SignUpResponse.NewUser::class,
            "SendTextError" to SignUpResponse.SendTextError::class,
        )

        /**
         * Gives the tag written for each known subtype. Both the objects and the data classes
         * appear here, because write tags all of them the same way.
         */
        private val classesToNames: Map<KClass<out SignUpResponse>, String> = mapOf(
            SignUpResponse.ExistingUser::class to "ExistingUser",
            SignUpResponse.NewUser::class to "NewUser",
            SignUpResponse.SendTextError::class to "SendTextError",
            SignUpResponse.TooManyUserForDevice::class to "TooManyUserForDevice"
        )
        /**
         * Serves as both the added property's name and the key passed to innerClassTagFromJson, so
         * the writer and the reader agree on it.
         */
        private const val typeTag = "SignUpResponse"
    }

    override fun write(out: JsonWriter, value: SignUpResponse?) {
        if (value == null) out.nullValue()
        else {
            // Each branch passes its concrete class to toJsonTree, so the tree carries that
            // subtype's fields. A NewUser, for example, is written with "SignUpResponse":
            // "NewUser" alongside them.
            val element = when (value) {
                is SignUpResponse.ExistingUser -> gson.toJsonTree(value, SignUpResponse.ExistingUser::class.java)
                    .asJsonObject.apply {
                        val k = classesToNames[SignUpResponse.ExistingUser::class]
                        addProperty(typeTag, k)
                    }

                is SignUpResponse.NewUser -> gson.toJsonTree(value, SignUpResponse.NewUser::class.java)
                    .asJsonObject.apply {
                        val k = classesToNames[SignUpResponse.NewUser::class]
                        addProperty(typeTag, k)
                    }

                is SignUpResponse.SendTextError -> gson.toJsonTree(value, SignUpResponse.SendTextError::class.java)
                    .asJsonObject.apply {
                        val k = classesToNames[SignUpResponse.SendTextError::class]
                        addProperty(typeTag, k)
                    }

                is SignUpResponse.TooManyUserForDevice -> gson.toJsonTree(
                    value,
                    SignUpResponse.TooManyUserForDevice::class.java
                )
                    .asJsonObject.apply {
                        val k = classesToNames[SignUpResponse.TooManyUserForDevice::class]
                        addProperty(typeTag, k)
                    }

                is SignUpResponse.Unknown -> value.value
            }

            // Unknown elements are not objects only when they were read that way, and this call
            // writes them as they are.
            gson.getAdapter(JsonElement::class.java).write(out, element)
        }
    }

    override fun read(`in`: JsonReader): SignUpResponse? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        
        // Parsing the entire value first lets the tag be read from anywhere in the object before
        // the subtype is chosen.
        val element = JsonParser.parseReader(`in`)
        
        val k = innerClassTagFromJson(typeTag, element)
        // Element {"SignUpResponse":"TooManyUserForDevice"} returns the shared object. With tag
        // "NewUser", Gson builds a NewUser from the same element. Any tag missing from both maps
        // keeps the data in Unknown.
        return namesToObjects[k] ?: namesToClasses[k]?.let { gson.fromJson(element, it.java) } ?: SignUpResponse.Unknown(element)
    }
}

/*
 * Converts PhoneNumberChangeResponse subtypes to and from JSON with Gson, tagging each object with
 * a PhoneNumberChangeResponse property that names its subtype. Reading parses the value to a tree
 * and resolves the tag. It then returns a stored singleton or decodes the matching class, and
 * otherwise wraps the raw tree in Unknown, so an unrecognized response never fails the read.
 * Writing reverses this, and Unknown is written back as the tree it holds.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.eldevan.mountainview.models.v2.auth.PhoneNumberChangeResponse
import kotlin.reflect.KClass

/** Special deserialization logic for type PhoneNumberChangeResponse */
class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_auth_PhoneNumberChangeResponse(private val gson: com.google.gson.Gson) : com.google.gson.TypeAdapter<PhoneNumberChangeResponse>() {
    override fun write(out: com.google.gson.stream.JsonWriter, value: PhoneNumberChangeResponse?) {
        if (value == null) {
            out.nullValue()
            return
        }

        val jsonObject = when (value) {
            is PhoneNumberChangeResponse.LookupError -> gson.toJsonTree(value, PhoneNumberChangeResponse.LookupError::class.java).asJsonObject.apply {
                addProperty("PhoneNumberChangeResponse", classesToNames[PhoneNumberChangeResponse.LookupError::class]!!)
            }
            is PhoneNumberChangeResponse.PhoneNumberAlreadyRegistered -> gson.toJsonTree(value, PhoneNumberChangeResponse.PhoneNumberAlreadyRegistered::class.java).asJsonObject.apply {
                addProperty("PhoneNumberChangeResponse", classesToNames[PhoneNumberChangeResponse.PhoneNumberAlreadyRegistered::class]!!)
            }
            is PhoneNumberChangeResponse.SendTextError -> gson.toJsonTree(value, PhoneNumberChangeResponse.SendTextError::class.java).asJsonObject.apply {
                addProperty("PhoneNumberChangeResponse", classesToNames[PhoneNumberChangeResponse.SendTextError::class]!!)
            }
            is PhoneNumberChangeResponse.Success -> gson.toJsonTree(value, PhoneNumberChangeResponse.Success::class.java).asJsonObject.apply {
                addProperty("PhoneNumberChangeResponse", classesToNames[PhoneNumberChangeResponse.Success::class]!!)
            }
            is PhoneNumberChangeResponse.Unknown -> value.value
        }
        gson.getAdapter(com.google.gson.JsonElement::class.java).write(out, jsonObject)
    }

    override fun read(`in`: com.google.gson.stream.JsonReader): PhoneNumberChangeResponse? {
        if (`in`.peek() == com.google.gson.stream.JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        // Parsing to a tree first keeps the full element for both decoding and the Unknown
        // fallback.
        val jsonElement = com.google.gson.JsonParser.parseReader(`in`)
        val tag = typeTag.let { tag ->
            innerClassTagFromJson(tag, jsonElement)
        }
        // PhoneNumberAlreadyRegistered is kept as a single instance, so its tag returns that
        // object without calling Gson.
        namesToObjects[tag]?.apply { return this }
        namesToClasses[tag]?.apply {
            val par = gson.fromJson(jsonElement, this.java)
            if (par != null) {
                return par
            }
        }
        // Reached when the tag is in neither map or fromJson returns null; for example, a tag of
        // NewOutcome becomes Unknown holding the parsed element.
        return PhoneNumberChangeResponse.Unknown(jsonElement)
    }

    companion object {
        private const val typeTag: String = "PhoneNumberChangeResponse"

        private val namesToObjects: Map<String, PhoneNumberChangeResponse> = mapOf(
            "PhoneNumberAlreadyRegistered" to PhoneNumberChangeResponse.PhoneNumberAlreadyRegistered,
        )

        private val namesToClasses: Map<String, KClass<out PhoneNumberChangeResponse>> = mapOf(
            "LookupError" to PhoneNumberChangeResponse.LookupError::class,
            "SendTextError" to PhoneNumberChangeResponse.SendTextError::class,
            "Success" to PhoneNumberChangeResponse.Success::class,
        )

        /**
         * This map also lists the object subtype, which write needs for its tag, though read finds
         * that subtype through namesToObjects instead. Unknown has no entry because it is written
         * untagged.
         */
        private val classesToNames: Map<KClass<out PhoneNumberChangeResponse>, String> = mapOf(
            PhoneNumberChangeResponse.LookupError::class to "LookupError",
            PhoneNumberChangeResponse.PhoneNumberAlreadyRegistered::class to "PhoneNumberAlreadyRegistered",
            PhoneNumberChangeResponse.SendTextError::class to "SendTextError",
            PhoneNumberChangeResponse.Success::class to "Success",
        )
    }
}

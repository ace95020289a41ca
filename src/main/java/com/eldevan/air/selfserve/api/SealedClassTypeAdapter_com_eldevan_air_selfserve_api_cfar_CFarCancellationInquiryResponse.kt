/*
 * Converts CFarCancellationInquiryResponse values to and from JSON for Gson, telling the Allowed
 * and Invalid subclasses apart by a name stored under the CfarCancellationInquiryResponse
 * property. read parses the whole value into a tree, takes the tag that innerClassTagFromJson
 * finds in it, and has the shared Gson decode that tree as the matching subclass. write does the
 * reverse: it serialises the subclass and then adds its name. The two companion maps give the
 * pairing in each direction and must list the same subclasses under the same names.
 */
package com.eldevan.air.selfserve.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.air.selfserve.api.cfar.CFarCancellationInquiryResponse
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_selfserve_api_cfar_CFarCancellationInquiryResponse (private val gson: Gson) : TypeAdapter<CFarCancellationInquiryResponse>() {

    companion object {
        private const val typeTag = "CfarCancellationInquiryResponse"
        private val namesToObjects: Map<String, CFarCancellationInquiryResponse> = mapOf()
        private val namesToClasses: Map<String, KClass<out CFarCancellationInquiryResponse>> = mapOf("Allowed" to CFarCancellationInquiryResponse.Allowed::class, "Invalid" to CFarCancellationInquiryResponse.Invalid::class)
        private val classesToNames: Map<KClass<out CFarCancellationInquiryResponse>, String> = mapOf(CFarCancellationInquiryResponse.Allowed::class to "Allowed", CFarCancellationInquiryResponse.Invalid::class to "Invalid")
    }

    override fun read(`in`: JsonReader): CFarCancellationInquiryResponse? {
        if(`in`.peek() == JsonToken.NULL) {
            // Consuming the null token leaves the reader on the next value, so the caller can keep
            // reading.
            `in`.nextNull()
            return null
        }
        val json = JsonParser.parseReader(`in`)
        val innerClassTag = innerClassTagFromJson(typeTag, json)
        // Singleton objects are looked up before classes. A tag found in neither map ends the read
        // with a JsonParseException that names both the tag and typeTag.
        return namesToObjects[innerClassTag] ?: namesToClasses[innerClassTag]?.let { gson.fromJson(json, it.java) } ?: throw JsonParseException("No matching class was found for: $innerClassTag in $typeTag")
    }

    override fun write(out: JsonWriter, response: CFarCancellationInquiryResponse?) {
        if(response == null) {
            out.nullValue()
            return
        }
        val jsonObject: JsonObject
        // If a subclass is added without a branch here, jsonObject is left unassigned and the
        // compiler rejects the code.
        when (response) {
            is CFarCancellationInquiryResponse.Allowed -> jsonObject = gson.toJsonTree(response, CFarCancellationInquiryResponse.Allowed::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames[CFarCancellationInquiryResponse.Allowed::class]) }
            is CFarCancellationInquiryResponse.Invalid -> jsonObject = gson.toJsonTree(response, CFarCancellationInquiryResponse.Invalid::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames[CFarCancellationInquiryResponse.Invalid::class]) }
        }
        // The tree is written through Gson's JsonElement adapter, so an Allowed value comes out
        // with its own fields plus "CfarCancellationInquiryResponse": "Allowed".
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }

}

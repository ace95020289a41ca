/*
 * Reads and writes the sealed ValidateAirOfferResponse hierarchy with Gson by tagging each JSON
 * object with the name of its subclass. write turns the concrete subclass into a JSON tree and
 * adds a property keyed by typeTag whose value comes from classesToNames. read parses the whole
 * tree and passes it with the tag key to innerClassTagFromJson to get a name, then resolves that
 * name through namesToObjects and after that namesToClasses. The companion maps drive both
 * directions, so a new subclass needs a map entry as well as a new when branch.
 */
package com.eldevan.air.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.air.api.validate.ValidateAirOfferResponse

import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_api_validate_ValidateAirOfferResponse(private val gson: Gson) : TypeAdapter<ValidateAirOfferResponse>() {
	override fun write(out: JsonWriter, value: ValidateAirOfferResponse?) {
		if(value == null) {
			out.nullValue()
			return
		}
		// For example, an OfferValid value becomes its own fields plus "ValidateAirOfferResponse":
		// "OfferValid"; the when needs no else because both subclasses are covered.
		val jsonObject = when (value) {
			is ValidateAirOfferResponse.OfferInvalid -> gson.toJsonTree(value, ValidateAirOfferResponse.OfferInvalid::class.java).asJsonObject.apply {
				addProperty(typeTag, classesToNames[ValidateAirOfferResponse.OfferInvalid::class])
			}
			is ValidateAirOfferResponse.OfferValid -> gson.toJsonTree(value, ValidateAirOfferResponse.OfferValid::class.java).asJsonObject.apply {
				addProperty(typeTag, classesToNames[ValidateAirOfferResponse.OfferValid::class])
			}
		}
		// The tree is already built, so the JsonElement adapter writes it out exactly as it is.
		gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
	}

	override fun read(`in`: JsonReader): ValidateAirOfferResponse? {
		if(`in`.peek() == JsonToken.NULL) {
			`in`.nextNull()
			return null
		}
		val jsonElement = JsonParser.parseReader(`in`)
		val className = innerClassTagFromJson(typeTag, jsonElement)
		// Names listed here resolve to a fixed instance without reading any fields, and they take
		// priority over namesToClasses.
		namesToObjects[className]?.let {
			return it
						}
		namesToClasses[className]?.let {
			gson.fromJson(jsonElement, it.java)?.let {
				return it
							}
		}
		// Reached when the name is in neither map, or when Gson returns null for the matched
		// class.
		throw JsonParseException("No matching class was found for: $className in ValidateAirOfferResponse")
	}

	companion object {
		private val typeTag = "ValidateAirOfferResponse"
		private val namesToClasses: Map<String, KClass<out  ValidateAirOfferResponse>> = mapOf(
			"OfferInvalid" to  ValidateAirOfferResponse.OfferInvalid::class,
			"OfferValid" to  ValidateAirOfferResponse.OfferValid::class,
		)
		/**
		 * Built by inverting namesToClasses, so tags written by write always match the names that
		 * read looks up.
		 */
		private val classesToNames: Map<KClass<out  ValidateAirOfferResponse>, String> = namesToClasses.entries.associate { it.value to it.key }
		private val namesToObjects: Map<String, ValidateAirOfferResponse> = mapOf()
	}
}

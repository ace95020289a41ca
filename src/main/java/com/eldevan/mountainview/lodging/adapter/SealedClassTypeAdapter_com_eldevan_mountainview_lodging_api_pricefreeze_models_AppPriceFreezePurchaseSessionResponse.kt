/*
 * Converts AppPriceFreezePurchaseSessionResponse values to and from JSON under the tag key
 * "AppPfSessionResponse", using lowercase tag values. Open is a class rebuilt by Gson, while Close
 * maps to its single instance. This is the reverse of the session request adapter, where Close is
 * the class and Open the instance. read checks namesToObjects before namesToClasses, and write
 * tags each Gson tree from classesToNames.
 */
package com.eldevan.mountainview.lodging.adapter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchaseSessionResponse

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_AppPriceFreezePurchaseSessionResponse(private val gson: Gson) : TypeAdapter<AppPriceFreezePurchaseSessionResponse>(){

    override fun read(reader: JsonReader): AppPriceFreezePurchaseSessionResponse? {

        if(reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        val element = JsonParser.parseReader(reader)

        val tag = innerClassTagFromJson("AppPfSessionResponse", element)

        namesToObjects[tag]?.run {
            // The match on tag is case-sensitive: "close" returns the Close instance, but "Close"
            // matches neither map and throws below.
            return this
        }

        namesToClasses[tag]?.run {
            // Only the tag "open" reaches Gson here.
            gson.fromJson<AppPriceFreezePurchaseSessionResponse>(element, this.java)?.let { return it }
        }

        throw JsonParseException("No matching class was found for: $tag in AppPfSessionResponse")
    }

    override fun write(writer: JsonWriter, value: AppPriceFreezePurchaseSessionResponse?) {

        if(value == null){
            writer.nullValue()
            return
        }

        val jsonObject =
            when (value) {
                is AppPriceFreezePurchaseSessionResponse.Close -> {
                    // Close is tagged "close"; the fields Gson writes for it are ignored when it
                    // is read back, because read returns the shared instance.
                    gson.toJsonTree(value, AppPriceFreezePurchaseSessionResponse.Close::class.java).asJsonObject.apply {
                        addProperty("AppPfSessionResponse", classesToNames[AppPriceFreezePurchaseSessionResponse.Close::class])
                    }
                }
                is AppPriceFreezePurchaseSessionResponse.Open -> {
                    gson.toJsonTree(value, AppPriceFreezePurchaseSessionResponse.Open::class.java).asJsonObject.apply {
                        addProperty("AppPfSessionResponse", classesToNames[AppPriceFreezePurchaseSessionResponse.Open::class])
                    }
                }
            }

        gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
    }

    companion object {

                /**
                 * Keys are lowercase, unlike the other adapters, and must match classesToNames
                 * exactly for the round trip to work.
                 */
                private val namesToClasses = mapOf(
                    "open" to AppPriceFreezePurchaseSessionResponse.Open::class
)

        // Covers both the classes and the object subtypes
        private val classesToNames = mapOf(
            AppPriceFreezePurchaseSessionResponse.Close::class to "close",
            AppPriceFreezePurchaseSessionResponse.Open::class to "open"
        )

        /**
         * Only "close" resolves to a shared instance, and any fields written with it are not read
         * back.
         */
        private val namesToObjects = mapOf<String, AppPriceFreezePurchaseSessionResponse>(
            "close" to AppPriceFreezePurchaseSessionResponse.Close
            )
        }
    }

/*
 * Converts AppPriceFreezePurchaseSessionRequest values to and from JSON. The tag key is
 * "AppPfSessionRequest", not the type's name, so the read and write sides must keep using the same
 * literal. Close is deserialized by Gson as a class, and Open resolves to its single instance. The
 * companion maps are shared: read uses namesToObjects, then namesToClasses, while write uses
 * classesToNames.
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
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchaseSessionRequest

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_AppPriceFreezePurchaseSessionRequest(private val gson: Gson) : TypeAdapter<AppPriceFreezePurchaseSessionRequest>(){

    override fun read(reader: JsonReader): AppPriceFreezePurchaseSessionRequest? {

        if(reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        val element = JsonParser.parseReader(reader)

        // A payload tagged under "AppPriceFreezePurchaseSessionRequest" instead of
        // "AppPfSessionRequest" does not carry the tag where this lookup reads it.
        val tag = innerClassTagFromJson("AppPfSessionRequest", element)

        namesToObjects[tag]?.run {
            // The tag "Open" returns AppPriceFreezePurchaseSessionRequest.Open directly, skipping
            // Gson.
            return this
        }

        namesToClasses[tag]?.run {
            gson.fromJson<AppPriceFreezePurchaseSessionRequest>(element, this.java)?.let { return it }
        }

        // The message names the JSON key, "AppPfSessionRequest", rather than the Kotlin type.
        throw JsonParseException("No matching class was found for: $tag in AppPfSessionRequest")
    }

    override fun write(writer: JsonWriter, value: AppPriceFreezePurchaseSessionRequest?) {

        if(value == null){
            writer.nullValue()
            return
        }

        val jsonObject =
            when (value) {
                is AppPriceFreezePurchaseSessionRequest.Close -> {
                    gson.toJsonTree(value, AppPriceFreezePurchaseSessionRequest.Close::class.java).asJsonObject.apply {
                        // The key literal here must equal the one passed to innerClassTagFromJson
                        // in read, or written values cannot be read back.
                        addProperty("AppPfSessionRequest", classesToNames[AppPriceFreezePurchaseSessionRequest.Close::class])
                    }
                }
                is AppPriceFreezePurchaseSessionRequest.Open -> {
                    gson.toJsonTree(value, AppPriceFreezePurchaseSessionRequest.Open::class.java).asJsonObject.apply {
                        addProperty("AppPfSessionRequest", classesToNames[AppPriceFreezePurchaseSessionRequest.Open::class])
                    }
                }
            }

        gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
    }

    companion object {

                /**
                 * Only Close is built from fields; Open is listed in namesToObjects.
                 */
                private val namesToClasses = mapOf(
                    "Close" to AppPriceFreezePurchaseSessionRequest.Close::class

)

        // Covers both the classes and the object subtypes
        private val classesToNames = mapOf(
            AppPriceFreezePurchaseSessionRequest.Close::class to "Close",
            AppPriceFreezePurchaseSessionRequest.Open::class to "Open"
        )

        private val namesToObjects = mapOf<String, AppPriceFreezePurchaseSessionRequest>(
            "Open" to AppPriceFreezePurchaseSessionRequest.Open
            )
        }
    }

/*
 * Converts AppPriceFreezePurchaseResponse values to and from JSON under the tag key
 * "AppPriceFreezePurchaseResponse". Poll is rebuilt by Gson from its class. Schedule is resolved
 * to a single shared instance from namesToObjects, without reading its fields. On write, both
 * subtypes are serialized by Gson and tagged, so the reverse map must list Schedule as well as
 * Poll.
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
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchaseResponse

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_AppPriceFreezePurchaseResponse(private val gson: Gson) : TypeAdapter<AppPriceFreezePurchaseResponse>(){

    override fun read(reader: JsonReader): AppPriceFreezePurchaseResponse? {

        if(reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        val element = JsonParser.parseReader(reader)

        val tag = innerClassTagFromJson("AppPriceFreezePurchaseResponse", element)

        // Checked before classes: the tag "Schedule" returns the existing
        // AppPriceFreezePurchaseResponse.Schedule, and any other properties in the JSON are
        // ignored.
        namesToObjects[tag]?.run {
            return this
        }

        namesToClasses[tag]?.run {
            // Only "Poll" reaches this line with a match, since namesToClasses holds no other
            // entry.
            gson.fromJson<AppPriceFreezePurchaseResponse>(element, this.java)?.let { return it }
        }

        throw JsonParseException("No matching class was found for: $tag in AppPriceFreezePurchaseResponse")
    }

    override fun write(writer: JsonWriter, value: AppPriceFreezePurchaseResponse?) {

        if(value == null){
            writer.nullValue()
            return
        }

        val jsonObject =
            when (value) {
                is AppPriceFreezePurchaseResponse.Poll -> {
                    gson.toJsonTree(value, AppPriceFreezePurchaseResponse.Poll::class.java).asJsonObject.apply {
                        addProperty("AppPriceFreezePurchaseResponse", classesToNames[AppPriceFreezePurchaseResponse.Poll::class])
                    }
                }
                is AppPriceFreezePurchaseResponse.Schedule -> {
                    // Schedule still passes through Gson's toJsonTree. Whatever fields it produces
                    // are written next to the "Schedule" tag, but read discards them.
                    gson.toJsonTree(value, AppPriceFreezePurchaseResponse.Schedule::class.java).asJsonObject.apply {
                        addProperty("AppPriceFreezePurchaseResponse", classesToNames[AppPriceFreezePurchaseResponse.Schedule::class])
                    }
                }
            }

        gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
    }

    companion object {

                /**
                 * Holds only Poll; Schedule is looked up through namesToObjects instead.
                 */
                private val namesToClasses = mapOf(
                    "Poll" to AppPriceFreezePurchaseResponse.Poll::class

)

        // Covers both the classes and the object subtypes
        private val classesToNames = mapOf(
            AppPriceFreezePurchaseResponse.Poll::class to "Poll",
            AppPriceFreezePurchaseResponse.Schedule::class to "Schedule"
        )

        /**
         * A tag listed here must not be in namesToClasses as well, because this map is consulted
         * first and would hide the class entry.
         */
        private val namesToObjects = mapOf<String, AppPriceFreezePurchaseResponse>(
            "Schedule" to AppPriceFreezePurchaseResponse.Schedule
            )
        }
    }

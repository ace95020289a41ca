/*
 * Converts the sealed type AppPriceFreezePurchaseRequest to and from JSON by storing a tag
 * property named "AppPriceFreezePurchaseRequest" beside the subtype's own fields. read parses the
 * whole value into a tree and gets the tag from innerClassTagFromJson. It tries singleton
 * instances first, then subtype classes, and leaves field mapping to the supplied Gson. write
 * serializes the concrete subtype with Gson and adds the tag. The companion maps are the shared
 * lookup tables for both directions.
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
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchaseRequest

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_AppPriceFreezePurchaseRequest(private val gson: Gson) : TypeAdapter<AppPriceFreezePurchaseRequest>(){

    override fun read(reader: JsonReader): AppPriceFreezePurchaseRequest? {

        // nextNull consumes the null token, so the enclosing parser resumes at the next token;
        // returning without it would leave the null unread.
        if(reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        // The whole value is buffered as a tree because the tag must be read before the subtype is
        // known, and the same tree is then handed to Gson.
        val element = JsonParser.parseReader(reader)

        val tag = innerClassTagFromJson("AppPriceFreezePurchaseRequest", element)

        namesToObjects[tag]?.run {
            return this
        }

        namesToClasses[tag]?.run {
            // Gson is asked for the concrete subtype class rather than the base type. A null
            // result falls through to the exception below.
            gson.fromJson<AppPriceFreezePurchaseRequest>(element, this.java)?.let { return it }
        }

        // Reached for any tag in neither map, for example "Cancel".
        throw JsonParseException("No matching class was found for: $tag in AppPriceFreezePurchaseRequest")
    }

    override fun write(writer: JsonWriter, value: AppPriceFreezePurchaseRequest?) {

        if(value == null){
            writer.nullValue()
            return
        }

        // The when is used as an expression, so it must cover every subtype; adding a subtype to
        // the sealed type stops compilation until a branch is added here.
        val jsonObject =
            when (value) {
                is AppPriceFreezePurchaseRequest.Poll -> {
                    // asJsonObject requires the subtype to serialize to a JSON object. The tag is
                    // taken from classesToNames, so Poll is written with
                    // "AppPriceFreezePurchaseRequest": "Poll".
                    gson.toJsonTree(value, AppPriceFreezePurchaseRequest.Poll::class.java).asJsonObject.apply {
                        addProperty("AppPriceFreezePurchaseRequest", classesToNames[AppPriceFreezePurchaseRequest.Poll::class])
                    }
                }
                is AppPriceFreezePurchaseRequest.ScheduleProduct -> {
                    gson.toJsonTree(value, AppPriceFreezePurchaseRequest.ScheduleProduct::class.java).asJsonObject.apply {
                        addProperty("AppPriceFreezePurchaseRequest", classesToNames[AppPriceFreezePurchaseRequest.ScheduleProduct::class])
                    }
                }
            }

        gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
    }

    companion object {

                /**
                 * These strings are both what write emits and what read looks up, so a renamed
                 * entry changes both directions at once.
                 */
                private val namesToClasses = mapOf(
                    "Poll" to AppPriceFreezePurchaseRequest.Poll::class,
"ScheduleProduct" to AppPriceFreezePurchaseRequest.ScheduleProduct::class
)

        /**
         * Derived by inverting namesToClasses, so the write tag of each class always matches its
         * read tag.
         */
        private val classesToNames = namesToClasses.map { (k, v) -> (v to k) }.toMap()

        /**
         * Empty, so the object lookup in read never matches and every tag goes to namesToClasses.
         */
        private val namesToObjects = emptyMap<String, AppPriceFreezePurchaseRequest>()
        }
    }

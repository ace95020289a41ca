/*
 * Converts PurchaseResponse values to and from tagged JSON objects. The tag key is the class's
 * simple name, "PurchaseResponse". On read, the tag is looked up first among singleton subtypes,
 * whose shared instance is returned as is, and then among subclasses, which Gson builds from the
 * parsed tree. On write, every subtype, including the Schedule singleton, is turned into a tree by
 * Gson and tagged from classesToNames. Schedule therefore appears in namesToObjects and
 * classesToNames but not in namesToClasses.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseResponse
import java.io.IOException
import kotlin.reflect.KClass

/**
 * This is a sealed class TypeAdapter that will support serialization & deserialization of sealed class
 * subclasses for: com.eldevan.mountainview.air.book.steps.purchase.PurchaseResponse
 */
class SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_purchase_PurchaseResponse(@JvmField val gson: Gson) : TypeAdapter<PurchaseResponse?>() {


    @Throws(IOException::class)
    override fun read(reader: JsonReader): PurchaseResponse? {

        // Consumes a JSON null so the reader advances past it, and maps it to null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }


        //Take out the JsonElement
        val jsonElement = JsonParser.parseReader(reader)

        //Read the subtype tag from the json
        val tagName = innerClassTagFromJson(PurchaseResponse::class.java.simpleName, jsonElement)

        //Check if the tag names one of the object subtypes
        val topLevelObject = namesToObjects[tagName]

        // Tag "Schedule" returns the PurchaseResponse.Schedule instance itself; any other members
        // in the tree are ignored.
        if (topLevelObject != null) {
            return topLevelObject
        }

        //Find if the requested subtype is existing in the class mapping
        val obj: PurchaseResponse? = namesToClasses[tagName]?.let { gson.fromJson(jsonElement, it.java) }
        // Reached only for the three tags in namesToClasses; Gson builds the subclass from the
        // same tree that still holds the tag member.
        if (obj != null) {
            return obj
        }
        // Raised for any tag matching neither a singleton nor a subclass.
        throw JsonParseException("No matching class was found for: $tagName in ${PurchaseResponse::class.java.simpleName}")
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: PurchaseResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        // Assigned once by the branch matching the runtime subtype.
        val returnObject: JsonObject

        when (value) {
            is PurchaseResponse.PollPurchaseResult -> {
                returnObject = gson.toJsonTree(value, PurchaseResponse.PollPurchaseResult::class.java).asJsonObject
                returnObject.addProperty(PurchaseResponse::class.java.simpleName, classesToNames[PurchaseResponse.PollPurchaseResult::class])
            }
            is PurchaseResponse.PollUserActionRequired -> {
                returnObject = gson.toJsonTree(value, PurchaseResponse.PollUserActionRequired::class.java).asJsonObject
                returnObject.addProperty(PurchaseResponse::class.java.simpleName, classesToNames[PurchaseResponse.PollUserActionRequired::class])
            }
            is PurchaseResponse.Schedule -> {
                // The singleton is serialized like the other subtypes. On read its tag returns the
                // instance, so members written here besides the tag are not read back.
                returnObject = gson.toJsonTree(value, PurchaseResponse.Schedule::class.java).asJsonObject
                returnObject.addProperty(PurchaseResponse::class.java.simpleName, classesToNames[PurchaseResponse.Schedule::class])
            }
            is PurchaseResponse.UserActionCompleted -> {
                returnObject = gson.toJsonTree(value, PurchaseResponse.UserActionCompleted::class.java).asJsonObject
                returnObject.addProperty(PurchaseResponse::class.java.simpleName, classesToNames[PurchaseResponse.UserActionCompleted::class])
            }
        }

        // Writes the tagged tree through Gson's JsonElement adapter.
        gson.getAdapter(JsonElement::class.java).write(writer, returnObject)
    }

    companion object {

        /**
         * Singleton lookup, checked before namesToClasses so "Schedule" never triggers a Gson
         * build.
         */
        @JvmField
        val namesToObjects: Map<String, PurchaseResponse> = mapOf(
            "Schedule" to PurchaseResponse.Schedule,
        )
        /**
         * Subclasses Gson must build on read; Schedule is absent because the singleton map handles
         * it.
         */
        @JvmField
        val namesToClasses: Map<String, KClass<out PurchaseResponse>> = mapOf(
            "PollPurchaseResult" to PurchaseResponse.PollPurchaseResult::class,
            "PollUserActionRequired" to PurchaseResponse.PollUserActionRequired::class,
            "UserActionCompleted" to PurchaseResponse.UserActionCompleted::class,
        )
        /**
         * Covers all four subtypes for write, including Schedule, whose tag read resolves through
         * namesToObjects.
         */
        @JvmField
        val classesToNames: Map<KClass<out PurchaseResponse>, String> = mapOf(
            PurchaseResponse.PollPurchaseResult::class to "PollPurchaseResult",
            PurchaseResponse.PollUserActionRequired::class to "PollUserActionRequired",
            PurchaseResponse.Schedule::class to "Schedule",
            PurchaseResponse.UserActionCompleted::class to "UserActionCompleted",
        )

    }
}

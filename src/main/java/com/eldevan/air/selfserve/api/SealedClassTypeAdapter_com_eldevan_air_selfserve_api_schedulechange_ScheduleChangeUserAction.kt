/*
 * Serializes ScheduleChangeUserAction values as JSON objects tagged with a "UserAction" property
 * and reads them back by that tag. For "Accept", reading returns the Accept singleton. For "Deny",
 * it lets the injected Gson build a Deny from the tree, and any other name raises
 * JsonParseException. Writing serializes the concrete subtype with Gson and adds the tag value
 * from classesToNames before the tree is emitted.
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
import com.eldevan.air.selfserve.api.schedulechange.ScheduleChangeUserAction
import java.lang.reflect.Type
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_selfserve_api_schedulechange_ScheduleChangeUserAction(
        private val gson: Gson
) : TypeAdapter<ScheduleChangeUserAction>() {

    companion object {

        private const val typeTag: String = "UserAction"

        /**
         * Only Deny is deserialized by Gson; Accept never reaches this lookup.
         */
        private val namesToClasses: Map<String, KClass<out ScheduleChangeUserAction>> =
                mapOf(
                        "Deny" to ScheduleChangeUserAction.Deny::class
                )

        /**
         * Supplies the tag value written for each subtype, and both subtypes have an entry.
         */
        private val classesToNames: Map<KClass<out ScheduleChangeUserAction>, String> =
                mapOf(
                        ScheduleChangeUserAction.Accept::class to "Accept",

                        ScheduleChangeUserAction.Deny::class to "Deny"
                )

        /**
         * An "Accept" tag yields this shared instance, so identity checks against
         * ScheduleChangeUserAction.Accept still hold after reading.
         */
        private val namesToObjects: Map<String, ScheduleChangeUserAction> =
                mapOf(
                        "Accept" to ScheduleChangeUserAction.Accept
                )

    }

    override fun read(reader: JsonReader): ScheduleChangeUserAction? {
        // A null token maps straight to null without looking for a tag.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        } else {
            val value: JsonElement = JsonParser.parseReader(reader)

            // The extracted name is the key for both the object lookup and the class lookup that
            // follow.
            val className = innerClassTagFromJson(typeTag, value)

            // A match returns early and skips Gson entirely.
            namesToObjects[className]?.let { return it }

            val populatedJavaObject: ScheduleChangeUserAction? =
                    namesToClasses[className]?.let { gson.fromJson<ScheduleChangeUserAction>(value, it.java as Type) }

            // Given "UserAction":"Defer", neither map matches, and the exception message includes
            // both the value and the tag key.
            return when (populatedJavaObject) {
                null -> throw JsonParseException("No matching class was found for: $className in $typeTag")
                else -> populatedJavaObject
            }
        }
    }

    override fun write(writer: JsonWriter, value: ScheduleChangeUserAction?) {
        if (value == null) {
            writer.nullValue()
        } else {
            val jsonObject: JsonObject =
                    when (value) {

                        is ScheduleChangeUserAction.Accept -> {
                            // Although Accept is a singleton, it still goes through Gson, so the
                            // output is whatever Gson produces for it plus "UserAction":"Accept".
                            val subType = gson.toJsonTree(value, ScheduleChangeUserAction.Accept::class.java).asJsonObject
                            subType.addProperty(typeTag, classesToNames[ScheduleChangeUserAction.Accept::class])
                            subType
                        }

                        is ScheduleChangeUserAction.Deny -> {
                            val subType = gson.toJsonTree(value, ScheduleChangeUserAction.Deny::class.java).asJsonObject
                            subType.addProperty(typeTag, classesToNames[ScheduleChangeUserAction.Deny::class])
                            subType
                        }

                    }

            // Writes the tagged tree onto the stream in a single call.
            gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
        }
    }
}

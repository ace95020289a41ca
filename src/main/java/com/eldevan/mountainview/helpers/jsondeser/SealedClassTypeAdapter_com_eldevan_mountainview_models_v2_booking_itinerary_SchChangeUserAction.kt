/*
 * Converts SchChangeUserAction values to and from JSON, marking each known subtype with a
 * "UserAction" tag property and keeping anything it cannot match as raw JSON. write adds the tag
 * from classesToNames for Accept, Deny and Waiting, and writes an Unknown back out as the element
 * it holds. read parses the element, looks up the tag in namesToObjects and then namesToClasses,
 * and otherwise wraps the element in Unknown instead of failing. As a result, values the companion
 * maps do not know still read without an exception.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.models.v2.booking.itinerary.SchChangeUserAction
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_booking_itinerary_SchChangeUserAction(@JvmField val gson: Gson) : TypeAdapter<SchChangeUserAction?>() {
    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: SchChangeUserAction?) {
        if (value == null) {
            out.nullValue()
            return
        }
        val json: JsonElement = when (value) {
            is SchChangeUserAction.Accept -> {
                gson.toJsonTree(value, SchChangeUserAction.Accept::class.java).asJsonObject.also {
                    it.addProperty("UserAction", classesToNames[SchChangeUserAction.Accept::class])
                }
            }
            is SchChangeUserAction.Deny -> {
                gson.toJsonTree(value, SchChangeUserAction.Deny::class.java).asJsonObject.also {
                    it.addProperty("UserAction", classesToNames[SchChangeUserAction.Deny::class])
                }
            }
            is SchChangeUserAction.Waiting -> {
                gson.toJsonTree(value, SchChangeUserAction.Waiting::class.java).asJsonObject.also {
                    it.addProperty("UserAction", classesToNames[SchChangeUserAction.Waiting::class])
                }
            }
            is SchChangeUserAction.Unknown -> value.value
        }
        gson.getAdapter(JsonElement::class.java).write(out, json)
    }

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): SchChangeUserAction? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        val element: JsonElement = JsonParser.parseReader(`in`)
        // Unrecognized tags are kept as raw JSON in Unknown
        val typeString = innerClassTagFromJson("UserAction", element)
        val name = namesToObjects[typeString]
        if (name != null) {
            return name
        }
        val kClass = namesToClasses[typeString]
        if (null != kClass) {
            return gson.fromJson<SchChangeUserAction>(element, kClass.java as Type) ?: SchChangeUserAction.Unknown(element)
        }
        // With namesToClasses empty, every tag other than Accept, Deny or Waiting lands here, so a
        // tag such as "Later" gives an Unknown wrapping the whole element.
        return SchChangeUserAction.Unknown(element)
    }

    companion object {
        @JvmField
        val namesToClasses: Map<String, KClass<out SchChangeUserAction>> = emptyMap()
        @JvmField
        val namesToObjects: Map<String, SchChangeUserAction> = mapOf(
                "Accept" to SchChangeUserAction.Accept
                , "Deny" to SchChangeUserAction.Deny
                , "Waiting" to SchChangeUserAction.Waiting
        )
        @JvmField
        val classesToNames: Map<KClass<out SchChangeUserAction>, String> = mapOf(
                SchChangeUserAction.Accept::class to "Accept"
                , SchChangeUserAction.Deny::class to "Deny"
                , SchChangeUserAction.Waiting::class to "Waiting"
        )
    }
}

/*
 * Gives Gson a two-way mapping for ConfirmationDetailsRequest, whose JSON form is the chosen
 * subclass's own fields plus a PaymentMethodRequest tag. On input the tag selects
 * PollConfirmationDetails or Schedule through namesToClasses. On output classesToNames supplies
 * the tag for the subclass being written, so the two maps must name the same pairs.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsRequest
import java.lang.reflect.Type
import kotlin.reflect.KClass

// Sealed class to be handled: com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsRequest
// Sealed class tag field name: PaymentMethodRequest
@Suppress("RemoveExplicitTypeArguments")
class SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_confirmationdetails_ConfirmationDetailsRequest(val gson: Gson):
    TypeAdapter<ConfirmationDetailsRequest>() {

    /**
     * Example: an object carrying "PaymentMethodRequest": "PollConfirmationDetails" is
     * deserialized as ConfirmationDetailsRequest.PollConfirmationDetails from the same element.
     */
    override fun read(`in`: JsonReader): ConfirmationDetailsRequest? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // Parsing to a tree consumes exactly one value from the reader, leaving it positioned
        // after that value.
        val element = JsonParser.parseReader(`in`)
        val tag = innerClassTagFromJson("PaymentMethodRequest", element)
        // Singleton objects would be returned here without reading other fields; none are
        // registered for this type.
        namesToObjects[tag]?.let { return it }
        namesToClasses[tag]?.let { kClass ->
            gson.fromJson<ConfirmationDetailsRequest>(element, kClass.java as Type)?.let { return it }
        }
        // Reached when the tag matches neither map, or when Gson returns null for the matched
        // subclass.
        throw JsonParseException("No matching class was found for: $tag in PaymentMethodRequest")
    }

    override fun write(out: JsonWriter, value: ConfirmationDetailsRequest?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // Serialize with the concrete subclass and add the tag naming it
        val jsonObject = when (value) {
            is ConfirmationDetailsRequest.PollConfirmationDetails ->
                gson.toJsonTree(value, ConfirmationDetailsRequest.PollConfirmationDetails::class.java).asJsonObject.apply {
                    // The map is keyed by KClass, so the lookup matches the exact subclass named
                    // here; a Schedule value is tagged "Schedule".
                    addProperty("PaymentMethodRequest", classesToNames[ConfirmationDetailsRequest.PollConfirmationDetails::class])
                }
            is ConfirmationDetailsRequest.Schedule ->
                gson.toJsonTree(value, ConfirmationDetailsRequest.Schedule::class.java).asJsonObject.apply {
                    addProperty("PaymentMethodRequest", classesToNames[ConfirmationDetailsRequest.Schedule::class])
                }
        }
        // The tree is written with Gson's own JsonElement adapter, so the output stream receives
        // the subclass fields and the tag in one object.
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }

    companion object {
        // Maps tag in JSON to sealed class
        @JvmField
        val namesToClasses: Map<String, KClass<out ConfirmationDetailsRequest>> = mapOf(
                "PollConfirmationDetails" to ConfirmationDetailsRequest.PollConfirmationDetails::class,
                "Schedule" to ConfirmationDetailsRequest.Schedule::class)

        // Maps tag in JSON to objects unique instances of sealed class
        @JvmField
        val namesToObjects: Map<String, ConfirmationDetailsRequest> = mapOf(
)

        // Maps sealed class to tag in JSON. Is used for serialization.
        @JvmField
        val classesToNames: Map<KClass<out ConfirmationDetailsRequest>, String> = mapOf(
                ConfirmationDetailsRequest.PollConfirmationDetails::class to "PollConfirmationDetails",
                ConfirmationDetailsRequest.Schedule::class to "Schedule")
    }

}

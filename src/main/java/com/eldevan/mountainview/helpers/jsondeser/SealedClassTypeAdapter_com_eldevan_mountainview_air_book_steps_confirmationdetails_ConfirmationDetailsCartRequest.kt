/*
 * Converts ConfirmationDetailsCartRequest values to and from JSON objects whose
 * PaymentMethodRequest field names the concrete subclass. read buffers the whole value as a tree,
 * picks a subclass from its tag and lets Gson fill it in; write serializes the subclass and then
 * adds the tag. The companion maps link tags and subclasses in both directions.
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
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsCartRequest
import java.lang.reflect.Type
import kotlin.reflect.KClass

// Sealed class to be handled: com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsCartRequest
// Sealed class tag field name: PaymentMethodRequest
@Suppress("RemoveExplicitTypeArguments")
class SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_confirmationdetails_ConfirmationDetailsCartRequest(val gson: Gson):
    TypeAdapter<ConfirmationDetailsCartRequest>() {

    override fun read(`in`: JsonReader): ConfirmationDetailsCartRequest? {
        if (`in`.peek() == JsonToken.NULL) {
            // The null token must be consumed so the reader moves on to whatever follows it.
            `in`.nextNull()
            return null
        }
        // The tag may appear after other fields, so the whole element is buffered before any
        // subclass is chosen.
        val element = JsonParser.parseReader(`in`)
        val tag = innerClassTagFromJson("PaymentMethodRequest", element)
        // This map is empty here, so every tag goes on to the class lookup.
        namesToObjects[tag]?.let { return it }
        namesToClasses[tag]?.let { kClass ->
            gson.fromJson<ConfirmationDetailsCartRequest>(element, kClass.java as Type)?.let { return it }
        }
        // An unknown tag, or a subclass that Gson reads as null, ends here; a tag of "Refund"
        // gives "No matching class was found for: Refund in PaymentMethodRequest".
        throw JsonParseException("No matching class was found for: $tag in PaymentMethodRequest")
    }

    override fun write(out: JsonWriter, value: ConfirmationDetailsCartRequest?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // Serialize with the concrete subclass and add the tag naming it
        val jsonObject = when (value) {
            is ConfirmationDetailsCartRequest.PollConfirmationDetails ->
                gson.toJsonTree(value, ConfirmationDetailsCartRequest.PollConfirmationDetails::class.java).asJsonObject.apply {
                    // The tag goes in after the subclass fields, so it replaces any field of the
                    // same name; a Schedule value gains "PaymentMethodRequest": "Schedule".
                    addProperty("PaymentMethodRequest", classesToNames[ConfirmationDetailsCartRequest.PollConfirmationDetails::class])
                }
            is ConfirmationDetailsCartRequest.Schedule ->
                gson.toJsonTree(value, ConfirmationDetailsCartRequest.Schedule::class.java).asJsonObject.apply {
                    addProperty("PaymentMethodRequest", classesToNames[ConfirmationDetailsCartRequest.Schedule::class])
                }
        }
        // Streams the finished tree to the output through Gson's JsonElement adapter.
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }

    companion object {
        // Maps tag in JSON to sealed class
        @JvmField
        val namesToClasses: Map<String, KClass<out ConfirmationDetailsCartRequest>> = mapOf(
                "PollConfirmationDetails" to ConfirmationDetailsCartRequest.PollConfirmationDetails::class,
                "Schedule" to ConfirmationDetailsCartRequest.Schedule::class)

        // Maps tag in JSON to objects unique instances of sealed class
        @JvmField
        val namesToObjects: Map<String, ConfirmationDetailsCartRequest> = mapOf(
)

        // Maps sealed class to tag in JSON. Is used for serialization.
        @JvmField
        val classesToNames: Map<KClass<out ConfirmationDetailsCartRequest>, String> = mapOf(
                ConfirmationDetailsCartRequest.PollConfirmationDetails::class to "PollConfirmationDetails",
                ConfirmationDetailsCartRequest.Schedule::class to "Schedule")
    }

}

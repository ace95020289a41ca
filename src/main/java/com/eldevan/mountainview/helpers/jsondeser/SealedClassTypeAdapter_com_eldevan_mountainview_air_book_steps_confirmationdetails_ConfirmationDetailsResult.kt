/*
 * Converts ConfirmationDetailsResult to and from JSON tagged by a PaymentMethodResponse field.
 * Here Schedule is a singleton object: read returns that shared instance for the "Schedule" tag,
 * while Gson builds PollConfirmationDetails from the tree. write treats both alike, serializing
 * the value with its class and then adding the tag.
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
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsResult
import java.lang.reflect.Type
import kotlin.reflect.KClass

// Sealed class to be handled: com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsResult
// Sealed class tag field name: PaymentMethodResponse
@Suppress("RemoveExplicitTypeArguments")
class SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_confirmationdetails_ConfirmationDetailsResult(val gson: Gson):
    TypeAdapter<ConfirmationDetailsResult>() {

    override fun read(`in`: JsonReader): ConfirmationDetailsResult? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val element = JsonParser.parseReader(`in`)
        val tag = innerClassTagFromJson("PaymentMethodResponse", element)
        // A "Schedule" tag returns the one ConfirmationDetailsResult.Schedule instance at once, so
        // any other fields in that JSON object are ignored.
        namesToObjects[tag]?.let { return it }
        // Only "PollConfirmationDetails" succeeds in this lookup; Schedule is absent from
        // namesToClasses, so it is never built through Gson.
        namesToClasses[tag]?.let { kClass ->
            gson.fromJson<ConfirmationDetailsResult>(element, kClass.java as Type)?.let { return it }
        }
        // Any tag other than the two above ends here with a JsonParseException that names the tag.
        throw JsonParseException("No matching class was found for: $tag in PaymentMethodResponse")
    }

    override fun write(out: JsonWriter, value: ConfirmationDetailsResult?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // Serialize with the concrete subclass and add the tag naming it
        val jsonObject = when (value) {
            is ConfirmationDetailsResult.PollConfirmationDetails ->
                gson.toJsonTree(value, ConfirmationDetailsResult.PollConfirmationDetails::class.java).asJsonObject.apply {
                    // The tag is set after the fields, so it overwrites any
                    // PollConfirmationDetails field called PaymentMethodResponse.
                    addProperty("PaymentMethodResponse", classesToNames[ConfirmationDetailsResult.PollConfirmationDetails::class])
                }
            is ConfirmationDetailsResult.Schedule ->
                gson.toJsonTree(value, ConfirmationDetailsResult.Schedule::class.java).asJsonObject.apply {
                    // Schedule is still serialized field by field through Gson before its tag is
                    // added, even though read ignores those fields.
                    addProperty("PaymentMethodResponse", classesToNames[ConfirmationDetailsResult.Schedule::class])
                }
        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }

    /**
     * classesToNames must list both subclasses, since write looks up either one, while each tag
     * sits in just one of namesToClasses and namesToObjects.
     */
    companion object {
        // Maps tag in JSON to sealed class
        @JvmField
        val namesToClasses: Map<String, KClass<out ConfirmationDetailsResult>> = mapOf(
                "PollConfirmationDetails" to ConfirmationDetailsResult.PollConfirmationDetails::class)

        // Maps tag in JSON to objects unique instances of sealed class
        @JvmField
        val namesToObjects: Map<String, ConfirmationDetailsResult> = mapOf(
                "Schedule" to ConfirmationDetailsResult.Schedule)

        // Maps sealed class to tag in JSON. Is used for serialization.
        @JvmField
        val classesToNames: Map<KClass<out ConfirmationDetailsResult>, String> = mapOf(
                ConfirmationDetailsResult.PollConfirmationDetails::class to "PollConfirmationDetails",
                ConfirmationDetailsResult.Schedule::class to "Schedule")
    }

}

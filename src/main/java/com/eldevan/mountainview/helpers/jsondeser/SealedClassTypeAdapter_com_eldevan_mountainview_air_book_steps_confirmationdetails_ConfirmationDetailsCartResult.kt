/*
 * Reads and writes ConfirmationDetailsCartResult as a JSON object tagged by a
 * PaymentMethodResponse field, so that one field decides whether PollConfirmationDetails or
 * Schedule is built. On read the tag is taken from the parsed tree and looked up first among
 * singleton objects, then among subclasses. On write each subclass is turned into a tree and given
 * its tag.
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
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsCartResult
import java.lang.reflect.Type
import kotlin.reflect.KClass

// Sealed class to be handled: com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsCartResult
// Sealed class tag field name: PaymentMethodResponse
@Suppress("RemoveExplicitTypeArguments")
class SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_confirmationdetails_ConfirmationDetailsCartResult(val gson: Gson):
    TypeAdapter<ConfirmationDetailsCartResult>() {

    /**
     * Returns null only for a JSON null; otherwise it returns a subclass instance or throws
     * JsonParseException.
     */
    override fun read(`in`: JsonReader): ConfirmationDetailsCartResult? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val element = JsonParser.parseReader(`in`)
        // The tag is read from the already parsed element under the PaymentMethodResponse field
        // name, the same name that write uses.
        val tag = innerClassTagFromJson("PaymentMethodResponse", element)
        namesToObjects[tag]?.let { return it }
        // Passing the concrete subclass, not the sealed type, makes Gson build that subclass from
        // the element.
        namesToClasses[tag]?.let { kClass ->
            gson.fromJson<ConfirmationDetailsCartResult>(element, kClass.java as Type)?.let { return it }
        }
        throw JsonParseException("No matching class was found for: $tag in PaymentMethodResponse")
    }

    override fun write(out: JsonWriter, value: ConfirmationDetailsCartResult?) {
        // A null value is written as JSON null, matching the null case that read accepts.
        if (value == null) {
            out.nullValue()
            return
        }
        // Serialize with the concrete subclass and add the tag naming it
        val jsonObject = when (value) {
            is ConfirmationDetailsCartResult.PollConfirmationDetails ->
                gson.toJsonTree(value, ConfirmationDetailsCartResult.PollConfirmationDetails::class.java).asJsonObject.apply {
                    // asJsonObject throws if the subclass does not serialize to a JSON object, so
                    // each subclass must produce an object for the tag to be added.
                    addProperty("PaymentMethodResponse", classesToNames[ConfirmationDetailsCartResult.PollConfirmationDetails::class])
                }
            is ConfirmationDetailsCartResult.Schedule ->
                gson.toJsonTree(value, ConfirmationDetailsCartResult.Schedule::class.java).asJsonObject.apply {
                    addProperty("PaymentMethodResponse", classesToNames[ConfirmationDetailsCartResult.Schedule::class])
                }
        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }

    /**
     * Every subclass that can be written needs an entry in classesToNames, or its tag is written
     * as JSON null.
     */
    companion object {
        // Maps tag in JSON to sealed class
        @JvmField
        val namesToClasses: Map<String, KClass<out ConfirmationDetailsCartResult>> = mapOf(
                "PollConfirmationDetails" to ConfirmationDetailsCartResult.PollConfirmationDetails::class,
                "Schedule" to ConfirmationDetailsCartResult.Schedule::class)

        // Maps tag in JSON to objects unique instances of sealed class
        @JvmField
        val namesToObjects: Map<String, ConfirmationDetailsCartResult> = mapOf(
)

        // Maps sealed class to tag in JSON. Is used for serialization.
        @JvmField
        val classesToNames: Map<KClass<out ConfirmationDetailsCartResult>, String> = mapOf(
                ConfirmationDetailsCartResult.PollConfirmationDetails::class to "PollConfirmationDetails",
                ConfirmationDetailsCartResult.Schedule::class to "Schedule")
    }

}

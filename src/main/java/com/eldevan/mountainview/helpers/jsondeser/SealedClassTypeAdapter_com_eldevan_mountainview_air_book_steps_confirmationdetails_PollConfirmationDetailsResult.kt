/*
 * Converts PollConfirmationDetailsResult values to and from JSON with Gson, storing the subtype
 * name under a "Response" property rather than under the type's own name. write tags each subtype
 * from classesToNames. read returns the Pending singleton directly and builds Failed or Success
 * through Gson. There is no Unknown subtype, so a tag that matches nothing, or an element that
 * Gson decodes to null, throws JsonParseException instead of being kept.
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
import com.eldevan.mountainview.air.book.steps.confirmationdetails.PollConfirmationDetailsResult
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_confirmationdetails_PollConfirmationDetailsResult(
  private val gson: Gson
) : TypeAdapter<PollConfirmationDetailsResult>() {
  companion object {
    private val namesToClasses: Map<String, KClass<out PollConfirmationDetailsResult>> = mapOf(
      "Failed" to PollConfirmationDetailsResult.Failed::class,
      "Success" to PollConfirmationDetailsResult.Success::class,
    )
    /**
     * read returns this same instance for "Pending". write still serialises it through toJsonTree,
     * so its output is an object holding "Response":"Pending" plus any fields Gson finds on it.
     */
    private val namesToObjects: Map<String, PollConfirmationDetailsResult> = mapOf(
      "Pending" to PollConfirmationDetailsResult.Pending,
    )
    private val classesToNames: Map<KClass<out PollConfirmationDetailsResult>, String> = mapOf(
      PollConfirmationDetailsResult.Failed::class to "Failed",
      PollConfirmationDetailsResult.Pending::class to "Pending",
      PollConfirmationDetailsResult.Success::class to "Success",
    )
  }

  override fun write(out: JsonWriter, value: PollConfirmationDetailsResult?) {
    when (value) {
      null -> out.nullValue()
      else -> {
        // There is no else branch, so adding a subtype requires a case here and an entry in the
        // maps.
        val objectToWrite = when (value) {
          is PollConfirmationDetailsResult.Pending -> {
            gson.toJsonTree(value, PollConfirmationDetailsResult.Pending::class.java).asJsonObject.also {
              it.addProperty("Response", classesToNames[PollConfirmationDetailsResult.Pending::class])
            }
          }
          is PollConfirmationDetailsResult.Success -> {
            gson.toJsonTree(value, PollConfirmationDetailsResult.Success::class.java).asJsonObject.also {
              it.addProperty("Response", classesToNames[PollConfirmationDetailsResult.Success::class])
            }
          }
          is PollConfirmationDetailsResult.Failed -> {
            gson.toJsonTree(value, PollConfirmationDetailsResult.Failed::class.java).asJsonObject.also {
              it.addProperty("Response", classesToNames[PollConfirmationDetailsResult.Failed::class])
            }
          }
        }
        gson.getAdapter(JsonElement::class.java).write(out, objectToWrite)
      }
    }
  }

  override fun read(reader: JsonReader): PollConfirmationDetailsResult? {
    when (reader.peek()) {
      JsonToken.NULL -> {
        reader.nextNull()
        return null
      }
      else -> {}
    }
    val el = JsonParser.parseReader(reader)
    // The key is "Response", so JSON written by write, which uses the same key, reads back to the
    // same subtype.
    val className = innerClassTagFromJson("Response", el)
    namesToObjects[className]?.let {
      return it
    }
    val deserializationClass = namesToClasses[className]
    when (deserializationClass) {
      // If the tag found is "Cancelled", this throws with the message "No matching class was found
      // for: Cancelled in Response".
      null -> throw JsonParseException("No matching class was found for: $className in Response")
      else -> {
        gson.fromJson<PollConfirmationDetailsResult>(el, deserializationClass.java)?.let {
          return it
        }
      }
    }
    // This is reached only when Gson returns null for a known tag. It reuses the unknown-tag
    // message, so the two cases look the same to callers.
    throw JsonParseException("No matching class was found for: $className in Response")
  }
}

/*
 * Serializes UpdateUserResponse as a flat JSON object that carries the subclass name under the
 * UpdateUserResponse key, and reads it back by that key. Field-less objects map straight to their
 * singletons, and Success is parsed with the injected Gson. Unrecognized tags fall back to Unknown
 * holding the raw element. Unknown writes its stored JSON untouched.
 */
package com.eldevan.common.user.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class SealedClassTypeAdapter_com_eldevan_common_user_api_UpdateUserResponse(private val gson: Gson) : TypeAdapter<UpdateUserResponse>() {

  companion object {
    private const val typeTag = "UpdateUserResponse"
    /**
     * Singletons are returned as-is on read and are never re-created by Gson.
     */
    private val namesToObjects = mapOf("EmailTaken" to UpdateUserResponse.EmailTaken, "InvalidEmailFormat" to UpdateUserResponse.InvalidEmailFormat)
    private val namesToClasses = mapOf("Success" to UpdateUserResponse.Success::class)
    private val classesToNames = mapOf(UpdateUserResponse.EmailTaken::class to "EmailTaken", UpdateUserResponse.InvalidEmailFormat::class to "InvalidEmailFormat", UpdateUserResponse.Success::class to "Success")
  }

  override fun write(out: JsonWriter, value: UpdateUserResponse?) {
    if(value == null) {
      out.nullValue()
      return
    }
    // Each known case is first turned into a tree and then gets the tag added, so fields and tag
    // share one object; for example, EmailTaken has no fields and becomes
    // {"UpdateUserResponse":"EmailTaken"}.
    val jsonElement = when(value) {
      is UpdateUserResponse.EmailTaken -> gson.toJsonTree(value, UpdateUserResponse.EmailTaken::class.java).asJsonObject.also { it.addProperty(typeTag, classesToNames[UpdateUserResponse.EmailTaken::class]) }
      is UpdateUserResponse.InvalidEmailFormat -> gson.toJsonTree(value, UpdateUserResponse.InvalidEmailFormat::class.java).asJsonObject.also { it.addProperty(typeTag, classesToNames[UpdateUserResponse.InvalidEmailFormat::class]) }
      is UpdateUserResponse.Success -> gson.toJsonTree(value, UpdateUserResponse.Success::class.java).asJsonObject.also { it.addProperty(typeTag, classesToNames[UpdateUserResponse.Success::class]) }
      is UpdateUserResponse.Unknown -> value.value
    }
    gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
  }

  override fun read(reader: JsonReader): UpdateUserResponse? {
    if(reader.peek() == JsonToken.NULL) {
      reader.nextNull()
      return null
    }

    val element = JsonParser.parseReader(reader)
    val matchingSubclassTag = innerClassTagFromJson(typeTag, element)

    // Singleton names are checked before class names. A tag found in neither map yields Unknown
    // rather than an error.
    return namesToObjects[matchingSubclassTag] ?: namesToClasses[matchingSubclassTag]?.let { classToParseTo -> gson.fromJson(element, classToParseTo.java) }
      ?: UpdateUserResponse.Unknown(element)
  }
}

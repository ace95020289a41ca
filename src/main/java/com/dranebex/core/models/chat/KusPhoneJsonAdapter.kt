/*
 * Converts KusPhone to and from a JSON object with one required string key, phone. The key must be
 * present and non-null; otherwise fromJson throws, and other keys are skipped. toJson writes that
 * single key.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusPhoneJsonAdapter(moshi: Moshi) : JsonAdapter<KusPhone>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("KusPhone").append(')') }

  override fun fromJson(reader: JsonReader): KusPhone {
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          phone = stringAdapter.fromJson(reader)
          // An explicit null fails here with unexpectedNull.
          if (phone == null) {
            throw Util.unexpectedNull("phone", "phone", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key fails here with missingProperty, after the object has been fully read.
    return KusPhone(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: KusPhone?) {
    // Null values must be handled by wrapping the adapter with nullSafe.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, `value`.phone)
    writer.endObject()
  }
}

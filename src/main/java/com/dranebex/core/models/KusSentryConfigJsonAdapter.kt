/*
 * Reads and writes KusSentryConfig as a JSON object with one "android" field, delegating the
 * string itself to Moshi's nullable String adapter. Decoding walks every name in the object, keeps
 * only "android" and discards the rest, so the returned object always exists even when the field
 * is absent.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class KusSentryConfigJsonAdapter(moshi: Moshi) : JsonAdapter<KusSentryConfig>() {
  private val options = JsonReader.Options.of("android")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "android")

  override fun toString(): String = "GeneratedJsonAdapter(KusSentryConfig)"

  override fun fromJson(reader: JsonReader): KusSentryConfig {
    // Stays null when the JSON has no "android" key or holds null there.
    var android: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the field's index in options, or -1 for any name not listed.
      when (reader.selectName(options)) {
        0 -> android = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusSentryConfig(
        android = android
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusSentryConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The field is always written, even when its value is null.
    writer.beginObject()
    writer.name("android")
    nullableStringAdapter.toJson(writer, value_.android)
    writer.endObject()
  }
}

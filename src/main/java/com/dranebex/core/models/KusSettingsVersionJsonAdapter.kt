/*
 * Converts KusSettingsVersion to and from a JSON object with a single "settingsVersion" key.
 * Parsing loops over the object's names, routes index 0 from options to the nullable String
 * adapter and skips both the name and the value of anything else. Writing requires a non-null
 * model and emits the key even when its value is null.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class KusSettingsVersionJsonAdapter(moshi: Moshi) : JsonAdapter<KusSettingsVersion>() {
  private val options = JsonReader.Options.of("settingsVersion")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "settingsVersion")

  override fun toString(): String = "GeneratedJsonAdapter(KusSettingsVersion)"

  override fun fromJson(reader: JsonReader): KusSettingsVersion {
    // Keeps null if the key is missing, so a JSON object like {} still yields a model.
    var settingsVersion: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> settingsVersion = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value is skipped, including any nested object or array, so parsing resumes
          // at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusSettingsVersion(
      settingsVersion = settingsVersion
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusSettingsVersion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("settingsVersion")
    nullableStringAdapter.toJson(writer, value_.settingsVersion)
    writer.endObject()
  }
}

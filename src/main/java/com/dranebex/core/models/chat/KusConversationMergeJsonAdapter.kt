/*
 * Converts the top-level merge payload with Moshi. The data object is parsed by the Moshi-supplied
 * adapter for KusConversationMergeData, unknown keys are skipped, and the result must hold a
 * non-null data. fromJson fails both when data is JSON null and when the key never appears,
 * reporting each case with its own error.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusConversationMergeJsonAdapter(moshi: Moshi) : JsonAdapter<KusConversationMerge>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val kusConversationMergeDataAdapter: JsonAdapter<KusConversationMergeData> =
      moshi.adapter(KusConversationMergeData::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(KusConversationMerge)"

  override fun fromJson(reader: JsonReader): KusConversationMerge {
    var data: KusConversationMergeData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is rejected here with unexpectedNull, separately from the missing-key
          // case below, so the error says which of the two happened.
          data = kusConversationMergeDataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached for input such as {} where data was never set; missingProperty reports the absent
    // key.
    return KusConversationMerge(data = data ?: throw Util.missingProperty("data_", "data", reader))
  }

  override fun toJson(writer: JsonWriter, value: KusConversationMerge?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    kusConversationMergeDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}

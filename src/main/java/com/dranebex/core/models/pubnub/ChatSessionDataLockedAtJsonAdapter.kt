/*
 * Parses a JSON object into ChatSessionDataLockedAt by looking only for the op key and skipping
 * everything else. It writes the value back as an object that holds just op.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChatSessionDataLockedAtJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatSessionDataLockedAt>() {
  private val options: JsonReader.Options = JsonReader.Options.of("op")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "op")

  /**
   * The 45 characters are 21 for the prefix, 23 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ChatSessionDataLockedAt").append(')')
  }

  override fun fromJson(reader: JsonReader): ChatSessionDataLockedAt {
    var op: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If op repeats, the last value wins. With no op key, the result has op null.
        0 -> op = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatSessionDataLockedAt(
        op = op,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatSessionDataLockedAt?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("op")
    nullableStringAdapter.toJson(writer, value_.op)
    writer.endObject()
  }
}

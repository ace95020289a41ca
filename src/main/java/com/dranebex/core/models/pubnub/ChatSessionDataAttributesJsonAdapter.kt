/*
 * Converts ChatSessionDataAttributes to and from a JSON object with one key, lockedAt. The value
 * under that key goes to a ChatSessionDataLockedAt adapter, which is fetched from the Moshi
 * instance once, at construction.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChatSessionDataAttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatSessionDataAttributes>() {
  /**
   * Index 0 in this list must match the 0 branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lockedAt")

  private val nullableChatSessionDataLockedAtAdapter:
      JsonAdapter<ChatSessionDataLockedAt?> =
      moshi.adapter(ChatSessionDataLockedAt::class.java, emptySet(), "lockedAt")

  /**
   * Capacity 47 is 21 for the prefix, 25 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ChatSessionDataAttributes").append(')')
  }

  override fun fromJson(reader: JsonReader): ChatSessionDataAttributes {
    var lockedAt: ChatSessionDataLockedAt? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unlisted keys give -1 and are skipped. If lockedAt repeats, the last value wins, and a
      // missing key leaves null.
      when (reader.selectName(options)) {
        0 -> lockedAt = nullableChatSessionDataLockedAtAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatSessionDataAttributes(
        lockedAt = lockedAt,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatSessionDataAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lockedAt")
    nullableChatSessionDataLockedAtAdapter.toJson(writer, value_.lockedAt)
    writer.endObject()
  }
}

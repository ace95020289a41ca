/*
 * Converts between a JSON object with keys after, before and changes and
 * KusPubnubSessionUpdateEventData, delegating each value to adapters obtained from the given Moshi
 * once, at construction. Reading fills three nullable locals by key and then builds the object, so
 * a missing key leaves its property null. Writing emits all three keys in a fixed order.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated using Moshi codegen.
 */
internal class KusPubnubSessionUpdateEventDataJsonAdapter(
    moshi: Moshi,
  ) : JsonAdapter<KusPubnubSessionUpdateEventData>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is after, 1 is before and 2
   * is changes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "after",
      "before",
      "changes",
  )

  /**
   * Shared by after and before, since both hold ChatSessionData.
   */
  private val nullableChatSessionDataAdapter:
      JsonAdapter<ChatSessionData?> = moshi.adapter(
      ChatSessionData::class.java, emptySet(),
      "after",
  )

  private val nullableChatSessionDataChangesAdapter:
      JsonAdapter<ChatSessionDataChanges?> = moshi.adapter(
      ChatSessionDataChanges::class.java, emptySet(),
      "changes",
  )

  override fun fromJson(reader: JsonReader): KusPubnubSessionUpdateEventData {
    var after: ChatSessionData? = null
    var before: ChatSessionData? = null
    var changes: ChatSessionDataChanges? = null
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> after = nullableChatSessionDataAdapter.fromJson(reader)
        1 -> before = nullableChatSessionDataAdapter.fromJson(reader)
        2 -> changes = nullableChatSessionDataChangesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusPubnubSessionUpdateEventData(
        after = after,
        before = before,
        changes = changes,
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusPubnubSessionUpdateEventData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("after")
    nullableChatSessionDataAdapter.toJson(writer, value_.after)
    writer.name("before")
    nullableChatSessionDataAdapter.toJson(writer, value_.before)
    writer.name("changes")
    nullableChatSessionDataChangesAdapter.toJson(writer, value_.changes)
    writer.endObject()
  }

  /**
   * Capacity 53 is the exact length: 21 for the prefix, 31 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("KusPubnubSessionUpdateEventData").append(')') }
}

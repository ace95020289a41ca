/*
 * Reads and writes ChatSessionDataChanges as a JSON object, passing each of its two keys to a
 * nested adapter fetched once from Moshi when this adapter is built. Parsing walks the object key
 * by key, so the keys may come in any order. Writing always emits attributes before relationships.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChatSessionDataChangesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatSessionDataChanges>() {
  /**
   * Positions in this list are the indexes selectName returns, so reordering it means changing the
   * when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes", "relationships")

  private val nullableChatSessionDataAttributesAdapter:
      JsonAdapter<ChatSessionDataAttributes?> =
      moshi.adapter(ChatSessionDataAttributes::class.java, emptySet(), "attributes")

  private val nullableSessionUpdateRelationshipsAdapter:
      JsonAdapter<SessionUpdateRelationships?> =
      moshi.adapter(SessionUpdateRelationships::class.java, emptySet(), "relationships")

  /**
   * 44 is 21 for the prefix, 22 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ChatSessionDataChanges").append(')')
  }

  override fun fromJson(reader: JsonReader): ChatSessionDataChanges {
    var attributes: ChatSessionDataAttributes? = null
    var relationships: SessionUpdateRelationships? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value replaces the earlier one.
        0 -> attributes = nullableChatSessionDataAttributesAdapter.fromJson(reader)

        1 -> relationships = nullableSessionUpdateRelationshipsAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Absent keys leave their variable null, so an empty object yields
    // ChatSessionDataChanges(null, null).
    reader.endObject()
    return ChatSessionDataChanges(
        attributes = attributes,
        relationships = relationships,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatSessionDataChanges?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    nullableChatSessionDataAttributesAdapter.toJson(writer, value_.attributes)
    writer.name("relationships")
    nullableSessionUpdateRelationshipsAdapter.toJson(writer, value_.relationships)
    writer.endObject()
  }
}

/*
 * Maps ChatSessionData to and from a JSON object with keys id, attributes and relationships.
 * Unlike the neighbouring adapters, this one reads attributes through Moshi's adapter for Any, so
 * that value keeps no model type.
 */
package com.dranebex.core.models.pubnub

import com.dranebex.core.models.KusRelationships
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChatSessionDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatSessionData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "attributes", "relationships")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Moshi's Any adapter yields plain Maps, Lists, Strings, Doubles, Booleans or null. For example
   * {"lockedAt":{"op":"x"}} becomes a Map, not ChatSessionDataAttributes, and a number 3 comes
   * back as 3.0.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "attributes")

  private val nullableKusRelationshipsAdapter: JsonAdapter<KusRelationships?> =
      moshi.adapter(KusRelationships::class.java, emptySet(), "relationships")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ChatSessionData").append(')')
  }

  override fun fromJson(reader: JsonReader): ChatSessionData {
    var id: String? = null
    var attributes: Any? = null
    var relationships: KusRelationships? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch indexes 0 to 2 follow the order given to Options.of, and unknown keys return -1.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)

        1 -> attributes = nullableAnyAdapter.fromJson(reader)

        2 -> relationships = nullableKusRelationshipsAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This must run once hasNext is false; without it the reader stays positioned inside this
    // object.
    reader.endObject()
    return ChatSessionData(
        id = id,
        attributes = attributes,
        relationships = relationships,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatSessionData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("attributes")
    // When writing, the Any adapter chooses how to serialize from the runtime type of attributes.
    nullableAnyAdapter.toJson(writer, value_.attributes)
    writer.name("relationships")
    nullableKusRelationshipsAdapter.toJson(writer, value_.relationships)
    writer.endObject()
  }
}

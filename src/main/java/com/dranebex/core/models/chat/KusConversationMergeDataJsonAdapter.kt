/*
 * Reads and writes the object holding a merge's relationships with Moshi, handing the nested value
 * to the adapter that the Moshi instance supplies for KusRelationships. Unknown keys are skipped,
 * and a missing relationships key and a JSON null both yield null.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.models.KusRelationships
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KusConversationMergeDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusConversationMergeData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("relationships")

  private val nullableKusRelationshipsAdapter: JsonAdapter<KusRelationships?> =
      moshi.adapter(KusRelationships::class.java, emptySet(), "relationships")

  override fun toString(): String = "GeneratedJsonAdapter(KusConversationMergeData)"

  override fun fromJson(reader: JsonReader): KusConversationMergeData {
    var relationships: KusRelationships? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key repeats, each read overwrites the last, so the final occurrence wins.
        0 -> relationships = nullableKusRelationshipsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusConversationMergeData(
        relationships = relationships
    )
  }

  override fun toJson(writer: JsonWriter, value: KusConversationMergeData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("relationships")
    // The name is always written, but whether a null value appears as an explicit null or is
    // dropped depends on the writer's serializeNulls setting.
    nullableKusRelationshipsAdapter.toJson(writer, value.relationships)
    writer.endObject()
  }
}

/*
 * Converts KusAutomationOrgRelationship to and from a JSON object with "links" and "data" keys,
 * passing each value to a nested adapter that Moshi supplies at construction. Reading collects
 * both values before building the object.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KusAutomationOrgRelationshipJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KusAutomationOrgRelationship>() {

  /**
   * Order matters: selectName returns 0 for "links" and 1 for "data", matching the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("links", "data")

  private val nullableKusAutomationOrgLinksAdapter:
      JsonAdapter<KusAutomationOrgLinks?> =
      moshi.adapter(KusAutomationOrgLinks::class.java, emptySet(), "links")

  private val nullableKusAutomationOrgDataAdapter: JsonAdapter<KusAutomationOrgData?> =
      moshi.adapter(KusAutomationOrgData::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(KusAutomationOrgRelationship)"

  override fun fromJson(reader: JsonReader): KusAutomationOrgRelationship {
    // Both start null, so an absent key leaves its property null, and a repeated key keeps its
    // last value.
    var links: KusAutomationOrgLinks? = null
    var data: KusAutomationOrgData? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> links = nullableKusAutomationOrgLinksAdapter.fromJson(reader)
        1 -> data = nullableKusAutomationOrgDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown names are skipped together with their values so the reader stays aligned on
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusAutomationOrgRelationship(
        links,
        data,
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusAutomationOrgRelationship?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are written on every call, even when the property is null.
    writer.name("links")
    nullableKusAutomationOrgLinksAdapter.toJson(writer, value_.links)
    writer.name("data")
    nullableKusAutomationOrgDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}

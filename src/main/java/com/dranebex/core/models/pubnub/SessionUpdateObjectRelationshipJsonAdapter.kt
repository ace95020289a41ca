/*
 * Maps SessionUpdateObjectRelationship to and from a JSON object with optional after and before
 * keys, reusing one KusObjectRelationship adapter for both. fromJson collects values by key
 * position and constructs the class once the object ends; toJson writes after, then before.
 */
package com.dranebex.core.models.pubnub

import com.dranebex.core.models.KusObjectRelationship
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated using Moshi codegen.
 */
internal class SessionUpdateObjectRelationshipJsonAdapter(
    moshi: Moshi,
  ) : JsonAdapter<SessionUpdateObjectRelationship>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "after",
      "before",
  )

  /**
   * One adapter serves both keys; the after argument only labels the property.
   */
  private val nullableKusObjectRelationshipAdapter: JsonAdapter<KusObjectRelationship?> =
      moshi.adapter(KusObjectRelationship::class.java, emptySet(), "after")

  override fun fromJson(reader: JsonReader): SessionUpdateObjectRelationship {
    var after: KusObjectRelationship? = null
    var before: KusObjectRelationship? = null
    reader.beginObject()
    // A missing key leaves its local null, and a repeated key keeps the last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> after = nullableKusObjectRelationshipAdapter.fromJson(reader)
        1 -> before = nullableKusObjectRelationshipAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SessionUpdateObjectRelationship(
        after = after,
        before = before,
    )
  }

  /**
   * A null relationship throws NullPointerException; nullable values need the nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, relationship: SessionUpdateObjectRelationship?) {
    if (relationship == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("after")
    nullableKusObjectRelationshipAdapter.toJson(writer, relationship.after)
    writer.name("before")
    nullableKusObjectRelationshipAdapter.toJson(writer, relationship.before)
    writer.endObject()
  }

  /**
   * 53 is 21 for the prefix, 31 for the name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("SessionUpdateObjectRelationship").append(')') }
}

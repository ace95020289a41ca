/*
 * Converts SessionUpdateRelationships to and from a JSON object whose only recognised key is
 * customer, passing that value to the SessionUpdateObjectRelationship adapter. Other keys are
 * skipped on read, so the result holds a null customer when the key is absent.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated using Moshi codegen.
 */
internal class SessionUpdateRelationshipsJsonAdapter(
    moshi: Moshi,
  ) : JsonAdapter<SessionUpdateRelationships>() {
  /**
   * With a single entry, selectName returns 0 for customer and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "customer",
  )

  private val nullableSessionUpdateObjectRelationshipAdapter:
      JsonAdapter<SessionUpdateObjectRelationship?> = moshi.adapter(
      SessionUpdateObjectRelationship::class.java,
      emptySet(), "customer",
  )

  override fun fromJson(reader: JsonReader): SessionUpdateRelationships {
    var customer: SessionUpdateObjectRelationship? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> customer = nullableSessionUpdateObjectRelationshipAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SessionUpdateRelationships(
        customer = customer,
    )
  }

  /**
   * Throws on null input; otherwise it always writes the customer key, even when its value is
   * null.
   */
  override fun toJson(writer: JsonWriter, relationships: SessionUpdateRelationships?) {
    if (relationships == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customer")
    nullableSessionUpdateObjectRelationshipAdapter.toJson(writer,
        relationships.customer)
    writer.endObject()
  }

  /**
   * 48 is 21 for the prefix, 26 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SessionUpdateRelationships").append(')') }
}

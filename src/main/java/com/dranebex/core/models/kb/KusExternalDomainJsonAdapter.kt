/*
 * Reads and writes KusExternalDomain as a JSON object with two optional string fields. fromJson
 * matches keys against a prebuilt options table, skips unknown keys and leaves missing or null
 * fields as null. toJson always writes both keys and emits JSON null for absent values.
 */
package com.dranebex.core.models.kb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KusExternalDomainJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusExternalDomain>() {
  private val options: JsonReader.Options = JsonReader.Options.of("domainName",
      "domainStatus")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "domainName")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("KusExternalDomain").append(')') }

  override fun fromJson(reader: JsonReader): KusExternalDomain {
    var domainName: String? = null
    var domainStatus: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 for domainName, 1 for domainStatus), or
      // -1 for any other key.
      when (reader.selectName(options)) {
        0 -> domainName = nullableStringAdapter.fromJson(reader)
        1 -> domainStatus = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusExternalDomain(
        domainName = domainName,
        domainStatus = domainStatus
    )
  }

  override fun toJson(writer: JsonWriter, value: KusExternalDomain?) {
    // A null model is rejected, so callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("domainName")
    nullableStringAdapter.toJson(writer, value.domainName)
    writer.name("domainStatus")
    nullableStringAdapter.toJson(writer, value.domainStatus)
    writer.endObject()
  }
}

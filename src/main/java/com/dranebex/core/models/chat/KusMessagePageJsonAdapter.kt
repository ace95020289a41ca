/*
 * Maps KusMessagePage to and from a JSON object with a single data key. The list goes through
 * Moshi's adapter for List<Any>, so items come back as the generic maps, lists, strings, numbers
 * and booleans Moshi uses for untyped JSON. There are no defaults, so no mask or reflected
 * constructor is needed. A missing or null data key yields null, and unknown keys are skipped.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class KusMessagePageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusMessagePage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "data")

  override fun toString(): String = "GeneratedJsonAdapter(KusMessagePage)"

  override fun fromJson(reader: JsonReader): KusMessagePage {
    var data: List<Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableListOfAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusMessagePage(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusMessagePage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfAnyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}

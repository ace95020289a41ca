/*
 * Converts a RightHandSide to and from a JSON object with the keys operator and value, reading and
 * writing both through one shared nullable string adapter.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RightHandSideJsonAdapter(moshi: Moshi) : JsonAdapter<RightHandSide>() {

  /**
   * Indexes 0 and 1 from selectName match these keys in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("operator", "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "operator")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RightHandSide").append(')')
    }

  override fun fromJson(reader: JsonReader): RightHandSide {
      var operator: String? = null
      var value: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          // An unknown key gives -1 and is skipped with its value, and a missing key leaves its
          // field null.
          when (reader.selectName(options)) {
              0 -> operator = nullableStringAdapter.fromJson(reader)
              1 -> value = nullableStringAdapter.fromJson(reader)
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
      reader.endObject()
      return RightHandSide(operator = operator, value = value)
    }

  override fun toJson(writer: JsonWriter, value: RightHandSide?) {
      // Null input is refused, so a caller writing null must wrap the adapter.
      if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Both keys are always written, as JSON null when a field is null.
      writer.beginObject()
      writer.name("operator")
      nullableStringAdapter.toJson(writer, value.operator)
      writer.name("value")
      nullableStringAdapter.toJson(writer, value.value)
      writer.endObject()
    }
  }

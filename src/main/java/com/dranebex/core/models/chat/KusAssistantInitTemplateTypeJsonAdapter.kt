/*
 * Converts KusAssistantInitTemplateType to and from a JSON object with the keys id, templateType,
 * body and actions. fromJson matches each key by its index in options and reads it with the
 * adapter for that field's type. It skips unknown keys and builds the record once the object ends,
 * so a missing key leaves its field null. toJson writes the four keys back in a fixed order. One
 * string adapter serves three fields and an untyped adapter serves only actions; both come from
 * the Moshi instance passed in.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

@Suppress("DEPRECATION", "USELESS_CAST", "unused", "REDUNDANT_PROJECTION")
internal class KusAssistantInitTemplateTypeJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusAssistantInitTemplateType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "templateType", "body",
      "actions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Moshi's Object adapter yields maps, lists, strings, doubles, booleans or null, so a number in
   * actions comes back as a Double.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "actions")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("KusAssistantInitTemplateType").append(')') }

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): KusAssistantInitTemplateType {
    var id: String? = null
    var templateType: String? = null
    var body: String? = null
    var actions: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> templateType = nullableStringAdapter.fromJson(reader)
        2 -> body = nullableStringAdapter.fromJson(reader)
        3 -> actions = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Both the name and the value must be consumed, or the next selectName call would land
          // on the stray value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusAssistantInitTemplateType(
        id = id,
        templateType = templateType,
        body = body,
        actions = actions
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value_: KusAssistantInitTemplateType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("templateType")
    nullableStringAdapter.toJson(writer, value_.templateType)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("actions")
    nullableAnyAdapter.toJson(writer, value_.actions)
    writer.endObject()
  }
}

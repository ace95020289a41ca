/*
 * Moshi adapter that reads and writes KusTextMessageTemplate as a JSON object with body and meta
 * keys. fromJson walks the object once and holds both values in locals. It builds the template
 * from body, then assigns meta afterwards because meta is not a constructor parameter. toJson
 * writes both keys in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusTextMessageTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<KusTextMessageTemplate>() {
  /**
   * The index order matches the when branches in fromJson: 0 is body, 1 is meta, and any other key
   * gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "meta")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "body")

  private val nullableKusMessageTemplateMetaDataAdapter:
      JsonAdapter<KusMessageTemplateMetaData?> = moshi.adapter<KusMessageTemplateMetaData?>(
      KusMessageTemplateMetaData::class.java, emptySet(), "meta")

  override fun toString(): String = "GeneratedJsonAdapter(KusTextMessageTemplate)"

  override fun fromJson(reader: JsonReader): KusTextMessageTemplate {
    var body: String? = null
    var meta: KusMessageTemplateMetaData? = null
    // Records whether the meta key appeared at all, so an absent key leaves the template's own
    // meta untouched while an explicit null overwrites it.
    var meta_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          body = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
              reader)
        }
        1 -> {
          meta = this.nullableKusMessageTemplateMetaDataAdapter.fromJson(reader)
          meta_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null body has already thrown above, so this throw covers a body key that never
    // appeared.
    return KusTextMessageTemplate(
        body = body ?: throw Util.missingProperty("body", "body", reader)
    ).apply {
      if (meta_set) {
        this.meta = meta
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: KusTextMessageTemplate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    this.stringAdapter.toJson(writer, value_.body)
    writer.name("meta")
    this.nullableKusMessageTemplateMetaDataAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }
}

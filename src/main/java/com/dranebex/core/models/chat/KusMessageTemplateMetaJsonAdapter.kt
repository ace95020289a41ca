/*
 * Converts KusMessageTemplateMeta to and from a JSON object whose single key, template, must hold
 * a non-null value. The nested object is handed to the KusMessageTemplate adapter obtained from
 * Moshi. Unknown keys are skipped.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusMessageTemplateMetaJsonAdapter(moshi: Moshi) : JsonAdapter<KusMessageTemplateMeta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("template")

  private val kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate> =
      moshi.adapter(KusMessageTemplate::class.java, emptySet(), "template")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("KusMessageTemplateMeta").append(')') }

  /**
   * Because template has no default, no bit mask or reflective constructor is needed.
   */
  override fun fromJson(reader: JsonReader): KusMessageTemplateMeta {
    var template: KusMessageTemplate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          template = kusMessageTemplateAdapter.fromJson(reader)
          // An explicit JSON null fails here, naming the key and the reader's path.
          if (template == null) {
            throw Util.unexpectedNull("template", "template", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing template key fails only after the whole object has been consumed.
    return KusMessageTemplateMeta(
        template = template ?: throw Util.missingProperty("template", "template", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: KusMessageTemplateMeta?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("template")
    kusMessageTemplateAdapter.toJson(writer, `value`.template)
    writer.endObject()
  }
}

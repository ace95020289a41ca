/*
 * Reads and writes KusPubnubSessionUpdateEvent as a JSON object with an id string and a nested
 * data object, handing data to the adapter Moshi supplies for KusPubnubSessionUpdateEventData.
 * Unknown keys are skipped on read, and absent ones leave their property null.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated using Moshi codegen.
 */
internal class KusPubnubSessionUpdateEventJsonAdapter(
    moshi: Moshi,
  ) : JsonAdapter<KusPubnubSessionUpdateEvent>() {
  /**
   * The JSON key id feeds the conversationId property; index 0 is id and index 1 is data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "data",
  )

  /**
   * The conversationId argument labels the property; it does not change the JSON key, which stays
   * id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(),
      "conversationId",
  )

  private val nullableKusPubnubSessionUpdateEventDataAdapter:
      JsonAdapter<KusPubnubSessionUpdateEventData?> = moshi.adapter(
      KusPubnubSessionUpdateEventData::class.java, emptySet(),
      "data",
  )

  override fun fromJson(reader: JsonReader): KusPubnubSessionUpdateEvent {
    var conversationId: String? = null
    var data: KusPubnubSessionUpdateEventData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> conversationId = nullableStringAdapter.fromJson(reader)
        1 -> data = nullableKusPubnubSessionUpdateEventDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusPubnubSessionUpdateEvent(
        conversationId = conversationId,
        data = data,
    )
  }

  /**
   * Throws on a null event rather than writing null, so callers that need nulls must use
   * nullSafe(). Both keys are written on every call, id first.
   */
  override fun toJson(writer: JsonWriter, event: KusPubnubSessionUpdateEvent?) {
    if (event == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, event.conversationId)
    writer.name("data")
    nullableKusPubnubSessionUpdateEventDataAdapter.toJson(writer, event.data)
    writer.endObject()
  }

  /**
   * 49 equals 21 prefix characters, 27 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("KusPubnubSessionUpdateEvent").append(')') }
}

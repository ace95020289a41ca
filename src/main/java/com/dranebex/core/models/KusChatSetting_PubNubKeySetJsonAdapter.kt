/*
 * Converts KusChatSetting.PubNubKeySet to and from a JSON object with the keys publishKey,
 * subscribeKey and brand. fromJson matches each key against options by index and keeps its value
 * in a local variable. It builds the result only after the object is closed. toJson writes the
 * three keys in a fixed order, and both directions share the two string adapters.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class KusChatSetting_PubNubKeySetJsonAdapter(moshi: Moshi) : JsonAdapter<KusChatSetting.PubNubKeySet>() {
  /**
   * The order of these names fixes the indices 0, 1 and 2 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("publishKey", "subscribeKey",
      "brand")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "publishKey")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "brand")

  override fun toString(): String = "GeneratedJsonAdapter(KusChatSetting.PubNubKeySet)"

  override fun fromJson(reader: JsonReader): KusChatSetting.PubNubKeySet {
    var publishKey: String? = null
    var subscribeKey: String? = null
    var brand: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here at once, while an absent key is
        // caught only after endObject.
        0 -> publishKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishKey",
            "publishKey", reader)
        1 -> subscribeKey = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subscribeKey", "subscribeKey", reader)
        // A brand that is JSON null and a brand that is absent both leave brand null.
        2 -> brand = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusChatSetting.PubNubKeySet(
        publishKey = publishKey ?: throw Util.missingProperty("publishKey", "publishKey", reader),
        subscribeKey = subscribeKey ?: throw Util.missingProperty("subscribeKey", "subscribeKey",
            reader),
        brand = brand
    )
  }

  /**
   * A null value throws, so callers that need to write null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: KusChatSetting.PubNubKeySet?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("publishKey")
    stringAdapter.toJson(writer, value.publishKey)
    writer.name("subscribeKey")
    stringAdapter.toJson(writer, value.subscribeKey)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value.brand)
    writer.endObject()
  }
}

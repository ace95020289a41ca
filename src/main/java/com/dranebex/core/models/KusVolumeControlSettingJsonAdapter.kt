/*
 * Converts KusVolumeControlSetting to and from a JSON object with one customWaitMessage key, using
 * a nullable string adapter taken once from the supplied Moshi instance. The property has no
 * default to track, so fromJson builds the object directly.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KusVolumeControlSettingJsonAdapter(moshi: Moshi) : JsonAdapter<KusVolumeControlSetting>() {

    private val options: JsonReader.Options = JsonReader.Options.of("customWaitMessage")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "customWaitMessage")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("KusVolumeControlSetting").append(')')
    }

    override fun fromJson(reader: JsonReader): KusVolumeControlSetting {
        var customWaitMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key leaves the message null, the same result as an explicit JSON null.
                0 -> customWaitMessage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusVolumeControlSetting(
            customWaitMessage = customWaitMessage
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusVolumeControlSetting?) {
        // Writing a null setting throws; callers wrap the adapter in nullSafe to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customWaitMessage")
        nullableStringAdapter.toJson(writer, value_.customWaitMessage)
        writer.endObject()
    }
}

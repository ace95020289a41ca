/*
 * Converts KusChannelInfo to and from a JSON object holding a single data key. The nested object
 * is handled by the KusChannelDetails adapter from the supplied Moshi. A missing data key or a
 * null value fails the read.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("SuspiciousPackagePrivateAccess")
class KusChannelInfoJsonAdapter(moshi: Moshi) : JsonAdapter<KusChannelInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val kusChannelDetailsAdapter = moshi.adapter<KusChannelDetails>(KusChannelDetails::class.java, emptySet(), "data")

    /**
     * A capacity of 36 is the exact length: 20 for the prefix, 2 for the parentheses and 14 for
     * the class name.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter").append('(').append("KusChannelInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): KusChannelInfo {
        reader.beginObject()
        var data_: KusChannelDetails? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The local is named data_, and that name appears in errors next to the JSON key
                // data.
                0 -> data_ = kusChannelDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusChannelInfo(
                data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusChannelInfo?) {
        // A null value throws; nullable values must go through nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        kusChannelDetailsAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}

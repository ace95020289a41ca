/*
 * Converts KusChannel to and from a JSON object with the keys name, type and status. The two
 * strings share one string adapter, and status is handled by the KusChannelStatus adapter from the
 * supplied Moshi. fromJson accepts the keys in any order and ignores unknown ones, but all three
 * must appear with non-null values. toJson always writes them in the order name, type, status.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("SuspiciousPackagePrivateAccess")
class KusChannelJsonAdapter(moshi: Moshi) : JsonAdapter<KusChannel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "status")

    /**
     * This one adapter also reads and writes type, even though it is looked up under the name
     * field.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val kusChannelStatusAdapter = moshi.adapter<KusChannelStatus>(KusChannelStatus::class.java, emptySet(), "status")

    /**
     * A capacity of 32 is the exact length: 20 for the prefix, 2 for the parentheses and 10 for
     * the class name.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter").append('(').append("KusChannel").append(')')
    }

    override fun fromJson(reader: JsonReader): KusChannel {
        reader.beginObject()
        var name: String? = null
        var type: String? = null
        var status: KusChannelStatus? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // A null status throws here before any lookup in the KusChannelStatus adapter, and
                // a repeated key keeps the last value.
                2 -> status = kusChannelStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in constructor argument order, so when several keys are missing the error
        // names the first of name, type and status.
        return KusChannel(
                name ?: throw Util.missingProperty("name", "name", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusChannel?) {
        // A null value throws; nullable values must be wrapped with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("status")
        kusChannelStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}

/*
 * Converts KusChannelDetails to and from a JSON object with the keys channelGroup and channels.
 * The string and the KusChannel list are handled by adapters taken from the Moshi instance passed
 * in. fromJson accepts the keys in any order and builds the object only after the closing brace,
 * so both keys must be present and non-null.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("SuspiciousPackagePrivateAccess")
class KusChannelDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<KusChannelDetails>() {
    /**
     * The index order here matches the when branches in fromJson: 0 is channelGroup and 1 is
     * channels.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channelGroup", "channels")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "channelGroup")

    private val listOfKusChannelAdapter = moshi.adapter<List<KusChannel>>(Types.newParameterizedType(List::class.java, KusChannel::class.java), emptySet(), "channels")

    /**
     * A capacity of 39 is the exact length of the result: 20 for the prefix, 2 for the parentheses
     * and 17 for the class name.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter").append('(').append("KusChannelDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): KusChannelDetails {
        reader.beginObject()
        var channelGroup: String? = null
        var channels: List<KusChannel>? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and that name and its whole value
            // are skipped, so unknown fields are ignored.
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, but an explicit JSON null throws.
                0 -> channelGroup = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelGroup", "channelGroup", reader)
                1 -> channels = listOfKusChannelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channels", "channels", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusChannelDetails(
                channelGroup ?: throw Util.missingProperty("channelGroup", "channelGroup", reader),
                channels ?: throw Util.missingProperty("channels", "channels", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusChannelDetails?) {
        // A null value throws here; nullable values need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channelGroup")
        stringAdapter.toJson(writer, value_.channelGroup)
        writer.name("channels")
        listOfKusChannelAdapter.toJson(writer, value_.channels)
        writer.endObject()
    }
}

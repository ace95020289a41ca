/*
 * Reads and writes KusConversationDescribeNetworkPostBody, whose only field, custom, is a map from
 * string keys to arbitrary values stored under the "custom" key. Parsing requires that key with a
 * non-null object and skips every other key. Writing emits just that one key.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
internal class KusConversationDescribeNetworkPostBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KusConversationDescribeNetworkPostBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("custom")
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "custom")
    override fun toString(): String = "GeneratedJsonAdapter(${"KusConversationDescribeNetworkPostBody"})"
    override fun fromJson(reader: JsonReader): KusConversationDescribeNetworkPostBody {
        var custom: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    custom = mapOfStringAnyAdapter.fromJson(reader)
                    // A custom value of JSON null is rejected here, so the field can never hold
                    // null.
                    if (custom == null) {
                        throw Util.unexpectedNull("custom", "custom", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the loop never saw "custom", the elvis throws missingProperty rather than building an
        // object with no map. So an empty object {} is an error, while "custom": {} yields an
        // empty map.
        return KusConversationDescribeNetworkPostBody(
            custom = custom ?: throw Util.missingProperty("custom", "custom", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusConversationDescribeNetworkPostBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("custom")
        mapOfStringAnyAdapter.toJson(writer, value_.custom)

        writer.endObject()
    }
}

/*
 * Reads and writes KusPubnubMessageEvent objects as JSON objects with two fields, "name" and
 * "eventType". Both fields are decoded through one shared adapter for KusPubnubMessageEventType.
 * fromJson walks the object's keys, keeps the last value seen for each known key and skips the
 * rest. It then builds the event from whatever it found.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.collections.emptySet

internal class KusPubnubMessageEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KusPubnubMessageEvent>() {
    /**
     * selectName returns the index of the matching key in this list: 0 for "name", 1 for
     * "eventType" and -1 for any other key.
     */
    private val options = JsonReader.Options.of("name", "eventType")

    private val nullableKusPubnubMessageEventTypeAdapter =
            moshi.adapter<KusPubnubMessageEventType?>(KusPubnubMessageEventType::class.java,
            emptySet(), "name")

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("KusPubnubMessageEvent").append(')') }

    override fun fromJson(reader: JsonReader): KusPubnubMessageEvent {
        var name: KusPubnubMessageEventType? = null
        var eventType: KusPubnubMessageEventType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key leaves its field null, and a repeated key overwrites the earlier
                // value.
                0 -> name = nullableKusPubnubMessageEventTypeAdapter.fromJson(reader)
                1 -> eventType = nullableKusPubnubMessageEventTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusPubnubMessageEvent(
            name = name,
            eventType = eventType
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusPubnubMessageEvent?) {
        // Null is rejected rather than written as JSON null, so callers that need null output must
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableKusPubnubMessageEventTypeAdapter.toJson(writer, value_.name)
        writer.name("eventType")
        nullableKusPubnubMessageEventTypeAdapter.toJson(writer, value_.eventType)
        writer.endObject()
    }
}

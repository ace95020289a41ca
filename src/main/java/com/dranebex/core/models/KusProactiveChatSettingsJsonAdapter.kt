/*
 * Reads and writes KusProactiveChatSettings as a JSON object whose only recognised key is
 * messages. The array is handed to a List<KusProactiveMessage> adapter obtained from the Moshi
 * instance, and that adapter relies on whatever adapter Moshi supplies for each element.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class KusProactiveChatSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusProactiveChatSettings>() {

    private val options: JsonReader.Options = JsonReader.Options.of("messages")

    /**
     * Builds the parameterized List<KusProactiveMessage> type so Moshi returns a list adapter that
     * converts each element, not a raw List adapter.
     */
    private val nullableListOfKusProactiveMessageAdapter: JsonAdapter<List<KusProactiveMessage>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                KusProactiveMessage::class.java
            ),
            emptySet(),
            "messages"
        )

    override fun toString(): String = "GeneratedJsonAdapter(KusProactiveChatSettings)"

    override fun fromJson(reader: JsonReader): KusProactiveChatSettings {
        var messages: List<KusProactiveMessage>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If messages appears twice, the later value replaces the earlier one, and a
                // missing key or JSON null leaves messages null.
                0 -> messages = nullableListOfKusProactiveMessageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return KusProactiveChatSettings(
            messages = messages
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusProactiveChatSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("messages")
        nullableListOfKusProactiveMessageAdapter.toJson(writer, value_.messages)

        writer.endObject()
    }
}

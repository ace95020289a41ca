/*
 * Converts KusProactiveSmsSettings to and from a JSON object whose only recognised key is
 * messages. That key is parsed as a List of KusProactiveMessage by a parameterized adapter
 * obtained from Moshi. Unknown keys are skipped, and a missing key leaves messages null. If the
 * key repeats, the last value wins.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class KusProactiveSmsSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusProactiveSmsSettings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("messages")

    /**
     * The parameterized List<KusProactiveMessage> type lets Moshi build a list adapter that hands
     * each element to the KusProactiveMessage adapter.
     */
    private val nullableListOfKusProactiveMessageAdapter: JsonAdapter<List<KusProactiveMessage>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            KusProactiveMessage::class.java), emptySet(), "messages")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("KusProactiveSmsSettings").append(')')
    }

    override fun fromJson(reader: JsonReader): KusProactiveSmsSettings {
        var messages: List<KusProactiveMessage>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> messages = nullableListOfKusProactiveMessageAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusProactiveSmsSettings(messages)
    }

    override fun toJson(
        writer: JsonWriter,
        kusProactiveSmsSettings: KusProactiveSmsSettings?
    ) {
        // A null settings object throws, but the messages field inside it may be null and is still
        // written under its name.
        if (kusProactiveSmsSettings == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messages")
        nullableListOfKusProactiveMessageAdapter.toJson(writer, kusProactiveSmsSettings.messages)
        writer.endObject()
    }}

/*
 * Converts KusProactiveSettings to and from a JSON object with the keys chat and sms, handing each
 * value to an adapter that Moshi supplies for its type. Reading walks the object once, keeps the
 * last value seen for each key and discards unknown keys. Neither field is required, so an empty
 * object yields settings with both fields null. Writing always names both keys and passes each
 * value, null included, to its delegate adapter.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class KusProactiveSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusProactiveSettings>() {
    /**
     * The option indexes follow this order, so chat is 0 and sms is 1, matching the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chat", "sms")

    private val nullableKusProactiveChatSettingsAdapter: JsonAdapter<KusProactiveChatSettings?> =
            moshi.adapter(KusProactiveChatSettings::class.java, emptySet(), "chat")

    private val nullableKusProactiveSmsSettingsAdapter: JsonAdapter<KusProactiveSmsSettings?> =
            moshi.adapter(KusProactiveSmsSettings::class.java, emptySet(), "sms")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("KusProactiveSettings").append(')')
    }

    override fun fromJson(reader: JsonReader): KusProactiveSettings {
        var chat: KusProactiveChatSettings? = null
        var sms: KusProactiveSmsSettings? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> chat = nullableKusProactiveChatSettingsAdapter.fromJson(reader)
                1 -> sms = nullableKusProactiveSmsSettingsAdapter.fromJson(reader)
                -1 -> {
                    // A -1 from selectName means the name was not consumed, so both the name and
                    // its value must be skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusProactiveSettings(chat, sms)
    }

    override fun toJson(
        writer: JsonWriter,
        kusProactiveSettings: KusProactiveSettings?
    ) {
        // A null settings object is rejected here, and callers that need null written must wrap
        // this adapter with nullSafe.
        if (kusProactiveSettings == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chat")
        nullableKusProactiveChatSettingsAdapter.toJson(writer, kusProactiveSettings.chat)
        writer.name("sms")
        nullableKusProactiveSmsSettingsAdapter.toJson(writer, kusProactiveSettings.sms)
        writer.endObject()
    }
}

/*
 * Maps a Long? qualified by @KusFirstRead between epoch milliseconds and a JSON object holding an
 * ISO-8601 timestamp string. Reading walks the object with a prebuilt Options set, keeps a parsed
 * timestamp and skips every other name and value. That way the reader always ends just past the
 * value, whatever shape it had. Writing produces the same object shape or a JSON null.
 */
package com.dranebex.core.adapters.moshi.chat

import com.google.gson.internal.bind.util.ISO8601Utils
import com.dranebex.core.adapters.moshi.KusFirstRead
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

import java.text.ParsePosition
import java.util.Date

/**
 * Custom JSON adapter for [KusFirstRead] timestamp fields.
 *
 * Handles these formats for firstRead timestamps:
 * - Object with timestamp: {"timestamp": "2024-01-15T10:30:00.000Z"}
 * - null or other formats: returns null
 */
internal class KusFirstReadJsonAdapter {
    @FromJson
    @KusFirstRead
    fun fromJson(reader: JsonReader): Long? {
        return when (reader.peek()) {
            JsonReader.Token.NULL -> {
                // nextNull consumes the null token so the reader advances, and returns null.
                reader.nextNull()
            }
            JsonReader.Token.BEGIN_OBJECT -> {
                reader.beginObject()
                var timestamp: Long? = null
                while (reader.hasNext()) {
                    // selectName returns 0 only for the timestamp key. On -1 it leaves the name
                    // unconsumed, which is why the else branch needs skipName before skipValue.
                    when (reader.selectName(options)) {
                        0 -> { // timestamp name
                            // A non-string timestamp such as the number 1705314600000 is skipped,
                            // leaving timestamp as it was.
                            if (reader.peek() == JsonReader.Token.STRING) {
                                val timestampStr = reader.nextString()
                                // With duplicate timestamp keys the last one wins, and a failing
                                // later one resets the result to null.
                                timestamp = try {
                                    val position = ParsePosition(0)
                                    ISO8601Utils.parse(timestampStr, position)?.time
                                } catch (e: Exception) {
                                    KusLog.kusLogError(
                                        "Failed to parse firstRead timestamp. Expected ISO-8601 format but got: $timestampStr",
                                        e
                                    )
                                    null
                                }
                            } else {
                                reader.skipValue()
                            }
                        }
                        else -> { // -1 (unknown field) or unmatched name
                            reader.skipName()
                            reader.skipValue()
                        }
                    }
                }
                // Balancing beginObject here keeps an enclosing adapter aligned on the next token.
                reader.endObject()
                timestamp
            }
            else -> {
                // Skip string or other value types if they don't match expected formats
                reader.skipValue()
                // A bare timestamp string or number outside an object is consumed and yields null.
                null
            }
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, @KusFirstRead value: Long?) {
        // A null value is written as JSON null and not as an object, matching the NULL branch of
        // fromJson.
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            // format(Date) writes UTC without milliseconds, so 1705314600123 becomes
            // "2024-01-15T10:30:00Z" and reads back as 1705314600000.
            writer.name(KEY_TIMESTAMP).value(ISO8601Utils.format(Date(value)))
            writer.endObject()
        }
    }

    private companion object {
        const val KEY_TIMESTAMP = "timestamp"
        /**
         * Options pre-encodes the name so selectName can match it without building strings. Index
         * 0 is KEY_TIMESTAMP.
         */
        val options: JsonReader.Options = JsonReader.Options.of(KEY_TIMESTAMP)
    }
}

/*
 * KusDate values must be readable: a bad string throws and fails the whole model. KusOptionalDate
 * instead turns null, non-string or unreadable input into null, and logs the failed parse.
 */
package com.dranebex.core.adapters.moshi

import com.google.gson.internal.bind.util.ISO8601Utils
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.text.ParsePosition
import java.util.Date

/**
 * Reads [KusDate] and [KusOptionalDate] fields, ISO-8601 strings, as epoch milliseconds.
 */
internal class KusDateJsonAdapter {

    @FromJson
    @KusDate
    fun fromJson(date: String): Long = ISO8601Utils.parse(date, ParsePosition(0)).time

    /**
     * Writes UTC with milliseconds; for example, 0 gives 1970-01-01T00:00:00.000Z.
     */
    @ToJson
    fun toJson(@KusDate date: Long): String = ISO8601Utils.format(Date(date), true)

    @FromJson
    @KusOptionalDate
    fun fromJsonOptional(reader: JsonReader): Long? {
        // Skipping keeps the reader lined up with the next field when the value is null, a number
        // or an object.
        if (reader.peek() != JsonReader.Token.STRING) {
            reader.skipValue()
            return null
        }
        val date = reader.nextString()
        return try {
            ISO8601Utils.parse(date, ParsePosition(0)).time
        } catch (e: Exception) {
            KusLog.kusLogError("Failed to parse date $date", e)
            null
        }
    }

    @ToJson
    fun toJsonOptional(writer: JsonWriter, @KusOptionalDate date: Long?) {
        if (date == null) {
            writer.nullValue()
        } else {
            writer.value(ISO8601Utils.format(Date(date), true))
        }
    }
}

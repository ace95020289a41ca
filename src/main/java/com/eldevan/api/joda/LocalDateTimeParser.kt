/*
 * Gson adapter for Joda LocalDateTime that reads leniently and writes the full ISO date-time form,
 * keeping JSON null as null.
 */
package com.eldevan.api.joda

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.joda.time.LocalDateTime
import org.joda.time.format.ISODateTimeFormat

internal class LocalDateTimeParser : TypeAdapter<LocalDateTime>() {

    override fun read(`in`: JsonReader): LocalDateTime? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // The time part is optional, so a date-only string yields that day at midnight.
        return ISODateTimeFormat.localDateOptionalTimeParser().parseLocalDateTime(`in`.nextString())
    }

    override fun write(out: JsonWriter, value: LocalDateTime?) {
        // Output always includes the time of day, even for a value read from a date-only string.
        out.value(value?.let { ISODateTimeFormat.dateTime().print(it) })
    }
}

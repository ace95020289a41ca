/*
 * Gson adapter for Joda LocalDate in the ISO yyyy-MM-dd form, with JSON null mapped to null in
 * both directions.
 */
package com.eldevan.api.joda

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.joda.time.LocalDate
import org.joda.time.format.ISODateTimeFormat

internal class LocalDateParser : TypeAdapter<LocalDate>() {

    override fun read(`in`: JsonReader): LocalDate? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // The whole string must match the year-month-day pattern, so input that has a time part
        // throws.
        return ISODateTimeFormat.yearMonthDay().parseLocalDate(`in`.nextString())
    }

    override fun write(out: JsonWriter, value: LocalDate?) {
        out.value(value?.let { ISODateTimeFormat.yearMonthDay().print(it) })
    }
}

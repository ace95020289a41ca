/*
 * Converts Joda LocalTime values to and from JSON strings for Gson, mapping JSON null to null in
 * both directions. Reading hands the string to the LocalTime constructor, and writing prints it
 * with Joda's ISO time formatter.
 */
package com.eldevan.api.joda

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.joda.time.LocalTime
import org.joda.time.format.ISODateTimeFormat

class LocalTimeParser : TypeAdapter<LocalTime?>() {
    override fun read(`in`: JsonReader): LocalTime? {
        return if (`in`.peek() == JsonToken.NULL) {
            // The null token must be consumed so that the reader advances past it.
            `in`.nextNull()
            null
        } else {
            val time = `in`.nextString()
            LocalTime(time)
        }
    }

    override fun write(out: JsonWriter, value: LocalTime?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(ISODateTimeFormat.time().print(value))
        }
    }
}

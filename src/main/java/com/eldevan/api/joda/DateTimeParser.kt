/*
 * Gson adapter that reads and writes Joda DateTime values as full ISO 8601 date-time strings with
 * offset, carrying JSON null through as null.
 */
package com.eldevan.api.joda

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

internal class DateTimeParser : TypeAdapter<DateTime>() {

    override fun read(`in`: JsonReader): DateTime? {
        // The null token must be consumed, or the reader stays positioned on it.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // The same formatter is used for printing in write, so written values read back.
        return ISODateTimeFormat.dateTime().parseDateTime(`in`.nextString())
    }

    override fun write(out: JsonWriter, value: DateTime?) {
        out.value(value?.let { ISODateTimeFormat.dateTime().print(it) })
    }
}

/*
 * Gson adapter that maps Joda time zones to and from their ID strings, with JSON null read and
 * written as null.
 */
package com.eldevan.api.joda

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.joda.time.DateTimeZone

internal class DateTimeZoneParser : TypeAdapter<DateTimeZone>() {

    override fun read(`in`: JsonReader): DateTimeZone? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // forID throws IllegalArgumentException for an unrecognised ID.
        return DateTimeZone.forID(`in`.nextString())
    }

    override fun write(out: JsonWriter, value: DateTimeZone?) {
        // Writes the zone ID, such as "Europe/Paris", which forID accepts on the way back.
        out.value(value?.id)
    }
}

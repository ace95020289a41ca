/*
 * Gson adapter for Joda Period in the ISO 8601 duration form, such as P1DT2H, with JSON null
 * mapped to null both ways.
 */
package com.eldevan.api.joda

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.joda.time.Period
import org.joda.time.format.ISOPeriodFormat

internal class PeriodParser : TypeAdapter<Period>() {

    override fun read(`in`: JsonReader): Period? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // The standard formatter parses into a mutable period, which is copied into an immutable
        // Period.
        val period = ISOPeriodFormat.standard().parseMutablePeriod(`in`.nextString())
        return Period(period)
    }

    override fun write(out: JsonWriter, value: Period?) {
        // Using the same formatter lets written values parse back; for example, a period of only
        // 90 minutes prints as PT90M.
        out.value(value?.let { ISOPeriodFormat.standard().print(it) })
    }
}

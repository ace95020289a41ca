package com.eldevan.mountainview.utils.settings

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

/**
 * Tries ISO 8601 first, then two textual patterns; returns null when none of them parses.
 */
fun String.toDateTime(): DateTime? {
    var date: DateTime? = null

    date = date ?: let {
        runCatching {
            // withOffsetParsed keeps the offset given in the input instead of converting to the
            // default zone.
            ISODateTimeFormat.dateTimeParser()
                .withOffsetParsed().parseDateTime(this)
        }.getOrNull()
    }

    // Fall back to each pattern in turn, only while nothing has been parsed yet
    listOf("EEE MMM dd HH:mm:ss z yyyy", "EEE MMM dd HH:mm:ss zZ yyyy").forEach { acceptableFormat ->
        date = date ?: let {
            runCatching {
                DateTimeFormat.forPattern(acceptableFormat)
                .parseDateTime(this)
            }.getOrNull()
        }
    }
    return date
}

// Drops every entry whose value is null
fun <K, V : Any> Map<K, V?>.filterNotNullValues(): Map<K, V> =
    mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

/*
 * Lets Gson handle six Joda types. When Gson asks for an adapter, the requested class is matched
 * exactly and a new adapter from this package is returned, or null for any other class. It takes
 * effect once registered on a GsonBuilder.
 */
package com.eldevan.api.joda

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import org.joda.time.Period

class JodaTypeAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        if (type == null || gson == null) return null

        // Matching is by class equality, so a subclass of a listed type gets no adapter here.
        return when (type.rawType) {
            // The unchecked cast holds because the matched raw type is the adapter's own type.
            DateTime::class.java -> DateTimeParser() as TypeAdapter<T>
            DateTimeZone::class.java -> DateTimeZoneParser() as TypeAdapter<T>
            LocalDate::class.java -> LocalDateParser() as TypeAdapter<T>
            LocalTime::class.java -> LocalTimeParser() as TypeAdapter<T>
            LocalDateTime::class.java -> LocalDateTimeParser() as TypeAdapter<T>
            Period::class.java -> PeriodParser() as TypeAdapter<T>
            else -> {
                // Null tells Gson this factory does not handle the type, so it tries its other
                // factories.
                null
            }
        }
    }
}

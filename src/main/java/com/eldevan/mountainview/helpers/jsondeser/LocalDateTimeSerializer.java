package com.eldevan.mountainview.helpers.jsondeser;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Provides serialization for JodaTime LocalDateTimes in the ISO8601 format.
 */
public class LocalDateTimeSerializer implements JsonSerializer<LocalDateTime> {

    /**
     * Writes every value with milliseconds in the form yyyy-MM-ddTHH:mm:ss.SSS.
     */
    @Override
    public JsonElement serialize(LocalDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        // A printing formatter whose output the local date optional time parser accepts
        final DateTimeFormatter fmt = ISODateTimeFormat.dateHourMinuteSecondFraction();
        // Always prints all fields, so 5 seconds comes out as 05.000.
        final String formatted = fmt.print(src);
        return new JsonPrimitive(formatted);
    }
}

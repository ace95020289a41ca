/*
 * Writes Joda LocalDate values as ISO yyyy-MM-dd strings, the form LocalDateDeser parses back.
 */
package com.eldevan.mountainview.helpers.jsondeser;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.LocalDate;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Provides serialization for JodaTime LocalDates in the ISO8601 format.
 */
public class LocalDateSerializer implements JsonSerializer<LocalDate> {

    @Override
    public JsonElement serialize(LocalDate src, Type typeOfSrc, JsonSerializationContext context) {
        final org.joda.time.format.DateTimeFormatter fmt = ISODateTimeFormat.date();
        // Month and day are printed zero-padded to two digits, so a single-digit month still comes
        // out as two characters.
        final String formatted = fmt.print(src);
        return new JsonPrimitive(formatted);
    }
}

/*
 * Parses JSON strings in the ISO yyyy-MM-dd form into Joda LocalDate values.
 */
package com.eldevan.mountainview.helpers.jsondeser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.joda.time.LocalDate;
import org.joda.time.format.ISODateTimeFormat;

public class LocalDateDeser implements JsonDeserializer<LocalDate> {

    @Override
    public LocalDate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        org.joda.time.format.DateTimeFormatter fmt = ISODateTimeFormat.date();
        try {
            // The formatter covers only the date, so text that also carries a time part fails to
            // parse.
            return fmt.parseLocalDate(json.getAsString());
        } catch (IllegalStateException e) {
            throw new IllegalStateException("Unrecognized date format encountered in response.");
        }
    }
}

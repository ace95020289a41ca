/*
 * Reads Joda LocalDateTime values from ISO strings that may or may not include a time.
 */
package com.eldevan.mountainview.helpers.jsondeser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class LocalDateTimeDeser implements JsonDeserializer<LocalDateTime> {

    @Override
    public LocalDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // This parser accepts a bare date, or a date followed by T and a time. A bare date parses
        // to midnight, and text carrying a zone offset is left unconsumed and fails.
        DateTimeFormatter fmt = ISODateTimeFormat.localDateOptionalTimeParser();
        try {
            return fmt.parseLocalDateTime(json.getAsString());
        } catch (IllegalStateException e) {
            throw new IllegalStateException("Unrecognized dateTime format encountered in response.");
        }
    }
}

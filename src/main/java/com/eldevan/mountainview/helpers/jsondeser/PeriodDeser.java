/*
 * Parses ISO 8601 period strings from JSON into Joda Period values.
 */
package com.eldevan.mountainview.helpers.jsondeser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.joda.time.Period;

public class PeriodDeser implements JsonDeserializer<Period> {

    @Override
    public Period deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // Period.parse uses the ISO standard format, so "PT1H30M" reads as one hour thirty
            // minutes. Malformed text makes Joda throw IllegalArgumentException.
            return Period.parse(json.getAsString());
        } catch (IllegalStateException e) {
            throw new IllegalStateException("Unrecognized period format encountered in response.");
        }
    }
}

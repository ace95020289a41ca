/*
 * Writes Joda Period values as their ISO 8601 strings, which PeriodDeser reads back through
 * Period.parse.
 */
package com.eldevan.mountainview.helpers.jsondeser;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.Period;

public class PeriodSerializer implements JsonSerializer<Period> {
    @Override
    public JsonElement serialize(Period src, Type typeOfSrc, JsonSerializationContext context) {
        // toString prints the ISO form, such as PT1H30M.
        return new JsonPrimitive(src.toString());
    }
}

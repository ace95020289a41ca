/*
 * Reads an ApiDay either from a JSON object, decoded through Gson's context, or from an ISO date
 * string turned into an ApiMonth plus day of month. A null reference, an array or JSON null ends
 * in JsonParseException.
 */
package com.eldevan.mountainview.helpers.jsondeser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.eldevan.mountainview.models.calendar.ApiDay;
import com.eldevan.mountainview.models.calendar.ApiMonth;

import java.lang.reflect.Type;

import org.joda.time.LocalDate;

public class DayDeser implements JsonDeserializer<ApiDay> {

    @Override
    public ApiDay deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        if (json instanceof JsonObject) {
            return context.deserialize(json, ApiDay.class);
        }
        if (!(json instanceof JsonPrimitive))
            throw new JsonParseException("Invalid date format");
        // Joda parses ISO forms such as yyyy-MM-dd, so a string whose day part is 07 gives day 7.
        // A malformed string throws IllegalArgumentException.
        final LocalDate date = LocalDate.parse(json.getAsString());
        return new ApiDay(new ApiMonth(date), date.getDayOfMonth());
    }
}

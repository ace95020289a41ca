/*
 * Gson deserializer that turns a JSON string into a ForecastInterval.State constant by
 * upper-casing the text and looking it up by enum name.
 */
package com.eldevan.mountainview.helpers.jsondeser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.eldevan.mountainview.models.forecast.ForecastInterval;

import java.lang.reflect.Type;
import java.util.Locale;

public class ForecastIntervalDeser implements JsonDeserializer<ForecastInterval.State> {
    @Override
    public ForecastInterval.State deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // Locale.ROOT keeps the upper-casing independent of the device locale, so a value like
            // "wait" is always looked up as the name "WAIT".
            return ForecastInterval.State.valueOf(json.getAsString().toUpperCase(Locale.ROOT));
        } catch (IllegalStateException e) {
            throw new IllegalStateException("Unrecognized recommendation encountered in forecast");
        }
    }
}

/*
 * Maps a JSON string such as "book" or "Watch" onto ForecastResponse.Recommendation by
 * upper-casing it with Locale.US and matching the constant name.
 */
package com.eldevan.mountainview.helpers.jsondeser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.eldevan.mountainview.models.forecast.ForecastResponse;

import java.lang.reflect.Type;
import java.util.Locale;

public class ForecastRecommendationDeser implements JsonDeserializer<ForecastResponse.Recommendation> {
    @Override
    public ForecastResponse.Recommendation deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // Unlike fromNotification, this path expects the constant names themselves, not "buy"
            // or "wait".
            return ForecastResponse.Recommendation.valueOf(json.getAsString().toUpperCase(Locale.US));
        } catch (IllegalStateException e) {
            throw new IllegalStateException("Unrecognized recommendation encountered in forecast");
        }
    }
}

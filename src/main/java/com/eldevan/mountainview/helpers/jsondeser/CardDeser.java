/*
 * Turns one JSON card object into a Card by reading its "type" string and matching it,
 * upper-cased, against the CardType constants. A forecast card is built from its nested "forecast"
 * object as a ForecastResponse. A tripTips card is built from the whole object as a TripsCard.
 */
package com.eldevan.mountainview.helpers.jsondeser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.eldevan.mountainview.models.forecast.Card;
import com.eldevan.mountainview.models.forecast.ForecastResponse;
import com.eldevan.mountainview.models.forecast.TripsCard;

import java.lang.reflect.Type;
import java.util.Locale;

public class CardDeser implements JsonDeserializer<Card> {
    @Override
    public Card deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject obj = json.getAsJsonObject();
        Card.CardType cardType = null;
        try {
            // Locale.US keeps the upper-casing the same on every device, so "tripTips" becomes
            // TRIPTIPS even where locale rules would change the letter i.
            cardType = Card.CardType.valueOf(obj.get("type").getAsString().toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            // An unrecognized type gives null instead of an exception; CardMapDeser skips such
            // nulls, so one unknown card does not fail the whole array.
            return null;
        }
        if (cardType == null) {
            return null;
        }
        Card card = null;
        switch (cardType) {
            case FORECAST:
                JsonObject forecastObj = obj.getAsJsonObject("forecast");
                // Going through the context lets the Gson instance apply its registered adapters
                // to the nested fields.
                card = context.deserialize(forecastObj, ForecastResponse.class);
                break;
            case TRIPTIPS:
                card = context.deserialize(obj, TripsCard.class);
        }
        return card;
    }
}

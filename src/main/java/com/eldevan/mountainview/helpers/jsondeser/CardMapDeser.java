/*
 * Builds a CardMap from a JSON array. Each element goes through the Card deserializer, null
 * results are dropped, and every remaining card is keyed by its own getType().
 */
package com.eldevan.mountainview.helpers.jsondeser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.eldevan.mountainview.models.forecast.Card;
import com.eldevan.mountainview.models.forecast.CardMap;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CardMapDeser implements JsonDeserializer<CardMap> {
    @Override
    public CardMap deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Card[] cards = context.deserialize(json, Card[].class);
        Map<Card.CardType, Card> cardsMap = new HashMap<>(cards.length);
        for (Card c : cards) {
            if (c == null) {
                continue;
            }
            // If two cards report the same type, the later one in the array replaces the earlier
            // one.
            cardsMap.put(c.getType(), c);
        }
        // The read-only wrapper stops CardMap callers from adding or removing cards.
        return new CardMap(Collections.unmodifiableMap(cardsMap));
    }
}

/*
 * Holds the deserialized cards keyed by CardType and casts each lookup to its concrete class. A
 * getter returns null when the response had no card of that type.
 */
package com.eldevan.mountainview.models.forecast;

import java.util.Map;

public class CardMap {

    Map<Card.CardType, Card> cards;

    public CardMap(Map<Card.CardType, Card> cards) {
        this.cards = cards;
    }

    private Card getCard(Card.CardType type) {
        return cards.get(type);
    }

    public ForecastResponse getForecast() {
        return (ForecastResponse) (getCard(Card.CardType.FORECAST));
    }

    public TripsCard getTrips() {
        return (TripsCard) (getCard(Card.CardType.TRIPTIPS));
    }
}

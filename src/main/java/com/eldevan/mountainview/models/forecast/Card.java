/*
 * Common type of the cards in a forecast response. Each implementation reports its CardType, which
 * CardDeser matches and CardMap uses as the key.
 */
package com.eldevan.mountainview.models.forecast;

public interface Card {
    public enum CardType {
        FORECAST("forecast"),
        TRIPTIPS("tripTips");

        String jsonFieldName;

        private CardType(String jsonFieldName) {
            this.jsonFieldName = jsonFieldName;
        }

        public String getJsonFieldName() {
            return jsonFieldName;
        }
    }

    public CardType getType();
}

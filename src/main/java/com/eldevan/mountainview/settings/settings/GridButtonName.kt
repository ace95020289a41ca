/*
 * Maps each settings grid button to a lowercase snake_case string held in buttonName.
 */
package com.eldevan.mountainview.settings.settings

/**
 * buttonName differs from the enum's name(): for example, PRICE_FREEZE gives "price_freeze", so
 * string comparisons should use buttonName.
 */
enum class GridButtonName(val buttonName: String) {
    FAVORITE_HOTELS("favorite_hotels"),
    HOPPER_TREES("hopper_trees"),
    PAST_TRIPS("past_trips"),
    PAYMENT_METHODS("payment_methods"),
    PRICE_FREEZE("price_freeze"),
    PROMO_CODES("promo_codes"),
    STORE("store"),
    TRAVELER_DETAILS("traveler_details"),
    UPCOMING_TRIPS("upcoming_trips"),
    GIFT_CARDS("gift_cards"),
    WALLET("wallet")
}

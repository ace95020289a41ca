package com.eldevan.air.search.moreflights

/**
 * One-shot user actions on the "more flights" survey takeover.
 */
sealed class Effect {
    object TappedClose : Effect()

    /**
     * A survey answer; its [Button.trackingName] is sent as the submitted reason.
     */
    data class TappedButton(val button: Button) : Effect()

    enum class Button(val trackingName: String) {
        MissingAirline("missing_airline"),
        MissingFare("missing_fare"),
        MissingFlight("missing_flight"),
        HighPrice("high_price"),
        DontWantHopper("dont_want_hopper"),
        JustLooking("just_looking"),
    }
}

/*
 * Describes where the secret gift was opened from, giving each source a nullable title, a tracking
 * string and a Query. HotelsList and HomeScreen are singletons that always return Query.Empty.
 * FlightsList and FlightsForecast wrap a query from the caller and, as data classes, compare by
 * it.
 */
package com.eldevan.mountainview.secretgift

import java.io.Serializable

sealed class SecretGiftTrigger : Serializable {
    abstract val title: String?
    abstract val tracking: String
    abstract val query: Query

    object HotelsList : SecretGiftTrigger() {
        override val title: String = "hotelsList"
        override val tracking: String = "hotels_list"
        override val query: Query.Empty = Query.Empty
    }

    object HomeScreen : SecretGiftTrigger() {
        /**
         * The type Nothing? means this title can only ever be null.
         */
        override val title: Nothing? = null
        override val tracking: String = "homeScreen"
        override val query: Query.Empty = Query.Empty
    }

    data class FlightsList(override val query: Query) : SecretGiftTrigger() {
        override val title: String = "flightList"
        override val tracking: String = "flights_list"
    }

    data class FlightsForecast(override val query: Query) : SecretGiftTrigger() {
        override val title: String = "flightForecast"
        override val tracking: String = "Forecast"
    }
}

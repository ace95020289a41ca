/*
 * Defines Koin named qualifiers for flight shopping, multi-city shopping, search, rebooking and
 * alternative-flight scopes, created once when the object is first accessed.
 */
package com.eldevan.mountainview.koin

import java.util.UUID
import org.koin.core.qualifier.named

object AirScopes {
    val airPFAlternativeFlights = named("airPFAlternativeFlights")

    val shopFlights = named("shopFlights")

    val shopMultiCityFlights = named("shopMultiCityFlights")

    val searchFlights = named("searchFlights")

    val rebookingSearchFlights = named("rebookingSearchFlights")

    val rebookingShopFlights = named("rebookingShopFlights")

    init {
        UUID.randomUUID().toString()
    }
}

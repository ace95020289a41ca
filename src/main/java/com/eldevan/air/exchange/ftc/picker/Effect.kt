/*
 * Sealed effect type; Search carries the travel dates to search.
 */
package com.eldevan.air.exchange.ftc.picker

import com.eldevan.air.models.TravelDates

sealed class Effect {
    data class Search(val travelDates: TravelDates) : Effect()
}

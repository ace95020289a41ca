/*
 * Contract for the search flow: closing with the current query, running a search, opening date
 * selection, and starting a text search. The parameters of performSearch and onDateSelectionTapped
 * match Effect.OnSearch and Effect.OnDateSelectionTapped field by field, including which ones are
 * nullable.
 */
package com.eldevan.ground.search

import com.eldevan.autocomplete.LocationOption
import com.eldevan.navigation.NavigationPresentation

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

interface SearchCoordinator {
    fun onClose(navigationPresentation: NavigationPresentation, initialQuery: String?)
    fun performSearch(
        pickUpLocation: LocationOption,
        dropOffLocation: LocationOption,
        pickUpDateTime: LocalDateTime,
        dropOffDateTime: LocalDateTime,
        age: Int?,
    )
    fun onDateSelectionTapped(pickUpLocation: LocationOption?, dropOffLocation: LocationOption?, pickUpDate: LocalDate?, dropOffDate: LocalDate?, pickUpTime: LocalTime?, dropOffTime: LocalTime?, age: Int?)
    fun startSearch(query: String)
}

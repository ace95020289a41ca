/*
 * Turns search-screen events into navigator calls, or into SearchSelectionParams handed to
 * callbacks taken from the OnSearchSelectionProvider. Closing first closes the named Koin scope,
 * if one is registered, and then asks the navigator to close. Date taps pass their optional fields
 * through as given. performSearch splits each LocalDateTime into date and time parts before
 * building the same params type.
 */
package com.eldevan.mountainview.ground.search

import com.eldevan.autocomplete.LocationOption
import com.eldevan.ground.model.SearchSelectionParams
import com.eldevan.ground.search.GroundSearchNavigator
import com.eldevan.ground.search.OnSearchSelectionProvider
import com.eldevan.ground.search.SearchCoordinator
import com.eldevan.navigation.NavigationPresentation
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import org.koin.core.context.GlobalContext

class SearchCoordinatorImpl(
    val navigator: GroundSearchNavigator,
    val onSearchSelectionProvider: OnSearchSelectionProvider
) : SearchCoordinator {

    override fun onClose(navigationPresentation: NavigationPresentation, scopeId: String?) {
        // A null scopeId skips scope cleanup, and an id with no registered scope yields null from
        // getScopeOrNull, so nothing is closed.
        scopeId?.apply { GlobalContext.get().koin.getScopeOrNull(scopeId)?.close() }
        navigator.onClose(navigationPresentation)
    }

    override fun onDateSelectionTapped(
        pickUpLocation: LocationOption?,
        dropOffLocation: LocationOption?,
        pickUpDate: LocalDate?,
        dropOffDate: LocalDate?,
        pickUpTime: LocalTime?,
        dropOffTime: LocalTime?,
        driverAge: Int?
    ) {
        // Fields go through as given, nulls included, so the callback may receive a partial
        // selection.
        onSearchSelectionProvider.onDateSelectionTapped.invoke(
            SearchSelectionParams(
                pickUpLocation,
                dropOffLocation,
                pickUpDate,
                dropOffDate,
                pickUpTime,
                dropOffTime,
                driverAge
            )
        )
    }

    override fun performSearch(
        pickUpLocation: LocationOption,
        dropOffLocation: LocationOption,
        pickUpDateTime: LocalDateTime,
        dropOffDateTime: LocalDateTime,
        driverAge: Int?
    ) {
        // Each LocalDateTime is split, so a pick-up at 10:30 becomes that day's LocalDate plus
        // LocalTime 10:30, filling the same slots a date tap fills.
        onSearchSelectionProvider.onPerformSearch.invoke(
            SearchSelectionParams(
                pickUpLocation,
                dropOffLocation,
                pickUpDateTime.toLocalDate(),
                dropOffDateTime.toLocalDate(),
                pickUpDateTime.toLocalTime(),
                dropOffDateTime.toLocalTime(),
                driverAge
            )
        )
    }

    /**
     * Only forwards the id; no scope or params are created here.
     */
    override fun startSearch(remoteUIContextId: String) {
        navigator.startSearch(remoteUIContextId)
    }
}

/*
 * Sets up the Koin search-homes scope and returns the Intent that opens the homes search funnel.
 * initialize reuses the coordinator from an existing scope or rebuilds the scope, records the
 * funnel trackable as entry tracking properties, and then asks the coordinator for the funnel
 * intent. The scope has to exist before the tracking lookup, and the rebuild branch makes sure it
 * does.
 */
package com.eldevan.mountainview.homes.funnel

import android.content.Intent

import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.location.search.HomesLocationSearchCoordinator
import com.eldevan.mountainview.homes.model.api.model.request.Guests
import com.eldevan.mountainview.homes.model.api.model.request.toDomain
import com.eldevan.mountainview.homes.model.autocomplete.LocationWithType
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.forward.ForwardTrackingStoreContext

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Helper used to set up the search-homes scope when entering the search funnel
 */
object HomesSearchFunnelInitializerHelper {
    /**
     * Every call uses this one fixed id, so the global Koin context holds at most one search-homes
     * scope at a time.
     */
    private const val SEARCH_HOMES_SCOPE_ID = "search-homes-scope"

    @JvmStatic
    fun initialize(
        context: ForwardTrackingStoreContext,
        initialCheckInLocation: LocationWithType?,
        initialDates: StayDates?,
        initialGuests: Guests?,
        funnelTrackable: DefaultTrackable,
    ): Intent {
        // Reuse the existing scope if there is one, otherwise recreate it
        val searchScope = GlobalContext.get().koin.getScopeOrNull(SEARCH_HOMES_SCOPE_ID)
        // An existing scope resolves the coordinator with the tracking context as its parameter.
        // The run block below runs only when no scope is registered.
        val homesLocationSearchCoordinator =
            searchScope?.get<HomesLocationSearchCoordinator> { parametersOf(context) } ?: run {
                val activity = context.activity
                // Any scope still registered under the id is cleared before a fresh one is built
                // from HomesScopes.searchHomes. In this branch the coordinator receives the
                // activity instead of the tracking context.
                GlobalContext.get().koin.deleteScope(SEARCH_HOMES_SCOPE_ID)
                GlobalContext.get().koin.createScope(SEARCH_HOMES_SCOPE_ID, HomesScopes.searchHomes).get<HomesLocationSearchCoordinator> {
                    parametersOf(activity)
                }
            }

        // The scope is looked up again so both branches reach it. If no scope is found, setting
        // the entry tracking is skipped without error.
        GlobalContext.get().koin.getScopeOrNull(SEARCH_HOMES_SCOPE_ID)
            ?.get<GlobalTrackingPropertiesProvider> { parametersOf(context.activity) }
            ?.setEntryTrackingProperties(funnelTrackable)

        return homesLocationSearchCoordinator.funnelIntentForContext(
            location = initialCheckInLocation,
            travelDates = initialDates?.let {
                // StayDates from/until become TravelDates start/end. Null dates stay null and are
                // passed through as null.
                TravelDates(startDay = it.from, endDay = it.until)
            },
            guests = initialGuests?.toDomain(),
            trackable = funnelTrackable,
        )
    }
}

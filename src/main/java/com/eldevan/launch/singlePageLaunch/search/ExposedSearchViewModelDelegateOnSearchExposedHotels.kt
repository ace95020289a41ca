/*
 * Turns a hotel search request into a Change that keeps the incoming state and carries one
 * OnSearchHotels effect. The location, dates and guests come from the constructor, but the
 * hotelScopeContextId is read from the state on each call.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.ExposedSearchViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.search.model.LocationWithType
import com.eldevan.mountainview.mvi.base.Change

internal class ExposedSearchViewModelDelegateOnSearchExposedHotels(
  private val delegate: ExposedSearchViewModelDelegate,
  private val location: LocationWithType,
  private val dates: TravelDates,
  private val guests: LodgingGuestCount,
) : Function1<InnerState, Change<InnerState, Effect>> {
  override fun invoke(state: InnerState): Change<InnerState, Effect> {
    return delegate.withEffects(
    state,
    Effect.OnSearchHotels(
        state.hotelScopeContextId,
        location,
        dates,
        guests,
    )
    )
  }
}

/*
 * Handles a tap on the flight dates field: the state is unchanged, and a Dates tracking effect is
 * listed before a date selection effect.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.ExposedSearchViewModelDelegate.InnerState
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabFieldType
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType
import com.eldevan.mountainview.mvi.base.Change

internal class ExposedSearchViewModelDelegateOnSelectFlightDates(
  private val delegate: ExposedSearchViewModelDelegate,
  private val tripType: ExposedSearchFlightsTabTripType,
) : Function1<InnerState, Change<InnerState, Effect>> {
  /**
   * When isExposedSearchV2Available is true, the selection effect also carries the current flights
   * route read from the state. Otherwise only the trip type is passed, through
   * OnSelectFlightFieldV1.
   */
  override fun invoke(state: InnerState): Change<InnerState,Effect> = delegate.withEffects(
      state,
      listOfNotNull(
      Effect.OnTrackFlightInputField(ExposedSearchFlightsTabFieldType.Dates),
      if (state.isExposedSearchV2Available) Effect.OnSelectFlightTravelDates(state.tabsContent.flights.route, tripType) else Effect.OnSelectFlightFieldV1(tripType),
      ),
  )
}

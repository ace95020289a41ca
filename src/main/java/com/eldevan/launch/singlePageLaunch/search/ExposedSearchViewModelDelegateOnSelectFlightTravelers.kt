/*
 * Handles a tap on the flight travelers field: the state passes through, and a Travelers tracking
 * effect is listed before one selection effect.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.ExposedSearchViewModelDelegate.InnerState
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabFieldType
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType
import com.eldevan.mountainview.mvi.base.Change

internal class ExposedSearchViewModelDelegateOnSelectFlightTravelers(
  private val delegate: ExposedSearchViewModelDelegate,
  private val tripType: ExposedSearchFlightsTabTripType,
) : Function1<ExposedSearchViewModelDelegate.InnerState, Change<ExposedSearchViewModelDelegate.InnerState, Effect>> {
  /**
   * When isExposedSearchV2Available is true, the selection effect carries the flights-tab
   * passengers and no trip type. When it is false, OnSelectFlightFieldV1 gets the trip type
   * instead, so the constructor's tripType is used only on that path.
   */
  override fun invoke(state: InnerState): Change<InnerState,Effect> = delegate.withEffects(
      state,
      listOfNotNull(
      Effect.OnTrackFlightInputField(ExposedSearchFlightsTabFieldType.Travelers),
      if (state.isExposedSearchV2Available) Effect.OnSelectFlightTravelersCount(state.tabsContent.flights.passengers) else Effect.OnSelectFlightFieldV1(tripType),
      ),
  )
}

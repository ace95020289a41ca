/*
 * Handles a tap on the flight departure field by keeping the state and emitting a
 * DepartureLocation tracking effect, followed by one selection effect.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.ExposedSearchViewModelDelegate.InnerState
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabFieldType
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType
import com.eldevan.mountainview.mvi.base.Change

internal class ExposedSearchViewModelDelegateOnSelectFlightDepartureLocation(
  private val delegate: ExposedSearchViewModelDelegate,
  private val tripType: ExposedSearchFlightsTabTripType,
) : Function1<InnerState, Change<InnerState, Effect>> {
  /**
   * Both branches pass only the trip type: OnSelectFlightLocation when isExposedSearchV2Available
   * is true, OnSelectFlightFieldV1 otherwise. This matches the arrival handler's choice.
   */
  override fun invoke(state: InnerState): Change<InnerState,Effect> = delegate.withEffects(
      state,
      listOfNotNull(
      Effect.OnTrackFlightInputField(ExposedSearchFlightsTabFieldType.DepartureLocation),
      if (state.isExposedSearchV2Available) Effect.OnSelectFlightLocation(tripType) else Effect.OnSelectFlightFieldV1(tripType),
      ),
  )
}

/*
 * Handles a tap on the flight arrival field by keeping the state and emitting two effects: an
 * ArrivalLocation tracking effect, then a selection effect.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.ExposedSearchViewModelDelegate.InnerState
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabFieldType
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType
import com.eldevan.mountainview.mvi.base.Change

internal class ExposedSearchViewModelDelegateOnSelectFlightArrivalLocation(
  private val delegate: ExposedSearchViewModelDelegate,
  private val tripType: ExposedSearchFlightsTabTripType,
) : Function1<InnerState, Change<InnerState, Effect>> {
  /**
   * isExposedSearchV2Available picks the selection effect: true gives OnSelectFlightLocation,
   * false gives OnSelectFlightFieldV1, and both receive the trip type.
   */
  override fun invoke(state: InnerState): Change<InnerState,Effect> = delegate.withEffects(
      state,
      listOfNotNull(
      Effect.OnTrackFlightInputField(ExposedSearchFlightsTabFieldType.ArrivalLocation),
      if (state.isExposedSearchV2Available) Effect.OnSelectFlightLocation(tripType) else Effect.OnSelectFlightFieldV1(tripType),
      ),
  )
}

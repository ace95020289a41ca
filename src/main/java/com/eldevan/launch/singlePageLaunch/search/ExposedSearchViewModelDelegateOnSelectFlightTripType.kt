/*
 * Changes the flight trip type: the Change carries a state copy with tripType set, plus an
 * OnSelectFlightTripType effect naming that same type.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.ExposedSearchViewModelDelegate.InnerState
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType
import com.eldevan.mountainview.mvi.base.Change

internal class ExposedSearchViewModelDelegateOnSelectFlightTripType(
  private val delegate: ExposedSearchViewModelDelegate,
  private val type: ExposedSearchFlightsTabTripType,
) : Function1<ExposedSearchViewModelDelegate.InnerState, Change<ExposedSearchViewModelDelegate.InnerState, Effect>> {
  /**
   * Picking the type already in the state still emits the effect, since old and new values are
   * never compared.
   */
  override fun invoke(state: InnerState): Change<InnerState, Effect> = delegate.withEffects(
      state.copy(tripType = type),
      Effect.OnSelectFlightTripType(type),
  )
}

/*
 * Handles a tap on the dates field of one multi-city leg. For an index inside the route list, it
 * keeps the state and emits a Dates tracking effect followed by a selection effect. Otherwise it
 * falls back to delegate.asChange(state).
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.ExposedSearchViewModelDelegate.InnerState
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabFieldType
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType
import com.eldevan.mountainview.mvi.base.Change

/**
 * When isExposedSearchV2Available is true, OnSelectMultiCityTravelDates gets the index, every
 * route and state.multiCityStartingDate(index). Otherwise OnSelectFlightFieldV1 uses MultiCity and
 * ignores the index. With 2 routes, index 1 builds effects.
 */
internal class ExposedSearchViewModelDelegateOnSelectMultiCityDates(
  private val index: Int,
  private val delegate: ExposedSearchViewModelDelegate,
) : Function1<InnerState, Change<InnerState, Effect>> {
  // An index past the last multi-city route leaves the state unchanged.
  override fun invoke(state: InnerState): Change<InnerState,Effect> = if (index < state.tabsContent.flights.multiCityRoutes.size) delegate.withEffects(
      state,
      listOfNotNull(
      Effect.OnTrackFlightInputField(ExposedSearchFlightsTabFieldType.Dates),
      if (state.isExposedSearchV2Available) Effect.OnSelectMultiCityTravelDates(
          index,
          state.tabsContent.flights.multiCityRoutes,
          state.multiCityStartingDate(index),
      ) else Effect.OnSelectFlightFieldV1(ExposedSearchFlightsTabTripType.MultiCity),
      ),
  ) else delegate.asChange(state)
}

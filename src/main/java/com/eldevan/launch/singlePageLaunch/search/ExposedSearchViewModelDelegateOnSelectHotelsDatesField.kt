/*
 * Handles a tap on the hotel dates field by keeping the state and passing two effects to
 * withEffects: Dates tap tracking, then OnSelectHotelDates.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.ExposedSearchViewModelDelegate.InnerState
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchHotelsTabFieldType
import com.eldevan.mountainview.mvi.base.Change

internal class ExposedSearchViewModelDelegateOnSelectHotelsDatesField(
  private val delegate: ExposedSearchViewModelDelegate,
) : Function1<InnerState, Change<InnerState,Effect>> {
  /**
   * The hotel context id is read from the current state on every call.
   */
  override fun invoke(state: InnerState): Change<InnerState,Effect> = delegate.withEffects(
      state,
      Effect.TrackHotelsInputFieldTapped(ExposedSearchHotelsTabFieldType.Dates),
      Effect.OnSelectHotelDates(state.hotelScopeContextId),
  )
}

/*
 * Handles a tap on the hotel travelers field by keeping the state and passing two effects:
 * Travelers tap tracking, then OnSelectHotelTravelers.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.ExposedSearchViewModelDelegate.InnerState
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchHotelsTabFieldType
import com.eldevan.mountainview.mvi.base.Change

internal class ExposedSearchViewModelDelegateOnSelectHotelsTravelersField(
  private val delegate: ExposedSearchViewModelDelegate,
) : Function1<InnerState, Change<InnerState,Effect>> {
  /**
   * The tracking effect is listed before the selection effect, and the context id comes from the
   * state given to invoke.
   */
  override fun invoke(state: InnerState): Change<InnerState,Effect> = delegate.withEffects(
      state,
      Effect.TrackHotelsInputFieldTapped(ExposedSearchHotelsTabFieldType.Travelers),
      Effect.OnSelectHotelTravelers(state.hotelScopeContextId),
  )
}

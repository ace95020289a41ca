/*
 * Switches tab: the Change carries a copy of the state with tab replaced, plus one view effect
 * picked from the new tab.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.ExposedSearchViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

internal class ExposedSearchViewModelDelegateOnSearchTabChanged(
  private val delegate: ExposedSearchViewModelDelegate,
  private val tab: InnerState.Tab,
) : Function1<ExposedSearchViewModelDelegate.InnerState, Change<ExposedSearchViewModelDelegate.InnerState, Effect>> {
  override fun invoke(state: InnerState): Change<InnerState,Effect> = delegate.withEffects(
      state.copy(tab = tab),
      when (tab) {
        InnerState.Tab.HOTELS -> Effect.OnViewHotelTab
        InnerState.Tab.FLIGHTS -> Effect.OnViewFlightTab
        InnerState.Tab.HOMES -> Effect.OnViewHomesTab
        InnerState.Tab.CARS -> Effect.OnViewCarTab
      },
  )
}

/*
 * Passes the state through unchanged, with one OnSearchMultiCityFlights effect attached.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.ExposedSearchViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

internal class ExposedSearchViewModelDelegateOnSearchMultiCityFlights(
  private val delegate: ExposedSearchViewModelDelegate,
) : Function1<ExposedSearchViewModelDelegate.InnerState, Change<ExposedSearchViewModelDelegate.InnerState, Effect>> {
  override fun invoke(state: InnerState): Change<InnerState, Effect> {
    // Routes and passengers both come from the flights tab of the state passed to invoke, not from
    // constructor arguments.
    val flights = state.tabsContent.flights

    return delegate.withEffects(
    state,
    Effect.OnSearchMultiCityFlights(
        flights.multiCityRoutes,
        flights.passengers,
    )
    )
  }
}

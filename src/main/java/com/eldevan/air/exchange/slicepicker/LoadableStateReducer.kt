/*
 * Folds a LoadableData result into the slice picker's InnerState and returns it as a change
 * through the delegate. Loading only stores the data. Success stores it and may attach one
 * onboarding tooltip. Failure logs the cause and stores the data.
 */
package com.eldevan.air.exchange.slicepicker

import com.eldevan.air.search.flights.list.NGSFlightListViewModelDelegate
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success

internal class LoadableStateReducer(private val data: LoadableData, private val delegate: ExchangeSliceFlightViewModelDelegate) :
    Function1<ExchangeSliceFlightViewModelDelegate.InnerState, Any> {
    override fun invoke(state: ExchangeSliceFlightViewModelDelegate.InnerState): Any {
        val newState = when (data) {
            is Loading -> state.copy(data = data)
            is Success -> {
                state.copy(data = data).run {
                    // Onboarding tooltips are shown once each: filters first, then the NGS tabs.
                    when {
                        // Each flag is set before its tooltip is attached, so the next Success
                        // sees it as shown and moves on to the next check; a single Success
                        // attaches at most one tooltip.
                        !delegate.ngsSettingsProvider.isNgsFiltersOnboardingShown() -> {
                            delegate.ngsSettingsProvider.setNgsFiltersOnboardingAsShown()
                            copy(tooltip = NGSFlightListViewModelDelegate.TooltipCategory.Filters)
                        }
                        !delegate.ngsSettingsProvider.isNgsFlightsListOnboardingShown() -> {
                            delegate.ngsSettingsProvider.setNgsFlightsListOnboardingAsShown()
                            copy(tooltip = NGSFlightListViewModelDelegate.TooltipCategory.NgsTabs)
                        }
                        else -> this
                    }
                }
            }
            is Failure -> {
                // The cause is wrapped in a new Exception for the logger, and the Failure is still
                // stored in the state.
                delegate.logger.e(Exception(data.cause))
                state.copy(data = data)
            }
        }
        return with(delegate) { newState.asChange() }
    }
}

/*
 * Folds the outcome of a home-page refresh into the view state. Failure logs the cause, marks the
 * data ready anyway and reports a home view without tracking properties. Success stores the
 * tracking properties, works out readiness and emits a home-view effect plus the refreshed flow.
 * Loading leaves the state as it is, and both finished branches pass the refresh's session with
 * the view effect.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.launch.singlePageLaunch.manager.RefreshResult
import com.eldevan.launch.singlePageLaunch.manager.RefreshResultParams
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.mountainview.mvi.base.Change

class RefreshHomePageUpdate(
    val refreshState: LoadableData<RefreshResultParams, RefreshResult, out Throwable>,
    val delegate: SinglePageViewModelDelegate,
) : (SinglePageViewModelDelegate.InnerState) -> Change<SinglePageViewModelDelegate.InnerState, Effect> {

    override fun invoke(innerState: SinglePageViewModelDelegate.InnerState): Change<SinglePageViewModelDelegate.InnerState, Effect> {
        val loadableData = refreshState
        return when (loadableData) {
            is Failure -> {
                delegate.logger.e(
                    Exception("Failed to refresh home page data and no cached data was available", loadableData.cause)
                )
                // Readiness is forced to true here even though no result arrived.
                delegate.withEffects(
                    innerState.copy(isDataReady = true),
                    Effect.OnHomeViewed(
                        innerState.bottomNavItems,
                        null,
                        innerState.navRightButton?.iconName,
                        loadableData.params.sessionForData,
                    ),
                )
            }
            is Success -> {
                // With a cached flag of false or null, a timestamp of 0 yields false and any other
                // timestamp yields true; a cached true stays true whatever the timestamp.
                val result = loadableData.data
                // A cached "ready" flag wins; otherwise data counts as ready once it was ever refreshed
                val isDataReady = innerState.isDataReady?.takeIf { it } ?: (result.lastRefreshTimestamp != 0L)
                // The spread passes two effects in order: the home-view report, then the
                // entry-point flow.
                delegate.withEffects(
                    innerState.copy(trackingProperties = result.trackingProperties, isDataReady = isDataReady),
                    *arrayOf(
                        Effect.OnHomeViewed(
                            innerState.bottomNavItems,
                            result.trackingProperties,
                            innerState.navRightButton?.iconName,
                            loadableData.params.sessionForData,
                        ),
                        Effect.EntryPointData(result.flow),
                    ),
                )
            }
            is Loading -> delegate.asChange(innerState)
        }
    }
}

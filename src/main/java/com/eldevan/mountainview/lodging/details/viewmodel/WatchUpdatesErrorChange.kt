/*
 * Builds a reducer for a failure while loading the lodging and its watches. It logs the error
 * through the delegate's logger, tagged with the delegate's class name, and emits a lodging-load
 * error effect without changing the state.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.error.DetailedServerException
import com.eldevan.mountainview.mvi.base.Change


class WatchUpdatesErrorChange(
    private val delegate: LodgingDetailsViewModelDelegate,
    private val error: Throwable
) : Function1<LodgingDetailsViewModelDelegate.InnerState, Change<LodgingDetailsViewModelDelegate.InnerState, LodgingDetailsView.Effect>> {

    override fun invoke(innerState: LodgingDetailsViewModelDelegate.InnerState): Change<LodgingDetailsViewModelDelegate.InnerState, LodgingDetailsView.Effect> {
        delegate.logger.e(Exception("Error in ${LodgingDetailsViewModelDelegate::class.java.simpleName}", error))
        return delegate.withEffects(
            innerState,
            LodgingDetailsView.Effect.ErrorLoadingLodging(error as? DetailedServerException)
        )
    }
}

internal fun listenForWatchUpdatesErrorReducer(delegate: LodgingDetailsViewModelDelegate, error: Throwable): LodgingDetailsReducer =
    WatchUpdatesErrorChange(delegate, error)

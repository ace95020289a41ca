/*
 * Drives the deletion of one lodging watch through the shared loader delegate. The initial state
 * is Loading for the given reference, and the init block starts the deletion at once. Constructing
 * the delegate is therefore what sends the request. The outcome is wrapped as loadable data keyed
 * by that same reference and passed to process().
 */
package com.eldevan.mountainview.lodging.deletewatch

import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.LoaderViewModelDelegate
import com.eldevan.common.loader.LoaderViewModelDelegateThrowableError
import com.eldevan.loadable.Loading
import com.eldevan.loadable.toLoadableData
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.mvi.base.Change

class DeleteWatchViewModelDelegate(
    watchManager: LodgingWatchManager,
    reference: LodgingWatchReference,
    logger: Logger,
) : LoaderViewModelDelegateThrowableError<LodgingWatchReference, LodgingWatches, Void>(logger) {

    override val initialChange: Change<LoaderViewModelDelegate.InnerState<LodgingWatchReference, LodgingWatches, Throwable>, Effect<LodgingWatchReference, LodgingWatches, Throwable, Void>> =
        asChange(
            state = LoaderViewModelDelegate.InnerState(
                loaderStatus = Loading(reference),
            ),
        )

    init {
        // Only the reference's lodging id and travel dates are sent to the manager.
        watchManager.deleteWatch(
            reference.lodgingId,
            reference.travelDates,
        ).toLoadableData(reference)
            .process()
    }
}

/*
 * Loads cancellation details for one reservation on construction: the state begins as Loading
 * keyed by the reservation id, and init asks the manager for the details, wraps the result as
 * loadable data for that id and passes it to process.
 */
package com.eldevan.mountainview.lodging.trip.cancel.viewmodel

import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.LoaderViewModelDelegate.InnerState
import com.eldevan.common.loader.LoaderViewModelDelegateThrowableError
import com.eldevan.loadable.Loading
import com.eldevan.loadable.toLoadableData
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.cancel.CancellationInfo
import com.eldevan.mountainview.lodging.cancel.manager.CancellationManager
import com.eldevan.mountainview.mvi.base.Change

class FetchCancellationDetailsViewModelDelegate(
        manager: CancellationManager,
        reservationId: String,
        logger: Logger
): LoaderViewModelDelegateThrowableError<String, CancellationInfo, Nothing>(logger) {

    /**
     * Kotlin initializes properties and init blocks in source order, so this is set before init
     * runs.
     */
    override val initialChange: Change<InnerState<String, CancellationInfo, Throwable>, Effect<String, CancellationInfo, Throwable, Nothing>> = InnerState<String, CancellationInfo, Throwable>(Loading(reservationId)).asChange()

    /**
     * The request is made during construction, with the same id used for Loading above.
     */
    init {
        process(
            manager.getCancellationDetails(reservationId).toLoadableData(reservationId)
        )
    }
}

/*
 * Confirms a cancellation as soon as it is built: the state starts as Loading for the session
 * token, then init asks the manager to confirm and feeds the result, tagged with the same token,
 * into process.
 */
package com.eldevan.mountainview.lodging.trip.cancel.viewmodel

import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.LoaderViewModelDelegate.InnerState
import com.eldevan.common.loader.LoaderViewModelDelegateThrowableError
import com.eldevan.loadable.Loading
import com.eldevan.loadable.toLoadableData
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.cancel.manager.CancellationManager
import com.eldevan.mountainview.mvi.base.Change

class ConfirmCancellationViewModelDelegate(
        manager: CancellationManager,
        sessionToken: String,
        logger: Logger
): LoaderViewModelDelegateThrowableError<String, Unit, Void>(logger) {

    /**
     * Kotlin runs this initializer before the init block, so it is set before process is called.
     */
    override val initialChange: Change<InnerState<String, Unit, Throwable>, Effect<String, Unit, Throwable, Void>> = InnerState<String, Unit, Throwable>(Loading(sessionToken)).asChange()

    init {
        process(
            manager.confirmCancellation(sessionToken).toLoadableData(sessionToken)
        )
    }
}

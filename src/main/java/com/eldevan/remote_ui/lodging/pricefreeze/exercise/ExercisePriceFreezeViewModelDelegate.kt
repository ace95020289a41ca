/*
 * Drives the exercise load for one opaque quote request. Construction starts the manager's
 * exercise call and passes its result, converted with toLoadableData, to process. initialChange
 * puts the loader in Loading with that same request as params, so the loader state and the result
 * carry one shared parameter.
 */
package com.eldevan.remote_ui.lodging.pricefreeze.exercise

import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.LoaderViewModelDelegate
import com.eldevan.common.loader.LoaderViewModelDelegateThrowableError
import com.eldevan.loadable.Loading
import com.eldevan.loadable.toLoadableData
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.pricefreeze.ExerciseResponse
import com.eldevan.mountainview.lodging.pricefreeze.manager.PriceFreezeManager
import com.eldevan.mountainview.mvi.base.Change

internal class ExercisePriceFreezeViewModelDelegate(
    opaqueQuoteRequest: String,
    priceFreezeManager: PriceFreezeManager,
    logger: Logger,
) : LoaderViewModelDelegateThrowableError<String, ExerciseResponse, Nothing>(logger) {

    init {
        process(
            priceFreezeManager.exercise(opaqueQuoteRequest = opaqueQuoteRequest)
                .toLoadableData(param = opaqueQuoteRequest)
        )
    }

    /**
     * The request string is both the manager's input and the loader's params, which matches the
     * String type argument.
     */
    override val initialChange: Change<LoaderViewModelDelegate.InnerState<String, ExerciseResponse, Throwable>, Effect<String, ExerciseResponse, Throwable, Nothing>> =
        asChange(
            LoaderViewModelDelegate.InnerState(
                loaderStatus = Loading(
                    params = opaqueQuoteRequest
                )
            )
        )
}

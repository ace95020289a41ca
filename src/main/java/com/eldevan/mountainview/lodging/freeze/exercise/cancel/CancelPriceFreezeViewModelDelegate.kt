/*
 * Cancels the price freeze for one voucher as soon as the delegate is built, and exposes progress
 * as loader state keyed by the voucher id. State starts as Loading for that id, and an unknown
 * failure becomes an error dialog.
 */
package com.eldevan.mountainview.lodging.freeze.exercise.cancel

import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.LoaderViewModelDelegate
import com.eldevan.common.loader.LoaderViewModelDelegateThrowableError
import com.eldevan.common.loader.State
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.textValue
import com.eldevan.loadable.Loading
import com.eldevan.loadable.toLoadableData
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.pricefreeze.manager.PriceFreezeManager
import com.eldevan.mountainview.mvi.base.Change

import io.reactivex.Observable

class CancelPriceFreezeViewModelDelegate(
    voucherId: String,
    priceFreezeManager: PriceFreezeManager,
    logger: Logger,
) : LoaderViewModelDelegateThrowableError<String, Unit, Nothing>(logger) {

    init {
        // andThen emits Unit only after the cancel call completes, so a failed cancel emits no
        // Unit and its error propagates instead.
        process(
            priceFreezeManager.cancel(voucherId)
                .andThen(Observable.just(Unit))
                .toLoadableData(voucherId, { it })
        )
    }

    override val initialChange: Change<LoaderViewModelDelegate.InnerState<String, Unit, Throwable>, Effect<String, Unit, Throwable, Nothing>> =
        asChange(LoaderViewModelDelegate.InnerState(Loading(voucherId)))

    override fun unknownFailure(
        innerState: LoaderViewModelDelegate.InnerState<String, Unit, Throwable>,
        params: String,
        cause: LoaderControlledError.Unknown<Throwable>
    ): State<Throwable> {
        // Pairs a generic title with a message specific to the cancellation. The one action closes
        // the dialog through cancel, and the second slot is left null.
        return dialog(
            cause,
            R.string.generic_error_title.textValue,
            R.string.price_freeze_cancellation_error.textValue,
            State.Action(TextResource.Id(R.string.close_dialog), cancel),
            null,
        )
    }
}

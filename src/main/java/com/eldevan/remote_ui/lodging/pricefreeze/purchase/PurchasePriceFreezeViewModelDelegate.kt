/*
 * Runs one price-freeze purchase for a reference. initialChange sets the loader to Loading with
 * the whole reference as params. The init block then calls the manager with the reference's opaque
 * request and payment ID and passes the loadable result to process. The result type is Unit, so
 * the only outcomes are success and failure.
 */
package com.eldevan.remote_ui.lodging.pricefreeze.purchase

import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.LoaderViewModelDelegate
import com.eldevan.common.loader.LoaderViewModelDelegateThrowableError
import com.eldevan.loadable.Loading
import com.eldevan.loadable.toLoadableData
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.pricefreeze.manager.PriceFreezeManager
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.remote_ui.core.models.lodging.PurchasePriceFreezeReference

internal class PurchasePriceFreezeViewModelDelegate(
    purchaseReference: PurchasePriceFreezeReference,
    manager: PriceFreezeManager,
    logger: Logger,
) : LoaderViewModelDelegateThrowableError<PurchasePriceFreezeReference, Unit, Nothing>(logger) {

    /**
     * Declared above the init block, so Kotlin assigns it before process is called, because
     * initializers run in source order.
     */
    override val initialChange: Change<LoaderViewModelDelegate.InnerState<PurchasePriceFreezeReference, Unit, Throwable>, Effect<PurchasePriceFreezeReference, Unit, Throwable, Nothing>> =
        asChange(
            LoaderViewModelDelegate.InnerState(
                loaderStatus = Loading(params = purchaseReference)
            )
        )

    init {
        process(
            manager.purchase(purchaseReference.opaqueRequest, purchaseReference.paymentID)
                .toLoadableData(param = purchaseReference)
        )
    }
}

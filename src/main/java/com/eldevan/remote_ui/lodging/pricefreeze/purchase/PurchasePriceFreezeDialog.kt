package com.eldevan.remote_ui.lodging.pricefreeze.purchase

import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.LoaderFragmentThrowableError
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.ScreenHost
import com.eldevan.remote_ui.core.models.lodging.PurchasePriceFreezeReference

/**
 * The reference's actions go to the flow's coordinator; the side effects they produce reach the
 * handler that the flow's host connected to it (connectSideEffects), which navigates.
 */
internal abstract class PurchasePriceFreezeDialog : LoaderFragmentThrowableError<PurchasePriceFreezeReference, Unit, Nothing>() {

    override fun consume(domainEffect: Nothing) {}
    /**
     * A failed purchase runs the reference's failureAction in the flow.
     */
    override fun onError(params: PurchasePriceFreezeReference, error: LoaderControlledError<out Throwable>) {
        flowCoordinator.perform(params.failureAction, flowCoordinator.trackingContext)
    }

    /**
     * A successful purchase runs confirmAction; the result carries no data.
     */
    override fun onSuccess(params: PurchasePriceFreezeReference, result: Unit) {
        flowCoordinator.perform(params.confirmAction, flowCoordinator.trackingContext)
    }

    override val bunnyId: String = "purchasePriceFreeze"

    override val loadingText: Int? = null
    /**
     * Blocking keeps the user from dismissing while a purchase is in flight.
     */
    override val loadingBehavior: RunningBunnyDialog.Behavior = RunningBunnyDialog.Behavior.Blocking

    abstract val host: ScreenHost
    abstract val flowCoordinator: FlowCoordinator
}

package com.eldevan.remote_ui.lodging.pricefreeze.purchase

import android.content.Context
import com.eldevan.androidktx.toLiveData
import com.eldevan.common.loader.LoaderFragment
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.ScreenController
import com.eldevan.remote_ui.core.flow.ScreenHost
import com.eldevan.remote_ui.core.models.lodging.PurchasePriceFreezeReference

internal abstract class PurchasePriceFreezeDialog : LoaderFragment<PurchasePriceFreezeReference, Unit, Nothing>() {

    override fun Nothing.consume() {}
    /**
     * A failed purchase runs the reference's failureAction on the host.
     */
    override fun onError(params: PurchasePriceFreezeReference, cause: Throwable) {
        flowCoordinator.perform(host, params.failureAction)
    }

    /**
     * A successful purchase runs confirmAction; the result carries no data.
     */
    override fun onSuccess(params: PurchasePriceFreezeReference, result: Unit) {
        flowCoordinator.perform(host, params.confirmAction)
    }

    override val loadingText: Int? = null
    /**
     * Blocking keeps the user from dismissing while a purchase is in flight.
     */
    override val loadingBehavior: RunningBunnyDialog.Behavior = RunningBunnyDialog.Behavior.Blocking

    abstract val host: ScreenHost
    abstract val flowCoordinator: FlowCoordinator
    abstract val flowNavigator: ScreenController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read once here, so the observer keeps this navigator instance.
        val navigator = flowNavigator
        flowCoordinator.getNavigationEvents(host).toLiveData()
            .observe(requireActivity()) {
                navigator.consume(it.action)
            }
    }
}

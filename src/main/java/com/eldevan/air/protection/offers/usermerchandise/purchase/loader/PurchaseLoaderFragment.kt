/*
 * Turns a completed purchase load into screen reactions that subclasses supply. A
 * PurchaseResult.Success goes to handlePurchaseSuccess with its tracking data. A
 * PurchaseResult.Failure, or any error dialog the base class asks to show, ends in
 * showErrorDialog. Collaborators are injected lazily from scope, and loading blocks the screen
 * without text.
 */
package com.eldevan.air.protection.offers.usermerchandise.purchase.loader

import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.common.loader.LoaderFragmentThrowableError
import com.eldevan.common.loader.State
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.event.Trackable

abstract class PurchaseLoaderFragment : LoaderFragmentThrowableError<Unit, PurchaseResult, Nothing>() {

    final override val tracker: LoaderFragmentThrowableError.Tracker by unsafeInjectScoped()
    final override val coordinator: LoaderCoordinator by unsafeInjectScoped()
    final override val runningBunnyDialogFactory: RunningBunnyDialogFactory by unsafeInjectScoped()
    final override val loadingBehavior: Loader.Behavior = Loader.Behavior.Blocking
    final override val loadingText: Int?
        get() = null

    final override fun onSuccess(
        params: Unit,
        result: PurchaseResult
    ) {
        // A Failure still arrives through onSuccess, because the load itself finished and only its
        // outcome is negative.
        when (result) {
            is PurchaseResult.Success -> handlePurchaseSuccess(result.trackingProperties)
            is PurchaseResult.Failure -> showErrorDialog(result.trackingProperties)
        }
    }

    /**
     * Ignored here, so the only error UI comes from Failure results and display.
     */
    final override fun onError(
        params: Unit,
        cause: LoaderControlledError<out Throwable>
    ) = Unit

    final override fun consume(domainEffect: Nothing) = Unit

    /**
     * Dialog errors carry no Trackable, so subclasses must handle a null tp.
     */
    final override fun display(dialog: State.Dialog<Throwable>) = showErrorDialog(null)

    abstract fun showErrorDialog(tp: Trackable?)

    abstract fun handlePurchaseSuccess(trackingProperties: Trackable)
}

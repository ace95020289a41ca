/*
 * Adapts the shared purchase loader fragment to this app by taking its view model, coordinator and
 * tracker from scoped injection and answering the base class's success and error callbacks. On
 * success it records the event, then hands control to the coordinator. On failure it records the
 * event and shows an error dialog whose close button finishes the hosting activity.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise.purchase.loader

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.eldevan.air.protection.offers.usermerchandise.UserMerchandiseCoordinator
import com.eldevan.air.protection.offers.usermerchandise.UserMerchandiseTracker
import com.eldevan.air.protection.offers.usermerchandise.purchase.loader.PurchaseLoaderViewModel
import com.eldevan.common.loader.LoaderViewModel
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.event.Trackable

class PurchaseLoaderFragment : com.eldevan.air.protection.offers.usermerchandise.purchase.loader.PurchaseLoaderFragment() {

    private val viewModelDelegate = unsafeInjectScoped<PurchaseLoaderViewModel>()
    /**
     * Satisfies the base class's abstract view model with the instance resolved through the
     * fragment-scoped factory.
     */
    override val viewModel: PurchaseLoaderViewModel
        get() = viewModelDelegate.value
    override val bunnyId: String = "purchase"

    private val userMerchandiseCoordinatorDelegate = unsafeInjectScoped<UserMerchandiseCoordinator>()

    private val userMerchandiseTrackerDelegate = unsafeInjectScoped<UserMerchandiseTracker>()

    override fun handlePurchaseSuccess(trackingProperties: Trackable) {
        // The tracker is called before the coordinator, and only the tracker receives the tracking
        // properties.
        userMerchandiseTrackerDelegate.value.trackPurchaseSuccess(trackingProperties)
        userMerchandiseCoordinatorDelegate.value.onPurchaseSuccess()
    }

    override fun showErrorDialog(trackable: Trackable?) {
        // This runs outside the activity check, so the failure is tracked even when no dialog can
        // be shown; trackable may be null.
        userMerchandiseTrackerDelegate.value.trackPurchaseFailure(trackable)
        // When the fragment is detached, activity is null and no dialog appears.
        activity?.let {
            val builder = ErrorDialog.Builder(it)
            builder.setIcon(com.eldevan.ground.api.R.drawable.bunny_sad)
            builder.setTitle(com.eldevan.mountainview.play.R.string.ss_error_title)
            builder.setMessage(com.eldevan.mountainview.play.R.string.ss_quote_error_message)
            builder.setCancelable()

            val dialog: AlertDialog = builder.create()
            // The button is set on the built dialog rather than the builder, and its click ends
            // the whole activity.
            dialog.setButton(
                DialogInterface.BUTTON_POSITIVE,
                getString(com.eldevan.remote_ui.R.string.close_dialog)
            ) { _, _ -> onFatalError() }
            dialog.show()
        }
    }

    /**
     * Any error the dialog reports ends the screen; this does nothing when the fragment is
     * detached.
     */
    private fun onFatalError() {
        activity?.finish()
    }


}

/*
 * Builds the price-freeze purchase dialog by filling in the arguments and collaborators that its
 * shared base dialog declares. newInstance writes the host's uuid and a reference string into the
 * fragment arguments. The delegated properties read those arguments back: the uuid becomes a
 * ScreenHost, and the reference is parsed with the injected Gson.
 */
package com.eldevan.mountainview.lodging.pricefreeze.purchase

import com.google.gson.Gson
import com.eldevan.androidktx.requireString
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.common.loader.LoaderFragment
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.Navigator
import com.eldevan.navigation.injectScoped
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.ScreenHost
import com.eldevan.remote_ui.core.models.lodging.PurchasePriceFreezeReference
import com.eldevan.remote_ui.lodging.pricefreeze.purchase.PurchasePriceFreezeViewModel
import com.eldevan.remote_ui.navigation.RemoteUILoaderTracker

internal class PurchasePriceFreezeDialog : com.eldevan.remote_ui.lodging.pricefreeze.purchase.PurchasePriceFreezeDialog() {

    companion object : Navigator {

        private const val HOST_UUID_KEY = "HostUUID"
        private const val PURCHASE_REFERENCE_KEY = "PurchaseReferenceKey"

        /**
         * The reference is kept as raw text and parsed only through purchaseReference, so it must
         * be JSON that Gson can map to PurchasePriceFreezeReference.
         */
        fun newInstance(
            host: ScreenHost,
            reference: String,
        ) =
            PurchasePriceFreezeDialog().arguments {
                putString(HOST_UUID_KEY, host.uuid)
                putString(PURCHASE_REFERENCE_KEY, reference)
            }
    }

    private val gson: Gson by injectScoped()

    /**
     * Reading this depends on both the argument written by newInstance and the injected gson
     * property.
     */
    val purchaseReference: PurchasePriceFreezeReference by requireString(PURCHASE_REFERENCE_KEY) {
        gson.fromJson(it, PurchasePriceFreezeReference::class.java)
    }

    /**
     * Only the uuid travels in the arguments, and a new ScreenHost is built from it.
     */
    override val host: ScreenHost by requireString(HOST_UUID_KEY) { ScreenHost(it) }

    override val viewModel: PurchasePriceFreezeViewModel by injectScoped()

    /**
     * Requested as RemoteUILoaderTracker and exposed as a Throwable tracker.
     */
    override val tracker: LoaderFragment.Tracker<Throwable> by injectScoped<RemoteUILoaderTracker>()

    override val coordinator: LoaderCoordinator by injectScoped()

    override val flowCoordinator: FlowCoordinator by injectScoped()

    override val runningBunnyDialogFactory: RunningBunnyDialogFactory by injectScoped()
}

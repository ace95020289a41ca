/*
 * Turns each step of the frozen-flight change flow into a screen transition for the host activity.
 * The list, confirmation, details, loader and success screens all receive the same contextId under
 * "contextIdKey", so each one can look up the shared change context on its own. Activities are
 * started through activityStarter. The loader fragment takes over the activity's content view, and
 * the success fragment is shown with show and a tag. The refund prompt and frozen-price details
 * are handed off to the static starters of other coordinators.
 */
package com.eldevan.mountainview.air.pricefreeze.similarflights

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.pricefreeze.similarflights.FrozenFlightChangeContextManager
import com.eldevan.mountainview.air.pricefreeze.frozen.FrozenPriceCoordinatorImpl
import com.eldevan.mountainview.air.pricefreeze.refund.PriceFreezeRefundCoordinatorImpl
import com.eldevan.mountainview.air.pricefreeze.similarflights.change.FlightChangeLoaderFragment
import com.eldevan.mountainview.air.pricefreeze.similarflights.confirmation.SliceConfirmationActivity
import com.eldevan.mountainview.air.pricefreeze.similarflights.details.SimilarFlightsDetailsActivity
import com.eldevan.mountainview.air.pricefreeze.similarflights.list.InboundFlightListActivity
import com.eldevan.mountainview.air.pricefreeze.similarflights.list.OutboundFlightListActivity
import com.eldevan.mountainview.air.pricefreeze.similarflights.success.FlightChangeSuccessFragment
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.Navigator

class FrozenFlightChangeNavigator(
    private val contextId: String,
    private val activity: FragmentActivity,
    private val activityStarter: ActivityStarter,
    private val contextManager: FrozenFlightChangeContextManager,
) : Navigator, FrozenFlightChangeCoordinatorImpl.Navigator {

    override fun openRefundPrompt() {
        // The refund prompt is keyed by the id of the original frozen price held by the context
        // manager, not by contextId.
        PriceFreezeRefundCoordinatorImpl.start(activity, contextManager.originalFrozenPrice.id)
    }

    override fun openOutboundSelection() {

        activityStarter.startActivity(
            Intent(activity, OutboundFlightListActivity::class.java)
                .putExtra("contextIdKey", contextId)
        )
    }

    /**
     * Outbound and inbound confirmation open the same activity. The intent carries only the
     * context id, so nothing passed here tells that screen which leg it is confirming.
     */
    override fun openOutboundSliceConfirmation() {
        openSliceConfirmationActivity()
    }

    override fun openInboundSliceSelection() {
        activityStarter.startActivity(
            Intent(activity, InboundFlightListActivity::class.java)
                .putExtra("contextIdKey", contextId)
        )
    }

    override fun openInboundSliceConfirmation() {
        openSliceConfirmationActivity()
    }

    private fun openSliceConfirmationActivity() {
        activityStarter.startActivity(
            Intent(activity, SliceConfirmationActivity::class.java)
                .putExtra("contextIdKey", contextId)
        )
    }

    override fun openDetails() {
        activityStarter.startActivity(
            Intent(activity, SimilarFlightsDetailsActivity::class.java)
                .putExtra("contextIdKey", contextId)
        )
    }

    override fun openChangeLoader() {
        val fragment = arguments(FlightChangeLoaderFragment()) {
            putString("contextIdKey", contextId)
        }
        // replace on android.R.id.content removes any fragment already placed in the root content
        // view. commit() is asynchronous, so the loader is not attached when this method returns.
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, CHANGE_FLIGHT_LOADER_TAG)
            .commit()
    }

    override fun openChangeSuccess() {
        // show(fragmentManager, tag) adds the fragment through its own transaction instead of
        // replacing the content view, so the loader stays underneath it.
        arguments(FlightChangeSuccessFragment()) {
            putString("contextIdKey", contextId)
        }.show(activity.supportFragmentManager, CHANGE_FLIGHT_SUCCESS_TAG)
    }

    override fun openFrozenPriceDetails(frozenPriceId: FrozenPrice.Id) {
        FrozenPriceCoordinatorImpl.startFromUpdatedFlight(activity, frozenPriceId)
    }

    companion object {

        /**
         * Tags under which the loader and success fragments are registered with the fragment
         * manager.
         */
        private const val CHANGE_FLIGHT_LOADER_TAG = "changeFlightLoader"
        private const val CHANGE_FLIGHT_SUCCESS_TAG = "changeFlightSuccess"

    }
}

/*
 * Implements the offer-flow navigation on a single activity. The prebooking and redemption choice
 * loaders replace the whole content view synchronously. The pre-offer-choice loader opens as a
 * dialog over the current screen, and the post-choice step starts a new activity through the
 * ActivityStarter. Every destination except the redemption choice loader receives contextId.
 */
package com.eldevan.mountainview.flight.search

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.eldevan.mountainview.air.shop.offerchoice.OfferRedemptionChoiceLoaderFragment
import com.eldevan.mountainview.air.shop.offerchoice.VerifyUserAndOfferLoadingFragment
import com.eldevan.mountainview.air.shop.prebooking.PreBookingLoadingFragment
import com.eldevan.mountainview.wallet.offerchoice.PostOfferChoiceLoadingActivity
import com.eldevan.navigation.ActivityStarter
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.wallet.views.offerchoice.OfferRedemptionChoiceCoordinator

class CarrotCashOfferNavigatorImpl(
    private val activity: AppCompatActivity,
    private val activityStarter: ActivityStarter,
    private val contextId: String,
) : CarrotCashOfferNavigator {

    override fun openOfferRedemptionChoiceScreen(selectedLinkData: JsonObject, coordinator: OfferRedemptionChoiceCoordinator) {
        // This loader gets the selected link data, the coordinator and an empty analytics context,
        // but not the context id.
        val frag = OfferRedemptionChoiceLoaderFragment.newInstance(
            selectedLinkData,
            coordinator,
            AnalyticsContext.empty
        )
        // Replacing android.R.id.content swaps out whatever currently fills the activity's root.
        // commitNow runs the transaction at once, so the fragment is attached when the method
        // returns; it must run before the activity saves its state.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, frag, "offerRedemptionChoiceLoaderFragment").commitNow()
    }

    override fun openPostOfferChoiceLoadingActivity() {
        activityStarter.startActivity(Intent(activity, PostOfferChoiceLoadingActivity::class.java)
            .putExtra("contextIdKey", contextId), null)
    }

    override fun openPreBookingLoader() {
        PreBookingLoadingFragment().apply {
            // A fresh fragment has null arguments, so a new Bundle is made to carry the context
            // id.
            arguments = (arguments ?: Bundle()).apply { putString("contextIdKey", contextId) }
        }
            .let { result ->
                activity.supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, result, "preBookingLoading").commitNow()
            }
    }

    override fun openPreOfferChoiceLoader() {
        // Unlike the prebooking loader, this fragment is shown as a dialog, so the screen
        // underneath stays in place.
        VerifyUserAndOfferLoadingFragment().apply {
            arguments = (arguments ?: Bundle()).apply { putString("contextIdKey", contextId) }
        }
            .show(activity.supportFragmentManager, "preOfferChoiceLoading")
    }
}

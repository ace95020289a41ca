package com.eldevan.mountainview.flight.search

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.air.shop.prebooking.SelfServeRebookingLoadingFragment

/**
 * Opens the self-serve rebooking loader under the rebooking shop's context id.
 */
class RebookingOfferLoaderNavigatorImpl(
    private val activity: AppCompatActivity,
    private val contextId: String,
) : RebookingOfferLoaderNavigator {

    override fun openSelfServeRebookingLoader() {
        // Like the pre-booking loader, this replaces the full content view right away.
        SelfServeRebookingLoadingFragment().apply {
            arguments = (arguments ?: Bundle()).apply { putString("contextIdKey", contextId) }
        }
            .let { result ->
                activity.supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, result, "selfServeRebookingLoading").commitNow()
            }
    }
}

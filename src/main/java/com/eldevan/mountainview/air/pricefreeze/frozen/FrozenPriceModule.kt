/*
 * Provides the frozen-price view model and tracker through Koin, each built from an activity
 * passed as the first definition parameter. The view model comes from a ViewModelProvider scoped
 * to that activity, whose factory assembles a FrozenPriceViewModelDelegate from the activity's
 * values and injected dependencies. The tracker receives a screen name only when the activity
 * reports one.
 */
package com.eldevan.mountainview.air.pricefreeze.frozen

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.pricefreeze.frozen.FrozenPriceTracker
import com.eldevan.air.pricefreeze.frozen.FrozenPriceViewModel
import com.eldevan.air.pricefreeze.frozen.FrozenPriceViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.tracking.components.NamedScreen
import org.koin.dsl.module

val frozenPriceActivityModule = module {
    factory<FrozenPriceViewModel> {
        // The first parameter must be a FrozenPriceActivity, or this cast throws.
        val activity: FrozenPriceActivity = it[0]

        // Scoped to the activity's store, so create runs only when no instance is stored yet;
        // later lookups reuse it.
        ViewModelProvider(activity, object : ViewModelProvider.Factory {

            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                val delegate = FrozenPriceViewModelDelegate(
                    frozenPriceId = activity.frozenPriceId,
                    origin = activity.origin,
                    extraTrackingProperties = activity.extraTrackingProperties,
                    manager = get(),
                    logger = get { it },
                    priceFreezeExperimentsManager = get { it },
                    priceFreezeTermsAndConditionsProvider = get()
                )

                // modelClass is ignored; the cast holds because get below always asks for
                // ViewModel.
                return ViewModel(BaseMviViewModel(delegate)) as T
            }
        }).get(ViewModel::class.java)
    }

    factory<FrozenPriceTracker> {
        val activity: Activity = it[0]
        FrozenPriceTrackerImpl(
            tracker = get { it },
            screen = if (activity is NamedScreen) activity.screenName else null
        )
    }
}

const val REMOTE_UI_REFUND_PRICE_FREEZE = "AirPriceFreezeRefundTag"
const val REMOTE_UI_SUPPORT_PRICE_FREEZE = "AirPriceFreezeSupportTag"

/*
 * Koin factory definitions for the price freeze refund screen, so every lookup builds a new
 * object. The parameters given at lookup are passed through, so the activity supplied for the
 * coordinator also reaches its navigator.
 */
package com.eldevan.mountainview.air.pricefreeze.refund

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.pricefreeze.refund.PriceFreezeRefundClient
import com.eldevan.air.pricefreeze.refund.PriceFreezeRefundManager
import com.eldevan.air.pricefreeze.refund.PriceFreezeRefundManagerImpl
import com.eldevan.air.pricefreeze.refund.PriceFreezeRefundViewModel
import com.eldevan.air.pricefreeze.refund.PriceFreezeRefundViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.tracking.components.NamedScreen
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val priceFreezeRefundModule = module {
    factory<PriceFreezeRefundCoordinator> {
        // Passes this lookup's parameters on unchanged, so the caller must supply the activity the
        // navigator needs.
        val navigator: PriceFreezeRefundNavigator = get { it }
        PriceFreezeRefundCoordinatorImpl(navigator)
    }

    factory<PriceFreezeRefundNavigator> {
        // The first lookup parameter must be a FragmentActivity, and the same parameters are
        // passed on to the navigator's last dependency.
        val activity: FragmentActivity = it.component1()
        PriceFreezeRefundNavigatorImpl(id, activity, get { it })
    }

    factory<PriceFreezeRefundViewModel> { (activity: Activity, fragment: PriceFreezeRefundFragment) ->
        val frozenPriceId = fragment.frozenPriceId
        // The provider is scoped to the fragment, so the factory below runs only when the
        // fragment's store has no ViewModel yet. Later lookups return the stored one.
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                return ViewModel(
                    PriceFreezeRefundViewModelDelegate(
                        frozenPriceId = frozenPriceId,
                        manager = get(),
                        refundManager = get(),
                        logger = get { parametersOf(activity) },
                        airCacheManager = get(),
                    ).let(::BaseMviViewModel)
                ) as T
            }
        }).get(ViewModel::class.java)
    }

    factory<PriceFreezeRefundManager> {
        val client = get<PriceFreezeRefundClient>()
        PriceFreezeRefundManagerImpl(client)
    }

    factory<PriceFreezeRefundFragment.Tracker> {
        val activity: AppCompatActivity = it.component1()
        // Fails with IllegalArgumentException naming the activity class if the activity is not a
        // NamedScreen or its screen name is null.
        val screenName = requireNotNull((activity as? NamedScreen)?.screenName) {
            "'${activity.javaClass}' is missing a screen name"
        }
        PriceFreezeRefundTrackerImpl(
            tracker = get { it },
            screen = screenName,
        )
    }
}

/*
 * Provides the help-center view model through Koin, scoped to whichever activity is passed in as
 * the factory parameter. ViewModelProvider keyed on that activity hands back the instance already
 * stored for it. Otherwise, the inline factory builds a HelpCenterViewModelDelegate from injected
 * managers plus two flags read from the activity. It then wraps the delegate in BaseMviViewModel
 * and the local ViewModel class.
 */
package com.eldevan.mountainview.helpcenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.helpcenter.views.HelpCenterViewModel
import com.eldevan.helpcenter.views.HelpCenterViewModelDelegate
import com.eldevan.mountainview.helpcenter.seeall.HelpCenterSeeAllActivity
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val helpCenterActivityModule = module {
    // Callers must supply the activity as a parameter, since both the ViewModel store and the
    // flags come from it.
    factory<HelpCenterViewModel> { (activity: AppCompatActivity) ->
        ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    val isHelpCenterActivity = activity is HelpCenterActivity
                    // True only for a HelpCenterSeeAllActivity whose extras hold a Boolean true
                    // under this key; any other activity, a missing extra or a non-Boolean value
                    // all give false.
                    val shouldRefreshPriceFreeze = (activity as? HelpCenterSeeAllActivity)
                        ?.intent?.extras?.getSerializable("EXTRA_SHOULD_REFRESH_PRICE_FREEZE")
                            as? Boolean ?: false
                    val delegate = HelpCenterViewModelDelegate(
                        helpCenterContentProvider = get(),
                        bookingManager = get(),
                        lodgingReservationsManager = get(),
                        groundRentalManager = get(),
                        isHelpCenterActivity = isHelpCenterActivity,
                        shouldRefreshPriceFreeze = shouldRefreshPriceFreeze,
                        crossDomainPriceFreezesManager = get(),
                        priceFreezeExperimentsManager = get(),
                    )
                    // The unchecked cast holds because the provider below only ever asks for
                    // ViewModel::class.java.
                    return ViewModel(BaseMviViewModel(delegate)) as T
                }
            },
        )[ViewModel::class.java]
    }
}

/*
 * Defines the Koin bindings for the VIP support info screen: its view model and its tracker. The
 * view model factory expects the fragment as its second parameter and resolves the fragment's
 * scope from its context id. From that scope it reads the experiment flags and the booking
 * confirmation details to choose which VIP support offer to show. It then builds the ViewModel
 * through ViewModelProvider, so an existing instance held for the fragment is returned rather than
 * rebuilt.
 */
package com.eldevan.mountainview.air.book.steps.vipsupport

import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.book.models.VipSupportOffer
import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.experiments.ExperimentsHelper
import com.eldevan.navigation.contextId
import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.koin.dsl.module

val vipSupportInfoModule = module {

    // The first parameter is ignored. A null contextId throws NullPointerException at the !!
    // below.
    factory<VipSupportInfoViewModel> { (_: Any?, fragment: VipSupportInfoFragment) ->
        val scope = getKoin().getScope(fragment.contextId!!)
        val helper: ExperimentsHelper = scope.get()
        val bookingContextManager: BookingContextManager = scope.get()
        // Reaching this screen without confirmation details throws IllegalArgumentException.
        val confirmationDetails = bookingContextManager.confirmationDetails
                ?: throw IllegalArgumentException("confirmationDetails should be available at this point of the funnel")
        // Try to always display the user's VIP support amount
        val vipSupport: VipSupportOffer? = when {
            // With homogenization on, userVipSupport wins and vipSupport is the fallback when it
            // is null. With it off, vipSupport is always used.
            helper.isCurrencyHomogenizationAvailable -> (confirmationDetails.pricing.userVipSupport
                    ?: confirmationDetails.pricing.vipSupport)
            else -> confirmationDetails.pricing.vipSupport
        }
        val vipSupportContext: VipSupportContext = scope.get()
        // create runs only when no ViewModel exists yet for this fragment. The null-offer check
        // below therefore fires only on first creation.
        ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    return ViewModel(vipSupport
                            ?: throw IllegalArgumentException("The vipSupport should be available if we are launching this screen"),
                            vipSupportContext) as T
                }
            }
        )[ViewModel::class.java]
    }

    factory<VipSupportInfoFragment.Tracker> {
        // The injection parameters are passed unchanged to the ForwardTrackingTracker lookup.
        VipSupportInfoTrackerImpl(get<ForwardTrackingTracker>(parameters = { it }))
    }
}

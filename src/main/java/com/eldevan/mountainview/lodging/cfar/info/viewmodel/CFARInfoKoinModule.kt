/*
 * Registers Koin bindings for the CFAR info screen: a view model built from booking products and
 * fragment values, and a tracker bound only inside the book-hotel scope.
 */
package com.eldevan.mountainview.lodging.cfar.info.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.cfar.info.CFARInfoFragment
import com.eldevan.mountainview.lodging.tracking.Screen
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val koinModuleCFARInfoView: Module = module {

    // Resolving this needs activity and fragment parameters, which are passed on again to look up
    // the booking coordinator.
    factory<CFARInfoViewModel> { (activity: FragmentActivity, fragment: CFARInfoFragment) ->
        val coordinator: BookingCoordinator = get(parameters = { parametersOf(activity, fragment) })

        val chassis = CFARInfoViewModelDelegate(
            coordinator.bookingContext.roomsListBatch?.products ?: emptyList(),
            fragment.coveragePercentage,
            fragment.description
        )

        // The fragment-owned provider returns any existing instance, so this delegate is used only
        // on first creation.
        ViewModelProvider(fragment, ViewModelFactory(chassis)).get(ViewModel::class.java)
    }

    scope(LodgingScopes.bookHotel) {
        factory<CFARInfoFragment.CfarInfoTracker> {
            CfarInfoTrackerImpl(
                get(),
                get(),
                Screen.CfarInfo.title
            )
        }
    }
}

/*
 * Wires the installments screen into Koin: an activity-scoped view model built from booking
 * context data, and a tracker. ViewModelProvider runs create only when the activity's store holds
 * no instance, so booking data is read once per activity store.
 */
package com.eldevan.mountainview.booking.installments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val paymentInstallmentsActivityModule = module {
    factory<InstallmentsViewModel> { (activity: PaymentInstallmentsActivity) ->
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Keys installments by ancillary set, ignoring order; null without confirmation
                // details, and an equal later set overwrites earlier.
                val installmentsState = get<BookingContextManager>().confirmationDetails?.installmentsPlans
                    ?.associate { it.ancillaries.toSet() to it.installments }
                val manager = InstallmentsManagerImpl(installmentsState)

                val quoteData = get<BookingContextManager>().selectTravelersResult?.priceQuoteData

                val viewModel = InstallmentsViewModelImpl(
                    model = BaseMviViewModel(
                        InstallmentViewModelDelegate(
                            installmentManagerImpl = manager,
                            data = quoteData
                        )
                    ) as BaseMviViewModel<InstallmentsAction, InstallmentsState, InstallmentEffect>
                )

                return viewModel as T
            }
        }).get(InstallmentsViewModelImpl::class.java)
    }

    factory<InstallmentsTracker> {
        // Passes this factory's parameters on to the tracker lookup.
        InstallmentTrackerImpl(tracker = get { it })
    }
}

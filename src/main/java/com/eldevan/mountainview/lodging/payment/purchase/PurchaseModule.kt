/*
 * Registers a Koin factory that yields the purchase view model for a LodgingPaymentUpcActivity.
 * Each request goes through that activity's ViewModelProvider, so the create body runs only while
 * the activity holds no ViewModel yet; later requests get the same instance. On creation it
 * resolves the coordinator and hotel context with the activity as parameter, takes the other
 * managers from Koin and reads the activity's purchaseArgs. These are wrapped in a delegate, then
 * a BaseMviViewModel, then ViewModel.
 */
package com.eldevan.mountainview.lodging.payment.purchase

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.context.BookingHotelContext
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestManager
import com.eldevan.mountainview.lodging.manager.booking.BookingManager
import com.eldevan.mountainview.lodging.payment.vip.viewmodel.VipInformationContextManager
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.payments.managers.PaymentsExperimentsManager
import com.eldevan.wallet.OfferChoiceLinkManager
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val purchaseModule = module {
    // Callers must supply the activity as the Koin parameter, since the lambda destructures it.
    factory<PurchaseViewModel> { (activity: LodgingPaymentUpcActivity) ->
        // The view model is scoped to the activity through its ViewModelProvider
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                val coordinator = get<BookingCoordinator> { parametersOf(activity) }
                val bookingContext = get<BookingHotelContext> { parametersOf(activity) }
                // Read only at creation time, so purchaseArgs must already be set on the activity
                // when the view model is first requested.
                val purchaseArgs = activity.purchaseArgs
                val offerChoiceManager = get<OfferChoiceLinkManager>()
                val lodgingBookingManager = get<BookingManager>()
                val opaqueRequestManager = get<SelectedLodgingOpaqueShopRequestManager>()
                val paymentsExperimentsManager = get<PaymentsExperimentsManager>()
                val vipInformationContextManager = get<VipInformationContextManager>()
                val delegate = PurchaseViewModelDelegate(
                    coordinator,
                    bookingContext,
                    opaqueRequestManager,
                    lodgingBookingManager,
                    purchaseArgs,
                    vipInformationContextManager,
                    paymentsExperimentsManager,
                    offerChoiceManager,
                )
                // The cast is unchecked because create builds ViewModel whatever modelClass asks
                // for; it holds only because get below requests ViewModel::class.java.
                @Suppress("UNCHECKED_CAST")
                return ViewModel(BaseMviViewModel(delegate)) as T
            }
        }).get(ViewModel::class.java)
    }
}

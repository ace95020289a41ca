/*
 * Builds the review-payment view model for Android's ViewModelProvider by pulling every
 * collaborator out of a Koin scope and wiring them into a ReviewPaymentViewModelDelegate. The
 * delegate is wrapped in BaseMviViewModel, which is wrapped in ViewModel. The delegate starts from
 * a fixed initial state that marks loading with no data yet. The module's view model definition
 * supplies the scope and hands this factory to ViewModelProvider.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.eldevan.help.vip.VipSupportState
import com.eldevan.mountainview.lodging.context.BookingHotelContext
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.guests.viewmodel.SelectedGuestManager
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestManager
import com.eldevan.mountainview.lodging.manager.booking.BookingManager
import com.eldevan.mountainview.lodging.payment.LodgingPaymentContextManager
import com.eldevan.mountainview.lodging.payment.vip.viewmodel.VipInformationContextManager
import com.eldevan.mountainview.lodging.pricefreeze.manager.PriceFreezeManager
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.payment.method.PaymentMethodManager
import com.eldevan.payments.managers.GetPaymentMethodsManager
import com.eldevan.payments.managers.PaymentsExperimentsManager
import com.eldevan.remote_ui.loader.FlowLoadingService
import com.eldevan.user.UserManager
import com.eldevan.wallet.OfferChoiceLinkManager
import org.koin.core.scope.Scope

/**
 * Keeps the Koin scope it was built with; nothing is resolved until create runs, so dependencies
 * come from what that scope holds at creation time.
 */
class ReviewPaymentViewModelFactory(private val scope: Scope) : ViewModelProvider.Factory {
    /**
     * ViewModelProvider calls this only when the owner's store has no instance for the requested
     * key, so resolution and the initial state happen once per owner and key. Whatever modelClass
     * is requested, the returned object is the ViewModel built below, cast to T; the module only
     * asks for ViewModel::class.java.
     */
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // Koin's get throws when the scope cannot provide a type, so a missing definition fails
        // here before any view model exists.
        val paymentMethodManager = scope.get<PaymentMethodManager>()
        val userManager = scope.get<UserManager>()
        val lodgingPaymentManager = scope.get<LodgingPaymentContextManager>()
        val lodgingBookingManager = scope.get<BookingManager>()
        val bookingHotelContextManager = scope.get<BookingHotelContext>()
        val priceFreezeManager = scope.get<PriceFreezeManager>()
        val lodgingVIPPaymentManager = scope.get<VipInformationContextManager>()
        val experimentManager = scope.get<LodgingExperimentsManager>()
        val getPaymentMethodsManager = scope.get<GetPaymentMethodsManager>()
        val selectedTravelerCountManager = scope.get<SelectedGuestManager>()
        val gson = scope.get<Gson>()
        val flowLoadingService = scope.get<FlowLoadingService>()
        val offerChoiceManager = scope.get<OfferChoiceLinkManager>()
        val opaqueShopManager = scope.get<SelectedLodgingOpaqueShopRequestManager>()

        // Arguments are positional and must follow the delegate's constructor order; only
        // defaultInnerState is named, and PaymentsExperimentsManager is resolved inline rather
        // than into a local. The starting state sets loading true, every optional piece of data
        // null, every flag false, availableAPMs empty and vipSupportState Unselected.
        return ViewModel(
            BaseMviViewModel(
                ReviewPaymentViewModelDelegate(
                    paymentMethodManager,
                    userManager,
                    lodgingPaymentManager,
                    lodgingBookingManager,
                    bookingHotelContextManager,
                    priceFreezeManager,
                    lodgingVIPPaymentManager,
                    experimentManager,
                    scope.get<PaymentsExperimentsManager>(),
                    getPaymentMethodsManager,
                    selectedTravelerCountManager,
                    gson,
                    flowLoadingService,
                    offerChoiceManager,
                    opaqueShopManager,
                    defaultInnerState = ReviewPaymentViewModelDelegate.InnerState(
                        loading = true,
                        lodgingInfo = null,
                        priceQuote = null,
                        vipOffer = null,
                        gridVipOffer = null,
                        lodgingBreakdown = null,
                        priceBreakdown = null,
                        payLaterSectionExpanded = null,
                        user = null,
                        guest = null,
                        tipEnabled = null,
                        vipSupportState = VipSupportState.Unselected,
                        selectedPaymentMethod = null,
                        termsAndConditionsRemoteUILink = null,
                        priceFreezeInlineWithPriceEnabled = false,
                        priceFreezeInlineWithoutPriceEnabled = false,
                        useOpaqueAttachments = false,
                        checklistData = null,
                        policiesExpanded = false,
                        installmentStoreRequestInfo = null,
                        availableAPMs = emptySet(),
                        isWalletBannerLoaded = false,
                        orcLink = null,
                        opaqueRequest = null,
                    )
                )
            )
        ) as T
    }
}

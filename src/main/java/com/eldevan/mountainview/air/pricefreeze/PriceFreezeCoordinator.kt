/*
 * Runs the price-freeze flow. The companion's start builds a new Koin scope, fills it with values
 * from the shop scope and the caller, resolves the coordinator from it, and shows the first
 * screen. The coordinator implements the callback interfaces of the offer, info, purchase,
 * success, payment and traveler-editing screens. Nearly every callback becomes a single Navigator
 * call. The exception is a traveler-count choice, which updates the shared context manager
 * instead. Announcement-row callbacks go straight to the injected AnnouncementRowsCoordinator
 * through delegation.
 */
package com.eldevan.mountainview.air.pricefreeze

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.pricefreeze.PriceFreezeContextManager
import com.eldevan.air.pricefreeze.PurchaseResult
import com.eldevan.air.pricefreeze.TripChoice
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.hopper_ui.views.announcementrow.AnnouncementRowsCoordinator
import com.eldevan.ktx.exhaustive
import com.eldevan.mountainview.air.pricefreeze.info.PriceFreezeInfoCoordinator
import com.eldevan.mountainview.air.pricefreeze.offer.PriceFreezeOfferCoordinator
import com.eldevan.mountainview.air.pricefreeze.payment.PriceFreezePaymentCoordinator
import com.eldevan.mountainview.air.pricefreeze.purchase.PriceFreezePurchaseCoordinator
import com.eldevan.mountainview.air.pricefreeze.success.PriceFreezeSuccessCoordinator
import com.eldevan.mountainview.air.shop.declareInto
import com.eldevan.mountainview.flight.search.context.ShopFunnelContextImpl
import com.eldevan.mountainview.flight.search.context.StartingPoint
import com.eldevan.mountainview.koin.Scopes
import com.eldevan.mountainview.multipax.MultiPaxEditTravelersCoordinator
import com.eldevan.mountainview.utils.ActivityResult
import java.util.UUID
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf

class PriceFreezeCoordinator(
    private val navigator: Navigator,
    private val contextManager: PriceFreezeContextManager,
    announcementRowsCoordinator: AnnouncementRowsCoordinator,
) : PriceFreezeOfferCoordinator,
    PriceFreezeInfoCoordinator,
    PriceFreezePurchaseCoordinator,
    PriceFreezeSuccessCoordinator,
    PriceFreezePaymentCoordinator,
    MultiPaxEditTravelersCoordinator,
    AnnouncementRowsCoordinator by announcementRowsCoordinator {

    /**
     * The when is used as an expression through .exhaustive, so every InitialScreen value must
     * have a branch before this compiles.
     */
    private fun start(initialScreen: InitialScreen) {
        when (initialScreen) {
            InitialScreen.Offer        -> navigator.showOffer()
            InitialScreen.OfferDetails -> navigator.showOfferDetails()
        }.exhaustive
    }

    override fun onChangeTrip()                                   { navigator.startSliceSelection() }
    override fun onRequestLogin()                                 { navigator.showSignUpForm() }
    override fun onViewOfferDetails()                             { navigator.showOfferDetails() }
    /**
     * Acknowledging the details returns to the offer screen, the same screen InitialScreen.Offer
     * opens on.
     */
    override fun onOfferDetailsAcknowledged()                     { navigator.showOffer() }
    override fun showWebPage(url: String)                         { navigator.showWebPage(url) }
    override fun onChangeTravelersCount()                         { navigator.showTravelersSelection() }
    override fun onChangePaymentMethod()                          { navigator.showPaymentMethodManagement() }
    override fun startAddPaymentMethodProcess()                   { navigator.showAddPaymentMethod() }
    /**
     * The Navigator's Result is returned unchanged, so the payment screen receives whatever the
     * Navigator decides.
     */
    override fun handlePaymentActivityResult(activityResult: ActivityResult) =
        navigator.handlePaymentActivityResult(activityResult)

    /**
     * This is the only callback that changes state rather than navigating: the chosen count is
     * stored through the context manager.
     */
    override fun onTravelersCountSelected(travelersCount: TravelersCount) { contextManager.setTravelers(travelersCount) }
    /**
     * No purchase work happens here; this only moves to the loader screen.
     */
    override fun onPurchase()                                     { navigator.showPurchaseLoader() }
    override fun onPriceFrozen(result: PurchaseResult)            { navigator.showSuccess(result) }
    override fun onFrozenPriceAcknowledged(frozenPrice: FrozenPrice) { navigator.openFrozenPriceDetails(frozenPrice) }

    // ------------------------------------------------------------------
    // Navigator
    // ------------------------------------------------------------------

    enum class InitialScreen { Offer, OfferDetails }
    /**
     * The caller's value is declared into the new scope under the entryPoint qualifier by start.
     */
    enum class EntryPoint { Forecast, ConfirmItinerary, ReviewDetails, HomePage }

    /**
     * The coordinator holds only this interface, so all actual screen changes are left to its
     * implementation.
     */
    interface Navigator : com.eldevan.navigation.Navigator {

        fun showOffer()
        fun showOfferDetails()
        fun showSignUpForm()
        fun showWebPage(url: String)
        fun showTravelersSelection()
        fun showPurchaseLoader()
        fun showSuccess(result: PurchaseResult)
        fun showPaymentMethodManagement()
        fun showAddPaymentMethod()
        fun startSliceSelection()
        fun openFrozenPriceDetails(frozenPrice: FrozenPrice)
        fun handlePaymentActivityResult(activityResult: ActivityResult): PriceFreezePaymentCoordinator.Result
        fun close()
    }

    // ------------------------------------------------------------------
    // Companion — entry point
    // ------------------------------------------------------------------

    companion object : KoinComponent {

        /**
         * shopScopeId must name a live Koin scope that provides a ShopFunnelContextImpl, because
         * its context is read from that scope before anything else is set up.
         */
        fun start(
            activity: AppCompatActivity,
            shopScopeId: String,
            tripChoice: TripChoice,
            from: EntryPoint,
            withScreen: InitialScreen,
        ) {
            // A random id means getOrCreateScope always creates a new scope, so repeated starts
            // never share price-freeze state.
            val scopeId = UUID.randomUUID().toString()

            val priceFreezeScope = getKoin().getOrCreateScope(scopeId, Scopes.priceFreeze)

            // Carry the shop funnel context over into the new scope, marked as coming from the offer
            getKoin().getScope(shopScopeId)
                .get<ShopFunnelContextImpl>()
                .copy(StartingPoint.PriceFreezeOffer)
                .declareInto(priceFreezeScope)

            // These declarations must come before get<PriceFreezeCoordinator>, so that anything
            // resolved while the coordinator is built can already find them.
            priceFreezeScope.apply {
                declare(shopScopeId, qualifier = shopContextId)
                declare(tripChoice,  qualifier = initialTripSelection)
                declare(from,        qualifier = entryPoint)

                // The activity is supplied as an injection parameter rather than declared in the
                // scope.
                get<PriceFreezeCoordinator> {
                    parametersOf(activity)
                }.start(withScreen)
            }
        }
    }
}

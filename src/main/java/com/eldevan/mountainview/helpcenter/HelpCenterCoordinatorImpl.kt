/*
 * Implements the help center coordinator by passing each callback on to one of four collaborators.
 * Screens go to the Navigator interface, support articles to the browser navigator, lodging price
 * freezes to the remote UI link navigator, and phone numbers to the dialer. It keeps no state of
 * its own. The companion's start creates a separate Koin scope for each launch and declares the
 * entry point in it. It then sends that scope's id to HelpCenterActivity under "contextIdKey".
 */
package com.eldevan.mountainview.helpcenter

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.browser.BrowserNavigator
import com.eldevan.helpcenter.views.TripType
import com.eldevan.help.views.ghc.HelpCenterCoordinator as GhcHelpCenterCoordinator
import com.eldevan.help.views.ghc.Scopes
import com.eldevan.mountainview.lodging.PhoneDialer
import com.eldevan.mountainview.lodging.pricefreeze.PriceFreeze
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import java.util.UUID
import org.koin.core.context.GlobalContext

/**
 * Carries out the help center's hand-offs: screens through [navigator], links in the browser,
 * lodging price freezes through their remote UI link, and phone calls.
 */
class HelpCenterCoordinatorImpl(
    private val navigator: Navigator,
    private val remoteUiLinkNavigator: RemoteUiLinkNavigator,
    private val browserNavigator: BrowserNavigator,
    private val phoneDialer: PhoneDialer,
) : HelpCenterCoordinator {

    /**
     * The screens the help center opens.
     */
    interface Navigator {
        /**
         * Unlike the show methods, this returns an Intent instead of navigating, and
         * openSeeAllFunnelIntent hands it back to its caller unchanged.
         */
        fun seeAllTripItemsFunnelIntent(): Intent
        fun showAllTripItems(tripType: TripType)
        fun showBookingHelpCenterDecisionTree(helpFlowLink: JsonObject)
        fun showCarRentalTripDetails(carRentalId: String)
        fun showHelpCenterHomeScreen(source: String)
        fun showPriceFreeze(priceFreezeId: String)
        fun showTripDetails(booking: BookingDetails)
        fun showWebPage(url: String)
    }

    /**
     * Where the help center was opened from.
     */
    object EntryPoint {
        /**
         * Re-exports two of the library's entry point values as plain fields, so Java callers can
         * pass them to start.
         */
        @JvmField val HomeScreen = GhcHelpCenterCoordinator.EntryPoint.HomeScreen
        @JvmField val Settings = GhcHelpCenterCoordinator.EntryPoint.Settings
    }

    override fun openLink(url: String) = navigator.showWebPage(url)

    override fun onOpenAirPriceFreeze(priceFreezeId: String) = navigator.showPriceFreeze(priceFreezeId)

    /**
     * The parameter holds the whole PriceFreeze, not an id. A price freeze without a remote UI
     * link is dropped, and nothing opens.
     */
    override fun onOpenLodgingPriceFreeze(priceFreezeId: PriceFreeze) {
        priceFreezeId.remoteUILink?.let { remoteUiLinkNavigator.initiateRemoteUILink(it) }
    }

    override fun onOpenCarRentalTripSummary(tripId: String) = navigator.showCarRentalTripDetails(tripId)

    override fun onOpenSeeAll(tripType: TripType) = navigator.showAllTripItems(tripType)

    override fun openSeeAllFunnelIntent(): Intent = navigator.seeAllTripItemsFunnelIntent()

    /**
     * The home screen is always opened with the fixed source "help_center", whatever screen raised
     * the callback.
     */
    override fun onOpenHelpCenterHome() = navigator.showHelpCenterHomeScreen(HELP_CENTER_SOURCE)

    /**
     * The article id is handed over as the link to open in a framed web view; no url is built from
     * it here.
     */
    override fun onOpenSupportArticle(articleId: String) = browserNavigator.openLinkInFramedWebView(articleId)

    override fun onOpenTripSummary(bookingDetails: BookingDetails) = navigator.showTripDetails(bookingDetails)

    override fun onOpenBookingHelpCenterDecisionTree(decisionTree: JsonObject) =
        navigator.showBookingHelpCenterDecisionTree(decisionTree)

    override fun callNumber(phoneNumber: String) = phoneDialer.call(phoneNumber)

    companion object {
        private const val HELP_CENTER_SOURCE = "help_center"

        /**
         * Opens the help center in a new help center scope that holds [entryPoint].
         */
        @JvmStatic
        fun start(activity: AppCompatActivity, entryPoint: GhcHelpCenterCoordinator.EntryPoint) {
            // A random UUID gives each launch its own scope id, so two help centers opened one
            // after the other never share entry point state.
            val scope = GlobalContext.get().koin.createScope(UUID.randomUUID().toString(), Scopes.helpCenter)
            // The entry point is declared under the Scopes.entryPoint qualifier before the
            // activity is started, so it is already in the scope by then.
            scope.declare(entryPoint, Scopes.entryPoint)
            activity.startActivity(
                Intent(activity, HelpCenterActivity::class.java).putExtra("contextIdKey", scope.id)
            )
        }
    }
}

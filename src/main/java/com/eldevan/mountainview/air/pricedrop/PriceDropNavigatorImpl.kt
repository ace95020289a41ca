/*
 * Routes price-drop UI actions to where they are handled: a framed web view for terms links, a new
 * air search, an info fragment shown on the activity, or an info flow run by a coordinator. The
 * contextId given at construction is put into the info fragment's arguments, and the activity
 * supplies both the fragment manager and the coordinator's parameter.
 */
package com.eldevan.mountainview.air.pricedrop

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.air.pricedrop.info.PriceDropInfoCoordinator
import com.eldevan.mountainview.air.pricedrop.info.PriceDropInfoFragment
import com.eldevan.mountainview.flight.search.SearchFlightsCoordinator
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext
import com.eldevan.priceintel.model.pricedrop.PriceDropContextManager
import com.eldevan.priceintel.model.pricedrop.PriceDropOfferTarget
import com.eldevan.tracking.event.trackable
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import java.util.UUID

class PriceDropNavigatorImpl(
        private val contextId: String,
        private val activity: AppCompatActivity,
        private val browserNavigator: BrowserNavigator
) : PriceDropNavigator {

    override fun openTermsAndConditionsLink(url: String) {
        browserNavigator.openLinkInFramedWebView(url)
    }
    override fun startFlightsSearch() {
        // Each search gets a new random UUID string as its first argument, the Unknown starting
        // point and null as its last argument.
        SearchFlightsCoordinator.startAirSearch(
                UUID.randomUUID().toString(),
                activity,
                SearchFunnelContext.StartingPoint.Unknown,
                trackable { this },
                null
        )
    }

    override fun showPriceDropInfoPage(target: PriceDropOfferTarget) {
        val fragment = PriceDropInfoFragment().arguments {
            putString("contextIdKey", contextId)
            putSerializable("ProtectionOfferInfo", target)
        }
        // The tag comes from the activity's class name, so a HomeActivity host would give
        // HomeActivity.PriceDropInfo.
        fragment.show(activity.supportFragmentManager, "${activity::class.java.simpleName}.PriceDropInfo")
    }
    override fun startPriceDropInfoFlow(offer: AirPriceDropOffer) {
        // The target is HomeScreen whatever offer is passed in.
        val target = PriceDropOfferTarget.HomeScreen
        // Each info flow runs in its own freshly created Koin scope
        val scope = GlobalContext.get().koin.getOrCreateScope(UUID.randomUUID().toString(), priceDropInfoScope)
        // The offer is set on this scope's context manager before the coordinator, which is
        // resolved from the same scope with the activity as its parameter, opens the flow.
        scope.get<PriceDropContextManager>().setPriceDropOffer(offer)
        scope.get<PriceDropInfoCoordinator> { parametersOf(activity) }.openPriceDropInfoFlow(target)
    }
}

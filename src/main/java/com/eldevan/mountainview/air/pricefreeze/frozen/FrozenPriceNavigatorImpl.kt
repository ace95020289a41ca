/*
 * Performs the frozen price screen's navigation inside the given activity. Links open in a framed
 * web view, cancellation swaps in a remote UI loader fragment, continuing restarts flight shopping
 * from the frozen price, and alternative flights open a takeover fragment. Self-serve navigation
 * is delegated to the supplied SelfServeNavigator.
 */
package com.eldevan.mountainview.air.pricefreeze.frozen

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.eldevan.air.pricefreeze.alternativeflights.PriceFreezeAlternativeFlightsContextManager
import com.eldevan.air.pricefreeze.alternativeflights.takeover.AlternativeFlightsTakerOverFragment
import com.eldevan.air.pricefreeze.frozen.AlternativeFlightsOffer
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.androidktx.arguments
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.activities.ContextIdKey
import com.eldevan.mountainview.air.selfserve.SelfServeNavigator
import com.eldevan.mountainview.flight.search.ShopFlightsCoordinatorStarter
import com.eldevan.mountainview.koin.AirScopes
import com.eldevan.navigation.ActivityStarter
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import org.koin.core.KoinComponent
import java.util.UUID

internal class FrozenPriceNavigatorImpl(
    private val activity: AppCompatActivity,
    private val browserNavigator: BrowserNavigator,
    selfServeNavigator: SelfServeNavigator,
    private val activityStarter: ActivityStarter,
    contextId: String
) : FrozenPriceCoordinatorImpl.FrozenPriceNavigator,
    SelfServeNavigator by selfServeNavigator,
    KoinComponent {

    override fun openUrl(url: String) {
        browserNavigator.openLinkInFramedWebViewOnly(url)
    }

    override fun openRemoteUiCancellation(link: JsonObject) {
        val fragment = InitialLinkLoaderFragment.newInstance(link)
        // Replaces the activity's root content view, and no back stack entry is added.
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, "CancellationLoader")
            .commit()
    }

    override fun resumeShoppingFlow(frozenPrice: FrozenPrice) {
        ShopFlightsCoordinatorStarter.startFromFrozenPrice(activity, frozenPrice)
    }

    override fun openAlternativeFlightsTakeOver(
        alternativeFlights: AlternativeFlightsOffer,
        frozenPrice: FrozenPrice,
    ) {
        // Each call creates a fresh id and Koin scope, so two takeovers never share a context
        // manager; the fragment receives the same id under ContextIdKey.
        val sessionId = UUID.randomUUID().toString()
        val scope = getKoin().getOrCreateScope(sessionId, AirScopes.airPFAlternativeFlights)

        val context = scope.get<PriceFreezeAlternativeFlightsContextManager>()
        // These are filled in before the fragment is shown, so the scope already holds the offer
        // and the frozen price.
        context.alternativeFlights = alternativeFlights
        context.frozenPrice = frozenPrice

        val takeOver = AlternativeFlightsTakerOverFragment().arguments {
            putString(ContextIdKey, sessionId)
        }

        // The fragment's class name serves as its tag.
        takeOver.show(
            activity.supportFragmentManager,
            AlternativeFlightsTakerOverFragment::class.java.name
        )
    }
}

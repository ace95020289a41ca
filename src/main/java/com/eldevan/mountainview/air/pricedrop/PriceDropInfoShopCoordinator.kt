/*
 * Routes price-drop info page events from the shop flow to a PriceDropInfoShopNavigator. The
 * companion start looks up a PriceDropInfoCoordinator in the Koin scope registered under the
 * context id, passing the activity and a null second parameter. It then opens the info flow for
 * the target on whatever coordinator that scope supplies, and the overrides forward info page
 * calls one-to-one to the navigator.
 */
package com.eldevan.mountainview.air.pricedrop

import androidx.appcompat.app.AppCompatActivity

import com.eldevan.mountainview.air.pricedrop.info.PriceDropInfoCoordinator
import com.eldevan.priceintel.model.pricedrop.PriceDropOfferTarget

import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class PriceDropInfoShopCoordinator(
    private val navigator: PriceDropInfoShopNavigator
) : PriceDropInfoCoordinator {

    companion object : KoinComponent {
        /**
         * A scope for contextId must already exist in the global Koin context before this is
         * called.
         */
        fun start(contextId: String,
                  activity: AppCompatActivity,
                  target: PriceDropOfferTarget) {
            // Resolves the coordinator from the Koin scope bound to the given context id
            GlobalContext.get().koin.getScope(contextId).run {
                get<PriceDropInfoCoordinator> {
                    parametersOf(activity, null)
                }
            }.openPriceDropInfoFlow(target)
        }
    }

    override fun onInfoPagePrimaryCtaTapped() = navigator.viewFlights()
    override fun onInfoPageTermsLinkTapped(url: String) = navigator.openTermsAndConditionsLink(url)
    override fun openPriceDropInfoFlow(target: PriceDropOfferTarget) = navigator.showPriceDropInfoPage(target)
}

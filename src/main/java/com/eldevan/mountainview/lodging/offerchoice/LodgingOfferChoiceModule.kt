/*
 * Registers Koin factories for the offer-choice coordinator, link manager and link enhancer inside
 * the bookHotel scope. Each resolution within that scope builds a new lodging-specific
 * implementation.
 */
package com.eldevan.mountainview.lodging.offerchoice

import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.wallet.OfferChoiceLinkManager
import com.eldevan.wallet.views.offerchoice.OfferRedemptionChoiceCoordinator
import org.koin.dsl.module

val lodgingOfferChoiceModule = module {
    scope(LodgingScopes.bookHotel) {
        // The factory's parameters are passed on to the resolved dependencies.
        factory<OfferRedemptionChoiceCoordinator> {
            LodgingOfferChoiceCoordinatorImpl(get { it }, get { it }, get { it })
        }
        factory<OfferChoiceLinkManager> {
            // Only the third dependency receives the caller's parameters; the first two are
            // resolved without them.
            LodgingOfferChoiceLinkManagerImpl(get(), get(), get { it })
        }
        factory<OfferChoiceLinkEnhancer> {
            // The enhancer takes a single dependency and passes on no parameters.
            LodgingOfferChoiceLinkEnhancerImpl(get())
        }
    }
}

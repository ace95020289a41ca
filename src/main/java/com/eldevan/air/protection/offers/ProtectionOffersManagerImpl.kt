/*
 * Implements the manager by passing the injected provider's Maybe straight through, with no
 * caching or transformation.
 */
package com.eldevan.air.protection.offers

import io.reactivex.Maybe

class ProtectionOffersManagerImpl (
    private val provider: ProtectionOffersProvider,
) : ProtectionOffersManager {

    override fun getOffers(): Maybe<ProtectionOffersManager.ProtectionOffers> {
        return provider.getOffers()
    }

}

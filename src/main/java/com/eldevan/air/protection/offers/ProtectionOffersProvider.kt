/*
 * Source of protection offers; ProtectionOffersManagerImpl forwards this Maybe unchanged.
 */
package com.eldevan.air.protection.offers

import io.reactivex.Maybe

interface ProtectionOffersProvider {
    fun getOffers(): Maybe<ProtectionOffersManager.ProtectionOffers>
}

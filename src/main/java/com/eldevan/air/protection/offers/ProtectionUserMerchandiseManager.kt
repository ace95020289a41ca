package com.eldevan.air.protection.offers

import com.eldevan.air.protection.offers.models.usermerchandise.MarketplaceOffer
import com.eldevan.air.protection.offers.models.usermerchandise.ProtectionWrapper
import com.eldevan.utils.Option
import io.reactivex.Observable

/**
 * Provides access to trips and merchandise offers for the protection flow.
 */
interface ProtectionUserMerchandiseManager {

    /**
     * This is the traveler count for the current flow. The interface sets no range on it.
     */
    val numberOfTravelers: Int
    /**
     * Emits the trips that the user can select.
     */
    val trips: Observable<TripSelectionData>

    /**
     * Emits the selected offer.
     */
    val selectedOffer: Observable<MarketplaceOffer>

    /**
     * Gets the current merchandise offers available for the user, if any.
     * Emits empty option if there are no offers available.
     */
    val offers: Observable<Option<ProtectionWrapper>>

    /**
     * Gets all the data needed to render the purchase screen.
     */
    val purchaseData: Observable<PurchaseData>
}

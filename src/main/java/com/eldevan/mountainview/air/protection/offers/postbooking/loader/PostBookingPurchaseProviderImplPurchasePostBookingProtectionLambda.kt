/*
 * Maps a purchase API response to the body of its Poll variant.
 */
package com.eldevan.mountainview.air.protection.offers.postbooking.loader

import com.eldevan.air.protection.PostBookingPurchaseApiResponse

internal object PostBookingPurchaseProviderImplPurchasePostBookingProtectionLambda : (
    PostBookingPurchaseApiResponse,
) -> Any? {
    override operator fun invoke(it: PostBookingPurchaseApiResponse): Any? {
        // Any non-Poll response throws ClassCastException.
        return (it as PostBookingPurchaseApiResponse.Poll).body
    }
}

/*
 * Holds a lodging cover fetch result: Error wraps the Throwable, and Success carries a required
 * cover.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

import com.eldevan.mountainview.lodging.lodging.model.LodgingCover
import com.eldevan.mountainview.lodging.pricefreeze.PriceFreezeOffer
import com.eldevan.remote_ui.core.flow.Flow

sealed class LodgingCoverViewFetchResponse {
    data class Error(val error: Throwable) : LodgingCoverViewFetchResponse()

    /**
     * Only the cover is required, so the other three fields may be null.
     */
    data class Success(
        val lodgingCover: LodgingCover,
        val recommendations: LodgingRecommendations?,
        val priceFreezeOffer: PriceFreezeOffer?,
        val lodgingCoverRemoteUIContent: Flow?
    ) : LodgingCoverViewFetchResponse()
}

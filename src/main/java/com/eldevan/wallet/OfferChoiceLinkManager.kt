/*
 * Supplies the offer redemption choice link as JSON, which may be an empty option.
 */
package com.eldevan.wallet

import com.google.gson.JsonObject
import com.eldevan.utils.Option
import io.reactivex.Maybe

interface OfferChoiceLinkManager {
    fun getOfferRedemptionChoiceLink(): Maybe<Option<JsonObject>>
}

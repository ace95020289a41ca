/*
 * Declares upsell operations for a fare. One loads takeover content for a PA id, a propco id and a
 * slice direction as a LoadableData stream. Another checks a pricing against a direction. A nested
 * fun interface supplies Solutions as a Maybe.
 */
package com.eldevan.air.search

import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.UpgradePricing
import com.eldevan.loadable.LoadableData

import io.reactivex.Maybe
import io.reactivex.Observable

interface FareUpsellTakeoverManager {

    fun getFareUpsellTakeoverInfo(
        paId: String,
        propcoId: String,
        direction: SliceDirection,
    ): Observable<LoadableData<Unit, UpgradePricing.UpsellTakeover, Throwable>>

    /**
     * The Maybe may complete empty rather than emitting true or false.
     */
    fun isFareUpsellAvailable(pricing: UpgradePricing, sliceDirection: SliceDirection): Maybe<Boolean>

    fun interface FareUpsellTakoverProvider {

        fun solutions(): Maybe<Solutions>
    }
}

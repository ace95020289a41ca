/*
 * Exposes the current credit as a stream of optional values.
 */
package com.eldevan.air.pricefreeze

import com.eldevan.utils.Option

import io.reactivex.Observable

interface HopperCreditManager {
    fun getHopperCredit(): Observable<Option<HopperCredit>>

}

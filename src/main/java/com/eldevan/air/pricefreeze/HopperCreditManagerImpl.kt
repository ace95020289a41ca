/*
 * Hands the credit stream straight through from an injected provider, adding no caching or
 * transformation.
 */
package com.eldevan.air.pricefreeze

import com.eldevan.utils.Option

import io.reactivex.Observable

class HopperCreditManagerImpl(private val provider: HopperCreditProvider) : HopperCreditManager {

    override fun getHopperCredit(): Observable<Option<HopperCredit>> {
        return provider.getHopperCredit()
    }

    /**
     * Supplies the actual stream that this manager returns.
     */
    interface HopperCreditProvider {
        fun getHopperCredit() : Observable<Option<HopperCredit>>
    }
}

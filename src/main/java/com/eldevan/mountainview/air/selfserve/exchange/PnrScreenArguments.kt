/*
 * Stores a PNR and a screen string in a caller-supplied Bundle, under the keys defined by
 * ExchangeBookPendingFragment.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import android.os.Bundle
import com.eldevan.mountainview.air.selfserve.exchange.ExchangeBookPendingFragment.Companion.PNR_KEY
import com.eldevan.mountainview.air.selfserve.exchange.ExchangeBookPendingFragment.Companion.SCREEN_KEY

/** Writes the PNR and screen into the fragment's argument bundle. */
class PnrScreenArguments(
    private val pnr: String,
    private val screen: String
) :  Function1<Bundle, Unit> {

    /**
     * Changes the given bundle in place and replaces any values already stored under these two
     * keys.
     */
    override fun invoke(bundle: Bundle) {
        bundle.putString(PNR_KEY, pnr)
        bundle.putString(SCREEN_KEY, screen)
    }
}

/*
 * Stores, for each takeover id, the time the user last viewed a lodging price-drop takeover, in
 * private shared preferences that are opened lazily on first use.
 */
package com.eldevan.mountainview.air.pricedrop

import android.content.Context
import android.content.SharedPreferences
import com.eldevan.priceintel.model.pricedrop.PriceDropState

class PriceDropStateStore(context: Context) : PriceDropState {
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences("com.eldevan.mountainview.prefs.appstate.v2", Context.MODE_PRIVATE)
    }

    /**
     * Returns 0 when nothing has been saved for this id.
     */
    override fun getUserViewedLodgingPriceDropTakeoverTimestamp(takeoverId: String): Long =
            sharedPreferences.getLong(takeoverId, 0)

    override fun saveUserViewedLodgingPriceDropTakeover(takeoverId: String) {
        sharedPreferences.edit().run {
            try {
                putLong(takeoverId, System.currentTimeMillis())
            } finally {
                // apply() runs in finally, so the write is queued even if putLong throws.
                apply()
            }
        }
    }
}

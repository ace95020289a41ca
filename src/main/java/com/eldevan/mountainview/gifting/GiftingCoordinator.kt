/*
 * Declares the contract for building an Intent that starts the gifting flow.
 */
package com.eldevan.mountainview.gifting

import android.content.Context
import android.content.Intent

interface GiftingCoordinator {
    fun getGiftingFlowIntent(context: Context): Intent
}

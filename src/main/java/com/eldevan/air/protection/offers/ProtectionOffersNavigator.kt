/*
 * Declares navigation entry points for continuing after offers and for opening a web link.
 */
package com.eldevan.air.protection.offers

import androidx.appcompat.app.AppCompatActivity

interface ProtectionOffersNavigator {
    companion object

    fun continueFlowAfterOffers(callback: (activity: AppCompatActivity) -> Unit)
    fun openWebFlowLink(url: String, callback: () -> Unit)
}

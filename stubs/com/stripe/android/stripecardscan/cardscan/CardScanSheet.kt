// Stand-in for Stripe's stripecardscan (not served by any registry): there is no camera scanner, so every scan fails.
package com.stripe.android.stripecardscan.cardscan

import androidx.fragment.app.Fragment

/**
 * Presents the card scanner and reports to [resultCallback]. Without a scanner, [present]
 * reports [CardScanSheetResult.Failed] at once.
 */
class CardScanSheet private constructor(private val resultCallback: (CardScanSheetResult) -> Unit) {

    fun present() {
        resultCallback(CardScanSheetResult.Failed(UnsupportedOperationException("Card scanning is not available")))
    }

    companion object {
        fun create(
            from: Fragment,
            stripePublishableKey: String,
            cardScanSheetResultCallback: (CardScanSheetResult) -> Unit
        ): CardScanSheet = CardScanSheet(cardScanSheetResultCallback)
    }
}

/** A scanned card: its number. */
data class ScannedCard(val pan: String)

sealed class CardScanSheetResult {
    data class Completed(val scannedCard: ScannedCard) : CardScanSheetResult()
    object Canceled : CardScanSheetResult()
    data class Failed(val error: Throwable) : CardScanSheetResult()
}

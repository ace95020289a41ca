package com.eldevan.mountainview.settings.settings

import androidx.compose.runtime.Composable

// Re-runs RedeemOfferView when its recompose scope restarts.
private class RedeemOfferViewRestart(val onClick: (() -> Unit)) {
    @Composable
    operator fun invoke() {
        // Passes the onClick captured at construction, so each restart keeps that callback.
        RedeemOfferView(onClick)
    }
}

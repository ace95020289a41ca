package com.eldevan.mountainview.lodging.impossiblyfast.map

class `LodgingMapViewModelDelegate$listenToWalletToggleUpdates$1`(
    private val delegate: LodgingMapViewModelDelegate,
) : (Boolean) -> Any {
    /**
     * Passes the toggle value with the delegate to a new nested handler.
     */
    override fun invoke(walletToggle: Boolean): Any =
        `LodgingMapViewModelDelegate$listenToWalletToggleUpdates$1$1`(delegate, walletToggle)
}

package com.eldevan.air.protection.offers

interface ProtectionOffersNavigator {
    companion object

    /**
     * The next step is delivered through the callback, not a return value.
     */
    fun continueFlowAfterOffers(callback: (ekyc: EKYCFlow) -> Unit)
    fun openWebFlowLink(url: String, callback: (url: String) -> Unit)
}

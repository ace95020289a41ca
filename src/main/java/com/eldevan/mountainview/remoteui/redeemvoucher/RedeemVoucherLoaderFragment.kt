/*
 * Builds a loader fragment that requests the promo codes endpoint with a JSON body holding the
 * promo code request and tracking source. The returned InitialLinkLoaderFragment loads that link.
 */
package com.eldevan.mountainview.remoteui.redeemvoucher

import com.google.gson.JsonObject
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment

object RedeemVoucherLoaderFragment {

    private const val PROMO_CODE_REQUEST_KEY = "PromoCodeRequest"
    private const val TRACKING_SOURCE_KEY = "trackingSource"

    fun newInstance(promoCodeRequest: String, trackingSource: String): InitialLinkLoaderFragment {
        // The body keys are fixed, both argument strings are sent as given, and the loading
        // message, idempotency and initial state are left null.
        val link = RemoteUILink(
            url = "/api/v2/apac/promoCodes",
            loadingMessage = null,
            idempotent = null,
            body = JsonObject().also {
                it.addProperty(PROMO_CODE_REQUEST_KEY, promoCodeRequest)
                it.addProperty(TRACKING_SOURCE_KEY, trackingSource)
            },
            initialState = null
        )
        return InitialLinkLoaderFragment.newInstance(link)
    }
}

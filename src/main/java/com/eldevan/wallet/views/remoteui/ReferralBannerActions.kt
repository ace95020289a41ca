package com.eldevan.wallet.views.remoteui

import com.google.gson.JsonObject
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.wallet.models.ReferralBannerData

/**
 * Runs the banner's actions with the component's data as event data, as other referral banners do.
 */
internal fun RemoteUIEnvironment.onReferralBannerClicked(data: JsonObject, referralBanner: ReferralBannerData) {
    callbacks.perform(referralBanner.action, null, data)
}

/*
 * Builds the privacy notice address for a user by adding that user's id as a user_id query
 * parameter to a fixed base.
 */
package com.eldevan.mountainview.utils.settings

import android.net.Uri

object LegaleseHelper {
    private const val PRIVACY_URL_BASE = "https://www.travelapp.example/legal/privacy-notice"

    @JvmStatic
    fun getPrivacyPolicyUrl(userId: String): String {
        return Uri.parse(PRIVACY_URL_BASE).buildUpon()
            .appendQueryParameter("user_id", userId)
            .build().toString()
    }
}

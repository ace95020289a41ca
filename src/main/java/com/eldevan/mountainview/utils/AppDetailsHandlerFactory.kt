/*
 * Picks the handler for a share target: three identifiers map to fixed app packages, two to the
 * SMS and email handlers.
 */
package com.eldevan.mountainview.utils

internal object AppDetailsHandlerFactory {
    @JvmStatic
    fun create(appIdentifier: String): AppDetailsHandler {
        // Matching is exact and case-sensitive, so "Instagram" gets Undefined.
        return when (appIdentifier) {
            "instagram" -> AppDetailsHandler.FixedPackage("com.instagram.android")
            "facebookmessenger" -> AppDetailsHandler.FixedPackage("com.facebook.orca")
            "textmessage" -> AppDetailsHandler.SMS
            "whatsapp" -> AppDetailsHandler.FixedPackage("com.whatsapp")
            "email" -> AppDetailsHandler.Email
            else -> AppDetailsHandler.Undefined
        }
    }
}

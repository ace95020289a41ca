/*
 * Watches WebView console output for Spreedly 3DS action messages and turns them into
 * SCAChallengeCallback calls, passing the token each step needs.
 */
package com.eldevan.mountainview.booking.paymentmethods

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

class SCAWebChromeClient(
    private val listener: SCAChallengeCallback,
    private val scaAuthenticationToken: String,
    private val paymentToken: String
) : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        // The exact challenge message must be tested first, because it also starts with the prefix
        // checked below.
        if (consoleMessage.message() == "Spreedly3DSAction:challenge") {
            listener.onScaChallengeAvailable(paymentToken)
        } else if (consoleMessage.message().startsWith("Spreedly3DSAction")) {
            listener.onScaChallengeCompleted(scaAuthenticationToken)
        }
        return super.onConsoleMessage(consoleMessage)
    }
}

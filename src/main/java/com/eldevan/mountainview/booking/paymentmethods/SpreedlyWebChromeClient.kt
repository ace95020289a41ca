/*
 * Forwards the text of every WebView console message to the listener and marks each as handled by
 * returning true.
 */
package com.eldevan.mountainview.booking.paymentmethods

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

class SpreedlyWebChromeClient(private val listener: BrowserInfosListener) : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        listener.onBrowserInfos(consoleMessage.message())
        return true
    }
}

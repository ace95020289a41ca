package com.eldevan.remote_ui.android.views.activity

import android.webkit.JavascriptInterface

// Internal helper to handle JS messages
internal class JavascriptInterfaceClass(val received: (String) -> Unit) {
    /**
     * Only annotated methods are callable from page JavaScript, and those calls arrive off the
     * main thread.
     */
    @JavascriptInterface
    fun deferredActions(action: String) = received(action)
}

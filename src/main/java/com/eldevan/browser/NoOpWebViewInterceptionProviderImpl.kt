/*
 * Provider that intercepts nothing: it drops the callback and returns false for every URL event.
 */
package com.eldevan.browser

import android.net.Uri

class NoOpWebViewInterceptionProviderImpl : WebViewInterceptionProvider {
    override fun setInterceptedUrlCallback(callback: (Uri) -> Unit) {
    }

    override fun onUrlEvent(url: Uri): Boolean = false
    override fun onDismiss() {
    }
}

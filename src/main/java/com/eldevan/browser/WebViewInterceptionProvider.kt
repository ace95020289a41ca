/*
 * Contract for observing and consuming this WebView's navigation and dismissal.
 */
package com.eldevan.browser

import android.net.Uri

interface WebViewInterceptionProvider {
    fun onDismiss()
    /**
     * Returning true makes the activity finish instead of loading the URL.
     */
    fun onUrlEvent(uri: Uri): Boolean
    fun setInterceptedUrlCallback(callback: (Uri) -> Unit)
}

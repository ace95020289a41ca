/*
 * Supplies a web view's base URL, load headers, JavaScript bridge, token setup, script stream and
 * user-agent rewrite.
 */
package com.eldevan.web_app

import kotlinx.coroutines.flow.SharedFlow

interface WebAppManager {
    val baseUrl: String

    fun loadUrlHeaders(): Map<String, String>

    val javascriptInterface: WebAppJavascriptInterface

    fun setRefreshToken()
    fun setAuthenticationTokens()

    val evaluateJavascript: SharedFlow<String>

    fun refactorUserAgent(userAgent: String): String
}

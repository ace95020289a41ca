/*
 * Adapts the shared browser activity by supplying a tracker resolved in the current context's
 * scope and a logger, and closes itself at once when that scope is invalid.
 */
package com.eldevan.mountainview.browser

import android.os.Bundle
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class WebViewActivity : com.eldevan.browser.WebViewActivity() {

    override val tracker by unsafeInjectScoped<Tracker>(
        scopeId = lazy {
            // Throws IllegalStateException naming this class if no contextId exists when the
            // tracker is first used.
            checkNotNull(getContextId()) {
                "Missing contextId for " + WebViewActivity::class.java.simpleName
            }
        },
        activity = lazy { this },
        fragment = lazy { null }
    )

    override val logger: Logger by lazy { getLogger(WebViewActivity::class.java.simpleName) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isScopeInvalid()) {
            finish()
            return
        }
    }
}

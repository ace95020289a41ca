/*
 * Builds intents that launch the configured web view activity for a URL, and can start them
 * through the injected ActivityStarter. Every intent carries the URL as its data, a WebViewMode
 * extra that picks the display mode, and contextId under contextIdKey. Frameless intents also
 * carry the FullScreen and PreventBackButton flags. Each open method builds its intent and starts
 * it with a null options bundle. The intentFor methods only return the intent, so callers can
 * start it themselves.
 */
package com.eldevan.browser

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.Navigator
import kotlin.reflect.KClass

class BrowserNavigatorImpl(
    val contextId: String,
    val activity: Activity,
    val activityStarter: ActivityStarter,
    val webViewActivityClass: KClass<*>
) : BrowserNavigator, Navigator {

    override fun intentForLinkInFramedWebView(url: String): Intent {
        // Uri.parse does not validate, so a malformed url still produces an intent whose data is
        // that text.
        return Intent(activity, webViewActivityClass.java)
            .putExtra("WebViewMode", WebViewActivity.Companion.Mode.OpenInBrowser)
            .setData(Uri.parse(url))
            .putExtra("contextIdKey", contextId)
    }

    /**
     * Uses FramedWebView mode rather than OpenInBrowser, so it builds its own intent instead of reusing
     * intentForLinkInFramedWebView.
     */
    override fun openLinkInFramedWebViewOnly(url: String) {
        val intent = Intent(activity, webViewActivityClass.java)
            .putExtra("WebViewMode", WebViewActivity.Companion.Mode.FramedWebView)
            .setData(Uri.parse(url))
            .putExtra("contextIdKey", contextId)
        activityStarter.startActivity(intent, null)
    }

    override fun intentForLinkInFramelessWebView(url: String, fullScreen: Boolean, preventBackButton: Boolean): Intent {
        return Intent(activity, webViewActivityClass.java)
            .putExtra("WebViewMode", WebViewActivity.Companion.Mode.FullScreenView)
            .putExtra("FullScreen", fullScreen)
            .putExtra("PreventBackButton", preventBackButton)
            .setData(Uri.parse(url))
            .putExtra("contextIdKey", contextId)
    }

    override fun openLinkInFramedWebView(url: String) {
        activityStarter.startActivity(intentForLinkInFramedWebView(url), null)
    }

    /**
     * This overload has no override, so it is reachable only through this concrete class and not
     * through the interfaces.
     */
    fun openLinkInFramelessWebView(url: String, fullScreen: Boolean, preventBackButton: Boolean) {
        activityStarter.startActivity(intentForLinkInFramelessWebView(url, fullScreen, preventBackButton), null)
    }

    /**
     * Full screen and back allowed, the defaults the web view reads when the extras are absent.
     */
    override fun intentForLinkInFramelessWebView(url: String): Intent =
        intentForLinkInFramelessWebView(url, fullScreen = true, preventBackButton = false)

    /**
     * The link goes through the one-argument intent builder, so it opens full screen with back
     * allowed.
     */
    override fun openLinkInFramelessWebView(link: String) {
        activityStarter.startActivity(intentForLinkInFramelessWebView(link), null)
    }
}

/*
 * Connects the WebView tracking calls to the general Tracker, delegating every Tracker member to
 * the wrapped instance, so flush() here is that tracker's flush. URL views become "viewed_webview"
 * events with a url property, and web events keep their own name and the page's properties.
 */
package com.eldevan.browser

import com.google.gson.JsonObject
import com.eldevan.tracking.Tracker
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.ContextualMixpanelEvent

class WebViewTrackerImpl(tracker: Tracker) : WebViewActivity.Tracker,
    Tracker by tracker {

    override fun trackUrlOpened(url: String) {
        val shell: ContextualEventShell = ContextualMixpanelEvent("viewed_webview")
        shell.put("url", url)
        shell.track()
        // Only URL-opened events are flushed right away; web events are not flushed here.
        flush()
    }

    override fun trackWebEvent(properties: JsonObject, eventName: String) {
        val shell: ContextualEventShell = ContextualMixpanelEvent(eventName)
        shell.putAll(properties)
        shell.track()
    }
}

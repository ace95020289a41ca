/*
 * Receives JSON tracking events from web pages, parses them with Gson and forwards the name and
 * properties to trackEvent. isTrackable filters URLs by host.
 */
package com.eldevan.browser

import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName

data class WebEventsTrackingApp(
    val trackEvent: (String, JsonObject?) -> Unit
) {

    companion object {

        private val trackableHosts = listOf("webflow.io", "company-design.example", "company-site.example")

        @JvmStatic
        fun isTrackable(url : String?): Boolean {
            val host = url?.let { Uri.parse(it).host }?.lowercase() ?: return false
            // The host must match a listed host exactly or as a dot-separated subdomain, so
            // shop.webflow.io passes and mywebflow.io fails. A null url or host gives false.
            return trackableHosts.any { host == it || host.endsWith(".$it") }
        }
    }

    private val gson: Gson by lazy { Gson() }

    @Keep
    data class WebTrackingEvent(
        @SerializedName("event") val name: String,
        @SerializedName("properties") val properties: JsonObject
    )

    @JavascriptInterface
    fun handleWebTrackingEvent(webTrackingEventJson: String?) {
        /**
         * Null input and malformed JSON are dropped silently, so trackEvent only sees events that
         * parsed successfully.
         */
        webTrackingEventJson?.let { eventString ->
            (try { gson.fromJson(eventString, WebTrackingEvent::class.java) } catch (e: JsonParseException) { null })?.let { event ->
                trackEvent("${event.name}", event.properties)
            }
        }
    }
}

/*
 * Describes a route report link that, as a funnel, turns its URL and link type into one intent.
 * funnelIntentInternal resolves a BrowserNavigator from Koin for the current activity and picks a
 * framed web view, frameless web view or external browser intent by link type. Unlike the deferred
 * Maybe in HomesBooking, the intent is built eagerly when the method runs, and Observable.just
 * then emits it once.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.net.Uri
import android.os.Parcelable

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.browser.BrowserNavigator
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.tracking.forward.ForwardTrackingStoreContext

import io.reactivex.Observable

import kotlinx.parcelize.Parcelize

import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

@Parcelize
data class Link(
    @SerializedName("url")
    val url: String,

    @SerializedName("linkType")
    val linkType: LinkType,

    @SerializedName("trackingContext")
    override var trackingContext: Map<String, String>?
) : Funnel(), Parcelable {

    override fun funnelIntentInternal(
        context: ForwardTrackingStoreContext,
        jsonObject: JsonObject?,
        source: FunnelSource,
        usePrefilledData: Boolean
    ): Observable<Intent> {
        // The navigator is looked up on every call, with no qualifier and with the calling
        // activity as its Koin parameter, so it is tied to the screen that opens the link.
        val browserNavigator: BrowserNavigator =
            KoinJavaComponent.get(BrowserNavigator::class.java, null) { parametersOf(context.activity) }
        // Only FramelessWebView gets the frameless intent and ExternalBrowser an external browser
        // intent. Every other type, Unknown included, gets the framed web view intent.
        return Observable.just(
            when (linkType) {
                LinkType.WebView -> browserNavigator.intentForLinkInFramedWebView(url)
                LinkType.FramelessWebView -> browserNavigator.intentForLinkInFramelessWebView(url, true, false)
                // This branch bypasses the navigator and builds a plain ACTION_VIEW intent on the
                // parsed URL, which leaves the choice of handling app to the system.
                LinkType.ExternalBrowser -> Intent(Intent.ACTION_VIEW, Uri.parse(url))
                else -> browserNavigator.intentForLinkInFramedWebView(url)
            }
        )
    }

    /**
     * These are the wire values for how a link opens. Unknown is not listed in the when above, so
     * it falls to the framed web view branch.
     */
    enum class LinkType : SafeEnum {
        @SerializedName("webView")
        WebView,

        @SerializedName("framelessWebView")
        FramelessWebView,

        @SerializedName("externalBrowser")
        ExternalBrowser,

        @SafeEnum.UnknownMember
        Unknown
    }
}

/*
 * Builds a list item that shows a promotional HTML banner in a web view and turns taps on special
 * links inside it into in-app navigation. Each slice emitted by the item's view model, handled on
 * the main thread, enables JavaScript, installs the nested link handler bound to that slice's
 * activity and banner, loads the banner markup, and sizes the view once it is attached. The
 * handler decodes a funnel description carried in the link, records a tap event with the banner's
 * tracking properties, and starts the activity the funnel resolves to.
 */
package com.eldevan.mountainview.views

import android.annotation.TargetApi
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.eldevan.funnel.FunnelSource
import com.eldevan.mountainview.MountainViewApplication
import com.eldevan.mountainview.R
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.fragments.sliceselect.NetFareWebView
import com.eldevan.mountainview.models.routereport.Funnel
import com.eldevan.mountainview.models.v2.prediction.Solutions
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.Pair
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils
import com.eldevan.mountainview.viewmodels.SliceListItemViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.jose4j.base64url.internal.apache.commons.codec.binary.Base64
import rx.Observable
import java.io.IOException

fun createNetFareBannerView(viewGroup: ViewGroup,
                            netFareBannerItemViewModel: SliceListItemViewModel.NetFareBannerItemViewModel,
                            compositeDisposable: CompositeDisposable): View {

    // Declared inside the factory so each emitted slice gets a handler bound to its own activity
    // and banner.
    class NetFareWebViewClient(private val activity: HopperAppCompatActivity,
                               private val netFareBanner: Solutions.NetFareBanner)
        : WebViewClient() {

        /**
         * Returns true only when the link was a funnel link handled here; any other scheme, a null
         * uri, or a parse failure returns false, which lets the web view load the URL itself.
         */
        fun shouldOverrideUri(uri: Uri?): Boolean {
            try {
                if (uri != null && uri.scheme == "funnel") {
                    // Parse query into a map
                    val map =
                            Observable.from(uri.query.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())
                                    .map {
                                // For "a=b=c" the parts are a, b and c, so only "b" is kept; for
                                // "a=" trailing blanks are dropped, leaving one part, and reading
                                // index 1 throws an out-of-bounds error that the RuntimeException
                                // handler below catches.
                                val keyValue = it.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray();
                                assert(keyValue.size == 2);
                                Pair.of(keyValue[0], keyValue[1])
                            }.toMap({ it.left }, { it.right }).toBlocking().first()

                    val encoded = map["json"]
                    // The "json" parameter carries base64-encoded UTF-8 JSON describing the
                    // funnel, decoded here before Gson parses it.
                    val funnelJson = Base64.decodeBase64(encoded).toString(Charsets.UTF_8);
                    val funnel =
                            MountainViewApplication.getGson().getAdapter(Funnel::class.java).fromJson(funnelJson)

                    // The event is tracked before navigation starts, so a tap is still recorded
                    // even if no intent is later emitted.
                    val webEvent = MixpanelEvent.TAPPED_WEBVIEW.contextualize()
                    netFareBanner.trackingProperties().foreach { webEvent.putAll(it) }
                    MixpanelUtils.basicTrack(webEvent, activity)

                    funnel
                            .funnelIntent(activity, Option.none(), FunnelSource.WebView, false)
                            .subscribe {
                                activity.startActivity(it)
                            }
                    // Returns true as soon as the intent stream is subscribed, without waiting for
                    // the intent, so the web view never loads the funnel URL itself.
                    return true
                }
            } catch (e: IOException) {
                // A query that is missing or malformed surfaces as a RuntimeException, and bad
                // JSON as an IOException; both only log and fall through to return false.
                Log.w("SlicePickerView", "Could not parse funnel from webview URL: $uri")
            } catch (e: RuntimeException) {
                Log.w("SlicePickerView", "Could not parse funnel from webview URL: $uri")
            }
            return false
        }

        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            try {
                // Overload for the URL-string callback; it shares the parsing path with the
                // request-based overload below.
                return shouldOverrideUri(Uri.parse(url))
            } catch (e: NullPointerException) {
                Log.w("SlicePickerView", "Could not parse funnel from webview URL: $url")
                return false
            }

        }

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?,
                                              request: WebResourceRequest?): Boolean {
            // API 24+ overload; a null request passes a null uri, which shouldOverrideUri answers
            // with false.
            return shouldOverrideUri(request?.url)
        }
    }

    val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.slice_promo_header, viewGroup, false)
    val promoWebView: NetFareWebView = itemView.findViewById(R.id.promo_webview)
    netFareBannerItemViewModel
            .netFareSliceObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { sliceListItem ->
                val webViewSettings = promoWebView.settings
                webViewSettings.javaScriptEnabled = true

                promoWebView.webViewClient = NetFareWebViewClient(sliceListItem.activity, sliceListItem.netFareBanner)
                // Markup is loaded with an empty base URL, so links in the banner are full URLs,
                // which are routed through the client set just above.
                promoWebView.loadDataWithBaseURL("", sliceListItem.netFareBanner.htmlString(), "text/html", "UTF-8", "");
                promoWebView.onAttachedObservable.subscribe {
                    val layoutParams = promoWebView.layoutParams
                    // bannerHeight is in dp and is multiplied by screen density, e.g. 100 at
                    // density 2.0 gives 200 pixels; the layout params exist only once the view is
                    // attached, hence this waits for attachment.
                    layoutParams.height = (sliceListItem.netFareBanner.bannerHeight() * itemView.context.resources.displayMetrics.density).toInt()
                    promoWebView.layoutParams = layoutParams
                }
            }.addTo(compositeDisposable)
    return itemView
}

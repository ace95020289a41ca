/*
 * Shows a full-screen gift voucher web page, driven by a view model whose state is bound into the
 * layout and whose effects cause tracking, page loading, navigation or closing. Launch data
 * arrives as intent extras written by intent() and read lazily on first use. A LoadUrl effect
 * installs a WebView client and a JavaScript bridge named "Android", and the page posts string
 * messages to it to redeem the voucher or close. After a redemption the trigger decides whether
 * the user moves on to hotel search or the screen simply finishes.
 */
package com.eldevan.mountainview.lodging.secretgift

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.webkit.WebViewClientCompat
import com.eldevan.androidktx.requireSerializable
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.context.asTrackable
import com.eldevan.mountainview.lodging.databinding.ActivitySecretGiftBinding
import com.eldevan.mountainview.lodging.search.SearchHotelsCoordinator
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.mountainview.secretgift.Query
import com.eldevan.mountainview.secretgift.SecretGiftTracker
import com.eldevan.mountainview.secretgift.SecretGiftTrigger
import com.eldevan.tracking.components.NamedScreen
import com.eldevan.tracking.event.Trackable
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class SecretGiftWebViewActivity : HopperCoreActivity(), NamedScreen {

    override val screenName: String
        get() = Screen.SecretGiftTakeover.title

    /**
     * Both are resolved through Koin with this activity as a parameter, lazily, so the first use
     * in onCreate creates them.
     */
    private val viewModel: SecretGiftViewModel by inject { parametersOf(this) }
    private val tracker: SecretGiftTracker by inject { parametersOf(this) }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bindings: ActivitySecretGiftBinding
    val fallbackToHotelsSearch: Boolean by lazy { intent.getBooleanExtra(KEY_FALLBACK_TO_HOTELS_SEARCH, false) }
    val forceTakeover: Boolean by lazy { intent.getBooleanExtra(KEY_FORCE_TAKEOVER, false) }
    val trigger: SecretGiftTrigger by requireSerializable(KEY_TRIGGER)
    /**
     * A missing or non-LodgingSearchEntryPoint extra makes requireNotNull throw
     * IllegalArgumentException on first read, which happens in onPostCreate.
     */
    val entryPoint: LodgingSearchEntryPoint by lazy { requireNotNull(intent.getSerializableExtra(KEY_ENTRY_POINT) as? LodgingSearchEntryPoint) }
    /**
     * Throws IllegalArgumentException on first read if the launching intent carried no URL string.
     */
    val secretGiftUrl: String by lazy { requireNotNull(intent.getStringExtra(KEY_URL)) }
    /**
     * Defaults to false when the extra is absent, so hotel search then uses the passed entry
     * point.
     */
    private val isOrganic: Boolean by lazy { intent.getBooleanExtra(KEY_IS_ORGANIC_ENTRY, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setupFramelessView, which looks up the toolbar in this layout, and
        // before the observers start rendering into bindings.
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_secret_gift)
        setupFramelessView()

        // Both observers follow this activity's lifecycle, so nothing is delivered once it is
        // destroyed.
        viewModel.state.observe(this) { render(it) }
        viewModel.effect.observe(this) { consume(it) }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate has finished; entryPoint is first read here, so a missing entry
        // point extra fails at this point.
        tracker.viewedTakeover(trigger, entryPoint.asTrackable(null))
    }

    private fun render(state: SecretGiftView.State) {
        bindings.state = state
    }

    private fun consume(effect: SecretGiftView.Effect) {
        when (effect) {
            is SecretGiftView.Effect.FallBackToHotelsSearch -> launchHotelsSearch(trigger.query)
            is SecretGiftView.Effect.Finish -> finish()
            is SecretGiftView.Effect.LoadUrl -> {
                // The launch is tracked before the page starts loading.
                tracker.onSecretGiftWebLaunch(trigger, effect.trackable)
                load(effect.url, effect.trackable, effect.onRedeemVoucher)
            }
            is SecretGiftView.Effect.TrackRedeemClicked -> tracker.onTappedRedeemedGift(trigger, effect.trackable)
        }
    }

    /**
     * For example, with isOrganic true and entryPoint anything else, the search starts with
     * LodgingSearchEntryPoint.SecretGift.
     */
    private fun launchHotelsSearch(query: Query) {
        // organic entries search with the SecretGift entry point instead of the one passed in
        val finalEntryPoint = if(isOrganic) LodgingSearchEntryPoint.SecretGift else entryPoint
        SearchHotelsCoordinator.startFromSecretGift(
            this,
            query,
            finalEntryPoint
        )
        // Finishing after starting the search removes this screen from the back stack, so back
        // from search does not return to the voucher page.
        finish()
    }

    private fun setupFramedView() {
        setupToolbar(HopperCoreActivity.ToolbarNavButton.Back)
    }

    /**
     * Runs the framed toolbar setup and then hides the toolbar view; the safe call skips hiding
     * when the layout has no such view.
     */
    private fun setupFramelessView() {
        setupFramedView()
        (findViewById<View>(com.eldevan.browser.R.id.toolbar))?.visibility = View.GONE
    }

    /**
     * Each LoadUrl effect replaces the client and registers the bridge again; JavaScript must be
     * enabled for the page to reach the bridge at all.
     */
    private fun load(url: String, trackable: Trackable?, onRedeemVoucher: () -> Unit) {
        bindings.webView.webViewClient = createWebViewClient(trackable)
        bindings.webView.settings.javaScriptEnabled = true
        bindings.webView.settings.loadsImagesAutomatically = true
        // The page reaches this object as the global "Android"; for example
        // Android.postMessage("closeWebview") finishes the activity, while an accept message first
        // runs the view model's onRedeemVoucher and then moveNextOnVoucherRedeemed.
        bindings.webView.addJavascriptInterface(WebAppInterface(acceptVoucher = { onRedeemVoucher(); moveNextOnVoucherRedeemed() }, onCloseClicked = { finish() }), "Android")
        bindings.webView.loadUrl(url)
    }

    private fun createWebViewClient(trackable: Trackable?) =
        object : WebViewClientCompat() {
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
            }

            // Every navigation request sends the scratch tracking event. URLs with schemes other
            // than http or https, such as mailto:, go to an ACTION_VIEW intent, and returning true
            // stops the WebView from loading them. If no app can handle one, handled stays false
            // and the WebView tries it itself; http and https links always return false and load
            // in place.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                var handled = false
                tracker.onSecretGiftScratchFinishedLoading(trigger, trackable)
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        handled = true
                    } catch (e: ActivityNotFoundException) {
                        //no sweat
                    }
                }
                return handled
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                // The action bar title follows the page's own title, and each finished page is
                // reported with its URL.
                supportActionBar?.title = view.title
                tracker.trackUrlOpened(url)
            }
        }

    /**
     * Flights list, flights forecast and home screen triggers continue to hotel search with the
     * trigger's query; the hotels list trigger just closes this screen.
     */
    internal fun moveNextOnVoucherRedeemed() = when (trigger) {
        is SecretGiftTrigger.FlightsList,
        is SecretGiftTrigger.FlightsForecast,
        is SecretGiftTrigger.HomeScreen -> launchHotelsSearch(trigger.query)
        is SecretGiftTrigger.HotelsList -> finish()
    }

    private class WebAppInterface(
        val acceptVoucher: () -> Unit,
        val onCloseClicked: () -> Unit
    ) {
        @JavascriptInterface
        fun postMessage(message: String) {
            // Matches whole strings exactly; any other message is ignored.
            when (message) {
                ACCEPT_VOUCHER_HOTEL_LIST,
                ACCEPT_VOUCHER_SEARCH,
                ACCEPT_VOUCHER_FLIGHT_FORECAST,
                ACCEPT_VOUCHER_FLIGHT_LIST -> acceptVoucher()

                CLOSE_WEB_VIEW -> onCloseClicked()
            }
        }
    }

    /**
     * Back first walks the WebView history; only when no page is left does the activity close,
     * with a fade-in and slide-out-right transition.
     */
    override fun onBackPressed() {
        when {
            bindings.webView.canGoBack() -> bindings.webView.goBack()
            else -> {
                super.onBackPressed()
                overridePendingTransition(com.eldevan.browser.R.anim.fade_in, com.eldevan.browser.R.anim.slide_out_right)
            }
        }
    }

    companion object {
        const val KEY_TRIGGER = "SecretGiftWebViewActivity.trigger"
        const val KEY_FALLBACK_TO_HOTELS_SEARCH =
          "SecretGiftWebViewActivity.fallback_to_hotels_search"
        const val KEY_FORCE_TAKEOVER =
          "SecretGiftWebViewActivity.forceTakeOver"
        const val KEY_IS_ORGANIC_ENTRY =
          "SecretGiftWebViewActivity.isOrganic"
        const val KEY_ENTRY_POINT = "SecretGiftWebViewActivity.entryPoint"
        const val KEY_URL = "SecretGiftWebViewActivity.secretGiftUrl"

        /**
         * These values must equal, character for character, the strings the page passes to
         * postMessage.
         */
        const val ACCEPT_VOUCHER_SEARCH = "acceptVoucher"
        const val ACCEPT_VOUCHER_HOTEL_LIST = "acceptVoucherHotelsList"
        const val ACCEPT_VOUCHER_FLIGHT_FORECAST = "acceptVoucherFlightForecase"
        const val ACCEPT_VOUCHER_FLIGHT_LIST = "acceptVoucherFlightList"
        const val CLOSE_WEB_VIEW = "closeWebview"


        /**
         * Entry point and trigger are stored as Serializable extras, which is how the activity
         * reads them back; organic defaults to false.
         */
        fun intent(context: Context, forceTakeOver: Boolean, hasFallback: Boolean, entryPoint: LodgingSearchEntryPoint, organic:Boolean = false, trigger: SecretGiftTrigger, secretGiftUrl: String) =
                Intent(context, SecretGiftWebViewActivity::class.java).apply {
                    putExtra(KEY_FALLBACK_TO_HOTELS_SEARCH, hasFallback)
                    putExtra(KEY_FORCE_TAKEOVER, forceTakeOver)
                    putExtra(KEY_ENTRY_POINT, entryPoint)
                    putExtra(KEY_IS_ORGANIC_ENTRY, organic)
                    putExtra(KEY_TRIGGER, trigger)
                    putExtra(KEY_URL, secretGiftUrl)
                }
    }
}

/*
 * Shows a URL from the launching intent in one of three ways, chosen by the Mode extra: a WebView
 * with a toolbar, an edge-to-edge WebView, or an external Custom Tab, with a fallback to the
 * framed WebView when no app can handle it. All setup happens in onPostCreate: it reads the URL
 * and the mode, builds the Accept-Language value, inflates the layout for that mode, then sets up
 * the WebView clients and the JavaScript bridge and loads the URL. Each navigation request goes
 * first to the optional scoped interception provider. If the provider consumes the request, the
 * activity finishes and isFinishedByUrlEvent stops onDestroy from also reporting a dismissal.
 * Subclasses supply the logger and the tracker, which receives visited URLs and events posted from
 * page JavaScript.
 */
package com.eldevan.browser

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.WindowCompat
import androidx.webkit.WebViewClientCompat
import com.google.gson.JsonObject
import com.eldevan.androidktx.resolveColor
import com.eldevan.logger.Logger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.locale.HopperLocaleReader
import com.eldevan.navigation.contextId
import com.eldevan.navigation.injectScoped
import org.koin.android.ext.android.getKoin

@SuppressLint("SetJavaScriptEnabled")
abstract class WebViewActivity : HopperCoreActivity() {
    /**
     * Resolved lazily, so the first access must come after setContentView with activity_web_view,
     * which only onPostCreate calls.
     */
    private val webView: WebView by lazy { findViewById(R.id.web_view) }
    /**
     * Bridge object exposed to page JavaScript; events that arrive with null properties are
     * dropped rather than forwarded to the tracker.
     */
    private val webEventsTrackingApp by lazy { WebEventsTrackingApp { name, props -> props?.let { tracker.trackWebEvent(it, name) } } }
    public abstract override val logger: Logger
    abstract val tracker: Tracker

    /**
     * Defaults to true; it is read only in FullScreenView mode, to decide whether the WebView
     * applies system-bar insets.
     */
    private val isFullScreen by lazy { intent.getBooleanExtra("FullScreen", true) }
    private val preventBackButton by lazy { intent.getBooleanExtra("PreventBackButton", false) }
    /**
     * Set only when the interception provider consumes a URL; onDestroy reads it to skip
     * onDismiss.
     */
    private var isFinishedByUrlEvent = false

    /**
     * Looked up in the scope keyed by contextId on first access; a null contextId throws
     * IllegalStateException at that point, while a missing binding leaves this null.
     */
    private val interceptionProvider: WebViewInterceptionProvider? by injectScoped(
        WebViewInterceptionProvider::class.java,
        scopeId = lazy { contextId ?: error("Missing contextId for ${javaClass}") },
        activity = lazy { this },
        fragment = lazy { null }
    )

    override val transitionStyle: TransitionStyle = TransitionStyle.Push

    /**
     * The prevention flag takes priority over WebView history. Only when the WebView has no page
     * to go back to does the activity close, with the slide-out animation.
     */
    override fun onBackPressed() {
        if (preventBackButton) {
            return
        }

        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
        }
    }

    /**
     * Every way of closing other than a consumed URL event reports onDismiss, including the
     * immediate finish after handing off to a Custom Tab.
     */
    override fun onDestroy() {
        if (!isFinishedByUrlEvent) {
            interceptionProvider?.onDismiss()
        }
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val loadingMode: Mode
        // The URL and the mode are both required; if either is missing, IllegalArgumentException
        // is thrown before any layout is set.
        val urlString: String = intent.data?.toString() ?: throw IllegalArgumentException("Missing intent data")

        loadingMode = intent.extras
            ?.getSerializable("WebViewMode") as? Mode
            ?: throw IllegalArgumentException("Missing WebViewMode")

        // Computed once and reused for both the Custom Tab header bundle and the initial loadUrl.
        val localeAccept = getKoin().get<HopperLocaleReader>().makeAcceptLanguageFieldForWebView().value

        when (loadingMode) {
            Mode.FramedWebView -> {
                logger.d("running as Framed WebView for URL=$urlString")
                setContentView(R.layout.activity_web_view)
                setupToolbar(ToolbarNavButton.Back)
            }
            Mode.FullScreenView -> {
                logger.d("running as FramelessView for URL=$urlString")
                setContentView(R.layout.activity_web_view)
                setupToolbar(ToolbarNavButton.Back)

                // The toolbar is hidden only after setupToolbar, so supportActionBar still exists
                // and the title updates below still apply to it.
                findViewById<View>(R.id.toolbar)?.let { toolbar ->
                    toolbar.visibility = View.GONE
                }

                // Below API 30 the deprecated system UI flags make the content draw behind
                // transparent bars; from API 30 on, WindowCompat turns off decor fitting to get
                // the same effect.
                if (Build.VERSION.SDK_INT < 30) {
                    @Suppress("DEPRECATION")
                    with(window) {
                        statusBarColor = Color.TRANSPARENT
                        navigationBarColor = Color.TRANSPARENT
                        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        decorView.systemUiVisibility =
                            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                    }
                } else {
                    window.apply {
                        statusBarColor = Color.TRANSPARENT
                        navigationBarColor = Color.TRANSPARENT
                        WindowCompat.setDecorFitsSystemWindows(this, false)
                    }
                }
                // When true (the default), the WebView pads itself by the system-bar insets; when
                // false, the page content runs under the bars.
                webView.fitsSystemWindows = isFullScreen
            }
            Mode.OpenInBrowser -> {
                val statusBarColor = resolveColor(R.attr.colorPrimary)
                // OR with Color.BLACK forces the alpha byte to 0xFF, so a translucent theme color
                // such as 0x80123456 becomes 0xFF123456 for the toolbar.
                val opaqueColor = Color.BLACK or statusBarColor
                val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder()
                    .setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(opaqueColor)
                        .build())
                    .setStartAnimations(this, R.anim.slide_in_right, R.anim.partial_fade_out)
                    .setExitAnimations(this, R.anim.fade_in, R.anim.slide_out_right)
                    .build()
                val browserIntent = customTabsIntent.intent.apply {
                    val extraHeaders = Bundle().apply {
                        putString("Accept-Language", localeAccept)
                    }
                    putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://$packageName"))
                    // Browsers that read this extra send the Accept-Language header with the first
                    // request; other browsers ignore it.
                    putExtra("com.android.browser.headers", extraHeaders)
                    data = Uri.parse(urlString)
                }
                // Checking for handlers first avoids an ActivityNotFoundException; with no
                // handler, the activity falls back to the framed WebView layout below.
                val availableBrowsers = packageManager.queryIntentActivities(browserIntent, 0)
                if (availableBrowsers.isNotEmpty()) {
                    logger.d("letting the system handle URL=$urlString")
                    startActivity(browserIntent, customTabsIntent.startAnimationBundle)
                    finish()
                    return // Stop here, don't init WebView
                } else {
                    logger.d("running as FramedView for URL=$urlString")
                    setContentView(R.layout.activity_web_view)
                    setupToolbar(ToolbarNavButton.Back)
                }
            }
        }

        // The URL is only a placeholder title; onPageFinished replaces it with the page title.
        supportActionBar?.title = urlString

        webView.apply {
            webViewClient = object : WebViewClientCompat() {
                // Every history update, including reloads, is reported to the tracker before the
                // default handling runs.
                override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                    url?.let {
                        tracker.trackUrlOpened(it)
                        logger.d("doUpdateVisitedHistory: url=$it")
                    }
                    super.doUpdateVisitedHistory(view, url, isReload)
                }


                override fun onPageFinished(view: WebView, url: String) {
                    supportActionBar?.title = view.title
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    view?.let {
                        // Installs a shim so that pages calling
                        // window.webkit.messageHandlers.track.postMessage reach the AndroidTracker
                        // bridge as a JSON string.
                        if (WebEventsTrackingApp.isTrackable(url)) {
                            val script = "            window.webkit = { messageHandlers: { track: { postMessage(event) { \n" +
                                "                window.AndroidTracker.handleWebTrackingEvent(JSON.stringify(event));\n" +
                                "            } } } };"

                            it.evaluateJavascript(script) { }
                        }
                    }
                }

                // Requests are decided in this order: the interception provider, then http and
                // https loads kept in the WebView, then other schemes sent to the system, and last
                // the custom scheme, which closes this screen.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val interceptionProvider = interceptionProvider
                    if (interceptionProvider != null && interceptionProvider.onUrlEvent(request.url)) {
                        isFinishedByUrlEvent = true
                        finish()
                        return true
                    }

                    val requestedURL: String = request.url.toString()
                    if (requestedURL.startsWith("http:") || requestedURL.startsWith("https:")) {
                        return false
                    }

                    // Other schemes are handed to the system
                    if(!requestedURL.startsWith("hopper-flights:")) {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(requestedURL)))
                        } catch (ignored: ActivityNotFoundException) {
                            // Returning false lets the WebView try to load the URL itself when no
                            // app handles the scheme.
                            return false
                        }
                        return true
                    }

                    // The custom scheme always finishes this activity. The command is the text
                    // after the last "//", lowercased; for example, "<scheme>://CloseWebView"
                    // gives "closewebview", which only closes, while any other command is also
                    // relaunched as a VIEW intent.
                    finish()
                    val command: String = requestedURL.split("//").last().lowercase()

                    if(!command.contains("closewebview")) {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(requestedURL)))
                        } catch (ignored: ActivityNotFoundException) {
                            return false
                        }
                    }

                    return true
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun getDefaultVideoPoster(): Bitmap? {
                    // Decodes the bitmap from the drawable on every call; it is shown in place of
                    // a video before playback.
                    return BitmapFactory.decodeResource(resources, R.drawable.hopper_bunny_logo)
                }
            }

            settings.run {
                javaScriptEnabled = true
                domStorageEnabled = true
            }

            // Whether the bridge is exposed depends only on the initial URL; later navigations do
            // not change it.
            if (WebEventsTrackingApp.isTrackable(urlString)) {
                addJavascriptInterface(webEventsTrackingApp, "AndroidTracker")
            } else {
                removeJavascriptInterface("AndroidTracker")
            }

            // The extra headers apply to this initial request only; later navigations use the
            // WebView's own headers.
            loadUrl(urlString, mapOf("Accept-Language" to localeAccept))
        }
    }

    /**
     * Implemented by the subclass's tracker; it receives visited URLs and web events decoded from
     * the bridge.
     */
    interface Tracker {
        fun trackUrlOpened(url: String)
        fun trackWebEvent(properties: JsonObject, eventName: String)
    }

    companion object {
        /**
         * Read from the "WebViewMode" extra with getSerializable, so senders must put the enum
         * value itself in the intent.
         */
        enum class Mode { OpenInBrowser, FullScreenView, FramedWebView }
    }
}

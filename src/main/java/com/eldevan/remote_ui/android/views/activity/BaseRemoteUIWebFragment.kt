/*
 * Hosts a remote-UI screen in a WebView. It watches the screen state, loads its web content
 * (inline HTML, a plain URL, or a web-app path sent with auth headers and a JavaScript bridge),
 * and pushes the screen's JSON state into the page. The inner WebViewClient writes page progress
 * into pageStateFlow on start, finish and error. That flow is read to hide the view on error, to
 * resend state once ready, and to refresh tokens when a web-app page starts. Messages from the
 * page arrive as JSON action items and go through the screen's handlers to the coordinator.
 * onCreateRemoteUIScreen must run before onViewCreated, since everything else reads bindings.
 */
package com.eldevan.remote_ui.android.views.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import androidx.webkit.WebViewFeature

import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.eldevan.androidktx.filter
import com.eldevan.androidktx.mapNotNull
import com.eldevan.common.loader.R
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.dialog.DialogBuilder
import com.eldevan.navigation.injectScoped
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.withHairlines
import com.eldevan.remote_ui.databinding.FragmentRemoteUiWebBinding
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.ExpressibleActionAnalytics
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Screen.Content.Web.WebContent
import com.eldevan.web_app.WebAppManager

import kotlinx.coroutines.flow.MutableStateFlow

abstract class BaseRemoteUIWebFragment: BaseRemoteUIFragment() {

    /**
     * Both are nullable; without gson, page actions and state pushes are dropped, and without
     * webAppManager a web-app screen loads nothing.
     */
    private val gson: Gson? by injectScoped()
    private val webAppManager: WebAppManager? by injectScoped()
    lateinit var bindings: FragmentRemoteUiWebBinding
    private val logger: Logger by getLogger<BaseRemoteUIWebFragment>()

    /**
     * Holds the latest page URL and load phase; the page callbacks replace it and observeState and
     * pageStartedLiveData react to it.
     */
    private val pageStateFlow = MutableStateFlow(PageState())

    /**
     * Lazy and kept for the fragment's life, so the hasObservers check in load sees an observer
     * added by an earlier load.
     */
    private val pageStartedLiveData by lazy {
        pageStateFlow
            .asLiveData()
            .filter { it?.state == PageState.State.STARTED }
    }

    /**
     * Entry point for the "Android" bridge: the page passes a JSON string that is parsed into an
     * ActionItem and dispatched; nothing happens when gson is absent or parsing yields null.
     */
    fun deferredActions(event: String) {
        gson?.fromJson(event, ActionItem::class.java)?.let { actionItem ->
            perform(actionItem)
        }
    }

    /**
     * Built once, on the first showError, with requireContext, so it must first be used while the
     * fragment is attached. OK only dismisses, while Retry calls retryErrorDialog.
     */
    private val errorDialog: AlertDialog by lazy {
        val context: Context = requireContext()
        DialogBuilder.ErrorDialog(
            title = context.getString(R.string.default_error_alert_title),
            message = context.getString(R.string.default_error_alert_body),
            positiveButton = DialogBuilder.Button(
                label = context.getString(com.eldevan.remote_ui.R.string.ok),
                action = {}
            ),
            negativeButton = DialogBuilder.Button(
                label = context.getString(com.eldevan.remote_ui.R.string.retry),
                action = {
                    retryErrorDialog()
                }
            )
        ).createDialog(context)
    }

    /**
     * Retrying goes back one history entry when there is one, or else reloads the current screen's
     * content from scratch.
     */
    private fun retryErrorDialog() {
        if (bindings.webview.canGoBack()){
            bindings.webview.goBack()
        } else {
            webScreen?.content?.let { load(it) }
        }
    }

    /**
     * A snapshot of the current screen; null whenever the content isn't a Web screen.
     */
    private val webScreen: Screen.Content.Web?
        get() = screenState?.value?.screen?.content as? Screen.Content.Web

    /**
     * Each read builds a new mapped LiveData, so every observer in onViewCreated gets its own
     * chain.
     */
    private val webScreenState: LiveData<Screen.Content.Web?>?
        get() = screenState?.map { it.screen.content as? Screen.Content.Web }

    /**
     * Source gives inline HTML a fixed https base URL with text/html and utf-8. Url loads
     * directly. HopperWebApp needs webAppManager, and loads nothing without it.
     */
    private fun load(content: WebContent) {
        when (content) {
            is WebContent.Source -> bindings.webview.loadDataWithBaseURL(
                "https://nativesource.example",
                content.html,
                "text/html",
                "utf-8",
                null
            )
            is WebContent.Url -> bindings.webview.loadUrl(content.url.toString())
            is WebContent.HopperWebApp -> {
                // Registered before loadUrl so the bridge is there for the page about to load.
                webAppManager?.let { manager ->
                    bindings.webview.addJavascriptInterface(
                        manager.javascriptInterface, "androidJavascriptInterface"
                    )
                    bindings.webview.settings.apply {
                        // Rewrites the current user agent, so a second load in the same view
                        // passes in the already rewritten string.
                        userAgentString = manager.refactorUserAgent(bindings.webview.settings.userAgentString)
                    }
                    // One observer per view; a later load in the same view keeps it.
                    if (!pageStartedLiveData.hasObservers()) pageStartedLiveData
                        .observe(viewLifecycleOwner) { if (view != null) webAppManager?.setRefreshToken() }

                    manager.setAuthenticationTokens()
                    bindings.webview.loadUrl(manager.baseUrl + content.path, manager.loadUrlHeaders())
                }
            }
        }
    }

    // region interface fragment

    override val navigation: Screen.Navigation? get() = webScreen?.navigation
    override val footer: RecyclerView get() = bindings.footer

    // endregion

    // region base

    override fun onBackPressed() {
        // Back first walks the page history and only leaves the screen when there is none.
        if (bindings.webview.canGoBack()) {
            bindings.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateRemoteUIScreen(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The only place bindings is assigned; every other member reads it.
        bindings = DataBindingUtil.inflate(inflater, com.eldevan.remote_ui.R.layout.fragment_remote_ui_web, container, false, bindingComponent)
        return bindings.root
    }

    private fun onViewCreatedUpdateAppBar(it: Screen.Content.Web?) {
        bindings.navigation = webScreen?.navigation
        bindings.backgroundColor = webScreen?.backgroundColor

        val lp = bindings.appBarLayout.layoutParams
        // Height 0 collapses the app bar when there's no navigation. The options menu is
        // invalidated so it is rebuilt for the new navigation.
        lp.height = when (webScreen?.navigation) {
            null -> 0
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        bindings.appBarLayout.layoutParams = lp
        activity?.invalidateOptionsMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Settings, clients and the bridge go in before any observer below can trigger the first
        // load.
        bindings.webview.reset()

        webAppManager?.let {
            // Scripts emitted by the manager run in the current page for as long as the view
            // lives.
            it.evaluateJavascript?.asLiveData()?.observe(viewLifecycleOwner) { script ->
                evaluateScript(script)
            }
        }

        // distinctUntilChanged stops a reload when a new screen state carries equal content.
        webScreenState
            ?.mapNotNull { webContentOf(it) }
            ?.distinctUntilChanged()
            ?.observe(viewLifecycleOwner) { content -> loadContent(content) }

        // A state pushed before the page defines RemoteUIState has no effect; observeState resends
        // it when the page is ready.
        webScreenState
            ?.mapNotNull { stateOf(it) }
            ?.distinctUntilChanged()
            ?.observe(viewLifecycleOwner) { state ->
                updateState(state)
            }

        webScreenState
            ?.map { footerOf(it) }
            ?.distinctUntilChanged()
            ?.observe(viewLifecycleOwner) { footer ->
                applyFooter(footer)
            }

        ViewCompat.setOnApplyWindowInsetsListener(bindings.webview) { v, insets ->
            val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
            // The bottom margin is the larger of the nav-bar and keyboard insets, e.g. nav 48 and
            // keyboard 300 give 300. The top margin is 0 when navigation exists and the app bar
            // sits above, or else the status-bar height.
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom.coerceAtLeast(insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            val topInset = if (webScreen?.navigation != null) 0 else insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            mlp.setMargins(mlp.leftMargin, topInset, mlp.rightMargin, bottomInset)
            v.layoutParams = mlp
            insets
        }

        webScreenState
            ?.distinctUntilChanged()
            ?.observe(viewLifecycleOwner) { web ->
                onViewCreatedUpdateAppBar(web)
            }

        // Forwards the view's resume and pause to the WebView so page processing pauses with the
        // screen.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                bindings.webview.onResume()
            }

            override fun onPause(owner: LifecycleOwner) {
                bindings.webview.onPause()
            }
        })

        observeState()

        // The app bar shows as lifted whenever the page is scrolled away from the top.
        bindings.webview.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            bindings.appBarLayout.setLifted(bindings.webview.scrollY != 0)
        }
    }

    private fun observeState() {
        pageStateFlow
            .asLiveData()
            .observe(
                viewLifecycleOwner
            ) {
                // INVISIBLE keeps the layout space while the error dialog is up.
                bindings.webview.visibility = when (it.state) {
                    PageState.State.ERROR -> View.INVISIBLE
                    else -> View.VISIBLE
                }

                if ( it.isReady ) {
                    // Resends the current screen's state once the page reports ready, covering
                    // pushes made too early.
                    updateState(stateOf(webScreen))
                }
            }
    }

    private fun webContentOf(it: Screen.Content.Web?): WebContent? {
        return it?.content
    }

    private fun stateOf(it: Screen.Content.Web?): JsonObject? {
        return it?.state
    }

    private fun footerOf(it: Screen.Content.Web?): Screen.Footer? {
        return it?.footer
    }

    private fun loadContent(content: WebContent) {
        load(content)
    }

    private fun evaluateScript(script: String?) {
        bindings.webview.evaluateJavascript(script, null)
    }

    private fun applyFooter(footer: Screen.Footer?) {
        bindings.footerComponent = footer
        updateFooter(footer?.withHairlines(), LayoutContext.footerComponentContext(footer))
    }

    /**
     * Serializes the state into a guarded call, e.g. {"a":1} becomes window.RemoteUIState({"a":1})
     * run only if the page defines it. A null state or missing gson sends nothing.
     */
    private fun updateState(state: JsonObject?) {
        val jsonState = state?.let { gson?.toJson(it) } ?: return
        bindings.webview.evaluateJavascript(" if (window.RemoteUIState) window.RemoteUIState($jsonState);", null)
    }

    /**
     * Multiple-window support routes target=_blank links to onCreateWindow. The "Android" bridge
     * feeds deferredActions.
     */
    private fun WebView.reset() {
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            setSupportMultipleWindows(true)
        }

        webViewClient = WebViewClient()
        webChromeClient = HopperWebChromeClient()

        addJavascriptInterface(JavascriptInterfaceClass(::deferredActions), "Android")
    }

    fun showError() {
        // Repeated errors reuse the one dialog instead of stacking.
        if (errorDialog.isShowing.not())
            errorDialog.show()
    }

    private fun perform(actionItem: ActionItem) {
        // The page's key picks a handler from the current screen. An unknown key is logged and
        // dropped, and a missing coordinator or trackingContext drops the action silently. A null
        // event is sent as JsonNull.
        val actionValue = webScreen?.handlers?.get(actionItem.key)
        if (actionValue == null) {
            logger.e("action key ${actionItem.key} not found")
            return
        }

        coordinator?.let { fc ->
            trackingContext?.let { trackingContext ->
                fc.perform(actionValue, actionItem.event ?: JsonNull.INSTANCE, trackingContext)
            }
        }
    }

    fun analyticsEvent(event: String, payload: JsonObject?) {
        // Wraps the event as a single deferred analytics action run through the coordinator.
        coordinator?.let {fc ->
            trackingContext?.let { trackingContext ->
                fc.perform(listOf(Deferred.Value(ExpressibleActionAnalytics(event, payload))), trackingContext = trackingContext)
            }
        }
    }

    inner class HopperWebChromeClient: WebChromeClient() {
        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
            // The link under the last touch opens in a custom tab. Returning false means no new
            // WebView window is made, and when the hit test has no URL nothing opens.
            view.hitTestResult.extra?.let { url ->
                val customTabsIntent = CustomTabsIntent.Builder()
                    .setShowTitle(true)
                    .build()
                customTabsIntent.launchUrl(view.context, Uri.parse(url))
            }
            return false
        }
    }

    inner class WebViewClient : WebViewClientCompat() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            if (url.startsWith("http:").or(url.startsWith("https:"))) {
                // Pages off the web app's host or its subdomains open outside this view and its bridges.
                val baseHost = webAppManager?.let { Uri.parse(it.baseUrl).host }
                val host = request.url.host
                // Applies only to web-app content with a known base host. With base "app.test",
                // hosts "app.test" and "m.app.test" load here, while "other.test" opens in a
                // custom tab and the view keeps its page.
                if (webScreen?.content is WebContent.HopperWebApp && baseHost != null && host != baseHost && host?.endsWith(".$baseHost") != true) {
                    CustomTabsIntent.Builder()
                        .setShowTitle(true)
                        .build()
                        .launchUrl(view.context, request.url)
                    return true
                }
                // Every other http(s) URL loads in this view.
                return false
            } else if (url.startsWith("hopper-flights:")) {
                // App-scheme links always trigger backNavigation first.
                backNavigation()

                val containCloseView = url.split("//")
                    .last()
                    .lowercase()
                    .contains("closewebview")
                try {
                    if (!containCloseView) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    return true
                } catch (e: ActivityNotFoundException) {
                    // No app handles this link; leave it to the web view
                }
            } else {
                try {
                    // Other schemes, such as mailto: or tel:, are handed to an external app when
                    // one exists.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    return true
                } catch (e: ActivityNotFoundException) {
                    // No app handles this link; leave it to the web view
                }
            }
            return false
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceErrorCompat
        ) {
            super.onReceivedError(view, request, errorResponse)
            // Only a failure of the current page's own URL counts, so a failed image or script on
            // the page is ignored.
            pageStateFlow.value.takeIf {
                it.url == request.url.toString()
            }?.apply {
                // Hides the view through observeState, reports the URL with a code and description
                // where the WebView supports them, then shows the dialog.
                pageStateFlow.value = pageStateFlow.value.copy(state = PageState.State.ERROR)

                val message = JsonObject()
                message.addProperty("url", request.url.toString())

                if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_ERROR_GET_CODE)) {
                    message.addProperty("error_code", errorResponse.errorCode)
                }

                if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_ERROR_GET_DESCRIPTION)) {
                    message.addProperty("description", errorResponse.description.toString())
                }

                this@BaseRemoteUIWebFragment.analyticsEvent("web_load_error", message)
                showError()
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Each start replaces the whole state, clearing an earlier ERROR, and fires
            // pageStartedLiveData.
            pageStateFlow.value = PageState(url, PageState.State.STARTED)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // A finish after an error keeps ERROR and sends no viewed event.
            if (pageStateFlow.value.state != PageState.State.ERROR) {
                pageStateFlow.value = PageState(url, PageState.State.FINISHED)

                val message = JsonObject()
                message.addProperty("url", url)
                analyticsEvent("viewed_webview", message)
            }
        }
    }

    // endregion
}

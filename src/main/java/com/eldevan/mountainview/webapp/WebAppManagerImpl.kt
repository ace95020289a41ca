/*
 * Supplies a web app running in a WebView with what it needs from the native app: request headers,
 * a tagged user agent, cookies carrying locale, build, session and login state, and a JavaScript
 * bridge. Bridge calls from the page parse funnels into intents and start activities, store tokens
 * the page hands back, refresh cached logged-in items, or start native sign-in. Scripts bound for
 * the page are not run here: setRefreshToken and the login bridge push script text into a shared
 * flow, and a collector of evaluateJavascript must consume it. setAuthenticationTokens writes
 * cookies for baseUrl into the process-wide CookieManager, and the login callback calls it again
 * so the cookies follow the new credentials.
 */
package com.eldevan.mountainview.webapp

import android.content.Intent
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.logger.Logger
import com.eldevan.mountainview.api.BuildNumberProvider
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.mountainview.locale.HopperLocaleReader
import com.eldevan.mountainview.models.v2.auth.AuthenticationTokens
import com.eldevan.mountainview.utils.settings.HopperSettings
import com.eldevan.remote_ui.core.flow.CacheManager
import com.eldevan.sso_views.SSOCoordinator
import com.eldevan.user.UserManager
import com.eldevan.user.UserSettingsProvider
import com.eldevan.user.session.UsageSessionManager
import com.eldevan.web_app.WebAppJavascriptInterface
import com.eldevan.web_app.WebAppManager
import com.tordalia.authentication.CredentialStoreV2Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.core.context.GlobalContext
import java.util.Locale
import java.util.UUID

/**
 * Manager for the Hopper web app.
 * Provides the headers, cookies and parameters passed to the web app.
 */
class WebAppManagerImpl(
    val gson: Gson,
    val logger: Logger,
    val cacheManager: CacheManager,
    val localeReader: HopperLocaleReader,
    val buildNumberProvider: BuildNumberProvider,
    val userSettingsProvider: UserSettingsProvider,
    val usageSessionManager: UsageSessionManager,
    val credentialStoreV2Provider: CredentialStoreV2Provider,
    val userManager: UserManager,
    val ssoCoordinator: SSOCoordinator,
    val settings: HopperSettings,
    val activity: HopperCoreActivity,
) : WebAppManager {

    /**
     * Replay is 0 and there is one extra buffer slot. A script emitted while no collector is
     * subscribed is dropped, and tryEmit also returns false and drops the script if an earlier one
     * is still waiting for the collector.
     */
    val onEvaluateJavascriptSharedFlow = MutableSharedFlow<String>(0, 1)
    override val evaluateJavascript: SharedFlow<String> = onEvaluateJavascriptSharedFlow.asSharedFlow()

    /**
     * Headers for a page load: the language list the locale reader builds for the WebView, and the
     * device ID from user settings.
     */
    override fun loadUrlHeaders(): Map<String, String> {
        val acceptLanguage = localeReader.makeAcceptLanguageFieldForWebView().value
        val deviceId = userSettingsProvider.deviceId

        return mapOf(
            "Accept-Language" to acceptLanguage,
            "x-device-id" to deviceId
        )
    }

    /**
     * Keeps the WebView's own agent and appends one space and ANDROID_APP, so an agent X becomes
     * X, a space, then that marker.
     */
    override fun refactorUserAgent(userAgent: String): String {
        return "$userAgent $ANDROID_APP"
    }

    override val javascriptInterface: WebAppJavascriptInterface
        get() = object : WebAppJavascriptInterface {

            @JavascriptInterface
            override fun closeWebView() {
                // Finishes the hosting activity instead of navigating the page.
                activity.finish()
            }

            @JavascriptInterface
            override fun openFunnelOverWebView(funnelJson: String) {
                // Launching on lifecycleScope moves the work from the bridge thread onto the main
                // dispatcher and cancels it if the activity is destroyed. Any failure is only
                // logged, and the page gets no reply. Failures include malformed JSON, an error
                // while building the intent, or a stream that ends without an item, which first()
                // reports as an exception.
                activity.lifecycleScope.launch {
                    runCatching {
                        // The Rx result becomes a Flow, and first() suspends until the first
                        // intent arrives; each call makes a fresh random tracking ID.
                        gson.fromJson<Funnel>(funnelJson, Funnel::class.java)
                            .funnelIntent(
                                SinglePageLaunchActivity.ForwardTrackingStoreContext(activity, UUID.randomUUID().toString(), null),
                                null,
                                FunnelSource.MobileWebApp,
                                false
                            )
                            .asFlow()
                            .first()
                    }.fold(
                        onSuccess = { intent ->
                            activity.startActivity(intent, null)
                        },
                        onFailure = { e ->
                            logger.e("Error launching Funnel", e)
                        }
                    )
                }
            }

            @JavascriptInterface
            override fun openFunnelFromHomeScreen(funnelJson: String) {
                // Parsing and failure handling match openFunnelOverWebView; only the success path
                // differs.
                activity.lifecycleScope.launch {
                    runCatching {
                        gson.fromJson<Funnel>(funnelJson, Funnel::class.java)
                            .funnelIntent(
                                SinglePageLaunchActivity.ForwardTrackingStoreContext(activity, UUID.randomUUID().toString(), null),
                                null,
                                FunnelSource.MobileWebApp,
                                false
                            )
                            .asFlow()
                            .first()
                    }.fold(
                        onSuccess = { intent ->
                            val id = GlobalContext.get().koin.rootScope.id
                            val babyUUID = UUID.randomUUID()
                            intent.putExtra("com.eldevan.mountainview.activities.ActivityParentUuidKey", babyUUID.toString())

                            // Restart the task from the launch screen with the funnel on top of it
                            SinglePageLaunchActivity.getIntent(activity).apply {
                                // The launch screen gets the Koin root scope ID and the same UUID
                                // the funnel intent carries as its parent key, which links the two
                                // activities.
                                putExtra("contextIdKey", id)
                                putExtra("com.eldevan.mountainview.activities.ActivityUuidKey", babyUUID.toString())
                                // NEW_TASK with CLEAR_TASK removes every activity in the current
                                // task, this one included, so startActivities leaves the launch
                                // screen at the bottom and the funnel on top.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            }.let { launchIntent ->
                                activity.startActivities(arrayOf(launchIntent, intent), null)
                            }
                        },
                        onFailure = { e ->
                            logger.e("Error launching Funnel", e)
                        }
                    )
                }
            }

            @JavascriptInterface
            override fun provideAuthTokens(accessToken: String, refreshToken: String, expiration: Long) {
                // Tokens are saved under the user ID currently in settings, and the expiration is
                // passed through unchanged.
                credentialStoreV2Provider.storeCredentials(
                    AuthenticationTokens(
                        userSettingsProvider.userId,
                        accessToken,
                        refreshToken,
                        expiration
                    )
                )
            }

            @JavascriptInterface
            override fun purchaseComplete() {
                // After the page reports a purchase, asks the cache manager to refresh the items
                // that depend on login.
                cacheManager.refreshLoggedInItems()
            }

            @JavascriptInterface
            override fun login(source: String, onCompleteJavascript: String) {
                // The block runs when the coordinator calls back. Cookies are rewritten first so
                // the page's follow-up script sees the new login state, then that script is
                // emitted for the collector of evaluateJavascript.
                ssoCoordinator.login(activity, SSOCoordinator.Source.WebApp(source), null) {
                    setAuthenticationTokens()
                    onEvaluateJavascriptSharedFlow.tryEmit(onCompleteJavascript)
                }
            }
        }


    /**
     * Sets cookies for the web app, including the ones of the authenticated user
     */
    override fun setAuthenticationTokens() {
        // Only the language part of the app locale goes into the cookie, so a regional locale
        // still yields just its language code.
        val locale = localeReader.appLocale
        val localeCookie = Cookie("b2b-locale-preference", locale.language)
        val versionNameCookie = Cookie("mobile_app_version", "5.105.0")

        val versionCodeCookie = Cookie("mobile_app_build_number", buildNumberProvider.buildNumber)
        val mobileAppOsCookie = Cookie("mobile_app_os", "Android")
        // ID of the current usage session, if any
        val currentSessionId = usageSessionManager.getSessionInformation().current?.id

        // The session cookie exists only while a usage session is current, and it lasts 30 minutes
        // from now. With no session it is null and setOfNotNull leaves it out, so an earlier
        // session cookie stays as it was.
        val sessionIdCookie = if (currentSessionId != null) {
            Cookie(
                key = "sessionId",
                value = currentSessionId,
                expiration = DateTime().plusMinutes(30)
            )
        } else {
            null
        }

        // If the user is logged in to the Android app, share that with the web app
        val userIdCookie = if (
            credentialStoreV2Provider.getAccessToken() != null &&
            credentialStoreV2Provider.getAccessTokenExpiration() != null &&
            credentialStoreV2Provider.getRefreshToken() != null &&
            userManager.currentUser.isLoggedIn()
        ) {
            Cookie(
                key = "NATIVE_USERID",
                value = userSettingsProvider.userId
            )
        } else {
            // Otherwise clear the cookie with an empty value that has already expired
            Cookie(
                key = "NATIVE_USERID",
                value = "",

                expiration = DateTime().minusDays(1) // Expire a day before now to expire the cookie
            )
        }
        // Applies the same conditions as the user ID cookie; each credential getter is called
        // again rather than reused.
        val accessToken = credentialStoreV2Provider.getAccessToken()?.takeIf {
            credentialStoreV2Provider.getAccessTokenExpiration() != null && credentialStoreV2Provider.getRefreshToken() != null && userManager.currentUser.isLoggedIn()
        }
        // Allow the web app to use the same tokens when the user is logged in
        val authTokenCookie = accessToken?.let {
            // Its expiry is the stored access token expiration, which the check above required to
            // be non-null.
            Cookie(
                key = "Hopper-Session",
                value = accessToken,
                expiration = credentialStoreV2Provider.getAccessTokenExpiration()
            )
        } ?: Cookie(
            key = "Hopper-Session",
            value = "",
            expiration = DateTime().minusDays(1) // Expire a day before now to expire the cookie
        )

        // Cookies without an expiration become session cookies in the WebView store; every key
        // differs, so none collapse in the set.
        val cookies = setOfNotNull(
            localeCookie,
            versionNameCookie,
            versionCodeCookie,
            mobileAppOsCookie,
            sessionIdCookie,
            userIdCookie,
            authTokenCookie
        )

        // baseUrl rereads preferences on each access, so it is read once here and every cookie is
        // set for the same URL.
        val url = baseUrl

        with(CookieManager.getInstance()) {
            // Accept cookies
            setAcceptCookie(true)

            // Each cookie becomes key=value; path=/, plus an expires part when an expiration is
            // set; the OS cookie, for example, becomes mobile_app_os=Android; path=/. Locale.US
            // keeps day and month names in English, and UTC keeps the time in line with the GMT
            // label.
            cookies.forEach { cookie ->
                this.setCookie(
                    url,
                    "${cookie.key}=${cookie.value}; path=/" +
                            (cookie.expiration?.let {
                                "; expires=${
                                    DateTimeFormat
                                        .forPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'")
                                        .withLocale(Locale.US)
                                        .withZoneUTC()
                                        .print(it)
                                }"
                            }.orEmpty())
                )
            }
        }
    }

    /**
     * Mirrors the native refresh token into the page's localStorage by emitting a script. With no
     * stored token the script removes the entry; otherwise it writes the token, skipping the write
     * if the stored value already matches.
     */
    override fun setRefreshToken() {
        val refreshToken = credentialStoreV2Provider.getRefreshToken()
        val js = if (refreshToken == null) {
            "window.localStorage.removeItem('refresh_token'); console.log('Removed refresh_token')"
        } else {
            // Escaped JavaScript string literal of the token
            val quotedRefreshToken = gson.toJson(refreshToken)
            // Set the Web App Local Storage to the native refresh token
            """
            if (window.localStorage.getItem('refresh_token') !== $quotedRefreshToken) {
                window.localStorage.setItem('refresh_token', $quotedRefreshToken);
                console.log('Set refresh_token properly');
            } else {
                console.log('refresh_token already set properly');
            }
            """.trimIndent()
        }

        // The script reaches the page only through a collector of evaluateJavascript; if none is
        // subscribed, it is lost.
        onEvaluateJavascriptSharedFlow.tryEmit(js)
    }

    /**
     * Base url of the web app
     * https://eldevan.com unless another one is stored in the settings
     */
    override val baseUrl: String
        get() {
            // The !! relies on the non-null default, which getString returns when the key is
            // absent.
            val webAppBaseUrl: String = settings.preferences.getString(
                "com.eldevan.mountainview.models.HopperSettings.webAppBaseUrl",
                "https://eldevan.com"
            )!!
            // The custom base url is read but not applied
            settings.preferences.getString(
                "com.eldevan.mountainview.models.HopperSettings.webAppCustomBaseUrl",
                "https://eldevan.com"
            )

            return webAppBaseUrl
        }

    /**
     * Holds one cookie. setAuthenticationTokens writes only key, value and expiration, with path
     * always /, and a null expiration leaves out the expires attribute.
     */
    data class Cookie(
        val key: String,
        val value: String,
        val path: String = "/",
        val expiration: DateTime? = null,
        val httpOnly: Boolean? = null,
        val secure: Boolean = false,
        val sameSite: String? = null,
    )

    companion object {
        /**
         * Marker appended to the WebView user agent by refactorUserAgent.
         */
        private const val ANDROID_APP = "hopperapp"
    }
}

/*
 * Drives a PKCE Facebook OAuth login. While InnerState asks for the tab, mapState makes a fresh
 * verifier and challenge, builds the authorize URL, and returns a State whose callback reads the
 * redirect intent. A redirect code is exchanged through FacebookLoginManager on the coroutine
 * scope. The resulting id token is enqueued as an InnerState that hides the tab and exposes the
 * token. mapState and the callback share the verifier fields.
 */
package com.eldevan.sso_views.facebook

import android.net.Uri
import android.util.Base64
import com.eldevan.logger.Logger
import com.eldevan.mountainview.coroutine.AppDispatchers
import com.eldevan.mountainview.coroutine.AppDispatchersImpl
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.sso.FacebookLoginManager
import java.util.UUID
import kotlinx.coroutines.launch
import okio.Buffer

class FacebookLoginViewModelDelegate(
    private val facebookLoginManager: FacebookLoginManager,
    private val facebookAppID: String,
    private val logger: Logger
) : BaseMviDelegate<Any, Any, Any>() {

    private val dispatchers: AppDispatchers = AppDispatchersImpl

    /**
     * showChromeTabs true means the login page must still be shown; jwtToken stays null until an
     * exchange succeeds.
     */
    data class InnerState(val showChromeTabs: Boolean, val jwtToken: String?)

    /**
     * Replaced on every mapping with showChromeTabs true; the callback reads whatever value is
     * current when the redirect arrives.
     */
    private var originalVerifier: String? = null
    private var currentCodeChallenge: String? = null

    /**
     * Starts with the tab requested and no token, so the first mapState builds a login URL.
     */
    override val initialChange: Change<Any, Any> get() = InnerState(true, null).asChange()

    override fun mapState(state: Any): Any {
        val innerState = state as InnerState
        if (innerState.showChromeTabs) {
            // Two 36-character UUID strings give a 72-character verifier, inside the 43–128 length
            // PKCE allows.
            originalVerifier = UUID.randomUUID().toString() + UUID.randomUUID().toString()
            // PKCE challenge: unpadded URL-safe Base64 of the verifier's SHA-256
            currentCodeChallenge = Base64.encodeToString(
                Buffer()
                    .writeString(originalVerifier!!, Charsets.UTF_8)
                    .sha256()
                    .toByteArray(),
                Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
            )
            val remoteUrl = Uri.Builder()
                .scheme("https")
                .authority("www.facebook.com")
                .path("/v13.0/dialog/oauth")
                .appendQueryParameter("client_id", facebookAppID)
                .appendQueryParameter("redirect_uri", "https://go.travel-app.example/fb-login/")
                .appendQueryParameter("scope", "openid,email")
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("state", "initial_login")
                .appendQueryParameter("nonce", UUID.randomUUID().toString())
                .appendQueryParameter("code_challenge_method", "S256")
                .appendQueryParameter("code_challenge", currentCodeChallenge)
                .build()

            // Assumes the intent carries data; a null data URI throws here.
            return State(urlToLoad = remoteUrl, token = null) { intent ->
                val redirect = intent.data!!

                // a failed login carries "error_description" instead of a code
                if (redirect.getQueryParameter("error_description") == null) {
                    // A redirect with neither error_description nor code throws here.
                    val code = redirect.getQueryParameter("code")!!
                    coroutineScope.launch {
                        exchangeToken(originalVerifier!!, code)
                    }
                }
            }
        }

        // Once the tab is hidden, no URL is given and incoming intents are ignored.
        return State(urlToLoad = null, token = innerState.jwtToken) { }
    }

    private suspend fun exchangeToken(
        originalVerifier: String,
        code: String
    ) {
        // Any exchange failure is only logged, so the state stays unchanged.
        try {
            val data = facebookLoginManager.getFacebookAuthorizationTokenData(
                facebookAppID,
                originalVerifier,
                code
            )
            // The state change is enqueued from the main dispatcher rather than the caller's.
            coroutineScope.launch(dispatchers.main) {
                enqueue { InnerState(showChromeTabs = false, data.idToken).asChange() }
            }
        } catch (exception: Exception) {
            logger.e(exception)
        }
    }

}

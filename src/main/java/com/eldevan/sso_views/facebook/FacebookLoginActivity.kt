/*
 * Runs a Facebook sign-in from the view model's observed state. A state with a URL opens it in a
 * Custom Tab, and a state with a token passes it to the shared SSO context callback. Intents
 * delivered to the running activity go to the state's callback.
 */
package com.eldevan.sso_views.facebook

import android.content.Intent
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.sso_views.SSOContext
import org.koin.core.parameter.parametersOf

class FacebookLoginActivity : HopperCoreActivity() {

    private val ssoContext: SSOContext by unsafeInjectScoped()

    private val viewModel: FacebookLoginViewModel by unsafeInjectScoped { parametersOf(this) }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Does nothing if no state has been emitted yet or the current state has no callback.
        viewModel.state.value?.apply {
            onNewIntentCallback?.invoke(intent)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        viewModel.state.observe(
            this,
            Observer {
                // The URL takes precedence, so the token is delivered only when urlToLoad is null.
                it.urlToLoad?.let { urlToLoad ->
                    val intent = CustomTabsIntent.Builder().build()
                    intent.intent.data = it.urlToLoad
                    ContextCompat.startActivity(this, intent.intent, intent.startAnimationBundle)
                } ?: it.token?.let { token ->
                    ssoContext.callback?.invoke(token)
                }
            }
        )
    }

}

/*
 * Shows a remote-UI link handed over as a JSON string extra. The companion's intent builder stores
 * the string, and onCreate parses it with the injected Gson into a JsonObject that seeds an
 * InitialLinkLoaderFragment. Navigation calls go to an EntryPointRemoteUINavigationDelegate, which
 * is initialized with this activity and a logger while the activity is being constructed. The
 * activity finishes itself when the scope check fails, when the extra is missing, or once its
 * fragment back stack drops to zero entries.
 */
package com.eldevan.mountainview.homes.core

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.logger.Logger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.play.R
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import org.koin.android.ext.android.inject

private const val EXTRA_REMOTE_UI_LINK = "REMOTE_UI_LINK_KEY"

class HomesRemoteUiLinkWrapperActivity :
    HopperCoreActivity(), RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    override val transitionStyle = TransitionStyle.Modal

    private val gson: Gson by inject()

    /**
     * Runs at construction, so the delegate is initialized before onCreate.
     */
    init {
        val logger: Logger by inject()
        initialize(this, logger)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isScopeInvalid()) {
            finish()
        } else {
            setContentView(R.layout.activity_homes_generic)

            if (intent.getStringExtra(EXTRA_REMOTE_UI_LINK) != null) {
                val data = intent.getStringExtra(EXTRA_REMOTE_UI_LINK)
                val initialLinkLoaderFragment =
                    InitialLinkLoaderFragment.newInstance(gson.fromJson(data, JsonObject::class.java))

                // Popping the last back-stack entry ends the activity too.
                supportFragmentManager.addOnBackStackChangedListener {
                    if (supportFragmentManager.backStackEntryCount == 0) {
                        finish()
                    }
                }
                supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, initialLinkLoaderFragment, "HOMES_FLIGHT_WATCH_CROSS_SELL")
                    .commit()
            } else {

                finish()
            }
        }
    }

    companion object {

        /**
         * The linkJson must be JSON that Gson can parse into a JsonObject in onCreate.
         */
        fun intent(context: Context, linkJson: String): Intent {
            val intent = Intent(context, HomesRemoteUiLinkWrapperActivity::class.java)
            intent.putExtra(EXTRA_REMOTE_UI_LINK, linkJson)
            return intent
        }
    }
}

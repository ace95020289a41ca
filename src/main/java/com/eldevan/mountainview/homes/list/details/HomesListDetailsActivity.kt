/*
 * Hosts HomesListDetailsFragment inside the generic homes layout. It closes at once when its
 * navigation scope is invalid, and otherwise passes its context id and an optional shared user id
 * to the fragment. Remote UI navigation is delegated to EntryPointRemoteUINavigationDelegate, and
 * the companion builds the launch intent.
 */
package com.eldevan.mountainview.homes.list.details

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.eldevan.logger.Logger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.homes.core.tracking.HomesEntryMarker
import com.eldevan.mountainview.play.R
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate

import org.koin.android.ext.android.inject

class HomesListDetailsActivity
    : HopperCoreActivity(), HomesEntryMarker,
        RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    // This runs in the constructor, before onCreate. The logger is a lazy inject delegate, so it
    // is resolved through Koin only when initialize reads it.
    init {
        val logger: Logger by inject()
        initialize(this, logger)
    }

    override val transitionStyle = TransitionStyle.Push

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The check comes after super.onCreate. The early return stops the layout and fragment
        // from being set up on an activity that is already finishing.
        if (isScopeInvalid()) {
            finish()
            return
        }

        setContentView(R.layout.activity_homes_generic)

        // sharedUserId is copied only when the launching intent carries it, so the fragment's
        // arguments leave the key absent otherwise.
        val args = Bundle().apply {
            putString("contextIdKey", getContextId())
            if (intent.hasExtra("sharedUserId")) {
                putString("sharedUserId", intent.getStringExtra("sharedUserId"))
            }
        }
        // replace swaps out whatever fragment already sits in R.id.content for the new one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, HomesListDetailsFragment().apply { arguments = args }, null)
            .commit()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after the base class setup in onPostCreate and hides the up arrow in the action
        // bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    companion object {
        fun intent(context: Context): Intent {
            // With CLEAR_TOP, if this activity is already in the task, the activities above it are
            // removed instead of stacking another copy on top.
            return Intent(context, HomesListDetailsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }
}

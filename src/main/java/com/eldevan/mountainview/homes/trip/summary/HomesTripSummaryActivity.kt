/*
 * Hosts the homes trip summary screen as an activity with a push transition. Remote UI navigation
 * is delegated to EntryPointRemoteUINavigationDelegate. On creation it closes itself when the
 * navigation scope is invalid, and otherwise places a HomesTripSummaryFragment in its content
 * container.
 */
package com.eldevan.mountainview.homes.trip.summary

import android.os.Bundle
import com.eldevan.logger.Logger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.play.R
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import org.koin.android.ext.android.inject

class HomesTripSummaryActivity : HopperCoreActivity(), RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    override val transitionStyle: TransitionStyle
        get() = TransitionStyle.Push

    init {
        // Runs at construction, before any lifecycle callback, so the delegate has the activity
        // and a resolved Logger first.
        initialize(this, inject<Logger>().value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isScopeInvalid()) {
            // Returning here skips the layout and fragment setup entirely.
            finish()
            return
        }

        setContentView(R.layout.activity_homes_generic)

        // show the trip summary fragment in the content container
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = HomesTripSummaryFragment()
        // Replace removes any fragment already in the content container before adding this one.
        transaction.replace(R.id.content, fragment)
        transaction.commit()
    }
}

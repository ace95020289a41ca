/*
 * Hosts the homes map as a modal screen. On creation it closes itself when its navigation scope is
 * invalid. Otherwise it sets a generic layout and places a HomesMapFragment in the content
 * container, passing its context id in the fragment's arguments.
 */
package com.eldevan.mountainview.homes.search.list.map

import android.os.Bundle
import androidx.fragment.app.commit
import com.eldevan.logger.Logger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.homes.core.tracking.HomesEntryMarker
import com.eldevan.mountainview.play.R
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import org.koin.android.ext.android.getKoin

internal class HomesListMapViewActivity : HopperCoreActivity(), HomesEntryMarker, RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    override val transitionStyle: TransitionStyle = TransitionStyle.Modal

    init {
        // Runs at construction, before onCreate, with a Logger taken from the Koin root scope.
        initialize(this, getKoin().rootScope.get<Logger>())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning right after finish skips the layout and fragment setup.
        if (isScopeInvalid()) {
            finish()
            return
        }

        setContentView(R.layout.activity_homes_generic)

        supportFragmentManager.commit {
            val fragment = HomesMapFragment().apply {
                val args = Bundle()
                // The fragment's scoped view model and coordinator need a context id and throw
                // when none is found.
                args.putString("contextIdKey", this@HomesListMapViewActivity.getContextId())
                arguments = args
            }
            replace(R.id.content, fragment)
        }
    }
}

/*
 * Shows a debug panel screen: onCreate inflates a layout with a toolbar, puts a DebugPanelFragment
 * built from the context id into its content container, and sets a back button and title. Remote
 * UI navigation goes to an EntryPointRemoteUINavigationDelegate, which init links to this activity
 * and its logger.
 */
package com.eldevan.mountainview.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.eldevan.mountainview.R
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.fragments.DebugPanelFragment
import com.eldevan.navigation.getContextId
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate

public class DebugPanelActivity : HopperAppCompatActivity(), RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    init {
        initialize(this, logger)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = DebugPanelFragment.newInstance(getContextId())
        setContentView(R.layout.fragment_generic_root_toolbar)
        // replace removes any fragment already in the container, so the activity shows only one
        // panel even when it is recreated.
        supportFragmentManager.beginTransaction().replace(R.id.genericFragmentContent, fragment).commit()
        setupToolbar(HopperCoreActivity.ToolbarNavButton.Back)
        setSupportActionBarTitle(R.string.debug_panel_title)
    }

    public companion object {
        public fun intent(context : Context) : Intent {
            return Intent(context, DebugPanelActivity::class.java)
        }
    }
}

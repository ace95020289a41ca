/*
 * Hosts the air debug preference fragment on a screen with a back-button toolbar and the debug
 * panel title.
 */
package com.eldevan.air.views.debug

import android.os.Bundle
import androidx.fragment.app.commit
import com.eldevan.air.views.R
import com.eldevan.mountainview.core.HopperCoreActivity

class AirDebugPanelActivity : HopperCoreActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragment = AirDebugPanelFragment()
        setContentView(R.layout.activity_air_debug_pannel)
        // The layout is set first because the fragment is placed into that layout's
        // genericFragmentContent container.
        supportFragmentManager.commit {
            replace(R.id.genericFragmentContent, fragment)
        }
        setupToolbar(HopperCoreActivity.ToolbarNavButton.Back)
        setSupportActionBarTitle(R.string.air_debug_panel_title)
    }
}

/*
 * Map screen fragment whose companion acts as its FragmentFactory and Navigator, so callers can
 * build it through the class name. The identifier and presentation are read through delegates
 * keyed by ScreenIdentifier and Presentation, and the view model comes through injectScoped.
 */
package com.eldevan.remote_ui.navigation

import androidx.fragment.app.Fragment
import com.eldevan.androidktx.requireSerializable
import com.eldevan.androidktx.requireString
import com.eldevan.navigation.Navigator
import com.eldevan.navigation.injectScoped
import com.eldevan.remote_ui.android.map.MapScreenViewModel
import com.eldevan.remote_ui.android.map.MapToolBarManager
import com.eldevan.remote_ui.android.map.MapToolBarManagerImpl
import com.eldevan.remote_ui.android.map.RemoteUIGoogleMapManager
import com.eldevan.remote_ui.android.map.RemoteUIGoogleMapManagerImpl
import com.eldevan.remote_ui.android.views.activity.BaseRemoteUIMapFragment
import com.eldevan.remote_ui.core.navigation.Presentation

class RemoteUIMapFragment: BaseRemoteUIMapFragment() {

    companion object : FragmentFactory(), Navigator {

        override fun make(): Fragment = RemoteUIMapFragment()
    }

    override val viewModel: MapScreenViewModel by injectScoped()

    override val identifier: String by requireString("ScreenIdentifier")

    override val presentation: Presentation by requireSerializable("Presentation")

    /**
     * Created during construction, so each fragment instance gets its own map and toolbar managers
     * rather than shared ones.
     */
    override val mapManager: RemoteUIGoogleMapManager = RemoteUIGoogleMapManagerImpl()

    override val mapToolBarManager: MapToolBarManager = MapToolBarManagerImpl()
}

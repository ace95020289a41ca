/*
 * Subclass of BaseRemoteUIMapComposeFragment whose companion object is the FragmentFactory and
 * Navigator and returns a new fragment from each make() call.
 */
package com.eldevan.remote_ui.navigation

import androidx.fragment.app.Fragment
import com.eldevan.androidktx.requireSerializable
import com.eldevan.androidktx.requireString
import com.eldevan.navigation.Navigator
import com.eldevan.remote_ui.android.views.activity.BaseRemoteUIMapComposeFragment
import com.eldevan.remote_ui.core.navigation.Presentation

class RemoteUIMapComposeFragment :
    BaseRemoteUIMapComposeFragment() {
    companion object : FragmentFactory(), Navigator {
        override fun make(): Fragment = RemoteUIMapComposeFragment()
    }

    /**
     * Values come from delegates keyed by ScreenIdentifier and Presentation.
     */
    override val identifier by requireString("ScreenIdentifier")
    override val presentation by requireSerializable<Presentation>("Presentation")
}

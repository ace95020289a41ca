/*
 * Subclass of BaseRemoteUIImageGalleryFragment whose companion object serves as FragmentFactory
 * and Navigator, creating a new instance in make().
 */
package com.eldevan.remote_ui.navigation

import androidx.fragment.app.Fragment
import com.eldevan.androidktx.requireSerializable
import com.eldevan.androidktx.requireString
import com.eldevan.navigation.Navigator
import com.eldevan.remote_ui.android.views.activity.BaseRemoteUIImageGalleryFragment
import com.eldevan.remote_ui.core.navigation.Presentation

class RemoteUIImageGalleryFragment : BaseRemoteUIImageGalleryFragment() {

    companion object: FragmentFactory(), Navigator {
        override fun make(): Fragment = RemoteUIImageGalleryFragment()
    }

    /**
     * Types are written out here, and the same keys, ScreenIdentifier and Presentation, feed the
     * two delegates.
     */
    override val identifier: String by requireString("ScreenIdentifier")
    override val presentation: Presentation by requireSerializable("Presentation")
}

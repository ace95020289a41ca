/*
 * Opens a remote UI link by showing a loader fragment, built from the JSON, over the activity's
 * whole content area.
 */
package com.eldevan.mountainview.remoteui.stub

import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import com.eldevan.navigation.Navigator

class RemoteUiLinkNavigatorImpl(private val activity: FragmentActivity) : RemoteUiLinkNavigator, Navigator {

    companion object {
        const val FUNNEL_TAG = "funnel_tag"
    }

    override fun initiateRemoteUILink(link: JsonObject) {
        val fragment = InitialLinkLoaderFragment.newInstance(link)
        // Replace removes whatever fragment held the content view. Commit only schedules the
        // transaction, so the fragment is not attached yet when this method returns.
        activity.supportFragmentManager
            .beginTransaction()
            .replace(android.R.id.content, fragment, FUNNEL_TAG)
            .commit()
    }

}

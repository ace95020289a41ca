/*
 * Opens the running app's store page from the given activity, starting the view intent through the
 * shared activity starter.
 */
package com.eldevan.mountainview.helpers.loader

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.mountainview.play.R
import com.eldevan.navigation.ActivityStarter

class LoaderNavigatorImpl(
    val activity: FragmentActivity,
    val activityStarter: ActivityStarter
) : LoaderCoordinator.LoaderNavigator {

    override fun openPlayStore() {
        // The activity's package name fills the format argument of the google_play_url resource,
        // and ACTION_VIEW opens that link.
        activityStarter.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.google_play_url, activity.packageName))), null)
    }
}

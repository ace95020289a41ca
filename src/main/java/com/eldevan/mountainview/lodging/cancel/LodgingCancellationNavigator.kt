/*
 * Handles the two outcomes of a cancellation request on the host activity. It either swaps in a
 * remote-UI loader fragment built from a server link, or shows a fixed error dialog when
 * cancellation is not offered.
 */
package com.eldevan.mountainview.lodging.cancel

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.R
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.navigation.Navigator

class LodgingCancellationNavigator(
    private val contextId: String,
    private val activity: AppCompatActivity
) : Navigator {

    companion object {
        const val CANCELLATION_TAG = "LodgingCancellationTakeoverTag"
    }

    fun openCancellationTakeover(remoteUiLink: JsonObject) {
        val initialLinkLoaderFragment = InitialLinkLoaderFragment.newInstance(remoteUiLink)
        // replace removes any fragment in the activity's root content view and adds the loader
        // under CANCELLATION_TAG, so it can be found later by that tag. commit schedules the
        // change rather than running it at once.
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, initialLinkLoaderFragment, CANCELLATION_TAG)
            .commit()
    }

    fun showUnavailableDialog() {
        ErrorDialog.Builder(activity)
            .setIcon(com.eldevan.mountainview.R.drawable.sad_bunny)
            .setTitle(R.string.lodging_cancellation_unavailable_title)
            .setMessage(R.string.lodging_cancellation_unavailable_subtitle)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .create()
            .show()
    }
}

/*
 * Shows a short could-not-launch-Instagram toast over the handler's activity; the Instagram share
 * code posts it with runOnUiThread.
 */
package com.eldevan.mountainview.remoteui

import android.widget.Toast
import com.eldevan.mountainview.play.R

class InstagramLaunchFailedToast(private val handler: SocialSideEffectHandlerImpl) : Runnable {
    override fun run() {
        Toast.makeText(
            handler.activity,
            R.string.could_not_launch_instagram,
            Toast.LENGTH_SHORT
        ).show()
    }
}

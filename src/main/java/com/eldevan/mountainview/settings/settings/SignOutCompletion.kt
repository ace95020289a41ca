/*
 * Runs after sign-out: shows a short success toast, then recreates the settings activity to
 * rebuild its screen.
 */
package com.eldevan.mountainview.settings.settings

import android.widget.Toast
import com.eldevan.mountainview.play.R

class SignOutCompletion(private val activity: SettingsActivity) : () -> Unit {
    override fun invoke() {
        Toast.makeText(activity, R.string.sign_out_success, Toast.LENGTH_SHORT).show()
        activity.recreate()
    }
}

/*
 * Resets navigation by starting the activity from HopperAppCompatActivity.freshIntent, using the
 * given activity to launch it.
 */
package com.eldevan.mountainview.user

import android.app.Activity
import com.eldevan.mountainview.activities.HopperAppCompatActivity

class SessionNavigatorImpl : SessionNavigator {

    override fun resetNavigation(context: Activity) {
        context.startActivity(HopperAppCompatActivity.freshIntent(context))
    }
}

package com.eldevan.mountainview.user

import android.app.Activity

/**
 * Controls the app navigation back to an initial navigation state.
 */
interface SessionNavigator {
    /**
     * Resets the application navigation to a fresh state
     *
     * @param context the activity used to start the fresh intent
     */
    fun resetNavigation(context: Activity)
}

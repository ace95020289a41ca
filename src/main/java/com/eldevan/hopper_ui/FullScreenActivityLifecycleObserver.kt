package com.eldevan.hopper_ui

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lays the activity's window out edge to edge once the activity is created, so the screens it
 * hosts draw behind the status and navigation bars and pad themselves with the window insets.
 * Added after creation, it still gets onCreate, as the lifecycle replays the missed events.
 */
class FullScreenActivityLifecycleObserver(private val activity: Activity) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }
}

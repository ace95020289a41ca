package com.eldevan.mountainview

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Keyboard handling shared by every activity the app contains: when the soft keyboard is dismissed,
 * the field that opened it loses focus.
 */
object ContainedActivity {

    /**
     * Attaches the keyboard listener to each activity created after this call.
     */
    @JvmStatic
    fun registerAttachKeyboardListener(context: Context) {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    val decorView = activity.window.decorView
                    var keyboardShown = false
                    decorView.viewTreeObserver.addOnGlobalLayoutListener {
                        val imeVisible = ViewCompat.getRootWindowInsets(decorView)
                            ?.isVisible(WindowInsetsCompat.Type.ime()) == true
                        // Focus is cleared only on a shown-to-hidden change, not while the
                        // keyboard has not appeared yet.
                        if (keyboardShown && !imeVisible) {
                            activity.currentFocus?.clearFocus()
                        }
                        keyboardShown = imeVisible
                    }
                }

                override fun onActivityStarted(activity: Activity) {
                    // no-op
                }

                override fun onActivityResumed(activity: Activity) {
                    // no-op
                }

                override fun onActivityPaused(activity: Activity) {
                    // no-op
                }

                override fun onActivityStopped(activity: Activity) {
                    // no-op
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                    // no-op
                }

                override fun onActivityDestroyed(activity: Activity) {
                    // no-op
                }
            }
        )
    }
}

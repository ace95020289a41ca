/*
 * Exposes the held Activity as a no-argument function that returns it.
 */
package com.eldevan.mountainview.booking

import android.app.Activity

class ActivityProvider(val activity: Activity): () -> Activity {
    override fun invoke(): Activity {
        return activity
    }
}

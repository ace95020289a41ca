/*
 * Sets the toolbar state to true only when the app bar is fully collapsed. For example, a range of
 * 300 and an offset of -300 sum to 0.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.google.android.material.appbar.AppBarLayout

class LodgingCoverActivityToolbarStateRunnable(val activity: LodgingCoverActivity, val layout: AppBarLayout, val i: Int) :
    Runnable {
    override fun run() {
        activity.setToolbarState((layout.totalScrollRange + i).toFloat() == 0.0f)
    }
}

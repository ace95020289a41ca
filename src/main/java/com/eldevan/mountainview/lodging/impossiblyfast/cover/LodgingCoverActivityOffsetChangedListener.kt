/*
 * Reacts to app bar offset changes by posting a toolbar-state runnable with the offset to the
 * layout, so the update runs later rather than inside the callback.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.google.android.material.appbar.AppBarLayout

class LodgingCoverActivityOffsetChangedListener(private val activity: LodgingCoverActivity) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(layout: AppBarLayout, i: Int) {
        layout.post(LodgingCoverActivityToolbarStateRunnable(activity, layout, i))
    }
}

/*
 * Click listener that passes its stored model and view to WatchButtonView.onWatchClick, ignoring
 * the clicked view.
 */
package com.eldevan.mountainview.lodging.views.watch

import android.view.View

class WatchClickListener constructor(
    private val model: WatchButtonViewModel,
    private val view: WatchButtonView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        WatchButtonView.onWatchClick(model, view)
    }
}

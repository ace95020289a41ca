/*
 * Click listener that passes its stored model and view to WatchButtonView.onUnwatchClick, ignoring
 * the clicked view.
 */
package com.eldevan.mountainview.lodging.views.watch

import android.view.View

class UnwatchClickListener constructor(
    private val model: WatchButtonViewModel,
    private val view: WatchButtonView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        WatchButtonView.onUnwatchClick(model, view)
    }
}

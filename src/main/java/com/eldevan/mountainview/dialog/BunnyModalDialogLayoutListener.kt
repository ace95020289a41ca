/*
 * One-shot global layout listener that waits until the views have been laid out, then has the
 * dialog size itself from the outer container.
 */
package com.eldevan.mountainview.dialog

import android.view.View
import android.view.ViewTreeObserver

internal class BunnyModalDialogLayoutListener(
    private val viewTreeObserver: ViewTreeObserver,
    private val dialog: BunnyModalDialog,
    private val outerContainer: View
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Detaching first keeps later layout passes from resizing again.
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        dialog.setContainerSize(outerContainer)
    }
}

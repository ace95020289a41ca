/*
 * View click listener that ignores every click; ErrorOverlayObserver installs it when the dialog
 * is dismissed.
 */
package com.eldevan.air.search.prediction

import android.view.View

class NoOpButtonClickListener : View.OnClickListener {
    override fun onClick(v: View?): Unit = Unit
}

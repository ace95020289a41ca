/*
 * Ignores the bar's content animation calls, so the content stays still while the bar slides.
 */
package com.eldevan.mountainview.views.snackbar

import com.google.android.material.snackbar.ContentViewCallback

class SnackbarCustomCallback : ContentViewCallback {

    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) {}
}

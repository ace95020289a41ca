/*
 * Gives a snackbar a content callback whose in and out animation hooks do nothing.
 */
package com.eldevan.mountainview.views.snackbar

import com.google.android.material.snackbar.ContentViewCallback

class SnackbarCustomContentCallback : ContentViewCallback {
    override fun animateContentIn(delay: Int, duration: Int) {}
    override fun animateContentOut(delay: Int, duration: Int) {}
}

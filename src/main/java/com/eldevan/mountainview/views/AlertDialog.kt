/*
 * Adds a back-key handler to an AlertDialog that fires on key release of uncancelled events and
 * then consumes them.
 */
package com.eldevan.mountainview.views

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog

fun AlertDialog.setOnBackPressedListener(listener: (DialogInterface) -> Unit) {
    setOnKeyListener { di, i, event ->
        if (i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && !event.isCanceled) {
            listener(di)
            true
        } else {
            false
        }
    }
}

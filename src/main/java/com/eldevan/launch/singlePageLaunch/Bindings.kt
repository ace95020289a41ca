@file:JvmName("Bindings")

package com.eldevan.launch.singlePageLaunch

import android.widget.TextView

/**
 * Only clears the text. The JvmName makes this callable from Java as Bindings.travelDates.
 */
fun travelDates(view: TextView) {
    view.text = null
}

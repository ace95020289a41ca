/*
 * Makes a view's bottom padding follow the bottom inset of the system bars, keeping its left, top
 * and right padding as they are. The insets are returned unchanged rather than consumed.
 */
package com.eldevan.mountainview.utils

import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class BottomInsetPaddingListener(private val target: View) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        target.setPadding(target.paddingLeft, target.paddingTop, target.paddingRight, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
        return insets
    }
}

/**
 * Keeps the view's content above the system bars: its bottom padding follows their inset.
 */
fun View.adjustAboveSystemBars() {
    // This replaces any inset listener already set on this view, and the padding is reset on each
    // inset dispatch rather than once.
    ViewCompat.setOnApplyWindowInsetsListener(this, BottomInsetPaddingListener(this))
}

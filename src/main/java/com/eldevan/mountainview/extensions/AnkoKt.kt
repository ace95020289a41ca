/*
 * Start and end padding properties that replace one side through relative padding, leaving the
 * other three sides unchanged.
 */
package com.eldevan.mountainview.extensions

import android.view.View

var View.startPadding: Int
    get() = paddingStart
    set(value) {
        setPaddingRelative(value, paddingTop, paddingEnd, paddingBottom)
    }

var View.endPadding: Int
    get() = paddingEnd
    set(value) {
        setPaddingRelative(paddingStart, paddingTop, value, paddingBottom)
    }

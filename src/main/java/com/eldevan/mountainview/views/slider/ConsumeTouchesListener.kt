package com.eldevan.mountainview.views.slider

import android.view.MotionEvent
import android.view.View

/** Touch handler that consumes every [MotionEvent] it receives. */
object ConsumeTouchesListener : (View, MotionEvent) -> Boolean {

    override fun invoke(view: View, event: MotionEvent): Boolean {
        return true
    }
}

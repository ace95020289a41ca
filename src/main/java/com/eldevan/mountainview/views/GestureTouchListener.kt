package com.eldevan.mountainview.views

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

//Sync all touch event with a gesture detector
class GestureTouchListener(private val detector: GestureDetector) : View.OnTouchListener {

    /**
     * The event counts as consumed only when the detector handles it.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return detector.onTouchEvent(event)
    }
}

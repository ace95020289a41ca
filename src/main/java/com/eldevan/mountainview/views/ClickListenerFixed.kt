package com.eldevan.mountainview.views

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Sets [listener] so that it also fires on views that take their own touches, such as a scroll
 * view, which never clicks on a tap. A single tap, told apart from a scroll by a gesture
 * detector, performs the click; every other touch goes on to the view, so it still scrolls.
 */
fun View.setOnClickListenerFixed(listener: View.OnClickListener) {
    setOnClickListener(listener)
    val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean = performClick()
    })
    // True only for the tap's ACTION_UP, so the view does not click a second time.
    setOnTouchListener { _, event -> detector.onTouchEvent(event) }
}

/*
 * Sends touches on a calendar month holder to a gesture detector. When the detector does not
 * consume an up event, the adapter's lastScrollDay is cleared.
 */
package com.eldevan.mountainview.calendar

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class CalendarMonthHolderTouchListener(holder: CalendarMonthAdapter.CalendarMonthHolder,
                                       private val adapter: CalendarMonthAdapter) : View.OnTouchListener {

    val gestureDetector = GestureDetector(adapter.context, CalendarMonthGestureListener(holder, adapter))

    override fun onTouch(v: View, motionEvent: MotionEvent): Boolean {
        // Returning false for unconsumed events lets the view go on handling the touch.
        return if (!gestureDetector.onTouchEvent(motionEvent)) {
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                adapter.lastScrollDay = null
            }
            false
        } else true
    }
}

/*
 * Turns touches on a month grid into day selections on the adapter. onDown claims the touch only
 * when it lands on the current start or end day. It also asks the parent not to intercept, so a
 * drag can follow. onScroll then moves that endpoint through adapter.onSelectDay, tracking
 * progress in the adapter's startScrollDay and lastScrollDay. onSingleTapUp selects a tapped day
 * that is not before firstAllowedDay.
 */
package com.eldevan.mountainview.calendar

import android.view.GestureDetector
import android.view.MotionEvent
import com.eldevan.mountainview.model.date.Day

class CalendarMonthGestureListener(
    private val holder: CalendarMonthAdapter.CalendarMonthHolder,
    private val adapter: CalendarMonthAdapter
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Maps the event's coordinates to a grid position and returns the item there only if it is a
     * Day. A null event or a cell holding anything else gives null.
     */
    fun getDay(e: MotionEvent?): Day? {
        if (e == null) return null
        val pos = holder.monthGrid.pointToPosition(e.x.toInt(), e.y.toInt())
        val itemAtPos = holder.monthGrid.getItemAtPosition(pos)
        return if (itemAtPos is Day) itemAtPos else null
    }

    override fun onDown(e: MotionEvent): Boolean {
        val day = getDay(e)
        return if (day != null && (day == adapter.selectedDays.value?.startDay
            || day == adapter.selectedDays.value?.endDay)
        ) {
            holder.monthGrid.parent.requestDisallowInterceptTouchEvent(true)
            true
        } else false
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        val downDay = getDay(e1)
        val scrollDay = getDay(e2)

        if (downDay != null && scrollDay != null) {
            // Starts fresh tracking when no drag is tracked yet, or when this press began on a
            // different day than the stored start.
            if (adapter.lastScrollDay == null || downDay != adapter.startScrollDay) {
                adapter.lastScrollDay = downDay
                adapter.startScrollDay = downDay
            }

            // Acts only when the finger reaches another day. Dragging the start moves the
            // departure, and dragging the end moves the return. A refused step leaves the endpoint
            // where it was, so the drag goes on from there.
            if (adapter.lastScrollDay != scrollDay) {
                val day = adapter.lastScrollDay!!
                val moved = when {
                    adapter.selectedDays.value?.startDay == day -> adapter.onSelectDay(
                        scrollDay,
                        CalendarMonthAdapter.Selection.DragDeparture
                    )
                    adapter.selectedDays.value?.endDay == day -> adapter.onSelectDay(
                        scrollDay,
                        CalendarMonthAdapter.Selection.DragReturn
                    )
                    else -> false
                }
                if (moved) {
                    adapter.lastScrollDay = scrollDay
                }
            }
        }
        // Reports the scroll as handled even when no day changed.
        return true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val selectedDay = getDay(e)
        if (selectedDay != null) {
            // A tap on a day before firstAllowedDay returns false and changes nothing.
            if (selectedDay >= adapter.firstAllowedDay) {
                adapter.onSelectDay(selectedDay, CalendarMonthAdapter.Selection.Tap)
                return true
            }
        }
        return false
    }
}

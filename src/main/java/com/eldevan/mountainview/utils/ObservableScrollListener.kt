/*
 * Turns touch gestures on a view into streams. Each scroll emits its horizontal distance from the
 * position of the latest down event, and lifting the finger emits true on upObservable.
 */
package com.eldevan.mountainview.utils

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import rx.Observable
import rx.subjects.PublishSubject

class ObservableScrollListener(ctx: Context) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(ctx, GestureListener())
    val upObservable = PublishSubject.create<Boolean>()

    private val startX = PublishSubject.create<Float>()
    private val scrollX = PublishSubject.create<Float>()
    /**
     * withLatestFrom emits only after startX has a value, so scrolls before any down are dropped.
     * For example, a down at 100 followed by a scroll to 40 emits -60.
     */
    val observable: Observable<Float> = scrollX
        .withLatestFrom(
            startX,
            FloatDifference()
        )

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // ACTION_UP is consumed here and never reaches the gesture detector.
        if (event.action == MotionEvent.ACTION_UP) {
            upObservable.onNext(true)
            return true
        } else {
            return gestureDetector.onTouchEvent(event)
        }
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(event: MotionEvent) = startX
            .onNext(event.x)
            .let { true }

        override fun onScroll(e1: MotionEvent?, event: MotionEvent, distanceX: Float, distanceY: Float)
            = scrollX.onNext(event.x).let { true }
    }
}

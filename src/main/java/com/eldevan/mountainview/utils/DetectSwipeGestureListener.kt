/*
 * Converts fling gestures into four swipe directions and publishes them through LiveData. onFling
 * converts the finger's travel to dp and posts a direction when horizontal travel is within 25–250
 * dp. Vertical travel is checked against the same range only when horizontal travel misses it, so
 * horizontal wins.
 */
package com.eldevan.mountainview.utils

import android.content.res.Resources
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

private const val MIN_SWIPE_DISTANCE_X = 25.0
private const val MAX_SWIPE_DISTANCE_X = 250.0

private const val MIN_SWIPE_DISTANCE_Y = 25.0
private const val MAX_SWIPE_DISTANCE_Y = 250.0

class DetectSwipeGestureListener: GestureDetector.SimpleOnGestureListener() {

    private val swipeActionMutableLiveData = MutableLiveData<SwipeAction>()
    val swipeActionLiveData: LiveData<SwipeAction> = swipeActionMutableLiveData

    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Start minus end, so positive diffX means leftward motion and positive diffY upward,
        // since screen y grows downward.
        val diffX: Float = e1.x - e2.x
        val diffY: Float = e1.y - e2.y

        val absDiffX: Float = Math.abs(diffX)
        val absDiffY: Float = Math.abs(diffY)

        val convertedAbsDiffX: Float = pxToDp(absDiffX)
        val convertedAbsDiffY: Float = pxToDp(absDiffY)

        // At density 2, a 100 px move is 50 dp and qualifies, while 600 px is 300 dp and falls
        // through.
        if (convertedAbsDiffX in MIN_SWIPE_DISTANCE_X..MAX_SWIPE_DISTANCE_X) {
            if (diffX > 0) {
                swipeActionMutableLiveData.postValue(SwipeAction.SwipeLeft)
            } else {
                swipeActionMutableLiveData.postValue(SwipeAction.SwipeRight)
            }
        } else if (convertedAbsDiffY in MIN_SWIPE_DISTANCE_Y..MAX_SWIPE_DISTANCE_Y) {
            if (diffY > 0) {
                swipeActionMutableLiveData.postValue(SwipeAction.SwipeUp)
            } else {
                swipeActionMutableLiveData.postValue(SwipeAction.SwipeDown)
            }
        }

        // Returns true even when no swipe was posted.
        return true
    }

    private fun pxToDp(px: Float): Float {
        // Uses the system-wide display density, not a view's own.
        return px / Resources.getSystem().displayMetrics.density
    }

    sealed class SwipeAction {
        object SwipeLeft: SwipeAction()
        object SwipeRight: SwipeAction()
        object SwipeUp: SwipeAction()
        object SwipeDown: SwipeAction()
    }
}

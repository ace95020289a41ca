/*
 * Lets a child view be dragged sideways inside its parent as a swipe, using the parent's pressed
 * state as the drag flag. A down event inside the view starts the drag. Each move centres the view
 * under the finger and reports progress. On release, a position past movementRatio moves the view
 * off-screen and calls onSwipeCompleted. Otherwise the view is pushed back inside the parent.
 */
package com.eldevan.mountainview.listeners

import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup

fun ViewGroup.setOnSwipeListener(
    onSwipeProgress: ((Float) -> Unit)?, onSwipeCompleted: (() -> Unit)?
) {
    // With neither callback set, the touch listener is cleared instead of installing a no-op.
    // This view is the thumb a finger drags; its parent, the bar, is the container it is measured against.
    setOnTouchListener(
        if (onSwipeProgress == null && onSwipeCompleted == null) null
        else SwipeBehavior(parent as ViewGroup, onSwipeProgress, onSwipeCompleted)
    )
}

private class SwipeBehavior(
    private val container: ViewGroup,
    private val onSwipeProgress: ((Float) -> Unit)?,
    private val onSwipeCompleted: (() -> Unit)?
) : OnTouchListener {

    /**
     * Release threshold for |(2 * x + width) / containerWidth|.
     */
    private val movementRatio = .5F

    override fun onTouch(view: View, motionEvent: MotionEvent?): Boolean {

        when (motionEvent?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Event coordinates are relative to the view, so the drag starts only if the touch
                // lands within the view's bounds.
                container.isPressed =
                        (0 <= motionEvent.x &&
                                0 <= motionEvent.y &&
                                view.width >= motionEvent.x &&
                                view.height >= motionEvent.y)
            }
            MotionEvent.ACTION_MOVE -> {
                if (container.isPressed) {
                    if (container.indexOfChild(view) != container.childCount - 1) {
                        // Brings the view to the front so it draws over its siblings while
                        // dragged.
                        container.bringChildToFront(view)
                    }
                    // Shifts the view so its centre sits under the finger's x position.
                    view.x = view.x + motionEvent.x - (view.width / 2)
                    onSwipeProgress?.invoke(
                        ((2 * view.x + view.width) / container.width).coerceIn(-1F..1F)
                    )
                }
            }
            else                         -> {
                if (container.isPressed) {
                    // Computed before x is reassigned, so the completion check uses the position
                    // at release. Example: container 400, view 100, x 60 gives 220 / 400 = 0.55,
                    // so the view moves to x = 500 and onSwipeCompleted runs.
                    val released = (2 * view.x + view.width) / container.width
                    // Past the threshold the view is moved off-screen, otherwise it is kept inside the container.
                    view.x = when {
                        (2 * view.x + view.width) / container.width < -movementRatio ->
                            -view.width * 2F
                        (2 * view.x + view.width) / container.width > movementRatio   ->
                            container.width + view.width * 1F
                        else                                                         -> {
                            when {
                                view.x < 0 -> 0F
                                view.x + view.width > container.width ->
                                    (container.width - view.width).toFloat()
                                else -> view.x
                            }
                        }
                    }
                    if (
                        released >= movementRatio ||
                        released <= -movementRatio
                    ) {
                        onSwipeCompleted?.invoke()
                    }
                    container.isPressed = false
                }
            }
        }

        // Every event is consumed.
        return true
    }
}

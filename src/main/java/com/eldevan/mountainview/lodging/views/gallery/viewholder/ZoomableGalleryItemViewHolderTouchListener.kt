/*
 * Touch listener for a zoomable gallery item: during multi-finger touches or mid-pan, it blocks
 * the image's parent from intercepting until the finger lifts.
 */
package com.eldevan.mountainview.lodging.views.gallery.viewholder

import android.view.MotionEvent
import android.view.View

internal class ZoomableGalleryItemViewHolderTouchListener(
  private val holder: ZoomableGalleryItemViewHolder
) : View.OnTouchListener {

  // While pinching or scrolling inside the image, keep the parent from intercepting the gesture
  override fun onTouch(view: View, event: MotionEvent): Boolean {
    // && binds tighter than ||, so one finger qualifies only when the view can scroll both left
    // and right.
    if (event.pointerCount >= 2 || view.canScrollHorizontally(1) && view.canScrollHorizontally(-1)) {
      val imageView = holder.imageView
      when (event.action) {
        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
          imageView.parent.requestDisallowInterceptTouchEvent(true)
          // Returning false leaves the event for the view itself to handle.
          return false
        }
        MotionEvent.ACTION_UP -> {
          imageView.parent.requestDisallowInterceptTouchEvent(false)
          return true
        }
        else -> return false
      }
    }
    return false
  }
}

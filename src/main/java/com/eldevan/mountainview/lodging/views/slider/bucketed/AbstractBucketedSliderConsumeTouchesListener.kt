/*
 * Stateless singleton, so one shared instance can serve every slider; the view and event are never
 * inspected.
 */
package com.eldevan.mountainview.lodging.views.slider.bucketed

import android.view.MotionEvent
import android.view.View

// Consumes every touch event.
object AbstractBucketedSliderConsumeTouchesListener : (View, MotionEvent) -> Boolean {
    override fun invoke(view: View, event: MotionEvent): Boolean = true
}

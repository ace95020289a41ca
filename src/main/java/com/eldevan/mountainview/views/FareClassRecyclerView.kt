/*
 * A RecyclerView whose own scrolling can be switched off through areTouchesEnabled, while its
 * children keep receiving touches.
 */
package com.eldevan.mountainview.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class FareClassRecyclerView: RecyclerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    var areTouchesEnabled = true

    /**
     * Feeds every event to onTouchEvent but never intercepts, so children still get the whole
     * stream.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        onTouchEvent(ev)
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if(areTouchesEnabled) {
            return super.onTouchEvent(ev)
        }
        else {
            return false
        }
    }
}

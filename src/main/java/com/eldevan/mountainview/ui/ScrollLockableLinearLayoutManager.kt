/*
 * A LinearLayoutManager whose scrolling can be turned off, either from an XML attribute or by
 * setting isScrollEnabled at runtime. When scrolling is off, both axes report that they cannot
 * scroll.
 */
package com.eldevan.mountainview.ui

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager

import com.eldevan.mountainview.core.R

class ScrollLockableLinearLayoutManager(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {
    var isScrollEnabled: Boolean = true

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScrollLockableLinearLayoutManager)
        try {
            // When the attribute is absent, scrolling stays enabled.
            isScrollEnabled = typedArray.getBoolean(
                R.styleable.ScrollLockableLinearLayoutManager_LinearLayoutScrollable, true)
        } finally {
            // Recycling in finally returns the TypedArray even if reading it throws.
            typedArray.recycle()
        }
    }

    override fun canScrollHorizontally(): Boolean {
        // The orientation check in the superclass still applies, so enabling scrolling never
        // allows the cross axis to scroll.
        return isScrollEnabled && super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        return isScrollEnabled && super.canScrollVertically()
    }

}

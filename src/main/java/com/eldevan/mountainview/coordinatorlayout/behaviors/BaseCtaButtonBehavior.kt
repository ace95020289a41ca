package com.eldevan.mountainview.coordinatorlayout.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ScrollingView

/**
 * CoordinatorLayout Behavior for a CTA button laid over scrolling content: each time the button is
 * laid out, every scrolling sibling is asked to make room for it at its bottom.
 */
abstract class BaseCtaButtonBehavior : CoordinatorLayout.Behavior<View> {

    constructor() : super()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /** Makes room at the bottom of this scrolling view for a button that needs [expectedPadding] pixels. */
    abstract fun View.updateDependencyBottomPadding(expectedPadding: Int)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean =
        dependency is ScrollingView

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        parent.onLayoutChild(child, layoutDirection)
        // The room needed is the button's height plus its bottom margin; a hidden button needs none.
        val bottomMargin = (child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        val expectedPadding = if (child.visibility == View.GONE) 0 else child.height + bottomMargin
        parent.getDependencies(child).forEach { it.updateDependencyBottomPadding(expectedPadding) }
        return true
    }
}

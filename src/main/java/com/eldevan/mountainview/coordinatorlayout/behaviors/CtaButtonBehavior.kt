package com.eldevan.mountainview.coordinatorlayout.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * CoordinatorLayout Behavior that raises the bottom padding of the dependency view to the requested value
 * and turns off clipping to padding for view groups
 */
internal class CtaButtonBehavior : BaseCtaButtonBehavior {

    constructor() : super()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun View.updateDependencyBottomPadding(bottomPadding: Int) =
        run {
            // Padding is only ever raised: a larger existing bottom padding is kept, and a
            // repeated call with the same value changes nothing.
            if (paddingBottom < bottomPadding) {
                setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
                if (this is ViewGroup) {
                    // Lets children draw into the added padding instead of being clipped at its
                    // edge.
                    clipToPadding = false
                }
            }
        }
}

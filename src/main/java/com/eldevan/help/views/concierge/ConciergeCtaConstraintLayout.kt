/*
 * A ConstraintLayout that adds its own extended floating action button after XML inflation, pins
 * it 16dp from the parent's bottom and end, and starts it extended but hidden. Callers then show
 * or hide it, shrink or extend it by scroll direction, and attach a click callback.
 */
package com.eldevan.help.views.concierge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.eldevan.androidktx.dpToPx
import com.eldevan.help.postbooking.concierge.ConciergeCtaScrollDirection
import com.eldevan.help.views.R

class ConciergeCtaConstraintLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToRoot false, so the button is not a child until onFinishInflate adds
     * it.
     */
    private val conciergeCtaButton: ExtendedFloatingActionButton by lazy {
        LayoutInflater.from(context).inflate(R.layout.concierge_cta_fab_view, this, false)
            as ExtendedFloatingActionButton
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The button must be a child before clone, or the ConstraintSet has no entry for its id to
        // connect.
        addView(conciergeCtaButton)
        ConstraintSet().apply {
            // Cloning copies every child's current constraints, so applyTo keeps constraints
            // declared in XML.
            clone(this@ConciergeCtaConstraintLayout)
            connect(conciergeCtaButton.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, dpToPx(16f).toInt())
            connect(conciergeCtaButton.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, dpToPx(16f).toInt())
            applyTo(this@ConciergeCtaConstraintLayout)
        }
        conciergeCtaButton.extend()
        // Hidden in its extended form, so the first show displays the full label.
        conciergeCtaButton.hide()
    }

    /**
     * Notify the [ExtendedFloatingActionButton] when the list is scrolled so that
     * different motion strategies are applied based on scroll direction.
     */
    fun onListScrolledEvent(direction: ConciergeCtaScrollDirection) {
        return when (direction) {
            ConciergeCtaScrollDirection.DOWN -> {
                conciergeCtaButton.shrink()
            }
            ConciergeCtaScrollDirection.UP -> {
                conciergeCtaButton.extend()
            }
        }
    }

    /**
     * Toggle the visibility of the [ExtendedFloatingActionButton].
     */
    fun setConciergeCtaVisibility(isTypeConcierge: Boolean) {
        if (isTypeConcierge) {
            conciergeCtaButton.show()
        } else {
            conciergeCtaButton.hide()
        }
    }

    /**
     * Set a click listener on the [ExtendedFloatingActionButton]
     * so that [onConciergeCtaClicked] is called from a click event.
     */
    fun setOnClickListener(onConciergeCtaClicked: () -> Unit) {
        // This overloads View.setOnClickListener with a function parameter and sets the listener
        // on the button, not on this layout.
        conciergeCtaButton.setOnClickListener { onConciergeCtaClicked() }
    }
}

/*
 * Drives a two-button header for a ViewPager2, with an indicator that slides between the buttons.
 * Tapping a button moves the pager to page 0 or 1. The pager's page transformer reports scroll
 * positions to setIndicator, which moves the indicator's start margin and fades the two buttons.
 * Any layout change puts the indicator back at the left button.
 */
package com.eldevan.air.search.faredetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.eldevan.air.search.R

class FareTypeSelectionView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    val leftButton: Button
    val rightButton: Button
    val selectionIndicatorView: View
    /**
     * Alpha range for the buttons: the side being approached tends to 1 and the other to 0.8.
     */
    val minAlpha: Float = 0.8f
    val maxAlpha: Float = 1f

    var viewPager: ViewPager2? = null
        set(value) {
            field = value
            // Slides the indicator along while the pager scrolls between pages
            value?.setPageTransformer { _, position ->
                if (position > 0f && position < 1f) {
                    // A page coming in from the right at position 0.3 gives sliding 0.7, so the
                    // indicator is 70% of the way to the right button. Setting this transformer
                    // replaces any transformer the pager already had.
                    setIndicator(1f - position)
                }
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_fare_type_selection, this, true)
        leftButton = findViewById(R.id.fareTypeSelectionLeftButton)
        rightButton = findViewById(R.id.fareTypeSelectionRightButton)
        selectionIndicatorView = findViewById(R.id.fareTypeSelectionIndicator)
        // Indices 0 and 1 tie the left and right buttons to the pager's first two pages.
        leftButton.setOnClickListener { viewPager?.setCurrentItem(0, true) }
        rightButton.setOnClickListener { viewPager?.setCurrentItem(1, true) }
    }

    /**
     * Shows the two fare names on the left and right buttons.
     */
    fun updateTitles(leftTitle: CharSequence, rightTitle: CharSequence) {
        leftButton.text = leftTitle
        rightButton.text = rightTitle
    }

    /**
     * Sliding runs from 0 at the left button to 1 at the right button. With button lefts of 0 and
     * 200 and sliding 0.7, the margin is 140, the left alpha is 0.86 and the right alpha is 0.94.
     */
    private fun setIndicator(sliding: Float) {
        val startLeft: Int = leftButton.left
        val endLeft: Int = rightButton.left

        // Reassigning the params below requests a new layout, so the margin change takes effect.
        val params = selectionIndicatorView.layoutParams as LayoutParams
        params.marginStart = (startLeft + ((endLeft - startLeft) * sliding)).toInt()
        selectionIndicatorView.layoutParams = params

        leftButton.alpha = minAlpha + ((maxAlpha - minAlpha) * (1 - sliding))
        rightButton.alpha = minAlpha + ((maxAlpha - minAlpha) * sliding)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Button edges are known only after layout, so the indicator is reset whenever the bounds
        // change.
        if (changed) {
            setIndicator(0f)
        }
    }
}

/*
 * Runnable that, when run, sets the guideline's begin position from the stored offset.
 */
package com.eldevan.mountainview.lodging.views.slider.bucketed

import androidx.constraintlayout.widget.Guideline

class AbstractBucketedSliderBeginRunnable(
    private val guideline: Guideline,
    private val offset: Float
) : Runnable {

    override fun run() {
        // toInt truncates the fraction, so an offset of 12.7 becomes 12.
        guideline.setGuidelineBegin(offset.toInt())
    }
}

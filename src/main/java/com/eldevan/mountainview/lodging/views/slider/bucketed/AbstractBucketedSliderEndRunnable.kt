/*
 * Runnable that sets a guideline's end margin from the slider's current size.
 */
package com.eldevan.mountainview.lodging.views.slider.bucketed

import androidx.constraintlayout.widget.Guideline

class AbstractBucketedSliderEndRunnable(
    private val guideline: Guideline,
    private val slider: AbstractBucketedSlider,
    private val offset: Float
) : Runnable {

    override fun run() {
        // The slider's width is read when this runs, not at construction; e.g. 1000 - 40 - 100
        // (offset 100.6 truncated) = 860.
        guideline.setGuidelineEnd(slider.width - slider.thumbWidth - offset.toInt())
    }
}

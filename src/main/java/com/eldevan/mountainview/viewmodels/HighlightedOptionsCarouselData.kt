/*
 * Holds what the highlighted carousel shows: an optional description, the candidate slices, a
 * slice limit and an optional call to action. emptyData gives an instance with no slices and a
 * limit of zero.
 */
package com.eldevan.mountainview.viewmodels

import com.eldevan.mountainview.adapters.sliceselect.PickableSlice
import com.eldevan.mountainview.models.v2.prediction.Solutions

data class HighlightedOptionsCarouselData(
        val description: String?,
        val pickableSlices: List<PickableSlice>,
        val maxSlices: Int,
        val cta: Solutions.CallToAction?
) {
    companion object {
        fun emptyData(): HighlightedOptionsCarouselData = HighlightedOptionsCarouselData(
                null,
                ArrayList(),
                0,
                null
        )

        const val PREFERRED_CAROUSEL_POSITION = 3
    }
}

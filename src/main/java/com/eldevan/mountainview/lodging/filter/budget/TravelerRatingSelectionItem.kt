/*
 * Describes one tappable traveler-rating option by its label, background and click action. Unlike
 * the star-rating item, its text is passed in directly.
 */
package com.eldevan.mountainview.lodging.filter.budget

import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.filter.R

data class TravelerRatingSelectionItem(val text: TextState, val background: DrawableResource, val onClick: () -> Unit) {
    companion object {
        /**
         * Uses the same rectangle drawables as the star-rating item.
         */
        val selectedShape: DrawableResource.Id = DrawableResource.Id(R.drawable.selected_rectangle)
        val unselectedShape: DrawableResource.Id = DrawableResource.Id(R.drawable.deselected_rectangle)
    }
}

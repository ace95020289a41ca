/*
 * Describes one tappable star-rating option by its rating, background drawable and click action,
 * and derives its label text from the rating.
 */
package com.eldevan.mountainview.lodging.filter.budget

import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.filter.R
import com.eldevan.mountainview.lodging.lodging.model.StarRating

data class StarRatingSelectionItem(val starRating: StarRating,
                                   val background: DrawableResource,
                                   val onClick: () -> Unit) {
    companion object {
        /**
         * Shared drawable ids for the selected and deselected rectangle backgrounds.
         */
        val selectedShape: DrawableResource.Id = DrawableResource.Id(R.drawable.selected_rectangle)
        val unselectedShape: DrawableResource.Id = DrawableResource.Id(R.drawable.deselected_rectangle)
    }

    /**
     * Recomputed on every read, so a rating whose toInt() gives 4 shows "4".
     */
    val textState: TextState get() = TextState.Value(starRating.toInt().toString())
}

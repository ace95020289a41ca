/*
 * Supplies the click reducer. It flips the clicked rating's selection and reports the new value to
 * the subclass through onStarRatingSelectionChange. mapState passes the state through unchanged.
 */
package com.eldevan.mountainview.lodging.views.starrating

import com.eldevan.mountainview.lodging.lodging.model.StarRating
import com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionViewMvi.Effect
import com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionViewMvi.State
import com.eldevan.mountainview.mvi.base.Change

abstract class StarRatingSelectionViewModelDelegate :
    AbstractStarRatingSelectionViewModelDelegate() {
    abstract fun onStarRatingSelectionChange(starRating: StarRating, isSelected: Boolean)

    // Toggles the clicked rating and reports the new selection
    override fun starRatingClicked(starRating: StarRating): (State) -> Change<State, Effect> =
        { (ratingMatches) ->
            val newMatches = ratingMatches.map { entry ->
                val isSelected = if (entry.key == starRating) {
                    (!entry.value.isSelected).also {
                        // This runs inside the reducer for the matching entry before the new State
                        // is built. For example, clicking an already selected THREE reports
                        // (THREE, false).
                        onStarRatingSelectionChange(entry.key, it)
                    }
                } else {
                    entry.value.isSelected
                }
                // Every entry is rebuilt and keeps its numMatches. If the clicked rating is not in
                // the map, nothing is toggled or reported.
                entry.key to StarRatingSelectionItemModel(
                    entry.key,
                    entry.value.numMatches,
                    isSelected
                )
            }.toMap()
            asChange(State(newMatches))
        }

    override fun mapState(innerState: State): State = innerState
}

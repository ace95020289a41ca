/*
 * Groups the star-rating MVI contract: a single click action, a state that maps each rating to its
 * item model, and an Effect with no members.
 */
package com.eldevan.mountainview.lodging.views.starrating

import com.eldevan.mountainview.lodging.lodging.model.StarRating

class StarRatingSelectionViewMvi {
    sealed class Action {
        data class StarRatingClicked(val starRating: StarRating) : Action()
    }

    data class State(val ratingMatches: Map<StarRating, StarRatingSelectionItemModel>)

    interface Effect
}

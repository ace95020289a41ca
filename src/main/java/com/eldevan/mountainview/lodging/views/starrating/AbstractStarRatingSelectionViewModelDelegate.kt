/*
 * Routes star-rating intents to a reducer that subclasses supply. It extends BaseMviDelegate with
 * State as both its inner and outer state type.
 */
package com.eldevan.mountainview.lodging.views.starrating

import com.eldevan.mountainview.lodging.lodging.model.StarRating
import com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionViewMvi.Action
import com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionViewMvi.Effect
import com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionViewMvi.State
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

abstract class AbstractStarRatingSelectionViewModelDelegate :
    BaseMviDelegate<State, State, Effect>() {

    /**
     * Casts the intent to Action, so an intent of any other type throws ClassCastException. The
     * when is exhaustive over the sealed Action.
     */
    override fun transform(intent: Any): (State) -> Change<State, Effect> =
        when (val action = intent as Action) {
            is Action.StarRatingClicked -> starRatingClicked(action.starRating)
        }

    protected abstract fun starRatingClicked(starRating: StarRating): (State) -> Change<State, Effect>
}

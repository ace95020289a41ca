/*
 * Sends user-rating filter intents to a subclass hook: transform casts the intent to Action, and
 * for SliderMoved returns the state-to-Change function that sliderMoved builds from the new slider
 * value.
 */
package com.eldevan.mountainview.lodging.filter.userrating

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

abstract class AbstractUserRatingFilterViewModelDelegate :
    BaseMviDelegate<UserRatingFilterViewMvi.State, UserRatingFilterViewMvi.State, UserRatingFilterViewMvi.Effect>() {

    override fun transform(intent: Any): (UserRatingFilterViewMvi.State) -> Change<UserRatingFilterViewMvi.State, UserRatingFilterViewMvi.Effect> {
        // A non-Action intent throws ClassCastException here, and because the when must be
        // exhaustive, any new Action subtype needs its own branch.
        return when (val intent = intent as UserRatingFilterViewMvi.Action) {
            is UserRatingFilterViewMvi.Action.SliderMoved -> sliderMoved(intent.newSliderValue)
        }
    }

    protected abstract fun sliderMoved(newSliderValue: Long): (UserRatingFilterViewMvi.State) -> Change<UserRatingFilterViewMvi.State, UserRatingFilterViewMvi.Effect>
}

/*
 * Builds the generic info screen shown after a cancellation succeeds for one itinerary.
 * Construction dispatches a tracking effect. The trip-details action dispatches a second effect
 * with the same id. The initial change fills the screen from resources and the current user's
 * email. State passes through unmapped.
 */
package com.eldevan.mountainview.air.cancellation

import com.eldevan.air.views.generic_info.State
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.getTextValue
import com.eldevan.databinding.textValue
import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.remote_ui.R

/**
 * Delegate for cancellation success view model.
 */
class CancellationSuccessViewModelDelegate(
        val itineraryId: String
) : BaseMviDelegate<State, State, SuccessEffect>() {

    init {
        dispatch {
            withEffects(SuccessEffect.TrackItinerary(itineraryId))
        }
    }

    val viewTripDetails = dispatch { withEffects(SuccessEffect.ViewTripDetails(itineraryId)) }

    val dismiss = {}

    override val initialChange: Change<State, SuccessEffect> get() {
        // The email is read again on each access. With no current user or no email, the empty
        // string is formatted into the confirmation text.
        val email = SavedItem.User.value.currentValue.orNull?.email.orEmpty()

        return State(
                drawableValue(R.drawable.il_forecast_bunny_good, null),
                getTextValue(com.eldevan.mountainview.play.R.string.cancellation_complete_title),
                textValue(R.string.confirmation_email, TextResource.FormatArg.GeneralArg(email)),
                getTextValue(com.eldevan.mountainview.play.R.string.cancellation_complete_cta),
                viewTripDetails,
                dismiss
        ).asChange()
    }

    override fun mapState(innerState: State): State = innerState
}

/*
 * Supplies the cover map screen's logic. It builds one fixed state from the location name and
 * details, and answers the close click with a CloseModal effect.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.location

import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

internal class LodgingCoverMapViewModelDelegate(
    private val lodgingLocationName: String,
    private val lodgingLocationDetails: LodgingLocationDetails,
) : BaseMviDelegate<LodgingCoverMapView.State, LodgingCoverMapView.State, LodgingCoverMapView.Effect>() {
    /**
     * Held in a field so every state built here references the same callback instance.
     */
    private val onCloseClicked = dispatch {
        withEffects(LodgingCoverMapView.Effect.CloseModal)
    }

    override val initialChange: Change<LodgingCoverMapView.State, LodgingCoverMapView.Effect> get() {
        return asChange(
            LodgingCoverMapView.State(
                name = lodgingLocationName.getTextValue(),
                address = lodgingLocationDetails.address.getTextValue(),
                location = lodgingLocationDetails,
                onCloseClicked = onCloseClicked,
            )
        )
    }

    /**
     * Inner state and view state are the same type, so it is returned unchanged.
     */
    override fun mapState(innerState: LodgingCoverMapView.State): LodgingCoverMapView.State = innerState
}

/*
 * Records a successful cover load with the activity's lodging details tracker when called with an
 * interaction. It sends the loaded effect's price freeze offer, load duration, team-buy flag,
 * highlights and sponsored flag, then the interaction and its period.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.ui.interactions.Interaction
import com.eldevan.mountainview.lodging.ui.interactions.InteractionResult
import org.joda.time.Period

class LodgingCoverActivityLoadedCoverHandler(private val activity: LodgingCoverActivity, private val effect: LodgingCoverView.Effect) : Function3<Interaction, Period, InteractionResult, Unit> {
    override fun invoke(p1: Interaction, p2: Period, p3: InteractionResult) {
        // The effect must be LoadedCoverInformation; any other effect makes this cast throw
        // ClassCastException before tracking.
        with(effect as LodgingCoverView.Effect.LoadedCoverInformation) {
            activity.lodgingDetailsTracker.loadedCover(
                priceFreezeOffer,
                loadDuration,
                isUsingTeamBuy,
                highlights,
                isSponsoredHotel,
                p1,
                p2
            )
        }
    }
}

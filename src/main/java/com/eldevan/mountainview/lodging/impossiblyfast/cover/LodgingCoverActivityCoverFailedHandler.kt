/*
 * Reports a failed cover load to the activity's lodging details tracker when called with an
 * interaction, passing the activity's source, the effect's error, the interaction and its period.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.ui.interactions.Interaction
import com.eldevan.mountainview.lodging.ui.interactions.InteractionResult
import org.joda.time.Period

class LodgingCoverActivityCoverFailedHandler(private val activity: LodgingCoverActivity, private val effect: LodgingCoverView.Effect) : Function3<Interaction, Period, InteractionResult, Unit> {
    override fun invoke(p1: Interaction, p2: Period, p3: InteractionResult) {
        // The stored effect must be FailedToLoadCoverInformation, or the cast throws
        // ClassCastException before anything is tracked.
        activity.lodgingDetailsTracker.onCoverFailedToLoad(
            activity.source,
            (effect as LodgingCoverView.Effect.FailedToLoadCoverInformation).error,
            p1, p2
        )
    }
}

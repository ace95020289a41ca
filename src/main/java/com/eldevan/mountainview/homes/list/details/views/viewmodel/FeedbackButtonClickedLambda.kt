/*
 * Reducer for the employee feedback button that leaves state unchanged and sends
 * Effect.OpenEmployeeFeedbackClicked with the optional link.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.google.gson.JsonObject
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViews.Effect
import com.eldevan.tracking.event.trackable

public class FeedbackButtonClickedLambda(private val delegate: HomesListDetailsViewModelDelegate, private val link: JsonObject?, private val indexInList: Int) : (InnerState) -> Any? {
    /**
     * The list index is wrapped in FeedbackTrackingDataLambda and handed to trackable, so the
     * tracking data carries the tapped list position.
     */
    public override operator fun invoke(innerState: InnerState): Any? = delegate.withEffects(innerState, Effect.OpenEmployeeFeedbackClicked(link, trackable(FeedbackTrackingDataLambda(indexInList))))
}

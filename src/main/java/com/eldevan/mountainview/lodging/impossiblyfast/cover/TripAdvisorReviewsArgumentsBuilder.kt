/*
 * Writes arguments for the reviews screen into a Bundle: the LodgingReviews object as a
 * Serializable and the navigator's context id, each under its own key.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import android.os.Bundle
import com.eldevan.mountainview.lodging.lodging.model.LodgingReviews

internal class TripAdvisorReviewsArgumentsBuilder(private val lodgingReviews: LodgingReviews, private val navigator: LodgingCoverNavigator) : (Bundle) -> Unit {

    override fun invoke(args: Bundle) {
        args.putSerializable("tripAdvisorViewItem", lodgingReviews)
        args.putString("contextIdKey", navigator.contextId)
    }
}

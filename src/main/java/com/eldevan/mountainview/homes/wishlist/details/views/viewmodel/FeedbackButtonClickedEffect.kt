/*
 * Turns a click on the feedback button into an effect: applied to the current state, it passes the
 * state, the link and tracking properties holding the item's list position to the delegate's
 * withEffects.
 */
package com.eldevan.mountainview.homes.wishlist.details.views.viewmodel

import com.google.gson.JsonObject
import com.eldevan.mountainview.homes.wishlist.details.views.viewmodel.HomesWishlistDetailsView.Effect
import com.eldevan.mountainview.homes.wishlist.details.views.viewmodel.HomesWishlistDetailsViewModelDelegate.InnerState
import com.eldevan.tracking.event.trackable

class FeedbackButtonClickedEffect(
        private val delegate: HomesWishlistDetailsViewModelDelegate,
        private val link: JsonObject,
        private val indexInList: Int
) : Transform<InnerState> {

    override fun invoke(state: InnerState) = run {
        val properties = trackable { put("lodging_displayed_index", indexInList) }
        delegate.withEffects(state, Effect.OpenEmployeeFeedbackClicked(link, properties))
    }
}

/*
 * Puts the base shelf rating and the selected drawer shelf rating onto a tracking event. invoke
 * returns the result of the last put.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.air.models.shopping.ShelfRating
import com.eldevan.tracking.event.ContextualMixpanelWrapper

class SliceSelectedLambda(val baseShelfRating: ShelfRating, val ranking: ShelfRating) :
        Function1<ContextualMixpanelWrapper, ContextualMixpanelWrapper> {

    override fun invoke(event: ContextualMixpanelWrapper): ContextualMixpanelWrapper = event.run {
        // Both ratings are shifted up by one before sending. For example, a value of 0 is tracked
        // as 1 and a value of 2 as 3.
        put("base_shelf_rating", baseShelfRating.value + 1)
        put("selected_drawer_shelf_rating", ranking.value + 1)
    }
}

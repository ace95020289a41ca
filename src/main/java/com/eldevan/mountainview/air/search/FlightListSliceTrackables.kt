package com.eldevan.mountainview.air.search

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.shopping.ShelfRating
import com.eldevan.air.search.flights.list.fragment.State
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Success
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

/**
 * Puts the selected drawer's amenities (once they have loaded) and the slice's own tracking
 * properties into the wrapper.
 */
class DrawerUpgradeAmenitiesTrackable(
    private val amenitiesTrackable: LoadableData<Unit, Trackable, Unit>,
    private val trackingProperties: Trackable?,
) : (ContextualMixpanelWrapper) -> ContextualMixpanelWrapper {
    override fun invoke(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        (amenitiesTrackable as? Success)?.data?.trackingArgs(wrapper)
        trackingProperties?.trackingArgs(wrapper)
        return wrapper
    }
}

/**
 * Puts where the selected sponsored slice was shown for the given direction.
 */
class DrawerUpgradeDirectionTrackable(
    private val tracker: FlightListTracker,
    private val promotionDetail: State.SelectableSlice.PromotionDetail?,
    private val direction: SliceDirection,
) : (ContextualMixpanelWrapper) -> ContextualMixpanelWrapper {
    override fun invoke(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper =
        tracker.putSponsoredContentLocation(wrapper, promotionDetail, direction)
}

/**
 * Puts the base and the selected drawer's shelf ratings, one-based like the upsell event.
 */
class SliceSelectedTrackable(
    private val baseShelfRating: ShelfRating,
    private val shelfRating: ShelfRating,
) : (ContextualMixpanelWrapper) -> ContextualMixpanelWrapper {
    override fun invoke(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper = wrapper
        .put("base_shelf_rating", baseShelfRating.value + 1)
        .put("selected_drawer_shelf_rating", shelfRating.value + 1)
}

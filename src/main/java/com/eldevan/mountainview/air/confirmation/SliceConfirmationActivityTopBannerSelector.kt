package com.eldevan.mountainview.air.confirmation

import com.eldevan.air.search.confirmation.State
import com.eldevan.mountainview.views.banner.LegacyBanner

/**
 * Yields null for every State other than Loaded, hiding the banner.
 */
object SliceConfirmationActivityTopBannerSelector : (State) -> LegacyBanner? {
    override operator fun invoke(state: State): LegacyBanner? {
        return (state as? State.Loaded)?.topBanner
    }
}

package com.eldevan.air.search.shareitinerary.link

import com.eldevan.mountainview.mvi.base.BaseMviDelegate

/**
 * Carries no state; every outcome reaches the view as an effect.
 */
internal class ShareItineraryLinkLoadingViewModelDelegate : BaseMviDelegate<Any, Unit, Effect>() {
    override fun mapState(innerState: Unit) = Unit

    override fun getInitialChange() = asChange(Unit)
}

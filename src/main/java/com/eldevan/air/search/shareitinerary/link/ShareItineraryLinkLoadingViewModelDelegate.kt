/*
 * Carries no state, because inner and outer state are both Unit, so this delegate only serves as
 * the source of Effect values.
 */
package com.eldevan.air.search.shareitinerary.link

import com.eldevan.mountainview.mvi.base.BaseMviDelegate

internal class ShareItineraryLinkLoadingViewModelDelegate : BaseMviDelegate<Unit, Unit, Effect>() {
    override fun mapState(innerState: Unit) = Unit

    override val initialChange get() = asChange(Unit)
}

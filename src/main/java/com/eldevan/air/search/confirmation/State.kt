/*
 * Describes the confirmation screen: either still loading, or fully loaded with titles, slice,
 * header, banners and two call-to-action texts with optional actions.
 */
package com.eldevan.air.search.confirmation

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.search.confirmation.models.SliceConfirmationHeader
import com.eldevan.air.search.confirmation.models.SliceConfirmationView
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.banner.AnnouncementBanner
import com.eldevan.mountainview.views.banner.LegacyBanner

sealed class State {
    /**
     * confirm and freezeFlight are nullable, so a loaded screen may carry no action for either
     * button. headerMessage defaults to null when omitted.
     */
    data class Loaded(
        val toolbarTitle: TextState,
        val sliceDirection: SliceDirection,
        val slice: SliceConfirmationView,
        val topBanner: LegacyBanner?,
        val headerMessage: TextState? = null,
        val header: SliceConfirmationHeader,
        val fareAnnouncementBanners: List<AnnouncementBanner>?,
        val cta: TextState,
        val confirm: (() -> Unit)?,
        val freezeFlightCtaText: TextState,
        val freezeFlight: (() -> Unit)?
    ) : State()

    /**
     * The activity's binding filters this case out.
     */
    object Loading : State()
}

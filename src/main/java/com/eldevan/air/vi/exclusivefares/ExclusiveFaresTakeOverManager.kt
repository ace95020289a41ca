/*
 * Declares a per-direction check that decides whether to show the exclusive-fares takeover banner,
 * and with which data.
 */
package com.eldevan.air.vi.exclusivefares

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.search.SortedFlightsManager

import io.reactivex.Maybe

interface ExclusiveFaresTakeOverManager {
    data class ExclusiveFaresTakeOver(val shouldShow: Boolean, val data: SortedFlightsManager.VirtualInterlineData?)

    fun shouldShowBanner(direction: SliceDirection): Maybe<ExclusiveFaresTakeOver>
}

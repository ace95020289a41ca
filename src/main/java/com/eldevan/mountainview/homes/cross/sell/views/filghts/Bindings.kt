/*
 * Binds flight cross-sell data into a ComposeView. The first binder shows a banner or hides the
 * view. The V2 binder renders the grid, else the V2 banner, and never changes visibility.
 */
@file:JvmName("Bindings")

package com.eldevan.mountainview.homes.cross.sell.views.filghts

import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.compose.CrossSellBanner
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.compose.CrossSellBannerV2
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.compose.CrossSellGrid
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellBannerData
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellGridData

internal fun bindFlightsCrossSell(view: ComposeView, data: CrossSellBannerData?) {
    if (data != null) {
        view.visibility = View.VISIBLE
        // Only reached with non-null data, so the banner always receives a value.
        view.setContent { CrossSellBanner(data = data) }
    } else {
        // GONE also frees the layout space the banner would take.
        view.visibility = View.GONE
    }
}

/**
 * Shows the grid when present, otherwise the banner.
 */
internal fun bindFlightsCrossSellV2(view: ComposeView, banner: CrossSellBannerData?, grid: CrossSellGridData?) {
    // If grid and banner are both null, the content is empty but the view keeps its current
    // visibility.
    view.setContent {
        // The grid wins whenever both are given.
        if (grid != null) {
            CrossSellGrid(grid)
        } else if (banner != null) {
            CrossSellBannerV2(data = banner)
        }
    }
}

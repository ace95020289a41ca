/*
 * Shows a price breakdown's content state as a closable bottom sheet with a fixed title and a
 * close callback taken from the state. It lays out a top-to-bottom column: one row per breakdown
 * item, a divider, an optional total row, optional remote UI entry points, then the banners. Every
 * part reads the same State.Content, and all sections except the entry points share the
 * NARROW_MARGIN side padding.
 */
package com.eldevan.mountainview.homes.list.details.views.price.breakdown.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel.PriceBreakdownView
import com.eldevan.mountainview.homes.ui.core.compose.dialog.ClosableBottomSheetContent
import com.eldevan.mountainview.homes.ui.core.compose.price.breakdown.PriceBreakdownRow
import com.eldevan.mountainview.homes.ui.core.compose.views.banners.BannersView
import com.eldevan.remote_ui.android.views.component.RemoteUIEntryPointsView

@Composable
internal fun PriceBreakdownScreen(state: PriceBreakdownView.State.Content) {
    ClosableBottomSheetContent(
        title = remember { R.string.price_breakdown_dialog_title.getTextValue() },
        onCloseClicked = state.onCloseClicked,
        modifier = Modifier.fillMaxWidth(),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val priceBreakdown = state.priceBreakdown
            // Copied to a local val so the null check below smart-casts it to non-null.
            val total = state.total
            // One row per entry in list order; an empty list draws no rows, but the divider still
            // appears.
            priceBreakdown.forEach { breakdown ->
                PriceBreakdownRow(
                    breakdown,
                    modifier = Modifier.fillMaxWidth()
                        .padding(start = NARROW_MARGIN, top = TINY_MARGIN, end = NARROW_MARGIN)
                )
            }
            // Drawn unconditionally, so it separates the items from the total even when there is
            // no total row.
            Divider(
                color = GRAY_30,
                modifier = Modifier.padding(start = NARROW_MARGIN, top = TINY_MARGIN, end = NARROW_MARGIN)
            )
            // The total row is skipped entirely when the state carries no total.
            if (total != null) {
                PriceBreakdownRow(
                    total,
                    modifier = Modifier.fillMaxWidth()
                        .padding(start = NARROW_MARGIN, top = TINY_MARGIN, end = NARROW_MARGIN)
                )
            }
            // Composed only when the state has an entry point; its environment and components are
            // passed straight through.
            state.entryPoint?.let {
                RemoteUIEntryPointsView(
                    it.environment,
                    it.components,
                    modifier = Modifier.fillMaxWidth(),
                    itemModifier = Modifier.padding(top = NARROW_MARGIN)
                )
            }
            // Always composed, with a NARROW_MARGIN top gap where the rows above use TINY_MARGIN.
            BannersView(
                announcementBanners = state.banners,
                promotionBanners = state.promotionBanners,
                modifier = Modifier.fillMaxWidth()
                    .padding(start = NARROW_MARGIN, top = NARROW_MARGIN, end = NARROW_MARGIN),
            )
        }
    }
}

/*
 * Places a Hotels tab and a Homes tab side by side in a row, each weighted 1f so they split the
 * width evenly. Which tab is highlighted and what a click does both come from the
 * StaysWishlistTabs model, which the bar only reads. The caller must change activeTab to move the
 * highlight.
 */
package com.eldevan.mountainview.homes.stays.experiment.views.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.eldevan.mountainview.homes.stays.experiment.views.R
import com.eldevan.mountainview.homes.stays.experiment.views.model.StaysWishlistTabs

@Composable
internal fun StaysWishlistTabBar(tabs: StaysWishlistTabs, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each tab is active only when activeTab equals its own TabId, so with any other value
        // neither tab is highlighted.
        StaysWishlistTab(
            title = stringResource(R.string.stays_wishlist_tab_bar_hotels_tab_title),
            isActive = tabs.activeTab == StaysWishlistTabs.TabId.Hotels,
            onClick = tabs.onHotelsClicked,
            modifier = Modifier.weight(1f)
        )
        StaysWishlistTab(
            title = stringResource(R.string.stays_wishlist_tab_bar_homes_tab_title),
            isActive = tabs.activeTab == StaysWishlistTabs.TabId.Homes,
            onClick = tabs.onHomesClicked,
            modifier = Modifier.weight(1f)
        )
    }
}

/*
 * Lays out the search list header as a column aligned to the top and start. The banners come
 * first, then the title and subtitle, both in GRAY_80 and spaced by their own top padding.
 */
package com.eldevan.mountainview.homes.search.list.views.compose.list.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.search.list.views.model.HomesListItem
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles
import com.eldevan.mountainview.homes.ui.core.compose.views.banners.BannersView

@Composable
fun HeaderItem(header: HomesListItem.Header, modifier: Modifier = Modifier) {
    // The caller's modifier is applied only to the column, because each text builds its own
    // modifier starting from Modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both banner lists are passed to BannersView by position, regular banners first and
        // promotion banners second.
        BannersView(
            header.banners,
            header.promotionBanners
        )
        TextStateView(
            text = header.title,
            style = TextStyles.heading2Bold,
            modifier = Modifier
                .padding(top = NARROW_MARGIN),
            color = GRAY_80,
        )
        // The subtitle uses the smaller body2Bold style with SMALL_MARGIN above it, while the
        // title uses heading2Bold with NARROW_MARGIN.
        TextStateView(
            text = header.subTitle,
            style = TextStyles.body2Bold,
            modifier = Modifier
                .padding(top = SMALL_MARGIN),
            color = GRAY_80,
        )
    }
}

/*
 * Renders a WishlistItem.Header as its title above its subtitle. Both are drawn by TextStateView
 * in GRAY_80 and aligned to the start edge of a column that takes the caller's modifier.
 */
package com.eldevan.mountainview.homes.wishlist.details.views.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles
import com.eldevan.mountainview.homes.wishlist.details.views.model.WishlistItem

@Composable
fun HeaderItem(item: WishlistItem.Header, modifier: Modifier = Modifier) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // This TextStyles is the homes ui core object. The subtitle below names the shared compose
        // TextStyles by its full path because both objects share the same simple name.
        TextStateView(
            item.title,
            textStyle = TextStyles.heading2Bold,
            modifier = Modifier,
            textColor = GRAY_80
        )

        // Only the subtitle gets NARROW_MARGIN top padding. The title takes a bare Modifier, so
        // any outer spacing comes from the caller's modifier on the Column.
        TextStateView(
            textState = item.subtitle,
            textStyle = com.eldevan.compose.style.TextStyles.body1,
            modifier = Modifier.padding(top = NARROW_MARGIN),
            textColor = GRAY_80
        )
    }
}

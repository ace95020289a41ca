/*
 * Draws a no-results banner as one row with the stays no-result icon on the left and the banner's
 * title beside it, both centred vertically. The caller's modifier applies only to the row; the
 * icon and text use their own fixed modifiers.
 */
package com.eldevan.mountainview.homes.stays.experiment.views.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.BIG_ICON_SIZE
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.stays.experiment.views.R
import com.eldevan.mountainview.homes.stays.experiment.views.model.NoResultsBanner
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

@Composable
fun NoResultsBannerView(banner: NoResultsBanner, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon always takes BIG_ICON_SIZE whatever the row's modifier, and a null
        // contentDescription marks it as decorative for accessibility.
        Image(
            modifier = Modifier.size(BIG_ICON_SIZE),
            painter = painterResource(id = R.drawable.ic_stays_no_result),
            contentDescription = null,
        )
        // NARROW_MARGIN of start padding keeps the title apart from the icon; the text uses
        // body2Bold and GRAY_80.
        TextStateView(
            banner.title,
            TextStyles.body2Bold,
            Modifier.padding(start = NARROW_MARGIN),
            GRAY_80
        )
    }
}

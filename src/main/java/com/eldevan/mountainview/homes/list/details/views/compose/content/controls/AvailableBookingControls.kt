/*
 * Draws the booking bar for an available home, with a price column on the left and a book button
 * on the right. The caller passes in all four price texts as TextState values. The composable
 * keeps no state of its own and reports taps only through its two callbacks. The info icon calls
 * onShowPriceBreakdownClicked and the button calls onBookClicked.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.controls

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.colors.GRAY_90
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.MICRO_MARGIN
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.list.details.views.R

/**
 * The modifier applies only to the outer Row, so callers size and place the whole bar through it.
 */
@Composable
fun AvailableBookingControls(
    pricePerNight: TextState,
    strikeThroughPricePerNight: TextState,
    totalPrice: TextState,
    strikeThroughTotalPrice: TextState,
    onBookClicked: () -> Unit,
    onShowPriceBreakdownClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween pushes the price column to the start and the button to the end, and Top keeps
    // both aligned with the first price line when they differ in height.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The struck-through price is composed only when its state is not TextState.Gone.
                // Any other state, including an empty one, still goes to TextStateView.
                if (strikeThroughPricePerNight != TextState.Gone) {
                    TextStateView(
                        state = strikeThroughPricePerNight,
                        style = TextStyles.caption2,
                        color = GRAY_60,
                        decoration = TextDecoration.LineThrough,
                    )
                }
                // The current nightly price is always composed. Its MINI_MARGIN start padding
                // stays even when there is no struck-through price, so the row then opens with
                // that small gap.
                TextStateView(
                    state = pricePerNight,
                    style = TextStyles.headline,
                    color = GRAY_90,
                    modifier = Modifier.padding(
                        start = MINI_MARGIN
                    )
                )

                Text(
                    text = stringResource(R.string.price_per_night_label),
                    style = TextStyles.caption2,
                    color = GRAY_80,
                )
            }
            // The second line shows the total price. MICRO_MARGIN top padding separates it from
            // the nightly line.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(
                    top = MICRO_MARGIN
                )
            ) {
                // This follows the same Gone check as the nightly line. Here the old and new
                // totals share caption1 and GRAY_60, so only the line-through tells them apart.
                if (strikeThroughTotalPrice != TextState.Gone) {
                    TextStateView(
                        state = strikeThroughTotalPrice,
                        style = TextStyles.caption1,
                        color = GRAY_60,
                        decoration = TextDecoration.LineThrough,
                    )
                }
                TextStateView(
                    state = totalPrice,
                    style = TextStyles.caption1,
                    color = GRAY_60,
                    modifier = Modifier.padding(
                        start = MINI_MARGIN
                    )
                )

                // Because clip comes before clickable in the modifier chain, the tap ripple is
                // confined to the circle around the small icon.
                Icon(
                    painter = painterResource(id = R.drawable.ic_system_info_outline),
                    contentDescription = null,
                    modifier = Modifier
                        .size(SMALL_ICON_SIZE)
                        .clip(CircleShape)
                        .clickable(
                            onClick = onShowPriceBreakdownClicked
                        )
                )
            }
        }

        // The button has a fixed 48.dp height. The "book_button" test tag lets UI tests find it
        // without relying on the localized label.
        Button(
            onClick = onBookClicked,
            modifier = Modifier
                .height(48.dp)
                .testTag("book_button"),
            contentPadding = PaddingValues(horizontal = MEDIUM_MARGIN, vertical = TINY_MARGIN),
            content = {
                Text(text = stringResource(id = R.string.book_now_label))
            })
    }
}

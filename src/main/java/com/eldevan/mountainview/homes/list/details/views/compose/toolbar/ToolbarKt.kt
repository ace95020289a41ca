/*
 * Draws the top app bar for a home's details screen. It has a close icon at the start, an optional
 * wishlist heart and a share icon at the end, and a travel-dates chip in the center that can show
 * an unavailable badge beneath it. The composable keeps no state of its own: every color, text and
 * click handler comes from the caller, so each recomposition redraws from the parameters alone.
 * Backgrounds behind the icons and behind the dates chip are drawn only when the matching optional
 * color is non-null.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.CORAL_50
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles
import com.eldevan.mountainview.homes.ui.core.model.HomesWishlistState

/**
 * The heart appears only when wishlistState is Visible, so passing null hides it. The unavailable
 * badge depends only on isPropertyUnavailable. Elevation defaults to the standard Material top-bar
 * elevation.
 */
@Composable
fun Toolbar(
    background: Color,
    iconTint: Color,
    titleColor: Color,
    titleIconTint: Color,
    wishlistState: HomesWishlistState?,
    travelDates: TextState,
    onCloseClicked: () -> Unit,
    onShareClicked: () -> Unit,
    onDatesClicked: () -> Unit,
    onWishlistClicked: () -> Unit,
    isPropertyUnavailable: Boolean,
    unavailableIconTint: Color,
    unavailableTextColor: Color,
    unavailableContainerBackground: Color,
    modifier: Modifier = Modifier,
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    iconBackground: Color? = null,
    titleContainerBackground: Color? = null,
) {
    // The dates text and the unavailable label share this one caption style, so the two lines
    // match in the centered column.
    val travelDatesTextStyle = TextStyles.caption2Bold

    // Vertical content padding is zero, so the children can use the bar's full height and only
    // SMALL_MARGIN separates them from the side edges.
    TopAppBar(
        modifier = modifier,
        backgroundColor = background,
        elevation = elevation,
        contentPadding = PaddingValues(horizontal = SMALL_MARGIN, vertical = 0.dp),
    ) {
        // The Box puts its children on top of each other. The full-width icon Row sits underneath,
        // and the centered Column is drawn above it. This keeps the dates centered in the bar no
        // matter which end icons are shown.
        Box(contentAlignment = Alignment.Center) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The modifier order matters here. The circle background comes first, and the clip
                // comes before clickable so the ripple stays circular. The padding comes after
                // clickable, so the touch target is the icon size plus TINY_MARGIN on each side.
                Icon(
                    painter = painterResource(id = R.drawable.ic_system_backandroid),
                    contentDescription = null,
                    modifier = Modifier
                        // Background is only drawn when a color is provided
                        .composed {
                            // Wrapping the check in composed lets the chain branch at this point
                            // without building two separate modifier chains.
                            if (iconBackground != null) {
                                then(this.background(color = iconBackground, shape = CircleShape))
                            } else {
                                // Returning the receiver unchanged adds nothing, so no circle
                                // background is drawn.
                                this
                            }
                        }
                        .clip(CircleShape)
                        .clickable { onCloseClicked() }
                        .padding(TINY_MARGIN)
                        .size(DEFAULT_ICON_SIZE),
                    tint = iconTint,
                )

                // The weighted spacer takes all the leftover width. That pushes the heart and
                // share icons to the end of the row.
                Spacer(modifier = Modifier.weight(1f))

                // The smart cast to Visible gives access to wishlistId. For null or any other
                // state the block is skipped, and the share icon stays at the end on its own.
                if (wishlistState is HomesWishlistState.Visible) {
                    // The heart ignores iconTint. A non-null wishlistId selects the solid heart
                    // with CORAL_50, and a null one selects the outline with GRAY_80.
                    Icon(
                        painter = painterResource(
                            if (wishlistState.wishlistId != null) R.drawable.ic_heart_solid else R.drawable.ic_heart_outline
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .composed {
                                if (iconBackground != null) {
                                    then(this.background(color = iconBackground, shape = CircleShape))
                                } else {
                                    this
                                }
                            }
                            .clip(CircleShape)
                            .clickable(onClick = onWishlistClicked)
                            .padding(TINY_MARGIN)
                            .size(DEFAULT_ICON_SIZE),
                        tint = if (wishlistState.wishlistId != null) CORAL_50 else GRAY_80,
                    )
                }

                // The leading padding is applied before the background and clip. That places the
                // gap outside the circle, which spaces this icon away from the heart or spacer
                // before it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_share),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = TINY_MARGIN)
                        .composed {
                            if (iconBackground != null) {
                                then(this.background(color = iconBackground, shape = CircleShape))
                            } else {
                                this
                            }
                        }
                        .clip(CircleShape)
                        .clickable(onClick = onShareClicked)
                        .padding(TINY_MARGIN)
                        .size(DEFAULT_ICON_SIZE),
                    tint = iconTint,
                )
            }
            // The Column centers the dates chip and the optional badge horizontally, stacking the
            // badge below the chip.
            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                // The chip clips to MINI_MARGIN rounded corners before clickable, so the ripple
                // follows the rounded shape. Its inner padding has no top inset, only a
                // MINI_MARGIN inset at the bottom.
                Row(
                    modifier = Modifier
                        .composed {
                            if (titleContainerBackground != null) {
                                then(
                                    this.background(
                                        color = titleContainerBackground,
                                        shape = RoundedCornerShape(MINI_MARGIN)
                                    )
                                )
                            } else {
                                this
                            }
                        }
                        .clip(RoundedCornerShape(MINI_MARGIN))
                        .clickable { onDatesClicked() }
                        .padding(start = TINY_MARGIN, end = TINY_MARGIN, bottom = MINI_MARGIN),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // How travelDates turns into visible text is left to TextStateView; this call
                    // only supplies the caption style and titleColor.
                    TextStateView(
                        textState = travelDates,
                        textStyle = travelDatesTextStyle,
                        textColor = titleColor,
                    )
                    // The edit icon has no click handler of its own. A tap on it lands on the row
                    // and calls onDatesClicked.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_system_edit),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = TINY_MARGIN)
                            .size(SMALL_ICON_SIZE),
                        tint = titleIconTint,

                        )
                }
                // Unlike the dates chip, the badge always draws its background color and has no
                // click handling.
                if (isPropertyUnavailable) {
                    Row(
                        modifier = Modifier
                            .background(
                                color = unavailableContainerBackground,
                                shape = RoundedCornerShape(MINI_MARGIN)
                            )
                            .clip(RoundedCornerShape(MINI_MARGIN))
                            .padding(start = TINY_MARGIN, end = TINY_MARGIN, bottom = MINI_MARGIN),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The block icon is tinted separately from the label. The end padding of
                        // MINI_MARGIN separates it from the text.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_block),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = TINY_MARGIN, end = MINI_MARGIN)
                                .size(SMALL_ICON_SIZE),
                            tint = unavailableIconTint,
                        )
                        // The label comes from a fixed string resource rather than from
                        // travelDates, so it does not change with the selected dates.
                        Text(
                            text = stringResource(id = R.string.dates_unavailable),
                            style = travelDatesTextStyle,
                            color = unavailableTextColor,
                        )
                    }
                }
            }
        }
    }
}

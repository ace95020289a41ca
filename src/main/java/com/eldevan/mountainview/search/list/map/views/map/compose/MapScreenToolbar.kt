/*
 * Builds the white top bar of the map screen as a stateless composable: a close button, a centre
 * block with the location and a tappable dates line, and an optional wishlist button at the end.
 * Every tap is passed straight to the caller's callbacks, and the shown text and icon come from
 * the TextState and DrawableState arguments. Only the wishlist icon depends on a later result: it
 * appears only once PainterDrawableState hands back a painter.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.search.list.map.views.map.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.colors.composeColor
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.search.list.map.views.R

/**
 * The modifier is applied only to the outer TopAppBar, and elevation defaults to the standard
 * Material app bar elevation.
 */
@Composable
fun MapScreenToolbar(
    location: TextState,
    dates: TextState,
    wishlistIcon: DrawableState,
    onDatesClicked: () -> Unit,
    onWishlistClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier,
    elevation: Dp = AppBarDefaults.TopAppBarElevation
) {
    // The black content colour becomes the default tint for the untinted close Icon, since
    // Material Icon takes its tint from the current content colour.
    TopAppBar(
        modifier = modifier,
        backgroundColor = Color.White,
        contentColor = Color.Black,
        elevation = elevation,
        contentPadding = AppBarDefaults.ContentPadding,
    ) {
        IconButton(
            onClick = onCloseClicked,
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_system_close),
                    contentDescription = null,
                )
            },
        )
        // With weight(1f) the column takes all the width the two buttons leave, so the centred
        // text sits between them. fillMaxHeight together with Center keeps the two lines
        // vertically centred in the bar.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TextStateView(state = location, style = TextStyles.body2Bold)
            // Only the dates row reacts to taps, not the location line. Keeping the interaction
            // source in remember means one instance survives recomposition, so the ripple state is
            // not lost.
            Row(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(),
                    onClick = onDatesClicked
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The text and the edit icon share one colour so that they read as a single
                // control.
                val color = ACCENT
                TextStateView(
                    state = dates,
                    style = TextStyles.body2Bold,
                    textColor = color,
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_system_edit),
                    contentDescription = null,
                    modifier = Modifier.size(SMALL_ICON_SIZE),
                    tint = color,
                )
            }
        }
        // When the painter is null nothing is drawn here, and the weighted column takes the free
        // space.
        PainterDrawableState(drawableState = wishlistIcon) { painter ->
            if (painter != null) {
                IconButton(
                    onClick = onWishlistClicked
                ) {
                    // A null tint gives a null colorFilter, so the image is drawn in its own
                    // colours. SrcIn keeps the image's alpha but replaces its colour with the
                    // tint.
                    val tint = (wishlistIcon as DrawableState.Value).tint
                    // The padding comes before size, so the image is drawn at DEFAULT_ICON_SIZE
                    // with TINY_MARGIN around it, and the circle clip covers that whole padded
                    // area.
                    Image(
                        modifier = Modifier
                            .clip(CircleShape)
                            .padding(TINY_MARGIN)
                            .size(DEFAULT_ICON_SIZE),
                        painter = painter,
                        contentDescription = null,
                        contentScale = ContentScale.FillBounds,
                        colorFilter = tint?.let { color ->
                            ColorFilter.tint(color.composeColor, BlendMode.SrcIn)
                        },
                    )
                }
            }
        }
    }
}

/*
 * Draws a fixed-height white top bar with a shadow, using a ConstraintLayout to place a left icon
 * button, a wallet pill between the buttons, a right icon button and an optional dot badge. All
 * icons, pill data and click handlers come from the given header. The private IconButton resolves
 * its drawable through PainterDrawableState and turns it into a square, rippled touch target as
 * tall as the bar. The wallet area is inset by the bar height on both sides, matching the width of
 * each button.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.launch.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.CORAL_50
import com.eldevan.compose.colors.composeColor
import com.eldevan.compose.style.HdsStyle
import com.eldevan.databinding.DrawableState
import com.eldevan.launch.singlePageLaunch.Header
import com.eldevan.launch.singlePageLaunch.compose.WalletPill

/**
 * Used for the bar height, each icon button's square size, the ripple radius and the wallet inset,
 * so changing it keeps all of these in step.
 */
private val BAR_HEIGHT = 56.dp
private val DOT_INDICATOR_SIZE = 16.dp

@Composable
private fun IconButton(
    modifier: Modifier,
    icon: DrawableState.Value,
    onClick: () -> Unit,
) {
    // While the painter is null nothing is composed, so the button has neither an icon nor a click
    // target until the drawable resolves.
    PainterDrawableState(icon) { painter ->
        if (painter != null)
            // The ripple is bounded with radius BAR_HEIGHT / 2, which is 28dp, filling the 56dp
            // square. Padding comes after clickable, so the touch area stays 56dp while only the
            // drawn glyph shrinks. The tint falls back to BLUE_50 when the icon carries none.
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = modifier
                    .size(BAR_HEIGHT)
                    .clickable(
                        indication = rememberRipple(true, BAR_HEIGHT / 2),
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = onClick
                    )
                    .padding(HdsStyle.Spacing._200),
                tint = icon.tint?.composeColor ?: BLUE_50
            )
    }
}

@Composable
fun SinglePageTopBar(header: Header.HeaderV1) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(BAR_HEIGHT),
        color = Color.White,
        elevation = 4.dp
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // Settings icon, wallet pill, right nav icon and its badge
            val (settingsRef, walletRef, navRef, badgeRef) = createRefs()

            val profileButton = header.profileButton
            IconButton(
                modifier = Modifier
                    .constrainAs(settingsRef) {
                        // Linking both top and bottom to the parent centres the button vertically
                        // in the bar.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .testTag("SettingsIcon"),
                icon = profileButton.icon,
                onClick = profileButton.onClick
            )

            val walletEntryHeader = header.walletEntryHeader
            Box(
                modifier = Modifier
                    // `linkTo` will determine the position of this layout based on the position of other layouts
                    .constrainAs(walletRef) {
                        // With both sides linked, the wallet box is centred between points 56dp in
                        // from each edge. On a 360dp bar that is the span from 56dp to 304dp,
                        // clear of both buttons.
                        start.linkTo(parent.start, BAR_HEIGHT)
                        end.linkTo(parent.end, BAR_HEIGHT)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }, contentAlignment = Alignment.TopStart
            ) {
                WalletPill(
                    walletEntryHeader.pillItems,
                    walletEntryHeader.animated,
                    walletEntryHeader.onWallet
                )
            }

            val navRightButton = header.navRightButton
            IconButton(
                modifier = Modifier
                    .constrainAs(navRef) {
                        // Mirrors the settings button on the end side, vertically centred the same
                        // way.
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                icon = navRightButton.icon,
                onClick = navRightButton.onClick
            )

            // The badge is composed only when showBadge is true. It is declared after the nav
            // button, so it draws on top of it.
            if(navRightButton.showBadge) {
                // Modifier order builds the ring: a 16dp white circle, 1dp padding, then a coral
                // circle inside it. This yields a 14dp coral dot with a 1dp white border.
                Box(
                    modifier = Modifier
                        .size(DOT_INDICATOR_SIZE)
                        .background(Color.White, CircleShape)
                        .padding(1.dp)
                        .background(CORAL_50, CircleShape)
                        .constrainAs(badgeRef) {
                            // Offsets are measured from the bar's top-end corner, not from the nav
                            // button, so the dot sits over the icon's upper corner.
                            end.linkTo(parent.end, HdsStyle.Spacing._150)
                            top.linkTo(parent.top, HdsStyle.Spacing._150)
                        })
            }

        }
    }
}

/*
 * Draws the status glyph of a call-to-action button: a close icon for failure, an indeterminate
 * progress ring while loading, and a check-circle for success. Each appends the same square
 * BIG_ICON_SIZE sizing to the caller's modifier and tints with the theme background colour unless
 * told otherwise.
 */
package com.eldevan.compose.views.button.loader

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.eldevan.compose.dimens.BIG_ICON_SIZE
import com.eldevan.mountainview.core.R

/**
 * Shared by all three items; at 0.dp the padding step adds no space.
 */
internal val horizontalPadding = 0.dp

@Composable
fun CtaFailItem(
    modifier: Modifier = Modifier,
    tint: Color = MaterialTheme.colors.background
) {
    // The caller's modifier comes first in the chain, so any size or padding it sets is applied
    // outside this fixed icon size.
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = stringResource(R.string.cta_error_content_description),
        modifier = modifier
            .composed {
                // Inside composed the receiver is a Modifier, so these calls extend that chain
                // directly.
                width(BIG_ICON_SIZE)
                    .height(BIG_ICON_SIZE)
                    .padding(horizontal = horizontalPadding)
            },
        tint = tint
    )
}

@Composable
fun CtaLoadingItem(
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 5.dp,
    tint: Color = MaterialTheme.colors.background
) {
    // With no progress value passed, the ring spins indefinitely.
    CircularProgressIndicator(
        strokeWidth = strokeWidth,
        modifier = modifier
            .composed {
                width(BIG_ICON_SIZE)
                    .height(BIG_ICON_SIZE)
                    .padding(horizontal = horizontalPadding)
            },
        color = tint
    )
}

@Composable
fun CtaSuccessItem(
    modifier: Modifier = Modifier,
    tint: Color = MaterialTheme.colors.background
) {
    // Sized like the other items, so switching between states leaves the button's layout
    // unchanged.
    Icon(
        imageVector = Icons.Filled.CheckCircle,
        contentDescription = stringResource(R.string.cta_success_content_description),
        modifier = modifier
            .composed {
                width(BIG_ICON_SIZE)
                    .height(BIG_ICON_SIZE)
                    .padding(horizontal = horizontalPadding)
            },
        tint = tint
    )
}

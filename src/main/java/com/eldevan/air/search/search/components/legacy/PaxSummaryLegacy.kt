/*
 * Draws a one-line traveller summary: a tinted guest icon and the given text on the left, plus an
 * edit icon on the right that appears only when enabled. The enabled flag controls both whether
 * the edit icon shows and whether the whole row reacts to taps with a bounded ripple.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.air.search.search.components.legacy

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.eldevan.air.search.R
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles

@Composable
fun PaxSummaryLegacy(text: String, enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // When disabled, the caller's modifier is passed through unchanged, so the row gets no click
    // handling and no ripple.
    val rippleModifier = if (enabled) {
        // Because these are remembered inside the enabled branch, switching enabled off and on
        // again drops them and creates a fresh interaction source.
        val interactionSource = remember { MutableInteractionSource() }
        val indication = rememberRipple(bounded = true)
        modifier.clickable(
            indication = indication,
            interactionSource = interactionSource,
            onClick = onClick
        )
    } else {
        modifier
    }

    // The click modifier sits on the outer Box, so the tap target and ripple cover the full row
    // including its padding.
    Box(rippleModifier) {
        // SpaceBetween keeps the icon and text group at the start and pushes the edit icon to the
        // end edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = NARROW_MARGIN,
                    top = NARROW_MARGIN,
                    end = NARROW_MARGIN,
                    bottom = NARROW_MARGIN
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This icon has no content description because the text beside it already carries
                // the meaning.
                Image(
                    painter = painterResource(R.drawable.ic_system_guest),
                    contentDescription = null,
                    modifier = Modifier
                        .size(SMALL_ICON_SIZE),
                    colorFilter = ColorFilter.tint(color = colorResource(R.color.gray_40))
                )
                Text(
                    text = text,
                    style = TextStyles.subheading2,
                    modifier = Modifier.padding(start = TINY_MARGIN)
                )
            }
            // This check matches the clickable condition above, so the edit hint is shown only
            // when tapping does something.
            if (enabled) {
                Image(
                    painter = painterResource(R.drawable.ic_system_edit),
                    contentDescription = stringResource(
                        R.string.multi_pax_edit_travelers_title
                    ),
                    modifier = Modifier.size(SMALL_ICON_SIZE),
                    colorFilter = ColorFilter.tint(color = colorResource(R.color.blue_50))
                )
            }
        }
    }
}

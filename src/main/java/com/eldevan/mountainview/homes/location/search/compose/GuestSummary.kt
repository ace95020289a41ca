/*
 * Draws a guest summary row: a tinted profile icon beside the guest count text on the left, and an
 * accent-tinted edit icon on the right that calls the state's editGuests callback when tapped. The
 * outer row centers both groups vertically, while the inner row aligns the icon and text by their
 * tops.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.homes.location.search.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.homes.location.search.R
import com.eldevan.mountainview.homes.location.search.compose.colors.GUEST_SUMMARY_ICON_TINT
import com.eldevan.mountainview.homes.location.search.compose.styles.LocationSearchTextStyles
import com.eldevan.mountainview.homes.location.search.model.GuestCountState

@Composable
fun GuestSummary(
    guestCountState: GuestCountState,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween only pushes the two groups to opposite edges when the caller's modifier gives
    // the row more width than its content, such as fillMaxWidth.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = modifier
    ) {
        Row(verticalAlignment = Alignment.Top) {
            Image(
                painter = painterResource(id = R.drawable.ic_system_profile_solid),
                contentDescription = stringResource(R.string.accessability_icon_guest_summary_text),
                modifier = Modifier.size(DEFAULT_ICON_SIZE),
                colorFilter = ColorFilter.tint(GUEST_SUMMARY_ICON_TINT)
            )

            // The guest count is drawn in the input hint color and kept TINY_MARGIN away from the
            // icon.
            TextStateView(
                guestCountState.guestCount,
                LocationSearchTextStyles.guestCountLabel,
                modifier = Modifier.padding(start = TINY_MARGIN),
                color = colorResource(R.color.input_field_hint_text)
            )
        }

        // Remembering the interaction source keeps one instance across recompositions, so ripple
        // state is not lost on redraw.
        val clickInteractionSource = remember { MutableInteractionSource() }
        val rippleRadius = NARROW_MARGIN
        // This icon has no size modifier, so it takes the drawable's own size. Its unbounded
        // ripple of radius NARROW_MARGIN can spread past the icon's bounds.
        Image(
            painter = painterResource(id = R.drawable.ic_system_edit),
            contentDescription = stringResource(R.string.accessability_icon_edit_guest_summary_text),
            modifier = Modifier.clickable(
                interactionSource = clickInteractionSource,
                indication = rememberRipple(bounded = false, radius = rippleRadius),
                onClick = { guestCountState.editGuests.invoke() })
            ,
            colorFilter = ColorFilter.tint(ACCENT)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun GuestSummaryPreview() {
    // The preview passes a fixed "2 adults" label and a no-op edit callback, so tapping the icon
    // does nothing.
    GuestSummary(
        GuestCountState(
            "2 adults".getTextValue(),
            editGuests = {}
        )
    )
}

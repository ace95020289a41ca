/*
 * Lays out the body of a bottom sheet. When a title is shown, a header row holds the title and a
 * close icon. When the title is Gone, the close icon sits alone at the end. Caller content follows
 * in a single column that scrolls by default. The caller's modifier gets the top and bottom
 * margins before the optional scroll is added. CloseButton serves both header layouts and forwards
 * the same close callback.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.homes.ui.core.compose.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.ui.core.R
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

@Composable
fun ClosableBottomSheetContent(title: TextState,
                               onCloseClicked: () -> Unit,
                               modifier: Modifier = Modifier,
                               centerTitle: Boolean = false,
                               wrapWithScrollable: Boolean = true,
                               content: @Composable ColumnScope.() -> Unit) {

    val contentModifier = modifier.padding(top = NARROW_MARGIN, bottom = WIDE_MARGIN)

    Column(
        modifier = contentModifier.composed {
            // composed lets rememberScrollState be called while the modifier is built; when
            // wrapWithScrollable is false the padded chain is returned unchanged and nothing
            // scrolls.
            if (wrapWithScrollable) then(verticalScroll(rememberScrollState())) else this
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Create Header Row
        if (title != TextState.Gone) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = WIDE_MARGIN, end = NARROW_MARGIN),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Weight gives the title all width left after the close icon. When the title is
                // centered, the 56dp start padding pushes the text away from the left edge, which
                // partly offsets the icon on the right.
                TextStateView(
                    title,
                    if (centerTitle) TextStyles.headlineCenter else com.eldevan.compose.style.TextStyles.headline,
                    modifier = Modifier
                        .weight(1f, fill = true)
                        .padding(start = if (centerTitle) 56.dp else 0.dp, end = NARROW_MARGIN)
                )
                CloseButton(onCloseClicked = onCloseClicked)

            }
        } else {
            // With no title there is no row, so the icon is aligned to the column's end, which
            // follows the layout direction.
            CloseButton(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = NARROW_MARGIN),
                onCloseClicked = onCloseClicked
            )
        }

        // Content shares the header's column, so it also gets the outer padding and, by default,
        // the scroll.
        content()
    }
}

@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    onCloseClicked: () -> Unit
) {
    // Remembering the interaction source keeps the press state across recompositions for the
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Padding applied after clickable widens the tap area around the icon, and the ripple radius
    // equals that padding. The null contentDescription gives accessibility services no label.
    Icon(
        painter = painterResource(R.drawable.ic_system_close),
        tint = ACCENT,
        contentDescription = null,
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(bounded = true, radius = NARROW_MARGIN),
                onClick = onCloseClicked
            )
            .padding(NARROW_MARGIN)
    )
}

/*
 * Draws one guest-picker row as a column: the title and an optional icon sit side by side on top,
 * and the subtitle sits below them. The icon shows only when the lambda gets a non-null painter,
 * and it responds to taps only when the row has an onMoreInfo callback.
 */
package com.eldevan.mountainview.homes.search.configuration.picker.composable.guests

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.colors.GRAY_40
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.search.configuration.picker.model.GuestSelectionRow
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

@Composable
fun GuestInfoRow(
    row: GuestSelectionRow,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            TextStateView(row.title, TextStyles.subheading2Bold, color = GRAY_80)

            // Nothing is drawn after the title while the lambda's icon is null, so the row then
            // shows text only.
            PainterDrawableState(row.icon) { icon ->
                if (icon != null) {
                    // The icon is only clickable when the row offers more info
                    val iconModifier = Modifier
                        .size(SMALL_ICON_SIZE)
                        .let {
                            // Keying remember on onMoreInfo keeps the same click lambda across
                            // recompositions until the callback changes; with no callback, the
                            // icon keeps just its size modifier.
                            row.onMoreInfo?.let { onMoreInfo ->
                                it.clickable(onClick = remember(onMoreInfo) { { onMoreInfo() } })
                            } ?: it
                        }
                    Icon(
                        painter = icon,
                        contentDescription = null,
                        modifier = iconModifier,
                        tint = GRAY_40
                    )
                }
            }
        }
        // The full package path is needed because the imported TextStyles name already refers to
        // the object that styles the title.
        TextStateView(row.subtitle, com.eldevan.compose.style.TextStyles.caption1, color = GRAY_60)
    }
}

/*
 * Draws one guest-count row of the picker from a GuestSelectionRow: a title with an optional icon,
 * a subtitle below it, and a stepper at the far end. The composable keeps no state of its own, so
 * the count it shows changes only when the caller passes a new row.
 */
package com.eldevan.mountainview.homes.search.configuration.picker.composable.guests

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.colors.GRAY_40
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.views.stepper.StepperView
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.search.configuration.picker.model.GuestSelectionRow
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

@Composable
fun GuestPickerRow(row: GuestSelectionRow, modifier: Modifier = Modifier) {
    // SpaceBetween pushes the text column to the start and the stepper to the end, and Top
    // alignment lines up their top edges.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                TextStateView(
                    text = row.title,
                    textStyle = TextStyles.subheading2Bold,
                    color = GRAY_80,
                )

                // The icon is drawn only when a non-null painter is available; with a null painter
                // the title stands alone.
                PainterDrawableState(row.icon) { painter ->
                    if (painter != null) {
                        // The info icon is only clickable when a more-info action exists
                        val onMoreInfo = row.onMoreInfo
                        Icon(
                            painter = painter, contentDescription = null,
                            modifier = Modifier
                                .size(SMALL_ICON_SIZE)
                                .let {
                                    // The local copy of onMoreInfo lets this null check smart-cast
                                    // it, so it can be called inside the click lambda.
                                    if (onMoreInfo == null) it
                                    else it.clickable { onMoreInfo() }
                                },
                            tint = GRAY_40)
                    }
                }
            }

            // The subtitle's caption1 style comes from the shared compose style set, not from the
            // TextStyles imported above.
            TextStateView(
                text = row.subtitle,
                color = GRAY_60,
                textStyle = com.eldevan.compose.style.TextStyles.caption1,
            )
        }

        // count, min and max go to the stepper as given, and this row does not check that count
        // lies between them.
        StepperView(
            value = row.count,
            min = row.min,
            max = row.max,
            onValueChanged = row.onValueChanged
        )
    }
}

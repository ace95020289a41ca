/*
 * Lays out one full-width date field above a row holding the pick-up and drop-off time fields,
 * which share the row's width equally. The composable keeps no state: every text comes from the
 * caller, and each field only forwards taps to its own callback. To change what is shown, the
 * caller must handle the tap and pass in new text.
 */
package com.eldevan.ground.search.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.ground.rental.R

/**
 * The three callbacks take no arguments, so any chosen value has to come back through the text
 * parameters.
 */
@Composable
fun SearchDatesAndTimesComponent(
    datesSelectionText: String,
    onTapDateSelection: () -> Unit,
    pickUpTimeSelectionText: String,
    dropOffTimeSelectionText: String,
    onTapPickUpTimeSelection: () -> Unit,
    onTapDropOffTimeSelection: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = NARROW_MARGIN),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only this field gets a placeholder and a leading calendar icon. A tap anywhere across
        // its width calls onTapDateSelection.
        SearchReadOnlyTextField(value = datesSelectionText,
            placeholder = stringResource(id = R.string.car_rental_search_date_field_hint),
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onTapDateSelection() },
            leadingIconResource = R.drawable.ic_system_calendar_outline
        )
        // The gap below the date field is NARROW_MARGIN, the same value as the column's side
        // padding.
        Spacer(modifier = Modifier.height(NARROW_MARGIN))
        // TINY_MARGIN separates the two time fields, and they are centered vertically in the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(TINY_MARGIN),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With weight(1F) on both fields, each takes half of the width left after the gap. For
            // a width of 300 and a gap of 8, each field gets 146.
            SearchReadOnlyTextField(value = pickUpTimeSelectionText,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F)
                    .clickable { onTapPickUpTimeSelection() },
                trailingIcon = {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_system_dropdownactive),
                        contentDescription = null,
                        modifier = Modifier.size(SMALL_ICON_SIZE),
                        tint = GRAY_80
                    )
                }
            )
            // This field matches the pick-up field except for its text and callback, and it uses
            // the same dropdown icon.
            SearchReadOnlyTextField(value = dropOffTimeSelectionText,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F)
                    .clickable { onTapDropOffTimeSelection() },
                trailingIcon = {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_system_dropdownactive),
                        contentDescription = null,
                        modifier = Modifier.size(SMALL_ICON_SIZE),
                        tint = GRAY_80
                    )
                }
            )
        }
    }
}

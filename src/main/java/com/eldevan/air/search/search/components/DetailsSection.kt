/*
 * Draws the details part of a flight search form: a heading, a traveler summary and up to two
 * optional checkbox filters, each with bottom spacing. It keeps no state of its own: the caller
 * passes in the current values and gets changes back through the callbacks, so it must recompose
 * with the new values.
 */
package com.eldevan.air.search.search.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import com.eldevan.air.search.R
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.style.TextStyles

@Composable
internal fun DetailsSection(
    paxCount: Int,
    editPaxEnabled: Boolean,
    onPaxClick: () -> Unit,
    isDirectFlightsFilterAvailable: Boolean,
    isDirectFlightsFilterChecked: Boolean,
    onDirectFlightsFilterCheckedChange: (Boolean) -> Unit,
    isIncludeBasicFaresFilterAvailable: Boolean,
    isIncludeBasicFaresFilterChecked: Boolean,
    onIncludeBasicFaresFilterCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies only to this Column, and each child starts from a fresh
    // Modifier, so outer padding is not repeated inside.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.component_details),
            style = TextStyles.subheading2,
            modifier = Modifier.padding(bottom = NARROW_MARGIN)
        )

        // paxCount is passed twice: once to pick the plural form and once as the format argument,
        // so 1 and 3 can get different wording.
        PaxSummary(
            modifier = Modifier.padding(bottom = NARROW_MARGIN),
            text = pluralStringResource(R.plurals.travelers, paxCount, paxCount),
            onClick = onPaxClick,
            enabled = editPaxEnabled
        )

        // The basic fares checkbox always comes before the nonstop one, whatever the parameter
        // order. When a filter is unavailable, nothing is drawn and its checked value and callback
        // go unused.
        if (isIncludeBasicFaresFilterAvailable) {
            CheckboxFilter(
                text = stringResource(R.string.include_basic_fares_filter),
                isChecked = isIncludeBasicFaresFilterChecked,
                onCheckedChange = onIncludeBasicFaresFilterCheckedChange,
                modifier = Modifier.padding(bottom = NARROW_MARGIN)
            )
        }

        if (isDirectFlightsFilterAvailable) {
            CheckboxFilter(
                text = stringResource(R.string.nonstop_only_filter),
                isChecked = isDirectFlightsFilterChecked,
                onCheckedChange = onDirectFlightsFilterCheckedChange,
                modifier = Modifier.padding(bottom = NARROW_MARGIN)
            )
        }
    }
}

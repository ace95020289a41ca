/*
 * Renders the search form's details block: a semibold title, a tappable travelers field and, when
 * showTripFilters is true, two filter rows with checkboxes. The composable keeps no state of its
 * own; the text and checked flags come from the caller, and every tap goes back through the three
 * callbacks, so the caller must update the flags before a checkbox visibly changes.
 */
package com.eldevan.launch.singlePageLaunch.compose.search.flights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.modifier.size
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.button.Checkbox
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.launch.R
import com.eldevan.launch.singlePageLaunch.compose.search.CHECK_BOX_SIZE
import androidx.compose.ui.unit.dp
import com.eldevan.launch.singlePageLaunch.compose.search.ReadOnlyField
import com.eldevan.launch.singlePageLaunch.compose.search.ReadOnlyFieldAccessory
import com.eldevan.launch.singlePageLaunch.compose.search.ReadOnlyFieldBackground

/**
 * Recomposes purely from the passed values, and modifier applies only to the outer Column, not to
 * the rows inside it.
 */
@Composable
fun FlightsDetailsSection(
    travelersText: TextState,
    showTripFilters: Boolean,
    basicFaresChecked: Boolean,
    nonstopOnlyChecked: Boolean,
    onBasicFaresToggle: () -> Unit,
    onNonstopOnlyToggle: () -> Unit,
    onTravelersTapped: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // spacedBy puts TINY_MARGIN only between neighbouring children, so hiding the filters also
    // removes their gaps and leaves no trailing space.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(TINY_MARGIN),
    ) {
        // Only the title gets horizontal NARROW_MARGIN padding; the fields below span the column's
        // full width.
        Text(
            text = stringResource(R.string.home_screen_search_details_section_title),
            modifier = Modifier.padding(horizontal = NARROW_MARGIN),
            color = GRAY_80,
            style = TextStyles.label2.copy(fontWeight = FontWeight.SemiBold),
        )

        // Travelers — Bordered, tappable.
        ReadOnlyField(
            value = travelersText,
            background = ReadOnlyFieldBackground.Bordered(color = GRAY_10),
            leadingAccessory = ReadOnlyFieldAccessory.Icon(resourceId = R.drawable.ic_system_friends_solid, color = BLUE_50),
            trailingAccessory = ReadOnlyFieldAccessory.Icon(resourceId = R.drawable.ic_system_edit, color = BLUE_50),
            onClick = onTravelersTapped,
        )

        // When false, the column has just two children: the title and the travelers field.
        if (showTripFilters) {
            // Basic fares and nonstop-only filters, each a bordered row with a trailing checkbox.
            ReadOnlyField(
                value = getTextValue(R.string.include_basic_fares_filter),
                background = ReadOnlyFieldBackground.Bordered(color = GRAY_10),
                trailingAccessory = ReadOnlyFieldAccessory.Custom {
                    // The checkbox and its row both call onBasicFaresToggle, so a tap on either
                    // flips the same filter once; the box shows basicFaresChecked as passed and
                    // stays unchanged until the caller supplies a new value.
                    Checkbox(
                        modifier = Modifier.size(CHECK_BOX_SIZE.dp),
                        checked = basicFaresChecked,
                        onClick = onBasicFaresToggle,
                    )
                },
                onClick = onBasicFaresToggle,
            )
            ReadOnlyField(
                value = getTextValue(R.string.nonstop_only_filter),
                background = ReadOnlyFieldBackground.Bordered(color = GRAY_10),
                trailingAccessory = ReadOnlyFieldAccessory.Custom {
                    // Works like the basic fares row, but is bound to nonstopOnlyChecked and
                    // onNonstopOnlyToggle.
                    Checkbox(
                        modifier = Modifier.size(CHECK_BOX_SIZE.dp),
                        checked = nonstopOnlyChecked,
                        onClick = onNonstopOnlyToggle,
                    )
                },
                onClick = onNonstopOnlyToggle,
            )
        }
    }
}

/*
 * Draws the location autocomplete list for a car rental search from a
 * State.AutocompleteResultsState. SearchLocationList chooses what to show: an Error state gives a
 * two-line error message, a Suggestions state passes its sections to
 * SearchAutoCompleteLocationSections, and any other state leaves an empty full-width column. Each
 * section draws a header from its SectionTitle, then one clickable row per location, and a row's
 * click handler is that location's own onClick lambda. Both the header and the rows branch on the
 * section title: a RecentSearch section adds a clock icon to every row, and a FlightPackaging
 * section adds a green badge above its heading.
 */
package com.eldevan.ground.search.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import com.eldevan.compose.colors.GRAY_50
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.colors.GREEN_50
import com.eldevan.compose.dimens.CORNER_RADIUS_SMAlL
import com.eldevan.compose.dimens.MICRO_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.NO_MARGIN
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.ground.rental.R
import com.eldevan.ground.search.State

@Composable
internal fun SearchAutoCompleteLocationSections(sections: List<State.AutocompleteResultsState.AutocompleteSection>) {
    // The outer column puts NARROW_MARGIN between sections, while the rows inside one section are
    // stacked with no gap.
    Column(
        verticalArrangement = Arrangement.spacedBy(NARROW_MARGIN),
        horizontalAlignment = Alignment.Start,
    ) {
        sections.forEach { locationSection ->
            SearchLocationHeader(title = locationSection.sectionTitle)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // isRecentSearch comes from the section title, not from the location, so every row
                // in a section gets the same icon choice.
                locationSection.locations.forEach { location ->
                    SearchLocation(
                        location = location,
                        isRecentSearch = locationSection.sectionTitle == State.AutocompleteResultsState.AutocompleteSection.SectionTitle.RecentSearch,
                    )
                }
            }
        }
    }
}

@Composable
fun SearchLocation(
    location: State.AutocompleteResultsState.AutocompleteSection.Location,
    isRecentSearch: Boolean,
) {
    // clickable is applied before padding, so the horizontal padding and the icon are part of the
    // tap target too.
    Row(
        modifier = Modifier
            .clickable(onClick = location.onClick)
            .padding(horizontal = NARROW_MARGIN),
        horizontalArrangement = Arrangement.spacedBy(TINY_MARGIN),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isRecentSearch) {
            // The content description is null, so accessibility services treat the clock as
            // decorative and read only the label.
            Icon(
                ImageVector.vectorResource(R.drawable.ic_system_clock_outline),
                null,
                modifier = Modifier.size(SMALL_ICON_SIZE),
                tint = GRAY_80
            )
        }
        // fillMaxWidth with maxLines 1 and Ellipsis cuts a long label off at the end of the row
        // instead of wrapping it onto more lines.
        Text(
            text = location.label,
            modifier = Modifier
                .padding(vertical = TINY_MARGIN)
                .fillMaxWidth(),
            color = GRAY_80,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyles.subheading1
        )
    }
}

@Composable
fun SearchLocationHeader(title: State.AutocompleteResultsState.AutocompleteSection.SectionTitle) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // FlightPackaging is compared by equality as a single case; this one flag controls both
        // the badge and the extra top padding below.
        val isFlightPackaging = title == State.AutocompleteResultsState.AutocompleteSection.SectionTitle.FlightPackaging
        if (isFlightPackaging) {
            Box(
                modifier = Modifier.padding(horizontal = NARROW_MARGIN),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text = stringResource(R.string.car_rental_autocomplete_bundle_and_save),
                    modifier = Modifier
                        .background(color = GREEN_50, shape = RoundedCornerShape(CORNER_RADIUS_SMAlL))
                        .padding(horizontal = TINY_MARGIN, vertical = MICRO_MARGIN),
                    color = Color.White,
                    style = TextStyles.caption2
                )
            }
        }

        // The label gets TINY_MARGIN of top padding only when the badge is drawn above it;
        // otherwise the padding is zero.
        val tinyMargin = if (isFlightPackaging) TINY_MARGIN else NO_MARGIN
        val modifier = Modifier
            .padding(top = tinyMargin)
            .padding(horizontal = NARROW_MARGIN)

        // The when is used as an expression with no else branch, so it must cover every
        // SectionTitle case. Label shows its own text, and the other two cases read fixed string
        // resources.
        val label =
            when (title) {
                is State.AutocompleteResultsState.AutocompleteSection.SectionTitle.Label -> title.label
                State.AutocompleteResultsState.AutocompleteSection.SectionTitle.FlightPackaging -> stringResource(
                    R.string.car_rental_autocomplete_upcoming_trip_section
                )

                State.AutocompleteResultsState.AutocompleteSection.SectionTitle.RecentSearch -> stringResource(
                    R.string.car_rental_autocomplete_recent_section
                )
            }
        Text(
            text = label,
            modifier = modifier,
            color = GRAY_50,
            style = TextStyles.body1
        )
    }
}

@Composable
internal fun SearchLocationList(resultState: State.AutocompleteResultsState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Error is matched by equality and Suggestions by type, so a state that is neither renders
        // nothing inside the column.
        if (resultState == State.AutocompleteResultsState.Error) {
            SearchLocationListEmptyState()
        } else if (resultState is State.AutocompleteResultsState.Suggestions) {
            SearchAutoCompleteLocationSections(sections = resultState.sections)
        }
    }
}

@Composable
fun SearchLocationListEmptyState() {
    // Shown only for the Error state: a bold title above a lighter body, TINY_MARGIN apart.
    Column(
        modifier = Modifier.padding(horizontal = NARROW_MARGIN, vertical = NARROW_MARGIN),
        verticalArrangement = Arrangement.spacedBy(TINY_MARGIN),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.car_rental_search_locations_error_state_title),
            color = GRAY_80,
            style = TextStyles.body2Bold
        )
        Text(
            text = stringResource(R.string.car_rental_search_locations_error_state_body),
            color = GRAY_50,
            style = TextStyles.body1
        )
    }
}

/*
 * Renders the autocomplete location results for whatever state it is given. An Error state shows a
 * two-line message. A Suggestions state shows each section as a header followed by its location
 * rows. Each row is clickable and runs the location's own onClick. Its label is split at the first
 * comma into a main line and a secondary line, and rows in recent-search sections get a clock
 * icon. Nothing is stored here: every composable builds its output from the State values passed
 * down.
 */
package com.eldevan.ground.autocomplete.compose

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
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.colors.GREEN_50
import com.eldevan.compose.dimens.CORNER_RADIUS_SMAlL
import com.eldevan.compose.dimens.MICRO_MARGIN
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.NO_MARGIN
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.ground.autocomplete.State
import com.eldevan.ground.rental.R

@Composable
internal fun LocationList(resultState: State.AutocompleteResultsState) {
    // Full-width column, so any other state leaves an empty column rather than no layout at all.
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        //Show results according to their state
        when (resultState) {
            State.AutocompleteResultsState.Error -> LocationListEmptyState()
            is State.AutocompleteResultsState.Suggestions -> SearchAutoCompleteLocationSections(resultState.sections)
            //Nothing to show for any other state
            else -> {}
        }
    }
}

@Composable
fun LocationListEmptyState() {
    Column(
        modifier = Modifier.padding(horizontal = NARROW_MARGIN, vertical = NARROW_MARGIN),
        verticalArrangement = Arrangement.spacedBy(TINY_MARGIN),
        horizontalAlignment = Alignment.Start,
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

@Composable
fun SearchAutoCompleteLocationSections(
    sections: List<State.AutocompleteResultsState.AutocompleteSection>
) {
    // Each section adds two children here, its header and its inner column, so NARROW_MARGIN
    // separates a header from its own rows as well as one section from the next.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(NARROW_MARGIN),
        horizontalAlignment = Alignment.Start
    ) {
        sections.forEach { section ->
            SearchLocationHeader(title = section.sectionTitle)
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(TINY_MARGIN),
                horizontalAlignment = Alignment.Start
            ) {
                // The recent-search flag comes from the section title alone, so every row in a
                // section gets the same value.
                section.locations.forEach { location ->
                    SearchLocation(
                        location = location,
                        isRecentSearch = section.sectionTitle == State.AutocompleteResultsState.AutocompleteSection.SectionTitle.RecentSearch
                    )
                }
            }
        }
    }
}

@Composable
fun SearchLocation(
    location: State.AutocompleteResultsState.AutocompleteSection.Location,
    isRecentSearch: Boolean
) {
    // Because clickable comes before padding, the touch area also covers the NARROW_MARGIN side
    // padding.
    Row(
        modifier = Modifier
            .clickable(
                onClick = location.onClick
            )
            .padding(horizontal = NARROW_MARGIN),
        horizontalArrangement = Arrangement.spacedBy(TINY_MARGIN),
        verticalAlignment = Alignment.Top
    ) {
        // The clock icon has a null contentDescription, so accessibility services skip it and read
        // only the text lines.
        if (isRecentSearch) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_system_clock_outline),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = SMALL_MARGIN)
                    .size(SMALL_ICON_SIZE),
                tint = GRAY_80
            )
        }

        Column(
            modifier = Modifier
                .padding(vertical = TINY_MARGIN)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MINI_MARGIN),

            horizontalAlignment = Alignment.Start
        ) {
            // With limit 2, only the first comma splits, so "Paris, Ile-de-France, France" gives
            // "Paris" and "Ile-de-France, France". A label without a comma yields one element, so
            // the second line falls back to an empty string.
            val splitString = location.label.split(",", limit = 2)
            // Split always returns at least one element, so index 0 exists. Trim removes the space
            // left after the comma, and long text is cut to one ellipsized line.
            Text(
                text = splitString.getOrElse(0) { "" }.trim(),
                color = GRAY_80,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.subheading1
            )
            Text(
                text = splitString.getOrElse(1) { "" }.trim(),
                color = GRAY_60,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.body1
            )
        }
    }
}


@Composable
fun SearchLocationHeader(
    title: State.AutocompleteResultsState.AutocompleteSection.SectionTitle
) {
    // Only the FlightPackaging title shows the badge. The same flag also adds TINY_MARGIN above
    // the title text so it sits below the badge.
    val showBundleAndSave =
        title == State.AutocompleteResultsState.AutocompleteSection.SectionTitle.FlightPackaging
    Column(horizontalAlignment = Alignment.Start) {
        if (showBundleAndSave) {
            // The Box's NARROW_MARGIN inset lines the badge up with the title below it. Background
            // is applied before the inner padding, so the green rounded shape also fills the
            // padded area around the text.
            Box(modifier = Modifier.padding(horizontal = NARROW_MARGIN)) {
                Text(
                    text = stringResource(R.string.car_rental_autocomplete_bundle_and_save),
                    modifier = Modifier
                        .background(
                            color = GREEN_50,
                            shape = RoundedCornerShape(CORNER_RADIUS_SMAlL)
                        )
                        .padding(horizontal = TINY_MARGIN, vertical = MICRO_MARGIN),
                    color = Color.White,
                    style = TextStyles.caption2
                )
            }
        }


        Text(
            text = when (title) {
                is State.AutocompleteResultsState.AutocompleteSection.SectionTitle.Label -> title.label
                State.AutocompleteResultsState.AutocompleteSection.SectionTitle.FlightPackaging ->
                    stringResource(R.string.car_rental_autocomplete_upcoming_trip_section)

                State.AutocompleteResultsState.AutocompleteSection.SectionTitle.RecentSearch ->
                    stringResource(R.string.car_rental_autocomplete_recent_section)
            },
            modifier = Modifier
                .padding(top = if (showBundleAndSave) TINY_MARGIN else NO_MARGIN)
                .padding(horizontal = NARROW_MARGIN),
            color = GRAY_50,
            style = TextStyles.body1
        )
    }
}

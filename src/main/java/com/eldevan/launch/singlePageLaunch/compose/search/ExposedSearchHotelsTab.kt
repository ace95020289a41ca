/*
 * Lays out the hotel search tab as a vertical stack of three tappable read-only fields (location,
 * dates, travelers) and a search button inside a full-width ConstraintLayout. Each element is
 * constrained to both parent edges and placed below the one before it, so the chain runs location,
 * dates, travelers, button. The displayed texts and click callbacks all come from the HotelSearch
 * view info, and the button's enabled state depends on whether a search callback is present.
 */
package com.eldevan.launch.singlePageLaunch.compose.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.dimens.CORNER_RADIUS_XLARGE
import com.eldevan.compose.dimens.NO_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.button.CtaButton
import com.eldevan.databinding.getTextValue
import com.eldevan.launch.R
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchView

@Composable
fun ExposedSearchHotelsTab(viewInfo: ExposedSearchView.TabBody.HotelSearch, modifier: Modifier = Modifier) = ConstraintLayout(
    modifier = modifier
        .fillMaxWidth()
) {
    val tinyMargin = TINY_MARGIN
    val smallMargin = SMALL_MARGIN

    // Destructuring createRefs gives exactly four references, one per element constrained below.
    val (locationField, datesField, travelersField, searchButton) = createRefs()
    // run makes the HotelSearch properties (texts and callbacks) readable without a prefix inside
    // this block.
    viewInfo.run {
        // First in the chain, pinned to the parent's top with no margin; later fields hang off its
        // bottom.
        ReadOnlyField(
            value = locationText,
            placeholder = R.string.home_screen_search_hotels_tab_location_hint.getTextValue(),
            background = ReadOnlyFieldBackground.Filled(GRAY_10),
            leadingAccessory = ReadOnlyFieldAccessory.Icon(R.drawable.ic_system_location_solid),
            onClick = onLocationFieldClicked,
            modifier = Modifier.constrainAs(locationField) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
        )

        // Uses the tiny margin, so location and dates sit closer together than the later elements.
        ReadOnlyField(
            value = datesText,
            placeholder = R.string.home_screen_search_hotels_tab_dates_hint.getTextValue(),
            background = ReadOnlyFieldBackground.Filled(GRAY_10),
            leadingAccessory = ReadOnlyFieldAccessory.Icon(R.drawable.ic_system_calendar_outline),
            onClick = onDatesFieldClicked,
            modifier = Modifier.constrainAs(datesField) {
                start.linkTo(parent.start)
                top.linkTo(locationField.bottom, margin = tinyMargin)
                end.linkTo(parent.end)
            }
        )

        // Unlike the two fields above, this one has a border instead of a fill, no placeholder,
        // blue-tinted icons and a trailing edit icon.
        ReadOnlyField(
            value = travelersText,
            background = ReadOnlyFieldBackground.Bordered(GRAY_10),
            leadingAccessory = ReadOnlyFieldAccessory.Icon(R.drawable.ic_system_friends_solid, BLUE_50),
            trailingAccessory = ReadOnlyFieldAccessory.Icon(R.drawable.ic_system_edit, BLUE_50),
            onClick = onTravelersFieldClicked,
            modifier = Modifier.constrainAs(travelersField) {
                start.linkTo(parent.start)
                top.linkTo(datesField.bottom, margin = smallMargin)
                end.linkTo(parent.end)
            }
        )

        // The button's top is linked to the travelers field with the small margin, so it stays
        // below the field.
        CtaButton(
            padding = NO_MARGIN,
            modifier = Modifier.constrainAs(searchButton) {
                start.linkTo(parent.start)
                top.linkTo(travelersField.bottom, margin = smallMargin)
                end.linkTo(parent.end)
            },
            roundedCornerDimension = CORNER_RADIUS_XLARGE,
            // Without a click handler the button stays disabled and does nothing.
            onClick = onSearchButtonClicked ?: {},
            ctaEnabled = onSearchButtonClicked != null
        ) {
            // The label comes from a string resource.
            Text(text = stringResource(R.string.home_screen_search_hotels_tab_search_button))
        }
    }
}

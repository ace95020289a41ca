/*
 * Lays out a homes search form as a vertical stack inside a full-width ConstraintLayout: location,
 * dates and travelers fields, then a search button. All text and click handlers come from the
 * HomeSearch view info, so the composable holds no state of its own and only forwards taps to
 * those lambdas. Each child is pinned to both parent edges and hangs below the one before it,
 * which makes the order of anchors the order on screen.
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
fun ExposedSearchHomesTab(viewInfo: ExposedSearchView.TabBody.HomeSearch, modifier: Modifier = Modifier) {
    // Dates sit a tiny gap below location, while travelers and the button each sit a small gap
    // below the item above them.
    val tinyMargin = TINY_MARGIN
    val smallMargin = SMALL_MARGIN
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        // Destructuring gives exactly four references, one per child, and each constrainAs call
        // must use its own reference.
        val (locationField, dateField, travelersField, searchButton) = createRefs()
        ReadOnlyField(
            value = viewInfo.locationText,
            modifier = Modifier.constrainAs(locationField) {
                // Only the location field is anchored to the parent top; adding, removing or
                // reordering fields means re-pointing the next field's top anchor.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            placeholder = getTextValue(R.string.home_screen_search_homes_tab_location_hint),
            background = ReadOnlyFieldBackground.Filled(GRAY_10),
            leadingAccessory = ReadOnlyFieldAccessory.Icon(R.drawable.ic_system_location_solid),
            onClick = viewInfo.onLocationFieldClicked,
        )
        ReadOnlyField(
            value = viewInfo.datesText,
            modifier = Modifier.constrainAs(dateField) {
                top.linkTo(anchor = locationField.bottom, margin = tinyMargin)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            placeholder = getTextValue(R.string.home_screen_search_homes_tab_dates_hint),
            background = ReadOnlyFieldBackground.Filled(GRAY_10),
            leadingAccessory = ReadOnlyFieldAccessory.Icon(R.drawable.ic_system_calendar_outline),
            onClick = viewInfo.onDatesFieldClicked,
        )
        // Unlike the two fields above, travelers gets no placeholder, a bordered background and
        // blue leading and trailing icons.
        ReadOnlyField(
            value = viewInfo.travelersText,
            modifier = Modifier.constrainAs(travelersField) {
                top.linkTo(anchor = dateField.bottom, margin = smallMargin)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            background = ReadOnlyFieldBackground.Bordered(GRAY_10),
            leadingAccessory = ReadOnlyFieldAccessory.Icon(
                resourceId = R.drawable.ic_system_friends_solid,
                color = BLUE_50,
            ),
            trailingAccessory = ReadOnlyFieldAccessory.Icon(
                resourceId = R.drawable.ic_system_edit,
                color = BLUE_50,
            ),
            onClick = viewInfo.onTravelersFieldClicked,
        )
        // The button stays disabled while no search action is available.
        CtaButton(
            modifier = Modifier.constrainAs(searchButton) {
                top.linkTo(anchor = travelersField.bottom, margin = smallMargin)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            ctaEnabled = viewInfo.onSearchButtonClicked != null,
            onClick = viewInfo.onSearchButtonClicked ?: {},
            roundedCornerDimension = CORNER_RADIUS_XLARGE,
        ) {
            // The label is resolved with stringResource during composition.
            Text(text = stringResource(R.string.search))
        }
    }
}

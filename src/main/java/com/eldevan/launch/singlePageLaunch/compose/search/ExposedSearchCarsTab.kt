/*
 * Draws the car search tab as a column of tappable fields in a ConstraintLayout, all read from the
 * CarSearch view info. Every tap goes to a callback on viewInfo. Pick-up and drop-off share one
 * handler, and so do start and end time; each passes its field type through runWith. Two flags
 * decide the layout: isExposedSearchV2Available and isSameDropOff. Together they control whether a
 * drop-off field appears, where the toggle row anchors, and whether driver age is an editable
 * input or a read-only field. The only local state is the driver age text.
 */
package com.eldevan.launch.singlePageLaunch.compose.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout

import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.CORNER_RADIUS_XLARGE
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.NO_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.button.Checkbox
import com.eldevan.compose.views.button.CtaButton
import com.eldevan.databinding.getTextValue
import com.eldevan.launch.R
import com.eldevan.launch.singlePageLaunch.compose.search.cars.DriverAgeInputField
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchCarsTabLocationFieldType
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchCarsTabTimeFieldType
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchView
import com.eldevan.mountainview.mvi.utils.runWith

@Composable
fun ExposedSearchCarsTab(
    viewInfo: ExposedSearchView.TabBody.CarSearch,
    modifier: Modifier = Modifier,
) {
    val tinyMargin = TINY_MARGIN
    val smallMargin = SMALL_MARGIN
    // The driver age is kept as a TextFieldValue with the caret placed at the end of the text.
    val driverAge = viewInfo.driverAge
    // A null age becomes an empty string, so both driver age variants always get a non-null
    // string. For an empty string, the caret lands at position 0.
    val driverAgeTextValue = driverAge ?: ""
    val focusManager = LocalFocusManager.current
    // The saved state is keyed on driverAgeTextValue. When viewInfo brings a different age, the
    // old state is dropped and rebuilt with the caret at the end. While the age stays the same,
    // typed text and selection survive recomposition and configuration changes through
    // TextFieldValue.Saver.
    var driverAgeTextField by rememberSaveable(
        driverAgeTextValue,
        stateSaver = TextFieldValue.Saver
    ) {
        mutableStateOf(
            TextFieldValue(
                text = driverAgeTextValue,
                selection = TextRange(driverAgeTextValue.length)
            )
        )
    }
    // The caller's modifier is only widened to full width here. The height comes from the chained
    // children below.
    ConstraintLayout(
        modifier = modifier.fillMaxWidth()
    ) {
        // All eight refs are created on every pass, including dropOffLocationField when that field
        // is hidden. When it is hidden, the toggle links to pickUpLocationField instead, so
        // nothing constrains against the unplaced ref.
        val (pickUpLocationField, dropOffLocationField, sameDropOffToggle, dateField, startTimeField, endTimeField, driverAgeField, searchButton) = createRefs()

        ReadOnlyField(
            value = viewInfo.pickUpLocationText,
            modifier = Modifier
                .constrainAs(pickUpLocationField) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            placeholder = if (!viewInfo.isSameDropOff && viewInfo.isExposedSearchV2Available) {
                // The pick-up-specific hint appears only when a separate drop-off field is shown
                // below. Otherwise the generic location hint stands for both ends.
                R.string.home_screen_search_cars_tab_pick_up_location_hint.getTextValue()
            } else {
                R.string.home_screen_search_cars_tab_location_hint.getTextValue()
            },
            background = ReadOnlyFieldBackground.Filled(color = GRAY_10),
            leadingAccessory = ReadOnlyFieldAccessory.Icon(resourceId = R.drawable.ic_system_location_solid),
            onClick = viewInfo.onAnyLocationFieldClicked.runWith(
                ExposedSearchCarsTabLocationFieldType.PickUpLocation
            )
        )
        // This condition appears three times: the pick-up placeholder, this field and the toggle
        // anchor. Changing one copy without the others would point the toggle at an absent field
        // or mislabel pick-up.
        if (!viewInfo.isSameDropOff && viewInfo.isExposedSearchV2Available) {
            ReadOnlyField(
                value = viewInfo.dropOffLocationText,
                modifier = Modifier.constrainAs(dropOffLocationField) {
                    top.linkTo(pickUpLocationField.bottom, margin = tinyMargin)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                placeholder = R.string.home_screen_search_cars_tab_drop_off_location_hint.getTextValue(),
                background = ReadOnlyFieldBackground.Filled(color = GRAY_10),
                leadingAccessory = ReadOnlyFieldAccessory.Icon(resourceId = R.drawable.ic_system_location_solid),
                onClick = viewInfo.onAnyLocationFieldClicked.runWith(
                    ExposedSearchCarsTabLocationFieldType.DropOffLocation
                )
            )
        }
        Row(
            modifier = Modifier
                .padding(horizontal = NARROW_MARGIN)
                .constrainAs(sameDropOffToggle) {
                    // The toggle sits below whichever location field is lowest. With V2 on and
                    // isSameDropOff false, that is the drop-off field; otherwise it is pick-up.
                    top.linkTo(
                        if (!viewInfo.isSameDropOff && viewInfo.isExposedSearchV2Available) {
                            dropOffLocationField.bottom
                        } else {
                            pickUpLocationField.bottom
                        },
                        margin = tinyMargin
                    )
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(TINY_MARGIN)
        ) {
            // Without V2 the box is always drawn checked, but a tap still sends the negation of
            // isSameDropOff. For example, with V2 off and isSameDropOff false, the box shows
            // checked and a tap sends true.
            Checkbox(
                checked = if (viewInfo.isExposedSearchV2Available) (viewInfo.isSameDropOff) else true,
                modifier = Modifier.size(CHECK_BOX_SIZE.dp),
                onClick = viewInfo.onSameDropOffToggleClicked.runWith(!viewInfo.isSameDropOff),
            )
            Text(
                text = stringResource(R.string.home_screen_search_cars_tab_same_drop_off_toggle_text),
                color = GRAY_60,
                style = TextStyles.caption2.copy(fontWeight = FontWeight.SemiBold)
            )
        }
        ReadOnlyField(
            value = viewInfo.datesText,
            modifier = Modifier.constrainAs(dateField) {
                top.linkTo(sameDropOffToggle.bottom, margin = smallMargin)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            placeholder = R.string.home_screen_search_cars_tab_dates_hint.getTextValue(),
            background = ReadOnlyFieldBackground.Filled(color = GRAY_10),
            leadingAccessory = ReadOnlyFieldAccessory.Icon(resourceId = R.drawable.ic_system_calendar_outline),
            onClick = viewInfo.onDatesClicked
        )
        ReadOnlyField(
            value = viewInfo.startTimeText,
            modifier = Modifier.constrainAs(startTimeField) {
                // The start field's end links to the end field's start, and the end field's start
                // links back to the start field's end. This forms a horizontal chain, so the two
                // time fields split the row width with a tinyMargin gap.
                top.linkTo(dateField.bottom, margin = tinyMargin)
                start.linkTo(parent.start)
                end.linkTo(endTimeField.start)
            },
            background = ReadOnlyFieldBackground.Filled(color = GRAY_10),
            trailingAccessory = ReadOnlyFieldAccessory.Icon(
                resourceId = R.drawable.ic_system_dropdownactive,
                color = GRAY_80
            ),
            onClick = viewInfo.onAnyTimeFieldClicked.runWith(
                ExposedSearchCarsTabTimeFieldType.StartTime
            )
        )
        ReadOnlyField(
            value = viewInfo.endTimeText,
            modifier = Modifier.constrainAs(endTimeField) {
                // Linking both top and bottom to the start field aligns the end field vertically
                // with it instead of placing it by its own height.
                top.linkTo(startTimeField.top)
                start.linkTo(startTimeField.end, margin = tinyMargin)
                end.linkTo(parent.end)
                bottom.linkTo(startTimeField.bottom)
            },
            background = ReadOnlyFieldBackground.Filled(color = GRAY_10),
            trailingAccessory = ReadOnlyFieldAccessory.Icon(
                resourceId = R.drawable.ic_system_dropdownactive,
                color = GRAY_80
            ),
            onClick = viewInfo.onAnyTimeFieldClicked.runWith(
                ExposedSearchCarsTabTimeFieldType.EndTime
            )
        )
        if (viewInfo.isExposedSearchV2Available) {
            // Only V2 gets an editable age input. It shares the driverAgeField ref with the
            // read-only branch, so the search button's constraint works in both cases.
            DriverAgeInputField(
                value = driverAgeTextField,
                onValueChange = { newValue ->
                    driverAgeTextField = newValue
                    if (newValue.text != driverAgeTextValue) {
                        // The update callback fires only when the text differs from the age in
                        // viewInfo. Caret or selection moves update local state alone. For
                        // example, if viewInfo holds "25", moving the caret sends nothing and
                        // typing "253" sends "253". When viewInfo then returns "253", the key
                        // changes and the state is rebuilt with the caret at the end.
                        viewInfo.onDriverAgeUpdate(newValue.text)
                    }
                },
                focusManager = focusManager,
                modifier = Modifier.constrainAs(driverAgeField) {
                    top.linkTo(startTimeField.bottom, margin = smallMargin)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                errorMessage = viewInfo.driverAgeErrorMessage,
                onClick = viewInfo.onDriverAgeClicked
            )
        } else {
            // Outside V2, the age is shown read-only with a text label as its leading accessory.
            // Tapping it goes to the same onDriverAgeClicked handler as the V2 input.
            ReadOnlyField(
                value = driverAgeTextValue.getTextValue(),
                modifier = Modifier.constrainAs(driverAgeField) {
                    top.linkTo(startTimeField.bottom, margin = smallMargin)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                placeholder = R.string.home_screen_search_cars_tab_driver_age_hint.getTextValue(),
                background = ReadOnlyFieldBackground.Filled(color = GRAY_10),
                leadingAccessory = ReadOnlyFieldAccessory.Text(
                    text = stringResource(R.string.home_screen_search_cars_tab_driver_age_accessory_label)
                ),
                onClick = viewInfo.onDriverAgeClicked
            )
        }

        // The button is enabled only while onSearchButtonClicked is non-null. A click invokes it
        // and then forces focus away, so the driver age input stops being focused after a search.
        CtaButton(
            padding = NO_MARGIN,
            modifier = Modifier.constrainAs(searchButton) {
                top.linkTo(driverAgeField.bottom, margin = smallMargin)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            roundedCornerDimension = CORNER_RADIUS_XLARGE,
            onClick = {
                viewInfo.onSearchButtonClicked?.invoke()
                focusManager.clearFocus(true)
            },
            ctaEnabled = viewInfo.onSearchButtonClicked != null,
            content = ExposedSearchCarsTabComposables.searchButtonLabel
        )
    }
}

/**
 * Checkbox edge length as a plain float, turned into dp where the Checkbox is sized.
 */
val CHECK_BOX_SIZE = 20f

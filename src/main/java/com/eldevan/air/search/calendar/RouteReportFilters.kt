/*
 * Renders two labeled checkboxes that filter a route report, one for including basic fares and one
 * for nonstop-only results. State is hoisted: the caller passes each checked value with its
 * callback, and RouteReportFilters forwards them unchanged to two RouteReportFilterOption rows. A
 * box changes only when the caller feeds back a new value. Previews show one option at two widths.
 */
package com.eldevan.air.search.calendar

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.eldevan.air.search.R
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.compose.style.TextStyles

// Preview content for RouteReportFilters
private val routeReportFiltersPreview: @Composable () -> Unit = {
RouteReportFilters(
true,
{},
false,
{},
)
}

private val routeReportFiltersSecondPreview: @Composable () -> Unit = {
RouteReportFilters(
true,
{},
false,
{},
)
}

/**
 * Nothing is remembered here, so a caller that ignores the callbacks leaves both boxes fixed at
 * the values passed in.
 */
@Composable
fun RouteReportFilters(
    includeBasicFares: Boolean,
    onIncludeBasicFares: (Boolean) -> Unit,
    isNonstopOnly: Boolean,
    onNonstopOnly: (Boolean) -> Unit
) {

    Row(
        modifier = Modifier.padding(horizontal = MEDIUM_MARGIN),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Equal 0.5 weights split the width left after padding and the spacer evenly between the
        // two options.
        RouteReportFilterOption(
            modifier = Modifier.weight(0.5f),
            text = stringResource(id = R.string.include_basic_fares_filter),
            checked = includeBasicFares,
            onCheckedChange = onIncludeBasicFares
        )
        // The spacer's fixed width is measured first, before the weighted children share what
        // remains.
        Spacer(modifier = Modifier.width(WIDE_MARGIN))
        RouteReportFilterOption(
            modifier = Modifier.weight(0.5f),
            text = stringResource(id = R.string.nonstop_only_filter),
            checked = isNonstopOnly,
            onCheckedChange = onNonstopOnly
        )
    }
}

/**
 * The caller supplies the modifier, which lets the parent apply a RowScope weight; the label is
 * placed before the checkbox.
 */
@Composable
fun RouteReportFilterOption(
    modifier: Modifier,
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = TextStyles.body2
        )
        // Only checkedColor is overridden; the other checkbox colors come from CheckboxDefaults.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = CheckboxDefaults.colors(
                checkedColor = colorResource(id = R.color.sky_blue)
            )
        )
    }

}

/**
 * A fixed unchecked sample with a literal label, so it does not depend on string resources.
 */
@Composable
fun RouteReportFilterOptionPreview() {
    RouteReportFilterOption(
        modifier = Modifier,
        text = "Include Basic Fares",
        checked = false,
        onCheckedChange = { }
    )
}

@Preview(widthDp = 360)
@Composable
fun PreviewRouteReportFilterButtons() {
    MaterialTheme {
        RouteReportFilterOptionPreview()
    }
}

/**
 * Same content as the 360dp preview, rendered at 320dp to check that the label and box fit a
 * narrower width.
 */
@Preview(widthDp = 320)
@Composable
fun PreviewRouteReportFilterButtonsNarrow() {
    MaterialTheme {
        RouteReportFilterOptionPreview()
    }
}

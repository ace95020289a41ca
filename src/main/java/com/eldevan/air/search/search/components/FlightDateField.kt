/*
 * Draws a tappable date row with a calendar icon, showing the formatted travel dates or, when
 * there are none, the label as a placeholder. One-way dates show a single medium-style date;
 * round-trip dates fill a range string with two short date labels. The background turns red when
 * showError is set, and tapping anywhere on the row calls onTapped.
 */
package com.eldevan.air.search.search.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldevan.air.models.TravelDates
import com.eldevan.air.search.R
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.colors.GRAY_40
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.colors.RED_20
import com.eldevan.icu.formatter.DateTimePattern
import com.eldevan.joda.formatter.TimeFormatter

@Composable
fun FlightDateField(
    dates: TravelDates?,
    label: String,
    onTapped: () -> Unit,
    showError: Boolean = false,
    modifier: Modifier,
) {
    // A new TimeFormatter is built from the current Android context on each recomposition, and
    // both date formats come from it.
    val formatter = TimeFormatter(LocalContext.current)

    // Any value that is not OneWay or RoundTrip, including null, gives a null title, so the Text
    // below falls back to the label.
    val title = when (dates) {
        is TravelDates.OneWay -> formatter.icuFormatter.format(DateTimePattern.MEDIUM_DATE, dates.departure)
        is TravelDates.RoundTrip -> {
            // Round-trip dates fill the component_date_range resource with the short departure
            // label and the short return label, in that order.
            stringResource(
                R.string.component_date_range,
                formatter.dateShortLabel(dates.departure),
                formatter.dateShortLabel(dates.`return`),
            )
        }

        else -> null
    }
    // Modifiers apply outer to inner, so the background fills the full 48dp height including the
    // padding. Because clickable comes after the 16dp horizontal padding, the tap target excludes
    // that padding on each side.
    Row(
        modifier = modifier
            .background(color = if (showError) RED_20 else GRAY_10, shape = MaterialTheme.shapes.small)
            .height(48.dp)
            .padding(horizontal = 16.dp)
            .clickable(onClick = onTapped)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_calendar),
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = colorResource(id = R.color.gray_40)
        )
        // The text color depends on whether dates is null, not on whether a title was produced.
        // Non-null dates give GRAY_80 even when the label is shown; null gives the lighter GRAY_40
        // placeholder color.
        Text(
            text = title ?: label,
            modifier = Modifier.padding(start = 12.dp),
            style = TextStyle(
                color = if (dates != null) GRAY_80 else GRAY_40,
                fontSize = 17.sp
            )
        )
    }
}

/*
 * Shown when booking is unavailable: a single button with the change-dates label that runs the
 * given callback when tapped.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.controls

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

@Composable
fun UnavailableBookingControls(onChangeDatesClicked: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier sets the button's size; BookingControls passes full width with
    // NARROW_MARGIN padding.
    Button(onChangeDatesClicked, modifier) {
        Text(stringResource(R.string.change_dates), style = TextStyles.body2Bold)
    }
}

/*
 * Draws an origin field above a destination field, split by a small gap, with a line icon laid
 * over their start edge to link them. Both fields are clickable and call the same onClick, so a
 * tap on either one runs the same action. A null origin or destination is shown as empty text next
 * to its hint.
 */
package com.eldevan.air.search.search.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.eldevan.air.search.R
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN

@Composable
fun AirLocationFlightSearchComponent(origin: String?, destination: String?, onClick: () -> Unit) {
    // CenterStart centres the icon vertically at the start edge, so it spans the gap between the
    // two fields.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
        Column(Modifier, Arrangement.Top, Alignment.Start) {
            // The third argument is true here and false for the destination field, so the two
            // fields can be told apart.
            FlightTextField(origin ?: "", stringResource(R.string.origin_hint), true, Modifier.fillMaxWidth().clickable(true, onClick = onClick))
            // The transparent divider only adds TINY_MARGIN of space between the fields.
            Divider(color = Color.Transparent, thickness = TINY_MARGIN)
            FlightTextField(destination ?: "", stringResource(R.string.destination_hint), false, Modifier.fillMaxWidth().clickable(true, onClick = onClick))
        }
        // Line drawn over the start of the fields, linking origin and destination
        Icon(ImageVector.vectorResource(R.drawable.ic_flight_search_origin_destination_line), null,
                modifier = Modifier.padding(start = NARROW_MARGIN),
                tint = colorResource(id = R.color.gray_40))
    }
}

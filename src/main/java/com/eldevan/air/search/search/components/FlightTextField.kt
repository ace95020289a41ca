/*
 * Draws a fixed-height, display-only airport field as a row with a departure or arrival icon
 * followed by text. When the value is empty, the label is shown in lighter gray as a placeholder.
 * The row has no click handling, so any interaction must come from the modifier the caller passes
 * in.
 */
package com.eldevan.air.search.search.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldevan.air.search.R
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.colors.GRAY_40
import com.eldevan.compose.colors.GRAY_80

@Composable
fun FlightTextField(
    value: String,
    label: String,
    isDeparture: Boolean,
    modifier: Modifier,
) {
    // The caller's modifier comes first, so any size or click behavior it adds wraps the gray
    // background, the 48dp height and the 16dp horizontal padding set here.
    Row(
        modifier = modifier
            .background(GRAY_10)
            .clip(MaterialTheme.shapes.small)
            .height(48.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // isDeparture selects only the icon: true shows ic_departure and false shows ic_arrival.
        // Both use the same 22dp size and gray_40 tint.
        if (isDeparture) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_departure),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = colorResource(id = R.color.gray_40)
            )
        } else {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrival),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = colorResource(id = R.color.gray_40)
            )
        }

        // An empty value such as "" shows the label in GRAY_40. A non-empty value such as "SFO" is
        // shown as-is in the darker GRAY_80.
        Text(
            text = value.ifEmpty { label },
            modifier = Modifier.padding(start = 12.dp),
            style = TextStyle(
                color = if (value.isNotEmpty()) GRAY_80 else GRAY_40,
                fontSize = 17.sp
            )
        )
    }
}

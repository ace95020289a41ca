/*
 * Supplies composable pieces for the confirmation screen: an empty placeholder, a white close icon
 * loaded as a vector resource, and a large button label in BLUE_50.
 */
package com.eldevan.mountainview.lodging.views.payment.confirmation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.style.HdsStyle
import com.eldevan.mountainview.lodging.R

/**
 * Renders nothing, so it can fill a composable slot where no content should appear.
 */
val emptyContent = @Composable {}

val closeIcon = @Composable {
    Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_system_close), contentDescription = "Close", tint = Color.White)
}

val viewTripDetailsButtonText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.view_trip_details),
         style = HdsStyle.Typography.Button.Large, color = BLUE_50)
}

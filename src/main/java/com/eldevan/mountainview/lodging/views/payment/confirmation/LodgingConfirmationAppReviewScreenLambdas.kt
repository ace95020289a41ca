/*
 * Supplies a fixed composable that draws the system close icon, tinted white, for the app review
 * screen's close control.
 */
package com.eldevan.mountainview.lodging.views.payment.confirmation

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

val appReviewScreenCloseIcon: @Composable() (() -> Unit) = {
    Icon(
        painter = painterResource(id = com.eldevan.mountainview.lodging.R.drawable.ic_system_close),
        contentDescription = "closeButton",
        tint = Color.White
    )
}

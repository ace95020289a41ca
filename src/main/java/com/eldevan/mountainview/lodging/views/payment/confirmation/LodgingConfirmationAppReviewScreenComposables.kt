/*
 * Supplies a composable that draws the system close drawable tinted white, with a fixed content
 * description.
 */
package com.eldevan.mountainview.lodging.views.payment.confirmation

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.eldevan.mountainview.lodging.R

val appReviewScreenCloseIcon = @Composable {
    Icon(painter = painterResource(id = R.drawable.ic_system_close), contentDescription = "closeButton", tint = Color.White)
}

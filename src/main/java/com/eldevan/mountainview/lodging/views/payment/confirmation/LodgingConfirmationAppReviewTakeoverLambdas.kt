/*
 * Holds composable slot contents for the app review takeover: a close icon and the inner content
 * of two buttons. Each value is a lambda, so its resources resolve in whichever composition calls
 * it. The two button lambdas take a RowScope receiver, so they must go in a row-scoped slot such
 * as a button's content.
 */
package com.eldevan.mountainview.lodging.views.payment.confirmation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldevan.mountainview.composable.theme.DefaultTextStyle
import com.eldevan.mountainview.composable.theme.ProximaNova

/**
 * Same icon as the review screen's close icon, but tinted from a blue color resource instead of
 * fixed white.
 */
val appReviewTakeoverCloseIcon: @Composable() (() -> Unit) = {
    Icon(
        painter = painterResource(id = com.eldevan.mountainview.lodging.R.drawable.ic_system_close),
        contentDescription = "closeButton",
        tint = colorResource(id = com.eldevan.mountainview.lodging.R.color.blue_50)
    )
}

/**
 * Draws a 16dp phone icon and, 8dp to its right, the call-support label, both white, with 4dp of
 * vertical padding on the text.
 */
val callSupportButtonContent: @Composable() (RowScope.() -> Unit) = {
    Icon(
        modifier = Modifier
            .padding(end = 8.dp)
            .height(16.dp)
            .width(16.dp),
        painter = painterResource(id = com.eldevan.mountainview.lodging.R.drawable.ic_system_phone_solid),
        contentDescription = stringResource(id = com.eldevan.mountainview.lodging.R.string.icon_description_phone_icon),
        tint = colorResource(id = com.eldevan.mountainview.lodging.R.color.white)
    )
    Text(
        modifier = Modifier.padding(vertical = 4.dp),
        text = stringResource(id = com.eldevan.mountainview.lodging.R.string.help_center_price_freeze_call_support),
        textAlign = TextAlign.Justify,
        style = DefaultTextStyle.copy(
            color = colorResource(id = com.eldevan.mountainview.lodging.R.color.white),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        )
    )
}

/**
 * Font size, weight and family are set as separate Text parameters with no color, so the text
 * takes its color from the surrounding composition.
 */
val doneButtonContent: @Composable() (RowScope.() -> Unit) = {
    Text(
        text = stringResource(id = com.eldevan.mountainview.lodging.R.string.pf_confirmation_takeover_done),
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = ProximaNova
    )
}

/*
 * Supplies composable lambdas for the takeover layout. One is a close icon tinted blue_50. The
 * other two are RowScope contents for buttons: a semibold Proxima Nova label, and a white 16dp
 * phone icon beside a white call-support label. Every text and icon is read from resources.
 */
package com.eldevan.mountainview.lodging.views.payment.confirmation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.eldevan.mountainview.lodging.R

/**
 * Uses the same close drawable as the white variants but tints it with the blue_50 color resource.
 */
val takeoverCloseIcon = @Composable {
    Icon(painter = painterResource(id = R.drawable.ic_system_close), contentDescription = "closeButton", tint = colorResource(R.color.blue_50))
}

/**
 * The RowScope receiver lets this lambda be passed directly as a button's content slot, with its
 * children laid out in a row.
 */
val takeoverDoneButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.pf_confirmation_takeover_done),
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = ProximaNova
    )
}

/**
 * The icon's 8dp end padding is the only gap between it and the label that follows in the row.
 */
val takeoverPhoneIconButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        modifier = Modifier
            .padding(end = 8.dp)
            .height(16.dp)
            .width(16.dp),
        painter = painterResource(id = R.drawable.ic_system_phone_solid),
        contentDescription = stringResource(id = R.string.icon_description_phone_icon),
        tint = colorResource(id = R.color.white)
    )
    Text(
        modifier = Modifier.padding(vertical = 4.dp),
        text = stringResource(R.string.help_center_price_freeze_call_support),
        style = DefaultTextStyle.copy(
            color = colorResource(id = R.color.white),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        ),
        textAlign = TextAlign.Justify
    )
}

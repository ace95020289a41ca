/*
 * Two composable content lambdas with the same layout: a solid 16dp icon with 8dp end padding,
 * then a 15sp semibold label with 4dp vertical padding, both in one color. They are typed as
 * RowScope extensions, so they can only run inside a Row-scoped slot, such as a Button's content.
 * They hold no state, and every string, drawable and color comes from resources at composition.
 */
package com.eldevan.helpcenter.views.seeall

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eldevan.helpcenter.views.R
import com.eldevan.mountainview.composable.theme.DefaultTextStyle

/**
 * The icon tint and the text color both use blue_50, so the icon and its FAQ label read as one
 * link. If one color changes, change the other too.
 */
internal val priceFreezeHelpIconButtonContent: @Composable (RowScope.() -> Unit) = {
    Icon(
        painter = painterResource(id = R.drawable.ic_system_help_solid),
        contentDescription = stringResource(R.string.icon_description_help_icon),
        modifier = Modifier
            .padding(end = 8.dp)
            .height(16.dp)
            .width(16.dp),
        tint = colorResource(id = R.color.blue_50)
    )
    Text(
        text = stringResource(R.string.help_center_price_freeze_access_faq),
        modifier = Modifier.padding(vertical = 4.dp),
        style = DefaultTextStyle.copy(
            color = colorResource(id = R.color.blue_50),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        )
    )
}

/**
 * This has the same sizes and padding as priceFreezeHelpIconButtonContent, but the icon and text
 * are white. Keep any layout change in step between the two so the buttons stay aligned.
 */
internal val priceFreezePhoneButtonContent: @Composable (RowScope.() -> Unit) = {
    Icon(
        painter = painterResource(id = R.drawable.ic_system_phone_solid),
        contentDescription = stringResource(R.string.icon_description_phone_icon),
        modifier = Modifier
            .padding(end = 8.dp)
            .height(16.dp)
            .width(16.dp),
        tint = colorResource(id = R.color.white)
    )
    Text(
        text = stringResource(R.string.help_center_price_freeze_call_support),
        modifier = Modifier.padding(vertical = 4.dp),
        style = DefaultTextStyle.copy(
            color = colorResource(id = R.color.white),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        )
    )
}

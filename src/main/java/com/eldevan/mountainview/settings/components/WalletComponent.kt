/*
 * Renders a rounded white button that shows a coin icon followed by a balance amount string, and
 * calls onClick when pressed. The caller picks the outline color and elevation, and a transparent
 * color removes the outline entirely. Content padding, icon size and spacing come from shared
 * margin and dimension constants.
 */
package com.eldevan.mountainview.settings.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.button.Button
import com.eldevan.ground.api.R

@Composable
fun WalletComponent(
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    color: Color,
    amount: String,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        shape = RoundedCornerShape(15.dp),
        border = BorderStroke(width = if (color == Color.Transparent) 0.dp else 2.dp, color = color),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.White,
            contentColor = colorResource(id = R.color.gray_80)
        ),
        elevation = elevation,
        contentPadding = PaddingValues(
            start = SMALL_MARGIN,
            top = TINY_MARGIN,
            end = SMALL_MARGIN,
            bottom = TINY_MARGIN
        ),
    ) {
        // Width and height both use default_icon_size, so the coin always renders square. Its
        // content description comes from a string resource, so screen readers announce the icon.
        Image(
            painter = painterResource(id = com.eldevan.mountainview.play.R.drawable.ic_cc_coin),
            contentDescription = stringResource(com.eldevan.mountainview.play.R.string.singlepagelaunch_navigation_wallet),
            modifier = Modifier
                .width(dimensionResource(R.dimen.default_icon_size))
                .height(dimensionResource(R.dimen.default_icon_size))
        )
        // A TINY_MARGIN gap separates the icon from the amount text horizontally.
        Spacer(Modifier.width(TINY_MARGIN))
        Text(
            text = amount,
            style = TextStyles.subheading1.copy(
                fontWeight = FontWeight.ExtraBold,
            )
        )

    }
}

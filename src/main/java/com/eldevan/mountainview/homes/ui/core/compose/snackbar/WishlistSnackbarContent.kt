/*
 * Lays out the body of a wishlist snackbar as a single row. A coral solid-heart icon comes first,
 * then the caller's message in white body text, both centered vertically. The caller supplies the
 * message and any outer modifier.
 */
package com.eldevan.mountainview.homes.ui.core.compose.snackbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.eldevan.compose.colors.CORAL_50
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.homes.ui.core.R

@Composable
fun WishlistSnackbarContent(
    message: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // A null contentDescription marks the heart as decorative, so accessibility services
        // announce only the message. The end padding keeps it off the text.
        Icon(
            modifier = Modifier
                .padding(end = TINY_MARGIN),
            painter = painterResource(id = R.drawable.ic_heart_solid),
            contentDescription = null,
            tint = CORAL_50,
        )

        // The color is fixed to white instead of coming from the theme, so the message is readable
        // only on a dark snackbar surface.
        Text(
            text = message,
            color = Color.White,
            style = TextStyles.body1,
        )
    }
}

/*
 * Holds two composable content lambdas for the payment-method screens, each built once as a field
 * of this object. The first is a back-arrow icon tinted with the accent color. The second is a
 * centered, white, semibold "continue" label.
 */
package com.eldevan.mountainview.booking.paymentmethods

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.play.R

internal object ComposableSingletonsPaymentMethodsComposableKt {

    /**
     * The content description is read from a string resource, so accessibility services announce
     * it in the device locale.
     */
    val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back_arrow_content_description),
            tint = ACCENT,
        )
    }

    /**
     * The RowScope receiver matches the content slot type of Compose Material buttons.
     */
    val lambda_3: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.continue_button),
            color = Color.White,
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center,
            style = TextStyles.body2,
        )
    }
}

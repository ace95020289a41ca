/*
 * Builds a single reusable composable lambda that draws a 20 dp white close icon, labelled with
 * the close-button string for accessibility.
 */
package com.eldevan.mountainview.lodging.views.payment.teambuy

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldevan.mountainview.lodging.R

@JvmField
public val lambda_1: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_system_close),
        contentDescription = stringResource(R.string.close_button),
        modifier = Modifier.size(20.dp),
        tint = Color.White
    )
}

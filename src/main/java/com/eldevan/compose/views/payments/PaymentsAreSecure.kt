/*
 * Shows a small lock drawable, a 4dp gap and the "payments are secure" string in gray caption
 * text, in a single row the caller can place through modifier.
 */
package com.eldevan.compose.views.payments

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldevan.compose.style.TextStyles
import com.eldevan.payments.view.R

/**
 * Lock icon followed by the note that payments are secure, shown under a payment action.
 */
@Composable
fun PaymentsAreSecure(modifier: Modifier = Modifier) {
    // Centering vertically lines the 12dp icon up with the caption's text height rather than its
    // top.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Color.Unspecified skips tinting, so the lock keeps the drawable's own colors. A null
        // description leaves the adjacent text as the only announcement.
        Icon(
            painter = painterResource(id = R.drawable.lock),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier.size(12.dp),
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The color is set explicitly, so it overrides any content color from the parent.
        Text(
            text = stringResource(id = R.string.payments_on_hopper_are_secure),
            style = TextStyles.caption1,
            color = colorResource(id = R.color.gray_60),
        )
    }
}

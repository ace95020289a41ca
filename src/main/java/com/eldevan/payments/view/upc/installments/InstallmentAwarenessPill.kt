/*
 * Draws a compact pill on a rounded SLATE_50 background. It holds a white bold label built from
 * pill.maxInstallmentsAvailable, followed by a down-arrow icon tinted GREY_0. The Row has no width
 * modifier, so the pill wraps its content.
 */
package com.eldevan.payments.view.upc.installments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.GREY_0
import com.eldevan.compose.colors.SLATE_50
import com.eldevan.compose.style.TextStyles
import com.eldevan.payments.view.R
import com.eldevan.payments.view.upc.InstallmentPill

@Composable
fun InstallmentAwarenessPill(pill: InstallmentPill) {
    // Clipping to a 16.dp rounded shape before the background gives the pill its rounded ends.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(color = SLATE_50),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // The copy overrides only the color to white, keeping body2Bold's font settings. Padding
        // is 12.dp start, 8.dp top, 16.dp end and 8.dp bottom.
        Text(
            text = stringResource(
                R.string.upc_installments_pill,
                pill.maxInstallmentsAvailable
            ),
            style = TextStyles.body2Bold.copy(color = Color.White),
            modifier = Modifier.padding(start = 12.dp, 8.dp, 16.dp, 8.dp)
        )

        // The icon uses the same padding as the label, so 16 + 12 = 28.dp separates the text from
        // the arrow. The null contentDescription leaves the arrow decorative.
        Icon(
            imageVector = Icons.Filled.KeyboardArrowDown,
            contentDescription = null,
            modifier = Modifier.padding(start = 12.dp, 8.dp, 16.dp, 8.dp),
            tint = GREY_0
        )
    }
}

/*
 * Composable content for a share button: a 16dp share icon followed by the localized share label,
 * both tinted BLUE_50 and centred in a row.
 */
package com.eldevan.air.search.prediction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.eldevan.air.search.R
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.modifier.size
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState

/**
 * Although it receives a RowScope, it lays out its own nested Row, so the icon and label stay
 * grouped and centred as one unit inside the caller's row.
 */
val ShareButtonContent: @Composable RowScope.() -> Unit = {
    val buttonColor = BLUE_50

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // The null content description makes screen readers skip the icon and rely on the label
        // beside it.
        Icon(
            painter = painterResource(id = R.drawable.ic_system_share),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = buttonColor,
        )
        // The 6dp start padding separates the label from the icon.
        TextStateView(
            state = TextState.Value(R.string.share_cta),
            style = TextStyles.caption2SemiBold,
            color = buttonColor,
            modifier = Modifier.padding(start = 6.dp)
        )
    }
}

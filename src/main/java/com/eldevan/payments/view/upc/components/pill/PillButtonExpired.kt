package com.eldevan.payments.view.upc.components.pill

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.eldevan.payments.view.R

/**
 * A saved method that has expired: drawn as a disabled pill marked expired, with no selection
 * callback.
 */
@Composable
fun PillButtonExpired(
    modifier: Modifier = Modifier,
    title: String? = null,
    icon: PillIcon,
) {
    PillButton(
        modifier = modifier,
        title = title,
        subtitle = stringResource(R.string.expired),
        icon = icon,
        enabled = false,
    )
}

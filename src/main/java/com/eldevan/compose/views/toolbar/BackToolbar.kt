/*
 * Draws a white Material top app bar with an optional semibold title and a leading arrow icon
 * button that calls the caller's onBack lambda. The caller can change the elevation and title text
 * style; by default they are the Material app bar elevation and the shared body2 style.
 */
package com.eldevan.compose.views.toolbar

import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.core.R

/**
 * The toolbar keeps no state of its own, so going back happens only through onBack. That parameter
 * has no default, so every call site must supply it.
 */
@Composable
fun BackToolbar(
    title: String? = null,
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    textStyle: TextStyle = TextStyles.body2,
    onBack: () -> Unit
) {
    TopAppBar(
        title = {
            if (title != null) {
                // When title is null the title slot stays empty, but the bar and back button are
                // still drawn. The explicit SemiBold weight takes precedence over any weight set
                // in textStyle.
                Text(
                    text = title,
                    fontWeight = FontWeight.SemiBold,
                    style = textStyle
                )
            }
        },
        navigationIcon = {
            IconButton(onClick = onBack) {
                // The icon's content description comes from the platform cancel string, and its
                // tint from the accent_color resource in the core module.
                Icon(
                    Icons.Filled.ArrowBack,
                    stringResource(id = android.R.string.cancel),
                    tint = colorResource(R.color.accent_color),
                )
            }
        },
        backgroundColor = Color.White,
        elevation = elevation
    )
}

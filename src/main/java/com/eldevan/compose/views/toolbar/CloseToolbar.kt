/*
 * Draws a white Material top app bar with an optional semibold title and a leading close icon
 * button that calls onClose. It has the same layout and defaults as the back-arrow toolbar; only
 * the icon and the callback name differ.
 */
package com.eldevan.compose.views.toolbar

import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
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
 * The bar holds no state, so dismissing happens only through onClose. That callback is required
 * because it has no default value.
 */
@Composable
fun CloseToolbar(
    title: String? = null,
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    textStyle: TextStyle = TextStyles.body2,
    onClose: () -> Unit
) {
    TopAppBar(
        title = {
            if (title != null) {
                // A null title renders nothing in the title slot, while the close button still
                // appears. The SemiBold weight passed here overrides whatever weight textStyle
                // carries.
                Text(
                    text = title,
                    fontWeight = FontWeight.SemiBold,
                    style = textStyle
                )
            }
        },
        navigationIcon = {
            IconButton(onClick = onClose) {
                // The accessibility label uses the platform cancel string, and the tint is read
                // from the core module's accent_color resource.
                Icon(
                    Icons.Filled.Close,
                    stringResource(id = android.R.string.cancel),
                    tint = colorResource(R.color.accent_color),
                )
            }
        },
        backgroundColor = Color.White,
        elevation = elevation
    )
}

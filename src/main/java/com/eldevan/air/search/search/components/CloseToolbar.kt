/*
 * Provides a white top app bar with an optional plain-text title and a close button in the
 * navigation slot that calls onClose. A separate icon lambda gives a tinted Material close icon
 * that callers can place in their own slots.
 */
package com.eldevan.air.search.search.components

import androidx.compose.foundation.Image
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.eldevan.air.search.R
import com.eldevan.compose.style.TextStyles
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

@Composable
fun CloseToolbar(title: String? = null, onClose: () -> Unit) {
    TopAppBar(
        title = {
            if (title != null) {
                // When title is null, the title slot composes nothing, leaving an empty bar beside
                // the close button.
                Text(
                    text = title,
                    style = TextStyles.body2
                )
            }
        },
        navigationIcon = {
            IconButton(onClick = onClose) {
                // The close graphic is a drawable image rather than a tinted Icon, so its colours
                // come from the resource itself, and it is given no content description.
                Image(
                    painter = painterResource(
                        id = R.drawable.navigation_close_circle_grey_onwhite_24dp
                    ),
                    contentDescription = null
                )
            }
        },
        backgroundColor = Color.White
    )
}

/**
 * Uses the platform cancel string as its accessibility label and the app accent colour as tint.
 * Both resources are resolved wherever the lambda is composed.
 */
internal val closeToolbarIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = stringResource(id = android.R.string.cancel),
        tint = colorResource(id = R.color.accent_color)
    )
}

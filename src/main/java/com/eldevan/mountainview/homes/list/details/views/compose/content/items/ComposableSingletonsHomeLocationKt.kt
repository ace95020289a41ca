/*
 * Holds the shared content for the home-location section's copy-address button: a small copy icon
 * followed by its text label. Both are tinted with the accent colour so they read as a single
 * action.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

@Suppress("TestFunctionName")
public object ComposableSingletonsHomeLocationKt {
    /**
     * In this RowScope the icon and the text are laid out side by side. The start padding on the
     * text leaves a small gap after the icon. The icon uses the small icon size so it matches the
     * height of the bold body text.
     */
    public val copyAddressButton: @Composable RowScope.() -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_copy), contentDescription = null, modifier = Modifier.size(SMALL_ICON_SIZE), tint = ACCENT)
        Text(text = stringResource(R.string.copy_address), modifier = Modifier.padding(start = TINY_MARGIN), color = ACCENT, style = TextStyles.body2Bold)
    }
}

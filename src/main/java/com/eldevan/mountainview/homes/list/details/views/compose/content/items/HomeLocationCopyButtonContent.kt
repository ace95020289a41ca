/*
 * Supplies the content for the copy-address button: a small copy icon followed by a localized
 * copy-address label. Both use the accent color, and the text uses the bold body text style.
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

/**
 * It has a RowScope receiver, so the icon and the text sit side by side in the row. TINY_MARGIN of
 * start padding on the text separates it from the icon. The shared iconTint keeps the icon and the
 * label the same color.
 */
internal val HomeLocationCopyButtonContent: @Composable RowScope.() -> Unit = {
    val iconTint = ACCENT
    Icon(
        modifier = Modifier
            .size(SMALL_ICON_SIZE),
        painter = painterResource(id = R.drawable.ic_copy),
        contentDescription = null,
        tint = iconTint
    )

    Text(
        modifier = Modifier.padding(start = TINY_MARGIN),
        text = stringResource(id = R.string.copy_address),
        color = iconTint,
        style = TextStyles.body2Bold
    )
}

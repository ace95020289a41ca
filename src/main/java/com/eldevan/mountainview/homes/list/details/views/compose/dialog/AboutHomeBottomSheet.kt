/*
 * Shows the about-home takeover's content as body1 text in GRAY_80, with the caller's modifier
 * passed through to TextStateView.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.list.details.views.model.TakeoverData

@Composable
fun AboutHomeBottomSheet(
    takeover: TakeoverData.AboutHome,
    modifier: Modifier = Modifier,
) = with(takeover) {
    // Arguments are positional, so content, style, modifier and color bind by order.
    TextStateView(
        content,
        TextStyles.body1,
        modifier,
        GRAY_80
    )
}

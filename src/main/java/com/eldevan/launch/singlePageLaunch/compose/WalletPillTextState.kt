/*
 * Renders the given TextState through TextStateView in the subheading2 text style, with only
 * TINY_MARGIN padding at the start edge and none on the other sides.
 */
package com.eldevan.launch.singlePageLaunch.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState

@Composable
fun WalletPillTextState(state: TextState) {
    TextStateView(state, TextStyles.subheading2, Modifier.padding(start = TINY_MARGIN))
}

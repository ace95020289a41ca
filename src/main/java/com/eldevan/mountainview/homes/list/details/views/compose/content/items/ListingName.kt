/*
 * Shows a listing's name as a full-width headline on a white background that reacts only to long
 * presses, passing them to the caller's callback.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState

/**
 * The background comes before the padding, so the white also fills the horizontal margin. The
 * click handler comes after the padding, so presses register only inside the padded content. A
 * null indication means no press ripple, and the empty onClick lets taps pass without any action.
 */
@Composable
fun ListingName(
    name: TextState,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier
) =
    TextStateView(
        name,
        style = TextStyles.headline,
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, shape = RectangleShape)
            .padding(horizontal = NARROW_MARGIN)
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = true,
                onLongClick = onLongClick,
                onClick = { /** Ignore click event. Only long clicks are handled */ }
            )
    )

/*
 * Draws one house-rule line: an optional bullet icon followed by its text, inside a row with small
 * horizontal and vertical padding. The icon and the text come from a nullable Attribute that is
 * split into its first two components.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.MICRO_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.compose.style.TextStyles

@Suppress("TestFunctionName")
public object ComposableSingletonsHomeRuleKt {
    /**
     * If the attribute is null, an empty padded Row is still emitted, so the line keeps its
     * spacing but shows no content.
     */
    public val rule: @Composable (Attribute?) -> Unit = { attribute: Attribute? ->
        Row(modifier = Modifier.padding(horizontal = TINY_MARGIN, vertical = MICRO_MARGIN), verticalAlignment = Alignment.CenterVertically) {
            attribute?.also { (icon, text) ->
                PainterDrawableState(drawableState = icon) {
                    // A null painter leaves out only the bullet; the text next to it is still
                    // drawn.
                    it?.let {
                        // The end padding comes before the size, so the gap to the text is added
                        // outside the bullet's fixed size.
                        Icon(painter = it, contentDescription = null, tint = GRAY_80, modifier = Modifier.padding(end = MICRO_MARGIN).size(BULLET_PIC_SIZE))
                    }
                }
                TextStateView(textState = text, color = GRAY_80, style = TextStyles.body2)
            }
        }
    }
}

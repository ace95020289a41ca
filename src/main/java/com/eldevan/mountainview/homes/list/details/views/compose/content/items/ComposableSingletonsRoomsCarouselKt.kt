/*
 * Holds a shared composable lambda for the icon of each entry in the rooms carousel.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.MICRO_MARGIN

@Suppress("TestFunctionName")
public object ComposableSingletonsRoomsCarouselKt {
    /**
     * A null painter draws nothing. Because padding comes after size, the horizontal padding
     * insets the icon within the fixed default icon box and does not widen the box.
     */
    public val roomsIcon: @Composable (Painter?) -> Unit = {
        if (it != null) Icon(painter = it, contentDescription = null, modifier = Modifier.size(DEFAULT_ICON_SIZE).padding(horizontal = MICRO_MARGIN), tint = GRAY_80)
    }
}

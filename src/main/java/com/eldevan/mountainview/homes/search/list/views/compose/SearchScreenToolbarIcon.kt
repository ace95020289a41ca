/*
 * Draws the optional leading toolbar icon at the default icon size, with a tiny end gap before
 * whatever follows it.
 */
package com.eldevan.mountainview.homes.search.list.views.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.TINY_MARGIN

internal val SearchScreenToolbarIcon: @Composable (Painter?) -> Unit = { painter ->
    if (painter != null) {
        // This runs only for a non-null painter, so null emits nothing and takes no space. A null
        // contentDescription marks the icon as decorative for accessibility.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .padding(end = TINY_MARGIN)
                .size(DEFAULT_ICON_SIZE)
        )
    }
}

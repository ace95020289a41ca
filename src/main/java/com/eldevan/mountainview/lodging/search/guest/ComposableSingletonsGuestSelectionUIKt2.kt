package com.eldevan.mountainview.lodging.search.guest

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

// Small icon shown next to a guest selection entry, drawn only when a painter is given.
internal val guestSelectionIcon: @Composable (Painter?) -> Unit = { painter ->
    if (painter != null) {
        // With no content description, the icon is treated as decorative. Fit keeps its aspect
        // ratio inside the 14dp box.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.padding(start = 8.dp).size(14.dp),
            contentScale = ContentScale.Fit
        )
    }
}

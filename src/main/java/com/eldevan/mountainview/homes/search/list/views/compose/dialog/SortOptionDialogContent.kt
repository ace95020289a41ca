/*
 * Renders the sort dialog's options as one styled text row per entry in sorting.views, in list
 * order. The selected entry is drawn in ACCENT and the others in GRAY_80.
 */
package com.eldevan.mountainview.homes.search.list.views.compose.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.search.list.views.model.SortingContent

@Composable
fun SortOptionDialogContent(sorting: SortingContent) {
    // Each row takes its text, selected flag and click callback from its own entry, so an empty
    // views list renders nothing.
    sorting.views.forEach { viewContent ->
        TextStateView(
            text = viewContent.text,
            style = TextStyles.body1,
            modifier = Modifier
                .padding(horizontal = WIDE_MARGIN, vertical = SMALL_MARGIN)
                .composed {
                    // Only options that are not already selected can be clicked
                    if (!viewContent.selected) {
                        then(clickable(onClick = viewContent.onClick))
                    } else {
                        // Returning the receiver leaves the modifier unchanged, so tapping the
                        // selected row calls nothing.
                        this
                    }
                },
            color = if (viewContent.selected) ACCENT else GRAY_80
        )
    }
}

/*
 * A lazy-list item that renders a single divider line, full width and STROKE_THICK tall. Nothing
 * in the body depends on the item scope, composer or int, so the output never varies.
 */
package com.eldevan.mountainview.homes.search.configuration.picker.composable.guests

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.eldevan.compose.dimens.STROKE_THICK

object GuestsSelectionDividerItem3 : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        paramInt: Int
    ) {
        // STROKE_THICK as the height fixes how thick the line is, and fillMaxWidth extends it
        // across the item's full available width.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(STROKE_THICK)
        )

    }
}
